/*
 * Binds one graffiti bitmap item. setVariable stores a GraffitiBitmapBean, marks dirty bit 0x1 and
 * requests a rebind. executeBindings then loads the bean's resource id into a round image view
 * with Glide and shows a second image view only when the bean is selected. The two views and the
 * StkFrameLayout root are found by tag in a three-slot mapping pass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import flc.ast.bean.GraffitiBitmapBean;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public class ItemGraffitiBitmapBindingImpl extends ItemGraffitiBitmapBinding   {


  @NonNull
  public final RoundImageView mboundView1;
  @NonNull
  public final ImageView mboundView2;

  public ItemGraffitiBitmapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemGraffitiBitmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    ((StkFrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (stark.common.basic.view.RoundImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      this.mBitmapItem = (GraffitiBitmapBean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Notifies callbacks registered on this binding that the bound variable changed, before the
      // rebind is scheduled.
      notifyPropertyChanged(7);
      super.requestRebind();
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and zeroing the flags together means a setVariable that runs during this pass
        // leaves its bit for the next pass.
        mDirtyFlags = 0;
    }
        GraffitiBitmapBean bitmapItem = mBitmapItem;
        boolean bitmapItemSelect = false;
        Integer bitmapItemResId = null;
        // Holds the primitive resource id; safeUnbox turns a null Integer into 0.
        int androidxDatabindingViewDataBindingSafeUnboxBitmapItemResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves select false and resId null, which unboxes to 0.
                if (bitmapItem != null) {
                    // read bitmapItem.selected
                    bitmapItemSelect = bitmapItem.selected;
                    // read bitmapItem.resId
                    bitmapItemResId = bitmapItem.resId;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(bitmapItem.resId)
                androidxDatabindingViewDataBindingSafeUnboxBitmapItemResId = ViewDataBinding.safeUnbox(bitmapItemResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int is boxed again so Glide's load(Integer) overload treats it as a resource id.
            Glide.with(this.mboundView1).load(Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxBitmapItemResId)).into(this.mboundView1);
            if (bitmapItemSelect) {
                this.mboundView2.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike GONE, keeps the marker's space, so the item's layout does not
                // shift when the selection changes.
                this.mboundView2.setVisibility(View.INVISIBLE);
            }
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

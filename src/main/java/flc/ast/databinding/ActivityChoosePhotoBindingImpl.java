/*
 * Generated binding for the photo-picking layout. It works like the format screen's binding, but
 * with seven slots and four id-tagged views. mapBindings fills the array from the root, and the
 * private constructor casts slots into the parent fields and registers topPart. Dirty bit 0 tracks
 * top-part changes and bit 1 is set by invalidateAll. With no variables declared, executing
 * bindings only clears the flags and runs topPart's bindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityChoosePhotoBindingImpl extends ActivityChoosePhotoBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 the layout holding the include, 2 the top part's binding, 3
    // the container, 4 the photo list, 5 the tips text and 6 the next button.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The item_top_part include inside slot 1 is bound into slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {dshark.fomat.tranf.R.layout.item_top_part});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(stark.common.api.R.id.rl_container, 3);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.rvPhoto, 4);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.tvPhotoDataTips, 5);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.ivNext, 6);
  }

  public ActivityChoosePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChoosePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the view at its slot; e.g. slot 4 holds the recycler list.
      super(bindingComponent, root, 1
            , (ItemTopPartBinding) bindings[2]
            , (ImageView) bindings[6]
            , (StkRelativeLayout) bindings[3]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // topPart is registered as a contained binding, so its pending work counts as this
        // binding's.
        setContainedBinding(this.topPart);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the invalidate bit, invalidates the included binding, then schedules
                // a rebind.
                mDirtyFlags = 0x2L;
        }
        topPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own flag is set or the top part is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables, so every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included top part gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, topPart, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopPart((ItemTopPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPart(ItemTopPartBinding TopPart, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags before executing the top part's bindings; this layout binds nothing
            // itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topPart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topPart
        flag 1 (0x2L): null
    flag mapping end*/
}

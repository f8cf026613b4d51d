/*
 * Binds one graffiti color swatch. setVariable stores a GraffitiColorBean, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings paints a CircleRelativeLayout with the bean's color string
 * and shows a second image view only when the bean is selected. Views are located by tag in a
 * three-slot mapping pass. invalidateAll sets bit 0x2 instead, and either bit makes
 * executeBindings update both views.
 */
package flc.ast.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flc.ast.bean.GraffitiColorBean;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkFrameLayout;

public class ItemGraffitiColorBindingImpl extends ItemGraffitiColorBinding   {


  @NonNull
  public final CircleRelativeLayout mboundView1;
  @NonNull
  public final ImageView mboundView2;

  public ItemGraffitiColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemGraffitiColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    ((StkFrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (stark.common.basic.view.CircleRelativeLayout) bindings[1];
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
    // Any other id returns false, so the caller knows this binding has no such variable.
    if (8 == variableId) {
      this.mColorItem = (GraffitiColorBean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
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
        // The copy lets the rest of the pass run outside the lock.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        GraffitiColorBean colorItem = mColorItem;
        boolean colorItemSelect = false;
        String colorItemColor = null;

        // 0x3 covers both the variable bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (colorItem != null) {
                    // read colorItem.selected
                    colorItemSelect = colorItem.selected;
                    // read colorItem.colorValue
                    colorItemColor = colorItem.colorValue;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // parseColor accepts strings such as #RRGGBB or #AARRGGBB. For example, #FF0000 paints
            // the circle red.
            this.mboundView1.setColor(Color.parseColor(colorItemColor));
            if (colorItemSelect) {
                // Hiding with INVISIBLE keeps the marker's layout space, so the swatch does not
                // shift when selection changes.
                this.mboundView2.setVisibility(View.VISIBLE);
            } else {
                this.mboundView2.setVisibility(View.INVISIBLE);
            }
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

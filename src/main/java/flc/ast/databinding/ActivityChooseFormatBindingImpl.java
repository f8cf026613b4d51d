/*
 * Generated binding for the format-choosing layout. Two static tables place the included top-part
 * layout and five id-tagged views into slots of an eight-slot array that mapBindings fills from
 * the inflated root. The private constructor casts those slots into the parent's fields and
 * registers topPart as a contained binding. No variables are declared, so binding work only clears
 * the dirty flags and forwards to topPart. Bit 0 of the dirty flags marks a change reported by
 * topPart, and bit 1 is set by invalidateAll.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityChooseFormatBindingImpl extends ActivityChooseFormatBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 is the root, 1 the layout holding the include, 2 the top part's binding, and
    // 3 to 7 the id-tagged views.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    // The item_top_part include inside the view at slot 1 is bound into slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {dshark.fomat.tranf.R.layout.item_top_part});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(stark.common.api.R.id.rl_container, 3);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.rlPhoto, 4);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.ivCover, 5);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.tvFormat, 6);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.ivNext, 7);
  }

  public ActivityChooseFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityChooseFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order matters: each cast must match the view type at that slot, e.g. slot 5 is the
      // zoomable cover.
      super(bindingComponent, root, 1
            , (ItemTopPartBinding) bindings[2]
            , (ImageViewTouch) bindings[5]
            , (ImageView) bindings[7]
            , (StkRelativeLayout) bindings[3]
            , (StkRelativeLayout) bindings[4]
            , (StkTextView) bindings[6]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        // Registering the contained binding lets this binding's pending work cover the top part
        // too.
        setContainedBinding(this.topPart);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to only the invalidate bit, then invalidates the top part as well before
                // scheduling a rebind.
                mDirtyFlags = 0x2L;
        }
        topPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any of its own flags is set or the included top part still has work.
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
        // No layout variables are declared; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is topPart; any other id is not observed and returns false.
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
            // Flags are cleared before running the top part's bindings; this layout has no
            // expressions of its own to bind.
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

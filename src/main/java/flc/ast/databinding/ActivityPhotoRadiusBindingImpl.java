/*
 * Binds the radius layout, which includes item_top_part and has five id-tagged views, across an
 * 8-slot array resolved once by mapBindings. The parent receives the slots by index. mDirtyFlags
 * keeps 0x1 for a child change and 0x2 for full invalidation. Lifecycle, pending-state and
 * execution calls also act on itemTopPart.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

public class ActivityPhotoRadiusBindingImpl extends ActivityPhotoRadiusBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The include lives in slot 1, and its binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {R.layout.item_top_part});
        // Ids fill slots 3 to 7. For example, R.id.sbCornerSize goes to slot 6, cast as SeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(stark.common.api.R.id.rl_container, 3);
        sViewsWithIds.put(R.id.rlPhoto, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.sbCornerSize, 6);
        sViewsWithIds.put(R.id.ivNext, 7);
    }

    public ActivityPhotoRadiusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must exceed 7, the highest slot (ivNext).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoRadiusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include is the one observed field. ivCover is bindings[5] and ivNext is bindings[7],
        // even though both are ImageView.
        super(bindingComponent, root, 1
            , (flc.ast.databinding.ItemTopPartBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (android.widget.SeekBar) bindings[6]
            );
        // Makes child changes reach onFieldChange.
        setContainedBinding(this.itemTopPart);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[1]).setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // Forces the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any 0x1 bit, which 0x2 subsumes.
                mDirtyFlags = 0x2L;
        }
        itemTopPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state is checked after the parent's own flags.
        if (itemTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the call succeeds for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTopPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the include, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTopPart(((flc.ast.databinding.ItemTopPartBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemTopPart(flc.ast.databinding.ItemTopPartBinding ItemTopPart, int fieldId) {
        // Only field id 0 sets 0x1 and returns true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset comes before the child runs, so changes arriving in the middle set new
            // bits.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemTopPart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTopPart
        flag 1 (0x2L): null
    flag mapping end*/
}

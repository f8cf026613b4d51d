/*
 * Connects the shrink-preview layout to its binding fields through a 10-slot array, with
 * item_top_part nested in slot 2. The constructor fills the fields, observes the child, tags the
 * root and calls invalidateAll. The long mDirtyFlags, locked on this instance, then holds 0x2 for
 * a full refresh and 0x1 for child changes until executeBindings clears it and forwards to
 * topPart.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

public class ActivityPreviewShrinkBindingImpl extends ActivityPreviewShrinkBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, include container 1, top part 2, and seven id views in slots 3 to 9.
        // The count must match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {R.layout.item_top_part});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(stark.common.api.R.id.rl_container, 3);
        sViewsWithIds.put(R.id.ivPreviewImage, 4);
        sViewsWithIds.put(R.id.llCenter, 5);
        // tvFont gets slot 6 even though the superclass keeps no field for it; the view is still
        // located and cast.
        sViewsWithIds.put(R.id.tvFont, 6);
        sViewsWithIds.put(R.id.tvWidth, 7);
        sViewsWithIds.put(R.id.tvHeight, 8);
        sViewsWithIds.put(R.id.ivSave, 9);
    }

    public ActivityPreviewShrinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewShrinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 9 (ivSave) is third, slot 6
        // (tvFont) sixth, and height (slot 8) comes before width (slot 7).
        super(bindingComponent, root, 1
            , (flc.ast.databinding.ItemTopPartBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // topPart is observed as local field 0.
        setContainedBinding(this.topPart);
        // Here is your LAYOUT ROOT NODE
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, since the full refresh covers it.
                mDirtyFlags = 0x2L;
        }
        topPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads this object's flags under the lock, then asks topPart outside the lock.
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
        // No variable is stored; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the top part, is tracked; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((flc.ast.databinding.ItemTopPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(flc.ast.databinding.ItemTopPartBinding IncludedLayout, int fieldId) {
        // 0 stands for a change of any field
        if (fieldId == 0) {
            synchronized(this) {
                    // Any child field change ORs in 0x1, so 0 becomes 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so changes during that pass are flagged
            // again.
            mDirtyFlags = 0;
        }
        // execute the top part of layout.
        executeBindingsOn(topPart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topPart
        flag 1 (0x2L): null
    flag mapping end*/
}

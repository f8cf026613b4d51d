/*
 * Binds the shrink layout, which includes item_top_part and has fifteen id-tagged views, into an
 * 18-slot array resolved once by mapBindings. The private constructor passes slots to the abstract
 * parent by index, including views that the parent receives but does not keep. mDirtyFlags uses
 * 0x1 for a change in the included binding and 0x2 for full invalidation. Refresh, lifecycle and
 * execution calls act on itemTopPart too, so the two stay in step.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

public class ActivityPhotoShrinkBindingImpl extends ActivityPhotoShrinkBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: root 0, include host 1, child binding 2, and ids in slots 3 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {R.layout.item_top_part});
        // Slots follow the layout order. For example, R.id.etWidth goes to 12 and R.id.etHeight to
        // 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(stark.common.api.R.id.rl_container, 3);
        sViewsWithIds.put(R.id.rlPhoto, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.tvFont1, 6);
        sViewsWithIds.put(R.id.tvWidth, 7);
        sViewsWithIds.put(R.id.tvHeight, 8);
        sViewsWithIds.put(R.id.tvFont2, 9);
        sViewsWithIds.put(R.id.ivModifyWidthBg, 10);
        sViewsWithIds.put(R.id.tvFont3, 11);
        sViewsWithIds.put(R.id.etWidth, 12);
        sViewsWithIds.put(R.id.ivIcon, 13);
        sViewsWithIds.put(R.id.ivModifyHeightBg, 14);
        sViewsWithIds.put(R.id.tvFont4, 15);
        sViewsWithIds.put(R.id.etHeight, 16);
        sViewsWithIds.put(R.id.ivNext, 17);
    }

    public ActivityPhotoShrinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must stay above 17, the ivNext slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoShrinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent, while the indexes follow the tables. So etHeight
        // comes first but is bindings[16], and tvWidth comes last but is bindings[7].
        super(bindingComponent, root, 1
            , (stark.common.basic.view.StkEditText) bindings[16]
            , (stark.common.basic.view.StkEditText) bindings[12]
            , (flc.ast.databinding.ItemTopPartBinding) bindings[2]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (stark.common.basic.view.StkTextView) bindings[14]
            , (stark.common.basic.view.StkTextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the child so its changes reach onFieldChange.
        setContainedBinding(this.itemTopPart);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[1]).setTag(null);
        // Links the binding to the root view's tag.
        setRootTag(root);
        // Marks the binding dirty so the first frame binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 clears 0x1, since a full rebind covers it.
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
        // Pending child work keeps this binding pending.
        if (itemTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id returns true and nothing is kept.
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
        // Field 0 is the include, and other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTopPart(((flc.ast.databinding.ItemTopPartBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemTopPart(flc.ast.databinding.ItemTopPartBinding ItemTopPart, int fieldId) {
        // Only field id 0 sets bit 0x1 and requests a rebind.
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
            // Flags are cleared first under the lock, so changes during the child's execution are
            // kept as new bits.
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

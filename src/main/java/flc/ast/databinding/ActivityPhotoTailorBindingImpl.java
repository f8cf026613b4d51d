/*
 * Binds the photo-tailor screen's layout to typed view fields and nests an item_top_part binding
 * inside it. The two static tables tell mapBindings where each view goes in a 16-slot array. The
 * private constructor casts those slots into the superclass fields, then invalidateAll schedules
 * the first pass. The long mDirtyFlags is locked on this instance and shared by invalidateAll,
 * onChangeIncludedLayout, hasPendingBindings and executeBindings. Each binding pass only forwards
 * to the included top part.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

public class ActivityPhotoTailorBindingImpl extends ActivityPhotoTailorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the container that holds the include, and the top-part binding itself goes
        // into slot 2. The 16 here must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {R.layout.item_top_part});
        // Maps each view id to a fixed slot from 3 to 15; slot 0 is the root, and slots 1 and 2
        // belong to the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(stark.common.api.R.id.rl_container, 3);
        sViewsWithIds.put(R.id.rlPhoto, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.cropImgView, 6);
        sViewsWithIds.put(R.id.tvFont1, 7);
        sViewsWithIds.put(R.id.tvWidth, 8);
        sViewsWithIds.put(R.id.tvHeight, 9);
        sViewsWithIds.put(R.id.tvFont2, 10);
        sViewsWithIds.put(R.id.tvFree, 11);
        sViewsWithIds.put(R.id.tvOneToOne, 12);
        sViewsWithIds.put(R.id.tvOneToTwo, 13);
        sViewsWithIds.put(R.id.tvThreeToFour, 14);
        sViewsWithIds.put(R.id.ivNext, 15);
    }

    public ActivityPhotoTailorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-element array using both tables, so the
        // private constructor can cast by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoTailorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included binding, at local id 0.
        // Arguments follow the superclass parameter order, not slot order; for example slot 15
        // (ivNext) is fourth and slot 8 (tvWidth) is last.
        super(bindingComponent, root, 1
            , (com.stark.imgedit.view.CropImageView) bindings[6]
            , (flc.ast.databinding.ItemTopPartBinding) bindings[2]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (stark.common.basic.view.StkTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (stark.common.basic.view.StkTextView) bindings[12]
            , (stark.common.basic.view.StkTextView) bindings[13]
            , (stark.common.basic.view.StkTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the included binding as the child observed under local id 0, so its changes
        // reach onFieldChange.
        setContainedBinding(this.itemTopPart);
        // Here is your LAYOUT ROOT NODE
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // The field starts as all ones; this call overwrites it with 0x2, the full-invalidate bit,
        // and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped because the
                // full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one call refreshes both layers.
        itemTopPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is held only while reading this object's own flags; the child is asked
            // outside it. Right after construction this returns true (0x2). After executeBindings
            // the flags are 0, so the answer depends only on itemTopPart.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and value, null included, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner, possibly null, goes to the child so both follow one lifecycle.
        itemTopPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the included binding, is tracked; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((flc.ast.databinding.ItemTopPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(flc.ast.databinding.ItemTopPartBinding IncludedLayout, int fieldId) {
        // 0 stands for a change of any field
        if (fieldId == 0) {
            // A change to any child field ORs in 0x1 and keeps 0x2 if it is set, so 0x2 becomes
            // 0x3. Other field ids return false.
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
            // The flags are cleared before the child runs, so a change flagged while it binds sets
            // a bit again.
            mDirtyFlags = 0;
        }
        // execute the top part of layout.
        executeBindingsOn(itemTopPart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTopPart
        flag 1 (0x2L): null
    flag mapping end*/
}

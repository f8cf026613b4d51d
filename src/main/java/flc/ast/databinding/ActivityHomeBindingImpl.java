/*
 * Builds the home binding from an inflated root. mapBindings walks the view tree and fills an
 * array by the slots in sViewsWithIds. The private constructor casts those slots to the base
 * class's fields, clears the root's tag and marks the binding dirty. With no variables and no
 * observed fields, executeBindings only clears the flags and setVariable accepts any id.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

/**
 * Has no include and observes no fields, so the dirty flags only drive an empty binding pass.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Keyed by view id and valued by array slot. mapBindings uses it to put each view it finds in
     * its place.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHomeFormat, 1);
        sViewsWithIds.put(R.id.tvHomeCharge, 2);
        sViewsWithIds.put(R.id.tvHomePng, 3);
        sViewsWithIds.put(R.id.tvHomeJpg, 4);
        sViewsWithIds.put(R.id.tvHomeJpeg, 5);
        sViewsWithIds.put(R.id.tvHomeWebp, 6);
        sViewsWithIds.put(R.id.tvHomeRecord, 7);
        sViewsWithIds.put(R.id.flHomeContainer, 8);
        sViewsWithIds.put(R.id.tvTabFormat, 9);
        sViewsWithIds.put(R.id.tvTabProcess, 10);
        sViewsWithIds.put(R.id.tvTabListen, 11);
        sViewsWithIds.put(R.id.tvTabFind, 12);
    }

    /**
     * The null argument means there are no included layouts to map.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its layout tag was cleared, so
        // DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Sets the one dirty flag and requests a rebind, which leads to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps the
        // flag consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

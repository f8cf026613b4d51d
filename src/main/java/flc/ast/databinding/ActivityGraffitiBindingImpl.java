/*
 * Looks up the graffiti screen's views by id once, hands them to ActivityGraffitiBinding, and then
 * tracks whether a rebind is pending. mapBindings fills an array of 11 slots, with the root in
 * slot 0 and each listed id at its table index. The constructor casts those slots in the
 * superclass's parameter order. Since nothing is bound to data, executeBindings only clears the
 * dirty flags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

import flc.ast.activity.GraffitiActivity;

public class ActivityGraffitiBindingImpl extends ActivityGraffitiBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each index is a slot in the bindings array; for example, mosaicPaintView goes to slot 5,
        // which the constructor casts to MosaicPaintView for paintView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGraffitiBack, 1);
        sViewsWithIds.put(R.id.ivGraffitiConfirm, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivGraffitiImage, 4);
        sViewsWithIds.put(R.id.mosaicPaintView, 5);
        sViewsWithIds.put(R.id.ivGraffitiRubber, 6);
        sViewsWithIds.put(R.id.tvGraffitiColor, 7);
        sViewsWithIds.put(R.id.tvGraffitiBitmap, 8);
        sViewsWithIds.put(R.id.rvGraffitiColor, 9);
        sViewsWithIds.put(R.id.rvGraffitiBitmap, 10);
    }

    public ActivityGraffitiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityGraffitiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order: slot 10 feeds rvGraffitiBitmap before slot
        // 9 feeds rvGraffitiColor.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.stark.imgedit.view.MosaicPaintView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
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
        // Only id 6 returns true; any other id leaves the object unread and returns false.
        if (6 == variableId) {
            // The variable is only type-checked, not stored
            GraffitiActivity activity = (GraffitiActivity) variable;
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
        synchronized(this) {
            // Clearing the flags to 0 is the whole rebind, which leaves hasPendingBindings false
            // until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

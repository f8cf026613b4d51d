/*
 * Resolves the picture selection screen's seven views by id into ActivitySelectPictureBinding and
 * tracks whether a rebind is pending. mapBindings fills an 8-slot array, root first, and the
 * constructor casts the slots in the superclass's order. executeBindings has nothing to bind and
 * just clears the flags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

import flc.ast.activity.SelectPictureActivity;

public class ActivitySelectPictureBindingImpl extends ActivitySelectPictureBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, rvPhonePicture is slot 4, cast to StkRecycleView and stored as
        // phonePictureList, and ivSelectPictureNext is slot 6, stored as nextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectPictureBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ivNoPermission, 3);
        sViewsWithIds.put(R.id.rvPhonePicture, 4);
        sViewsWithIds.put(R.id.tvSelectPictureNum, 5);
        sViewsWithIds.put(R.id.ivSelectPictureNext, 6);
        sViewsWithIds.put(R.id.rvSelectPicture, 7);
    }

    public ActivitySelectPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySelectPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is not passed up; it is only cast to StkLinearLayout below so its tag
        // can be cleared.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (android.widget.TextView) bindings[5]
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
        // Only id 21 returns true, after a cast to SelectPictureActivity that throws
        // ClassCastException for any other type.
        if (21 == variableId) {
            // The variable is only type-checked, not stored
            SelectPictureActivity activity = (SelectPictureActivity) variable;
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
        // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the process screen's layout: it locates the root container and six id-carrying views,
 * hands them to FragmentProcessBinding, and keeps a dirty flag that is never tied to any variable.
 * Construction maps the views, tags the root, then calls invalidateAll, which queues one rebind
 * whose only effect is to reset the flag to zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentProcessBindingImpl extends FragmentProcessBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so these run from 1
     * to 6 and mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_container, 1);
        sViewsWithIds.put(dshark.fomat.tranf.R.id.ivProcess, 2);
        sViewsWithIds.put(dshark.fomat.tranf.R.id.ivCompress, 3);
        sViewsWithIds.put(dshark.fomat.tranf.R.id.ivShrink, 4);
        sViewsWithIds.put(dshark.fomat.tranf.R.id.ivTailor, 5);
        sViewsWithIds.put(dshark.fomat.tranf.R.id.ivRadius, 6);
    }

    /**
     * All bits are set until invalidateAll narrows the value to bit 0; executeBindings then resets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

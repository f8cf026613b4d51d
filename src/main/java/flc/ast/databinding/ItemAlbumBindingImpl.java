/*
 * Builds an ItemAlbumBinding over a frame-layout root with two mapped image views. Its dirty flag
 * only records whether the single empty rebind queued at construction has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

import stark.common.basic.view.container.StkFrameLayout;

public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    /**
     * Slot numbers for mapBindings: the album image goes to 1 and the selector to 2, with slot 0
     * taken by the root, hence an array size of 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAlbumImage, 1);
        sViewsWithIds.put(R.id.ivSelector, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[0] is the root; its layout tag is cleared next and replaced by setRootTag, so
        // the root points back to this binding.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.RoundImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        ((StkFrameLayout) bindings[0]).setTag(null);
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
        // Nothing is bound, so executing only clears the flag; hasPendingBindings then reports
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

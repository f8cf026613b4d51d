/*
 * Binds one selectable picture: setVariable stores a SelectPictureBean and marks it dirty, and
 * executeBindings has Glide load the bean's path into the rounded image view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import flc.ast.bean.SelectPictureBean;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemSelectPictureBindingImpl extends ItemSelectPictureBinding {

    @NonNull
    public final RoundImageView imageView;

    /**
     * Bit 1 marks item as replaced, bit 2 a full invalidation; invalidateAll in the constructor
     * replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1L;

    public ItemSelectPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root container at 0 and the image view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSelectPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        StkLinearLayout container = (StkLinearLayout) bindings[0];
        container.setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and clear under the lock so an item set while this runs flags another pass
            // rather than being lost.
            this.dirtyFlags = 0;
        }
        String url = null;
        SelectPictureBean bean = item;
        final long targetId = dirtyFlags & 3L;
        if (targetId != 0) {
            // With no item, url stays null and Glide receives a null model.
            if (bean != null) {
                url = bean.path;
            }
        }
        if (targetId != 0) {
            // Runs on either bit, e.g. flags 2 from invalidateAll gives 2 & 3 = 2, so the load
            // restarts even if item is unchanged.
            Glide.with(imageView).load(url).into(imageView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 22 is the id matched to item; any other id returns false with no change.
        if (22 == variableId) {
            this.item = (SelectPictureBean) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

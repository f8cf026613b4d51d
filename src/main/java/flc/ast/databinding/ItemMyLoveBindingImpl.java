/*
 * Binds one resource item: setVariable stores a StkResourceBean and marks it dirty, and
 * executeBindings copies its name and description into two text views and has Glide load its first
 * thumbnail url into the rounded image view. A null resource passes null to both texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.bean.StkResourceBean;

public class ItemMyLoveBindingImpl extends ItemMyLoveBinding {

    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final RoundImageView imageView;

    /**
     * Bit 1 marks resource as replaced, bit 2 a full invalidation; invalidateAll in the
     * constructor turns the initial -1 into 2.
     */
    public long dirtyFlags = -1L;

    public ItemMyLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root container at 0, then the name view, description view and image view
        // at 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemMyLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        StkLinearLayout container = (StkLinearLayout) bindings[0];
        container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.descView = (TextView) bindings[2];
        this.descView.setTag(null);
        this.imageView = (RoundImageView) bindings[3];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a resource set during this pass flags another
            // pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StkResourceBean bean = resource;
        String name = null;
        List<String> thumbnailUrlList = null;
        String desc = null;
        // Mask 3 is true for either bit, e.g. flags 2 after invalidateAll gives 2 & 3 = 2, so
        // every view is refreshed even when resource did not change.
        final long targetId = dirtyFlags & 3L;
        if (targetId != 0) {
            if (bean != null) {
                // All three values come from one read of the bean, so within a pass the texts and
                // image describe the same resource.
                thumbnailUrlList = bean.getThumbnailUrlList();
                name = bean.getName();
                desc = bean.getDesc();
            }
        }
        if (targetId != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.descView, desc);
            // Only the first thumbnail is shown; with none (or no resource yet) the image is
            // cleared.
            Glide.with(imageView).load(getFromList(thumbnailUrlList, 0)).into(imageView);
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
        // 16 is the id matched to resource; any other id returns false and changes nothing.
        if (16 == variableId) {
            this.resource = (StkResourceBean) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(16);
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

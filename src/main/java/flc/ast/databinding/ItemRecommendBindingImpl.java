/*
 * Binds one recommended resource: setVariable stores a StkResourceBean and marks it dirty, and
 * executeBindings has Glide load its first thumbnail url into the rounded image view and puts its
 * name in the text view.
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

public class ItemRecommendBindingImpl extends ItemRecommendBinding {

    @NonNull
    public final RoundImageView imageView;
    @NonNull
    public final TextView nameView;

    /**
     * Bit 1 marks resource as replaced, bit 2 a full invalidation; the constructor's invalidateAll
     * turns the initial -1 into 2.
     */
    public long dirtyFlags = -1L;

    public ItemRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container at 0, the image view at 1 and the name view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        StkLinearLayout container = (StkLinearLayout) bindings[0];
        container.setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a resource set during this pass raises a new
            // bit and a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = null;
        StkResourceBean bean = resource;
        List<String> thumbnailUrlList = null;
        // Mask 3 passes for either bit, e.g. flags 1 after setVariable gives 1 & 3 = 1; flags 0
        // skip both the read and the view updates.
        final long targetId = dirtyFlags & 3L;
        if (targetId != 0) {
            // A null resource leaves the name and the list null, so the text view is given null.
            if (bean != null) {
                name = bean.getName();
                thumbnailUrlList = bean.getThumbnailUrlList();
            }
        }
        if (targetId != 0) {
            // Shows only the first thumbnail; with none (or no resource yet) the image is cleared.
            Glide.with(imageView).load(getFromList(thumbnailUrlList, 0)).into(imageView);
            TextViewBindingAdapter.setText(nameView, name);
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
        // 19 is the id matched to resource; any other id returns false and changes nothing.
        if (19 == variableId) {
            this.resource = (StkResourceBean) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(19);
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

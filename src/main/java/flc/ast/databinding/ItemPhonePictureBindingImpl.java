/*
 * Binds one picked-media item: setVariable stores a SelectMediaEntity and marks it dirty, and
 * executeBindings has Glide load the entity's path into the rounded image view and shows the check
 * mark only when the entity reports it is checked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;

public class ItemPhonePictureBindingImpl extends ItemPhonePictureBinding {

    @NonNull
    public final RoundImageView imageView;
    @NonNull
    public final ImageView checkView;

    /**
     * Bit 1 marks media as replaced, bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1L;

    public ItemPhonePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame at 0, the image view at 1 and the check mark at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPhonePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        FrameLayout layout = (FrameLayout) bindings[0];
        layout.setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        this.checkView = (ImageView) bindings[2];
        this.checkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock so a media set mid-pass queues a further pass rather
            // than being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectMediaEntity selectMediaEntity = media;
        boolean isChecked = false;
        String imgUrl = null;
        final long targetLevel = dirtyFlags & 3L;
        if (targetLevel != 0) {
            // With no media the path stays null and isChecked false, so the image gets a null
            // model and the mark is hidden.
            if (selectMediaEntity != null) {
                // The checked state is read only here, so toggling it on the same entity shows
                // only after setVariable or invalidateAll sets a dirty bit and a new pass runs.
                isChecked = selectMediaEntity.isChecked();
                imgUrl = selectMediaEntity.getPath();
            }
            if (targetLevel != 0) {
                Glide.with(imageView).load(imgUrl).into(imageView);
                // GONE also frees the mark's layout space, unlike INVISIBLE.
                if (isChecked) {
                    this.checkView.setVisibility(View.VISIBLE);
                } else {
                    this.checkView.setVisibility(View.GONE);
                }
            }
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
        // 17 is the id matched to media; any other id returns false with no change.
        if (17 == variableId) {
            this.media = (SelectMediaEntity) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(17);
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

/*
 * Binds a single-image item: setVariable stores the url and marks it dirty, and the next
 * executeBindings has Glide load that url into the rounded image view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import stark.common.basic.view.RoundImageView;

public class ItemMovieImageBindingImpl extends ItemMovieImageBinding {

    @NonNull
    public final RoundImageView imageView;

    /**
     * Bit 1 means url was set, bit 2 a full invalidation; invalidateAll in the constructor
     * replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1L;

    public ItemMovieImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the rounded image view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemMovieImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock so a url set while this pass runs marks a new change
            // instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imgUrl = url;
        String realImgUrl = null;
        final long targetId = dirtyFlags & 3L;
        if (targetId != 0) {
            // When url is null, realImgUrl stays null and Glide is given a null model.
            if (imgUrl != null) {
                realImgUrl = imgUrl;
            }
        }
        if (targetId != 0) {
            // Runs for either bit, so every new url and every invalidateAll restarts the load into
            // the image view.
            Glide.with(imageView).load(realImgUrl).into(imageView);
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
        // 14 is the id matched to url; other ids return false without touching state.
        if (14 == variableId) {
            this.url = (String) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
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

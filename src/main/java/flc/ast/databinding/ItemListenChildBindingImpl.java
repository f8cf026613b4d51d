/*
 * Binds one listen child item: setVariable stores the bean and marks it dirty, and
 * executeBindings, run later by the binding framework, loads the bean's icon resource into the
 * image view through Glide and puts its name into the text view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

import flc.ast.bean.ListenBean;

public class ItemListenChildBindingImpl extends ItemListenChildBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * Pending-change bits: 1 means item was replaced, 2 means a full invalidation; invalidateAll
     * in the constructor overwrites the initial -1.
     */
    public long dirtyFlags = -1L;

    public ItemListenChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: the root layout at 0, then the image and text views at 1 and
        // 2, found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemListenChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setVariable that arrives during this
            // pass sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int imgResId = 0;
        ListenBean.ListenChildBean bean = item;
        Integer boxedImgRes = null;
        String name = null;
        // Mask 3 covers both bits, e.g. flags 1 after setVariable gives 1 & 3 = 1, so the views
        // update; flags 0 skip all work.
        final long targetId = dirtyFlags & 3L;
        if (targetId != 0) {
            if (bean != null) {
                boxedImgRes = bean.icon;
                name = bean.name;
            }
            // A null bean unboxes to 0, and that 0 is what Glide receives as the
            // resource.
            imgResId = ViewDataBinding.safeUnbox(boxedImgRes);
        }
        if (targetId != 0) {
            Glide.with(imageView).load(Integer.valueOf(imgResId)).into(imageView);
            TextViewBindingAdapter.setText(textView, name);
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
        // 11 is the id matched to item here; any other id returns false and leaves the state
        // unchanged.
        if (11 == variableId) {
            this.item = (ListenBean.ListenChildBean) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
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

/*
 * Base for the process-style item binding, exposing the image and the format, name and size text
 * views as non-null fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemProcessStyleBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivImage;
    @NonNull
    public final TextView tvFormat;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;

    /**
     * ivMore is accepted to keep the slot order but is not kept, so callers cannot reach it
     * through this binding.
     */
    public ItemProcessStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivImage
        , ImageView ivMore
        , TextView tvFormat
        , TextView tvName
        , TextView tvSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvFormat = tvFormat;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

}

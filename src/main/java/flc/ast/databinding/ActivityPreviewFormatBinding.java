/*
 * Keeps final references to the format-preview screen's views, among them the tvFormat label and
 * the save icon, plus its nested top-part binding. A subclass finds the views and passes them in;
 * this class only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPreviewFormatBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final ImageView ivPreviewImage;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final StkRelativeLayout rlContainer;
    @NonNull
    public final TextView tvFormat;
    public ActivityPreviewFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemTopPartBinding topPart, ImageView ivPreviewImage, ImageView ivSave,
         StkRelativeLayout rlContainer, TextView tvFormat) {
        // The root and observed-field count go to the superclass before any field is set. Each
        // field is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart = topPart;
        this.ivPreviewImage = ivPreviewImage;
        this.ivSave = ivSave;
        this.rlContainer = rlContainer;
        this.tvFormat = tvFormat;
    }
}

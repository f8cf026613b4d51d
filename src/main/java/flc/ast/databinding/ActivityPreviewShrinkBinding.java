/*
 * Keeps final references to the shrink-preview screen's views, including width and height labels
 * and a centre LinearLayout, plus its nested top-part binding, so callers reach them without
 * looking up ids. A subclass locates the views and passes all eight in order; this class only
 * stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPreviewShrinkBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final ImageView ivPreviewImage;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final StkRelativeLayout rlContainer;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvWidth;
    // tvFont is passed in but not kept as a field
    public ActivityPreviewShrinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemTopPartBinding topPart, ImageView ivPreviewImage, ImageView ivSave,
         LinearLayout llCenter, StkRelativeLayout rlContainer, TextView tvFont, TextView tvHeight,
         TextView tvWidth) {
        // The superclass gets the root and observed-field count before any field is set. Each kept
        // field is assigned once, and tvFont is used only for this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart = topPart;
        this.ivPreviewImage = ivPreviewImage;
        this.ivSave = ivSave;
        this.llCenter = llCenter;
        this.rlContainer = rlContainer;
        this.tvHeight = tvHeight;
        this.tvWidth = tvWidth;
    }
}

/*
 * Holds the graffiti screen's views as public final fields, so screen code can reach them without
 * lookups. ActivityGraffitiBindingImpl finds each view and passes it to this constructor, which
 * stores the views one to one after ViewDataBinding setup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityGraffitiBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * ActivityGraffitiBindingImpl fills this from the view with id ivGraffitiConfirm.
     */
    @NonNull
    public final ImageView confirmView;

    /**
     * Filled from the view with id ivGraffitiImage.
     */
    @NonNull
    public final ImageViewTouch ivGraffitiImg;

    @NonNull
    public final ImageView ivGraffitiRubber;

    /**
     * Named paintView here, but the Impl fills it from the view whose id is mosaicPaintView.
     */
    @NonNull
    public final MosaicPaintView paintView;

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvGraffitiBitmap;

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvGraffitiColor;

    /**
     * Filled from the view with id tvGraffitiBack, cast to ImageView.
     */
    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView tvGraffitiBitmap;

    @NonNull
    public final TextView tvGraffitiColor;

    public ActivityGraffitiBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                   RelativeLayout rootLayout, ImageView confirmView,
                                   ImageViewTouch ivGraffitiImg, ImageView ivGraffitiRubber,
                                   MosaicPaintView paintView, stark.common.basic.view.container.StkRecycleView rvGraffitiBitmap,
                                   stark.common.basic.view.container.StkRecycleView rvGraffitiColor,
                                   ImageView backView,
                                   TextView tvGraffitiBitmap,
                                   TextView tvGraffitiColor) {
        // The base constructor runs first, as Java requires; the Impl passes a local field count
        // of 0, and its onFieldChange always returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.confirmView = confirmView;
        this.ivGraffitiImg = ivGraffitiImg;
        this.ivGraffitiRubber = ivGraffitiRubber;
        this.paintView = paintView;
        this.rvGraffitiBitmap = rvGraffitiBitmap;
        this.rvGraffitiColor = rvGraffitiColor;
        this.backView = backView;
        this.tvGraffitiBitmap = tvGraffitiBitmap;
        this.tvGraffitiColor = tvGraffitiColor;
    }
}

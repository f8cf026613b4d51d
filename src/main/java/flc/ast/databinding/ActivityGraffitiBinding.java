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

/**
 * Holds the graffiti screen's views; each field is final and is set once in the constructor.
 */
public abstract class ActivityGraffitiBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView confirmView;

    @NonNull
    public final ImageViewTouch imageView;

    @NonNull
    public final ImageView rubberView;

    @NonNull
    public final MosaicPaintView mosaicPaintView;

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView bitmapList;

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView colorList;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView bitmapLabel;

    @NonNull
    public final TextView colorLabel;

    /**
     * The subclass passes views from its bindings array in exactly this parameter order. If either
     * side is reordered, views of the same type are swapped with no error.
     */
    public ActivityGraffitiBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                   RelativeLayout rootLayout, ImageView confirmView,
                                   ImageViewTouch imageView, ImageView rubberView,
                                   MosaicPaintView mosaicPaintView, stark.common.basic.view.container.StkRecycleView bitmapList,
                                   stark.common.basic.view.container.StkRecycleView colorList,
                                   ImageView backView,
                                   TextView bitmapLabel,
                                   TextView colorLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.confirmView = confirmView;
        this.imageView = imageView;
        this.rubberView = rubberView;
        this.mosaicPaintView = mosaicPaintView;
        this.bitmapList = bitmapList;
        this.colorList = colorList;
        this.backView = backView;
        this.bitmapLabel = bitmapLabel;
        this.colorLabel = colorLabel;
    }
}

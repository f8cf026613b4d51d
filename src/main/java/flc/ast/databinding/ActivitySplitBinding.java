/*
 * Holds the split screen's top and bottom image views and a SubsamplingScaleImageView as public
 * final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ActivitySplitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView topView;

    @NonNull
    public final ImageView bottomView;

    @NonNull
    public final SubsamplingScaleImageView imageView;

    /**
     * Also takes a StkRelativeLayout rootLayout argument, but stores only the three image views
     * after ViewDataBinding setup.
     */
    public ActivitySplitBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                stark.common.basic.view.container.StkRelativeLayout rootLayout,
                                ImageView topView,
                                ImageView bottomView,
                                SubsamplingScaleImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.imageView = imageView;
    }
}

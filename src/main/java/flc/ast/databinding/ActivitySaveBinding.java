package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four views of the save screen; each field is final and is assigned once in the
 * constructor.
 */
public abstract class ActivitySaveBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView shareView;

    @NonNull
    public final ImageView againView;

    /**
     * The subclass passes views in this parameter order, so both sides must change together.
     */
    public ActivitySaveBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                               RelativeLayout rootLayout, TextView titleView,
                               ImageView shareView,
                               ImageView againView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.shareView = shareView;
        this.againView = againView;
    }
}

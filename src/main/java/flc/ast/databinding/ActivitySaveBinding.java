/*
 * Keeps public final references to the save screen's container, back, share and again views,
 * stored by the constructor for ActivitySaveBindingImpl to supply.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySaveBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Typed TextView despite its iv prefix; the Impl fills it from the view with id ivSaveAgain.
     */
    @NonNull
    public final TextView ivSaveAgain;

    @NonNull
    public final ImageView ivSaveBack;

    @NonNull
    public final ImageView ivSaveShare;

    public ActivitySaveBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                               RelativeLayout rootLayout, TextView ivSaveAgain,
                               ImageView ivSaveBack,
                               ImageView ivSaveShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivSaveAgain = ivSaveAgain;
        this.ivSaveBack = ivSaveBack;
        this.ivSaveShare = ivSaveShare;
    }
}

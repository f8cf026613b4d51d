/*
 * Exposes the picture selection screen's views as public final fields: back, next and
 * no-permission images, two lists and a count label. ActivitySelectPictureBindingImpl looks each
 * view up by id, and this constructor stores it after ViewDataBinding setup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectPictureBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView backView;

    /**
     * Filled from the view with id ivNoPermission.
     */
    @NonNull
    public final ImageView noPermissionView;

    @NonNull
    public final ImageView nextView;

    /**
     * Filled from the view with id rvPhonePicture.
     */
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView phonePictureList;

    /**
     * Filled from the view with id rvSelectPicture.
     */
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView selectPictureList;

    /**
     * Filled from the TextView with id tvSelectPictureNum.
     */
    @NonNull
    public final TextView numberView;

    public ActivitySelectPictureBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                        RelativeLayout rootLayout,
                                        ImageView backView,
                                        ImageView noPermissionView,
                                        ImageView nextView,
                                        stark.common.basic.view.container.StkRecycleView phonePictureList,
                                        stark.common.basic.view.container.StkRecycleView selectPictureList,
                                        TextView numberView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backView = backView;
        this.noPermissionView = noPermissionView;
        this.nextView = nextView;
        this.phonePictureList = phonePictureList;
        this.selectPictureList = selectPictureList;
        this.numberView = numberView;
    }
}

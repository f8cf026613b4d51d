/*
 * Keeps final references to the transfer-record screen's list, its empty-state image and its
 * nested top-part binding. A subclass locates the views and passes them in; this class only stores
 * them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTransferRecordBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final ImageView ivNotData;
    @NonNull
    public final StkRelativeLayout rlContainer;
    @NonNull
    public final StkRecycleView rvProcess;
    public ActivityTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemTopPartBinding topPart, ImageView ivNotData, StkRelativeLayout rlContainer,
         StkRecycleView rvProcess) {
        // The root and observed-field count go to the superclass first, then each field is
        // assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart = topPart;
        this.ivNotData = ivNotData;
        this.rlContainer = rlContainer;
        this.rvProcess = rvProcess;
    }
}

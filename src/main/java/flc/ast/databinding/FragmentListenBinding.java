/*
 * Holds the listen screen's views as public final typed references, so callers use them without
 * looking them up by id. A subclass finds the views and passes them to the constructor. The
 * constructor forwards the binding component, root and field count to ViewDataBinding and then
 * stores each reference.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentListenBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout containerLayout;
  @NonNull
  public final ImageView ivListenClose;
  @NonNull
  public final RoundImageView ivListenIcon;
  @NonNull
  public final ImageView ivListenOpen;
  /**
   * The binding implementation fills this field from the view with id ivListenPlay, so the field
   * name and the id differ. Search by id, not by field name, when tracing it in the layout.
   */
  @NonNull
  public final ImageView playIcon;
  @NonNull
  public final StkRelativeLayout llListen;
  @NonNull
  public final StkLinearLayout llListenBottom;
  @NonNull
  public final StkRecycleView rvListen;
  @NonNull
  public final TextView tvListenName;
  @NonNull
  public final TextView tvListenTime;
  public FragmentListenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout containerLayout, ImageView ivListenClose, RoundImageView ivListenIcon,
      ImageView ivListenOpen, ImageView playIcon, StkRelativeLayout llListen,
      StkLinearLayout llListenBottom, StkRecycleView rvListen, TextView tvListenName,
      TextView tvListenTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.ivListenClose = ivListenClose;
    this.ivListenIcon = ivListenIcon;
    this.ivListenOpen = ivListenOpen;
    this.playIcon = playIcon;
    this.llListen = llListen;
    this.llListenBottom = llListenBottom;
    this.rvListen = rvListen;
    this.tvListenName = tvListenName;
    this.tvListenTime = tvListenTime;
  }
}

/*
 * Binds the photo detail screen by passing the binding component, root and field count to
 * ViewDataBinding and then keeping its title text, photo and container views in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Typed references to the photo detail layout's id views, each assigned once in the constructor.
 */
public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final StkRelativeLayout container;

  public ActivityPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView photo, StkRelativeLayout container) {
    // The three views are matched by position, not by type or id, so callers must keep this
    // argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.photo = photo;
    this.container = container;
  }
}

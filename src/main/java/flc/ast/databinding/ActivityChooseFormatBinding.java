/*
 * Holds typed references to the views of the format-choosing layout: the included top bar's own
 * binding, a zoomable cover image, a next button, two relative containers and a format label. All
 * fields are final and are set only in the constructor, which the generated subclass calls with
 * views taken from its mapped bindings array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityChooseFormatBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopPartBinding topPart;

  @NonNull
  public final ImageViewTouch cover;

  @NonNull
  public final ImageView next;

  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final StkRelativeLayout photo;

  @NonNull
  public final StkTextView tvFormat;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the subclass passes 1, since topPart is its
   * single observed field.
   */
  public ActivityChooseFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopPartBinding topPart, ImageViewTouch cover, ImageView next,
      StkRelativeLayout container, StkRelativeLayout photo, StkTextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topPart = topPart;
    this.cover = cover;
    this.next = next;
    this.container = container;
    this.photo = photo;
    this.tvFormat = tvFormat;
  }
}

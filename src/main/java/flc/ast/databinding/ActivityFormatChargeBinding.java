package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Typed view references for the format-charge layout: the shared top part, a zoomable cover, a
 * next button, two containers and four text views for title, subtitle, price and hint. Each is
 * assigned once and is never null.
 */
public abstract class ActivityFormatChargeBinding extends ViewDataBinding {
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
  public final StkTextView titleText;

  @NonNull
  public final StkTextView subtitleText;

  @NonNull
  public final StkTextView priceText;

  @NonNull
  public final StkTextView hintText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views must be supplied in the same
   * order as the fields they fill.
   */
  public ActivityFormatChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemTopPartBinding topPart, ImageViewTouch cover, ImageView next,
      StkRelativeLayout container, StkRelativeLayout photo, StkTextView titleText,
      StkTextView subtitleText, StkTextView priceText, StkTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topPart = topPart;
    this.cover = cover;
    this.next = next;
    this.container = container;
    this.photo = photo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.hintText = hintText;
  }
}

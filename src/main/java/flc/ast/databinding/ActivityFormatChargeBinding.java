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
 * next button, two containers and the four format text views. Each is
 * assigned once and is never null.
 */
public abstract class ActivityFormatChargeBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopPartBinding itemTopPart;

  @NonNull
  public final ImageViewTouch ivCover;

  @NonNull
  public final ImageView next;

  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final StkRelativeLayout photo;

  @NonNull
  public final StkTextView tvJpeg;

  @NonNull
  public final StkTextView tvJpg;

  @NonNull
  public final StkTextView tvPng;

  @NonNull
  public final StkTextView tvWebp;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views must be supplied in the same
   * order as the fields they fill.
   */
  public ActivityFormatChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemTopPartBinding itemTopPart, ImageViewTouch ivCover, ImageView next,
      StkRelativeLayout container, StkRelativeLayout photo, StkTextView tvJpeg,
      StkTextView tvJpg, StkTextView tvPng, StkTextView tvWebp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopPart = itemTopPart;
    this.ivCover = ivCover;
    this.next = next;
    this.container = container;
    this.photo = photo;
    this.tvJpeg = tvJpeg;
    this.tvJpg = tvJpg;
    this.tvPng = tvPng;
    this.tvWebp = tvWebp;
  }
}

/*
 * Abstract holder of the shrink screen's views: two width and height edit fields, their labels,
 * the image and the containers. The constructor assigns them once from the subclass's resolved
 * slots.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Public final fields are set only in the constructor.
 */
public abstract class ActivityPhotoShrinkBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etHeight;

  @NonNull
  public final StkEditText etWidth;

  @NonNull
  public final ItemTopPartBinding itemTopPart;

  @NonNull
  public final ImageViewTouch ivCover;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRelativeLayout rlPhoto;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWidth;

  /**
   * Sixteen view arguments are positional, and several share a type (two StkEditText, six
   * TextView), so an order mismatch with the subclass compiles but binds the wrong views.
   */
  public ActivityPhotoShrinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etHeight, StkEditText etWidth, ItemTopPartBinding itemTopPart,
      ImageViewTouch ivCover, ImageView ivIcon, StkTextView ivModifyHeightBg,
      StkTextView ivModifyWidthBg, ImageView ivNext, StkRelativeLayout rlContainer,
      StkRelativeLayout rlPhoto, TextView tvFont1, TextView tvFont2, TextView tvFont3,
      TextView tvFont4, TextView tvHeight, TextView tvWidth) {
    // The count is handed to the superclass before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.itemTopPart = itemTopPart;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.rlContainer = rlContainer;
    this.rlPhoto = rlPhoto;
    this.tvHeight = tvHeight;
    this.tvWidth = tvWidth;
  }
}

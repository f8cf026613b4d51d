/*
 * Abstract holder of the crop screen's views, with a crop view, the zoomable image, ratio labels
 * and size labels, assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Typed references to the layout's views. tvFree, tvOneToOne, tvOneToTwo and tvThreeToFour are
 * StkTextView, while tvHeight and tvWidth are plain TextView.
 */
public abstract class ActivityPhotoTailorBinding extends ViewDataBinding {
  /**
   * The crop view is the only CropImageView here, so it cannot be mixed up with the ImageViewTouch
   * in ivCover.
   */
  @NonNull
  public final CropImageView cropImage;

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
  public final StkTextView tvFree;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final StkTextView tvOneToOne;

  @NonNull
  public final StkTextView tvOneToTwo;

  @NonNull
  public final StkTextView tvThreeToFour;

  @NonNull
  public final TextView tvWidth;

  /**
   * Callers must follow this exact list; a swap between same-typed views still compiles.
   */
  public ActivityPhotoTailorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImage, ItemTopPartBinding itemTopPart, ImageViewTouch ivCover,
      ImageView ivNext, StkRelativeLayout rlContainer, StkRelativeLayout rlPhoto,
      TextView tvFont1, TextView tvFont2, StkTextView tvFree, TextView tvHeight,
      StkTextView tvOneToOne, StkTextView tvOneToTwo, StkTextView tvThreeToFour, TextView tvWidth) {
    // The superclass is set up first, then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
    this.itemTopPart = itemTopPart;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.rlContainer = rlContainer;
    this.rlPhoto = rlPhoto;
    this.tvFree = tvFree;
    this.tvHeight = tvHeight;
    this.tvOneToOne = tvOneToOne;
    this.tvOneToTwo = tvOneToTwo;
    this.tvThreeToFour = tvThreeToFour;
    this.tvWidth = tvWidth;
  }
}

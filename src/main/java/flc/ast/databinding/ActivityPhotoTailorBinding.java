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
 * Typed references to the layout's views. textFirst, textThird, textFourth and textFifth are
 * StkTextView, while textSecond and textSixth are plain TextView.
 */
public abstract class ActivityPhotoTailorBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final ItemTopPartBinding itemTopPart;

  @NonNull
  public final ImageViewTouch ivCover;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRelativeLayout rlPhoto;

  @NonNull
  public final StkTextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final StkTextView textThird;

  @NonNull
  public final StkTextView textFourth;

  @NonNull
  public final StkTextView textFifth;

  @NonNull
  public final TextView textSixth;

  /**
   * Unlike the sibling bindings, parameters here are not in alphabetical order, since ivCover
   * comes before imageView. Callers must follow this exact list; a swap between same-typed views
   * still compiles.
   */
  public ActivityPhotoTailorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImage, ItemTopPartBinding itemTopPart, ImageViewTouch ivCover,
      ImageView imageView, StkRelativeLayout rlContainer, StkRelativeLayout rlPhoto,
      TextView labelFirst, TextView labelSecond, StkTextView textFirst, TextView textSecond,
      StkTextView textThird, StkTextView textFourth, StkTextView textFifth, TextView textSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
    this.itemTopPart = itemTopPart;
    this.ivCover = ivCover;
    this.imageView = imageView;
    this.rlContainer = rlContainer;
    this.rlPhoto = rlPhoto;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }
}

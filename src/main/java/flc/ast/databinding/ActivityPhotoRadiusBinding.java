/*
 * Abstract holder of the radius screen's views, with a SeekBar for corner size, set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The fields are public final references, filled by the generated subclass from its bindings
 * array.
 */
public abstract class ActivityPhotoRadiusBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopPartBinding itemTopPart;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRelativeLayout rlPhoto;

  @NonNull
  public final SeekBar sbCornerSize;

  /**
   * Arguments are positional, and ivCover and ivNext share the ImageView type, as do rlContainer
   * and rlPhoto, so swapping them still compiles.
   */
  public ActivityPhotoRadiusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopPartBinding itemTopPart, ImageView ivCover, ImageView ivNext,
      StkRelativeLayout rlContainer, StkRelativeLayout rlPhoto, SeekBar sbCornerSize) {
    // The field count goes to the superclass before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopPart = itemTopPart;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.rlContainer = rlContainer;
    this.rlPhoto = rlPhoto;
    this.sbCornerSize = sbCornerSize;
  }
}

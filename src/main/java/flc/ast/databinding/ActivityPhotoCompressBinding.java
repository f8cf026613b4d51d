/*
 * Abstract holder of typed, non-null references to the compress screen's views. A generated
 * subclass fills them once through the constructor from its resolved bindings array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Every field is public and final, so callers read views directly and nothing can reassign them
 * after construction.
 */
public abstract class ActivityPhotoCompressBinding extends ViewDataBinding {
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
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvAfterSize;

  @NonNull
  public final TextView tvBeforeSize;

  @NonNull
  public final TextView tvPercent;

  /**
   * Arguments are positional, and four of them are TextView, so a swap between tvAfterSize,
   * tvBeforeSize, tvFont and tvPercent would still compile.
   */
  public ActivityPhotoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopPartBinding itemTopPart, ImageViewTouch ivCover, ImageView ivNext,
      StkRelativeLayout rlContainer, StkRelativeLayout rlPhoto, SeekBar sbSize,
      TextView tvAfterSize, TextView tvBeforeSize, TextView tvFont, TextView tvPercent) {
    // The local field count is passed up before any field is set, because the superclass sizes its
    // change tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopPart = itemTopPart;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.rlContainer = rlContainer;
    this.rlPhoto = rlPhoto;
    this.sbSize = sbSize;
    this.tvAfterSize = tvAfterSize;
    this.tvBeforeSize = tvBeforeSize;
    this.tvPercent = tvPercent;
  }
}

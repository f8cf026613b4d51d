/*
 * Holds typed, final references to the id views of the format conversion layout, so screens use
 * fields instead of findViewById. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and then stores each view. A subclass must supply the
 * views in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Typed references to the format conversion layout's id views, each assigned once in the
 * constructor.
 */
public abstract class ActivityFormatConversionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CardView cvFormatJPG;

  @NonNull
  public final CardView cvFormatPNG;

  @NonNull
  public final CardView cvFormatWebp;

  @NonNull
  public final ImageView ivFormatConversionBack;

  @NonNull
  public final ImageViewTouch ivFormatConversionImg;

  @NonNull
  public final TextView tvCurrentFormat;

  @NonNull
  public final TextView tvFormatConversionConfirm;

  @NonNull
  public final TextView tvFormatJPG;

  @NonNull
  public final TextView tvFormatPNG;

  @NonNull
  public final TextView tvFormatWebp;

  @NonNull
  public final TextView tvTargetFormat;

  public ActivityFormatConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CardView cvFormatJPG, CardView cvFormatPNG, CardView cvFormatWebp,
      ImageView ivFormatConversionBack, ImageViewTouch ivFormatConversionImg,
      TextView tvCurrentFormat, TextView tvFormatConversionConfirm, TextView tvFormatJPG,
      TextView tvFormatPNG, TextView tvFormatWebp, TextView tvTargetFormat) {
    // The call to super has to come first. _localFieldCount is the number of observed fields the
    // base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cvFormatJPG = cvFormatJPG;
    this.cvFormatPNG = cvFormatPNG;
    this.cvFormatWebp = cvFormatWebp;
    this.ivFormatConversionBack = ivFormatConversionBack;
    this.ivFormatConversionImg = ivFormatConversionImg;
    this.tvCurrentFormat = tvCurrentFormat;
    this.tvFormatConversionConfirm = tvFormatConversionConfirm;
    this.tvFormatJPG = tvFormatJPG;
    this.tvFormatPNG = tvFormatPNG;
    this.tvFormatWebp = tvFormatWebp;
    this.tvTargetFormat = tvTargetFormat;
  }
}

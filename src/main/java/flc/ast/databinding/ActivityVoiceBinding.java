/*
 * Binds the sound player screen: the constructor gives the binding component, root and local field
 * count to ViewDataBinding, then stores eleven views in final fields, five ImageViews and four
 * TextViews plus the outer container and the root layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Typed references to the voice layout's views, each assigned once in the constructor. rootLayout
 * is the layout's root.
 */
public abstract class ActivityVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivVoiceClock;

  @NonNull
  public final ImageView ivVoiceIcon;

  @NonNull
  public final ImageView ivVoiceLongExit;

  @NonNull
  public final ImageView ivVoiceNarrow;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final StkLinearLayout rootLayout;

  @NonNull
  public final TextView readyView;

  @NonNull
  public final TextView tvVoiceEndTime;

  @NonNull
  public final TextView tvVoiceName;

  @NonNull
  public final TextView tvVoiceStartTime;

  public ActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivVoiceClock, ImageView ivVoiceIcon,
      ImageView ivVoiceLongExit, ImageView ivVoiceNarrow, ImageView ivVoicePlay,
      StkLinearLayout rootLayout, TextView readyView, TextView tvVoiceEndTime,
      TextView tvVoiceName, TextView tvVoiceStartTime) {
    // Five ImageViews and then four TextViews arrive as neighbouring parameters of one type, so
    // swapping two of them compiles yet binds each field to the wrong view; keep the argument
    // order exactly as declared here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivVoiceClock = ivVoiceClock;
    this.ivVoiceIcon = ivVoiceIcon;
    this.ivVoiceLongExit = ivVoiceLongExit;
    this.ivVoiceNarrow = ivVoiceNarrow;
    this.ivVoicePlay = ivVoicePlay;
    this.rootLayout = rootLayout;
    this.readyView = readyView;
    this.tvVoiceEndTime = tvVoiceEndTime;
    this.tvVoiceName = tvVoiceName;
    this.tvVoiceStartTime = tvVoiceStartTime;
  }
}

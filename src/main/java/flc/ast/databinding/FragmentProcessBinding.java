/*
 * Binds the tool page: ViewDataBinding receives the binding component, root and field count, and
 * five ImageViews plus their StkRelativeLayout container are stored once in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Typed references to the tool page's id views, each assigned once in the constructor.
 */
public abstract class FragmentProcessBinding extends ViewDataBinding {
  /**
   * HomeActivityTest expects ivCompress and ivTailor to be shown once the tool tab is selected.
   */
  @NonNull
  public final ImageView ivCompress;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final ImageView ivRadius;

  @NonNull
  public final ImageView ivShrink;

  @NonNull
  public final ImageView ivTailor;

  @NonNull
  public final StkRelativeLayout rlContainer;

  public FragmentProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompress, ImageView ivProcess, ImageView ivRadius, ImageView ivShrink,
      ImageView ivTailor, StkRelativeLayout rlContainer) {
    // All five images share one type, so only the argument order ties each to its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompress = ivCompress;
    this.ivProcess = ivProcess;
    this.ivRadius = ivRadius;
    this.ivShrink = ivShrink;
    this.ivTailor = ivTailor;
    this.rlContainer = rlContainer;
  }
}

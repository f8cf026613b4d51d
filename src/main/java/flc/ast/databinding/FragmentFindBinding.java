/*
 * Holds the find screen's views for direct access instead of lookups by id. A subclass locates
 * each view and passes it in, and the constructor stores them in public final fields. The base
 * ViewDataBinding receives the binding component, root and local field count before any field is
 * assigned, as Java requires of the super call.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout containerLayout;
  @NonNull
  public final ImageView ivFindMyLove;
  @NonNull
  public final ImageView ivFindRecommend;
  @NonNull
  public final ImageView ivNoData;
  @NonNull
  public final StkLinearLayout llFind;
  @NonNull
  public final StkRecycleView rvFindImage;
  @NonNull
  public final StkRecycleView rvMyLove;
  @NonNull
  public final StkRecycleView rvRecommend;
  @NonNull
  public final StkNestedScrollView sv;
  @NonNull
  public final TextView tvFindDesc;
  @NonNull
  public final TextView tvFindName;
  /**
   * Parameters are positional and several share a type. A subclass that swaps two StkRecycleView,
   * ImageView or TextView arguments still compiles but binds the wrong views to these fields.
   */
  public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout containerLayout, ImageView ivFindMyLove, ImageView ivFindRecommend,
      ImageView ivNoData, StkLinearLayout llFind, StkRecycleView rvFindImage,
      StkRecycleView rvMyLove, StkRecycleView rvRecommend, StkNestedScrollView sv,
      TextView tvFindDesc, TextView tvFindName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.ivFindMyLove = ivFindMyLove;
    this.ivFindRecommend = ivFindRecommend;
    this.ivNoData = ivNoData;
    this.llFind = llFind;
    this.rvFindImage = rvFindImage;
    this.rvMyLove = rvMyLove;
    this.rvRecommend = rvRecommend;
    this.sv = sv;
    this.tvFindDesc = tvFindDesc;
    this.tvFindName = tvFindName;
  }
}

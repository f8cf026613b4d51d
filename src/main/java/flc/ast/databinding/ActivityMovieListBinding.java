/*
 * Holds the six views of the movie list screen for a generated subclass to fill: the constructor
 * passes the binding component, root and local field count up to ViewDataBinding, then stores each
 * view once, so the fields never change after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Typed references to the movie list layout's id views, each assigned once in the constructor.
 */
public abstract class ActivityMovieListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SmartRefreshLayout freshLayout;

  @NonNull
  public final ImageView ivMovieListBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final StkRecycleView rvMovieList;

  @NonNull
  public final TextView tvMovieListTitle;

  public ActivityMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, SmartRefreshLayout freshLayout, ImageView ivMovieListBack,
      ImageView ivNoData, StkRecycleView rvMovieList, TextView tvMovieListTitle) {
    // The superclass call has to come first; the views are then taken by position, so passing the
    // two ImageViews in swapped order would still compile but bind the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.freshLayout = freshLayout;
    this.ivMovieListBack = ivMovieListBack;
    this.ivNoData = ivNoData;
    this.rvMovieList = rvMovieList;
    this.tvMovieListTitle = tvMovieListTitle;
  }
}

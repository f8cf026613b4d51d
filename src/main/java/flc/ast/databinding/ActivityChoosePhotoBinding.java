/*
 * Typed references to the photo-picking layout's views: the included top bar's binding, a next
 * button, a relative container, a recycler list for photos and a tips text view. The fields are
 * final and set once in the constructor, which receives them from the generated subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityChoosePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopPartBinding topPart;

  @NonNull
  public final ImageView next;

  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final StkRecycleView rvPhoto;

  @NonNull
  public final TextView tvPhotoDataTips;

  /**
   * The generated subclass passes 1 as the local field count, for topPart, its single observed
   * field.
   */
  public ActivityChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopPartBinding topPart, ImageView next, StkRelativeLayout container,
      StkRecycleView rvPhoto, TextView tvPhotoDataTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topPart = topPart;
    this.next = next;
    this.container = container;
    this.rvPhoto = rvPhoto;
    this.tvPhotoDataTips = tvPhotoDataTips;
  }
}

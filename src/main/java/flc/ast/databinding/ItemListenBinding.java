/*
 * Holds a listen list item's views, a nested StkRecycleView and a name TextView, as public final
 * fields. They are stored after the base ViewDataBinding is initialised with the component, root
 * and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemListenBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView itemListView;
  @NonNull
  public final TextView itemNameText;
  public ItemListenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView itemListView, TextView itemNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemListView = itemListView;
    this.itemNameText = itemNameText;
  }
}

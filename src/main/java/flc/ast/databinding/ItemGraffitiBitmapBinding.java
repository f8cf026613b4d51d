/*
 * Stores the bound GraffitiBitmapBean in mBitmapItem for a graffiti bitmap item's binding; the
 * subclass reads it on rebind.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.GraffitiBitmapBean;

public abstract class ItemGraffitiBitmapBinding extends ViewDataBinding {
  @Bindable
  public GraffitiBitmapBean mBitmapItem;
  public ItemGraffitiBitmapBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Stores the bound GraffitiColorBean in mColorItem for a graffiti color item's binding; the
 * subclass reads it on rebind.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.GraffitiColorBean;

public abstract class ItemGraffitiColorBinding extends ViewDataBinding {
  @Bindable
  public GraffitiColorBean mColorItem;
  public ItemGraffitiColorBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

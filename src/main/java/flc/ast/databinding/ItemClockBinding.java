/*
 * Stores the bound ClockBean in mClock for a clock list item's binding; the subclass reads it when
 * it rebinds.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.ClockBean;

public abstract class ItemClockBinding extends ViewDataBinding {
  @Bindable
  public ClockBean mClock;
  public ItemClockBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

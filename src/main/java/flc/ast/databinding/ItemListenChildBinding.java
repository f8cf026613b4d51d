/*
 * Declares the bindable ListenChildBean that the generated child item binding reads its icon and
 * name from on each rebind.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.ListenBean;

public abstract class ItemListenChildBinding extends ViewDataBinding {

    @Bindable
    public ListenBean.ListenChildBean item;

    public ItemListenChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Declares the bindable StkResourceBean that the generated item binding reads its name,
 * description and first thumbnail from.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResourceBean;

public abstract class ItemMyLoveBinding extends ViewDataBinding {

    @Bindable
    public StkResourceBean resource;

    public ItemMyLoveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Declares the bindable StkResourceBean that the generated recommend item binding reads its name
 * and first thumbnail from on each rebind.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResourceBean;

public abstract class ItemRecommendBinding extends ViewDataBinding {

    @Bindable
    public StkResourceBean resource;

    public ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

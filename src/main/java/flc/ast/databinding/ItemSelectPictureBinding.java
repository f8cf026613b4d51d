/*
 * Declares the bindable SelectPictureBean whose path the generated select picture item binding
 * hands to Glide on each rebind.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.SelectPictureBean;

public abstract class ItemSelectPictureBinding extends ViewDataBinding {

    @Bindable
    public SelectPictureBean item;

    public ItemSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

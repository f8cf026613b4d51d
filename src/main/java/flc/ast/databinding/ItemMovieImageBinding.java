package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMovieImageBinding extends ViewDataBinding {

    /**
     * Image URL of the cell, set by setVariable with id 14.
     */
    @Bindable
    public String url;

    public ItemMovieImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

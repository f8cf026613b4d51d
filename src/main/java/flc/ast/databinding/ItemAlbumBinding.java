/*
 * Base for the album item binding; it receives the album image and selector views but keeps
 * neither, passing only the root and field count upward.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemAlbumBinding extends ViewDataBinding {

    public ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivAlbumImage
        , ImageView ivSelector
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import dshark.fomat.tranf.R;

import flc.ast.databinding.ItemAlbumBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Grid cell of a device image; the check mark shows on the checked item. ItemAlbumBinding keeps no
 * view fields, so the views are read from the holder by id.
 */
public class AlbumAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemAlbumBinding> {

    public AlbumAdapter() {
        super(R.layout.item_album, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemAlbumBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ImageView ivAlbumImage = holder.getView(R.id.ivAlbumImage);
        Glide.with(getContext()).load(item.getPath()).into(ivAlbumImage);
        holder.setVisible(R.id.ivSelector, item.isChecked());
    }
}

/*
 * Binds each TransferBean to a row: Glide loads the record's url into the image view, and its
 * name, format and size fill three text views, the last two behind fixed labels.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import dshark.fomat.tranf.R;

import flc.ast.bean.TransferBean;
import flc.ast.databinding.ItemProcessStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TransferAdapter extends BaseDBRVAdapter<TransferBean, ItemProcessStyleBinding> {
    public TransferAdapter() {
        super(R.layout.item_process_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemProcessStyleBinding> holder, TransferBean item) {
        super.convert(holder, item);
        ItemProcessStyleBinding dataBinding = holder.getDataBinding();
        // The load is tied to the image view's context, so Glide follows that context's lifecycle.
        Glide.with(dataBinding.ivImage.getContext()).load(item.url).into(dataBinding.ivImage);
        dataBinding.tvName.setText(item.name);
        dataBinding.tvFormat.setText("格式：" + item.format);
        dataBinding.tvSize.setText("大小：" + item.size);
    }
}

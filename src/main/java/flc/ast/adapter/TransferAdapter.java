package flc.ast.adapter;

import android.support.v4.media.e;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import dshark.fomat.tranf.R;

import flc.ast.bean.TransferBean;
import flc.ast.databinding.ItemProcessStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Binds one conversion record: a Glide-loaded thumbnail from url, the name, and the format and
 * size, each with its label.
 */
public class TransferAdapter extends BaseDBRVAdapter<TransferBean, ItemProcessStyleBinding> {
    public TransferAdapter() {
        super(R.layout.item_process_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemProcessStyleBinding> baseDataBindingHolder, TransferBean jianJieBean) {
        super.convert(baseDataBindingHolder, jianJieBean);
        ItemProcessStyleBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // Glide is tied to the item view's context, so loads follow that view's lifecycle.
        Glide.with(dataBinding.ivPic.getContext()).load(jianJieBean.url).into(dataBinding.ivPic);
        dataBinding.tvName.setText(jianJieBean.name);
        dataBinding.tvStyle.setText(e.a("格式：").append(jianJieBean.format).toString());
        dataBinding.tvSize.setText(e.a("大小：").append(jianJieBean.size).toString());
    }
}

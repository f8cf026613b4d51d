/*
 * Shows ListenBean groups as rows, each with its title and a nested four-column grid of its child
 * items. On every bind, the outer adapter's item click listener is handed to that row's nested
 * grid.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import dshark.fomat.tranf.R;

import flc.ast.bean.ListenBean;
import flc.ast.databinding.ItemListenBinding;
import flc.ast.databinding.ItemListenChildBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ListenAdapter extends BaseDBRVAdapter<ListenBean, ItemListenBinding> {
    public ListenAdapter() {
        super(R.layout.item_listen, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemListenBinding> holder, ListenBean item) {
        super.convert(holder, item);
        ItemListenBinding dataBinding = holder.getDataBinding();
        dataBinding.itemNameText.setText(item.title);
        dataBinding.itemListView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // A new ListenChildAdapter is created on every bind, so a recycled row never keeps the
        // previous group's children.
        BaseQuickAdapter<ListenBean.ListenChildBean, BaseDataBindingHolder<ItemListenChildBinding>> adapter = new ListenChildAdapter();
        dataBinding.itemListView.setAdapter(adapter);
        adapter.setList(item.childList);
        // The listener is read when the row binds, so it must be set on this adapter before rows
        // bind. A child click reports the inner adapter and the child's position, not the group's.
        adapter.setOnItemClickListener(getOnItemClickListener());
    }
}

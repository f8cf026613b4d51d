/*
 * Binds ListenBean.ListenChildBean entries into item_listen_child rows; ListenAdapter creates one
 * of these for each group row to fill its nested grid.
 */
package flc.ast.adapter;

import dshark.fomat.tranf.R;

import flc.ast.bean.ListenBean;
import flc.ast.databinding.ItemListenChildBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ListenChildAdapter extends BaseDBRVAdapter<ListenBean.ListenChildBean, ItemListenChildBinding> {
    public final static int DEFAULT_TYPE = 0;

    public ListenChildAdapter() {
        super(R.layout.item_listen_child, 11);
    }
}

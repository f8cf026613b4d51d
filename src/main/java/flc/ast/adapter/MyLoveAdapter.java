/*
 * Lists StkResourceBean items with the item_my_love row layout; BaseDBRVAdapter performs all
 * inflation and binding.
 */
package flc.ast.adapter;

import dshark.fomat.tranf.R;

import flc.ast.databinding.ItemMyLoveBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class MyLoveAdapter extends BaseDBRVAdapter<StkResourceBean, ItemMyLoveBinding> {
    public final static int DEFAULT_TYPE = 0;

    public MyLoveAdapter() {
        super(R.layout.item_my_love, 16);
    }
}

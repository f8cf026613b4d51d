/*
 * Binds SelectPictureBean items into item_select_picture rows, with all inflation and per-row
 * binding handled by BaseDBRVAdapter.
 */
package flc.ast.adapter;

import dshark.fomat.tranf.R;

import flc.ast.bean.SelectPictureBean;
import flc.ast.databinding.ItemSelectPictureBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectPictureAdapter extends BaseDBRVAdapter<SelectPictureBean, ItemSelectPictureBinding> {
    public final static int DEFAULT_TYPE = 0;

    public SelectPictureAdapter() {
        super(R.layout.item_select_picture, 22);
    }
}

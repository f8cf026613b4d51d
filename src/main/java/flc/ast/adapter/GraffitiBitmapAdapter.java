/*
 * Shows GraffitiBitmapBean items in item_graffiti_bitmap rows; the layout id and the number 7 go
 * unchanged to BaseDBRVAdapter, which does the binding.
 */
package flc.ast.adapter;

import dshark.fomat.tranf.R;

import flc.ast.bean.GraffitiBitmapBean;
import flc.ast.databinding.ItemGraffitiBitmapBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class GraffitiBitmapAdapter extends BaseDBRVAdapter<GraffitiBitmapBean, ItemGraffitiBitmapBinding> {
    public GraffitiBitmapAdapter() {
        super(R.layout.item_graffiti_bitmap, 7);
    }
}

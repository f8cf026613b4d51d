/*
 * Lists GraffitiColorBean items with the item_graffiti_color row layout, relying entirely on
 * BaseDBRVAdapter to inflate and bind each row.
 */
package flc.ast.adapter;

import dshark.fomat.tranf.R;

import flc.ast.bean.GraffitiColorBean;
import flc.ast.databinding.ItemGraffitiColorBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class GraffitiColorAdapter extends BaseDBRVAdapter<GraffitiColorBean, ItemGraffitiColorBinding> {
    public final static int DEFAULT_TYPE = 0;

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, 8);
    }
}

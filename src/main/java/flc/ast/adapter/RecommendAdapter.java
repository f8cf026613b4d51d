/*
 * Lists StkResourceBean items in item_recommend rows; it takes the same item type as MyLoveAdapter
 * but uses a different row layout.
 */
package flc.ast.adapter;

import dshark.fomat.tranf.R;

import flc.ast.databinding.ItemRecommendBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class RecommendAdapter extends BaseDBRVAdapter<StkResourceBean, ItemRecommendBinding> {
    public final static int DEFAULT_TYPE = 0;

    public RecommendAdapter() {
        super(R.layout.item_recommend, 19);
    }
}

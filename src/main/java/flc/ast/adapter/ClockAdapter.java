/*
 * Binds ClockBean items into rows inflated from the item_clock layout, leaving all inflation and
 * binding to BaseDBRVAdapter.
 */
package flc.ast.adapter;

import dshark.fomat.tranf.R;

import flc.ast.bean.ClockBean;
import flc.ast.databinding.ItemClockBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ClockAdapter extends BaseDBRVAdapter<ClockBean, ItemClockBinding> {
    public ClockAdapter() {
        super(R.layout.item_clock, 3);
    }
}

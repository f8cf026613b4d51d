/*
 * Shows SelectMediaEntity items from the picture-select library in item_phone_picture rows, with
 * BaseDBRVAdapter doing the inflation and binding.
 */
package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import dshark.fomat.tranf.R;

import flc.ast.databinding.ItemPhonePictureBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhonePictureAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemPhonePictureBinding> {
    public final static int DEFAULT_TYPE = 0;

    public PhonePictureAdapter() {
        super(R.layout.item_phone_picture, 17);
    }
}

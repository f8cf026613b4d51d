/*
 * Shows one image loaded by Glide from the static photoUrl, with photoTitle as its heading.
 * Callers set both before starting this screen, and tapping the heading returns to the previous
 * screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoDetailBinding;

import stark.common.basic.event.EventStatProxy;

public class PhotoDetailActivity extends BaseAc<ActivityPhotoDetailBinding> {

    /**
     * Read only once in initView, so changing these later does not update a screen that is already
     * open.
     */
    public static String photoUrl;
    public static String photoTitle;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.titleText.setText(photoTitle);

        Glide.with(mContext).load(photoUrl).into(mDataBinding.photo);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_detail;
    }
}

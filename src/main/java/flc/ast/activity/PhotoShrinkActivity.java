/*
 * Lets the user pick a photo, shows its pixel size, and scales it to a typed width and height no
 * larger than the original before opening the preview. onActivityResult decodes the photo into
 * mPhoto to read its dimensions, while Glide loads the same path into the cover view for display.
 * The next button checks, in order, that a photo exists, that both fields are non-empty and
 * non-zero, and that neither value exceeds the original size. It then sends the scaled bitmap and
 * the shrink mode flags to PreviewShrinkActivity through static fields.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoShrinkBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

//图片缩放
public class PhotoShrinkActivity extends BaseAc<ActivityPhotoShrinkBinding> {
    //进入相册
    private final int ENTER_CHOOSE_PHOTO_CODE = 400;
    /**
     * Path from the picker; null until a photo returns, and the next button checks this first.
     */
    private String path;
    private Bitmap mPhoto;
    /**
     * Original size in pixels, set on each pick and used as the upper limit for the typed values.
     */
    private int width;
    private int height;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_shrink;
    }

    @Override
    public void initView() {

        mDataBinding.itemTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.rlContainer);
        mDataBinding.itemTopPart.tvTitle.setText("图片缩放");
        // The cover image and the photo area both open the picker, so tapping a chosen photo
        // replaces it.
        mDataBinding.ivCover.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.rlPhoto.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            path = data.getStringExtra("path");
            //创建bitmap资源
            mPhoto = ImageUtils.getBitmap(path);
            mDataBinding.ivCover.setVisibility(View.VISIBLE);
            Glide.with(mDataBinding.ivCover.getContext()).load(path).into(mDataBinding.ivCover);
            // Read from the decoded bitmap, not the view, so these are the source pixel sizes.
            width = mPhoto.getWidth();
            height = mPhoto.getHeight();
            mDataBinding.tvWidth.setText("宽:" + width);
            mDataBinding.tvHeight.setText("高:" + height);
        }
    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()) {
           case R.id.ivCover:
           case R.id.rlPhoto:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.please_first_choose_photo_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                ChoosePhotoActivity.hasPermission = true;
                                startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                            }
                        })
                        .request();
                break;
            case R.id.ivNext:
                if (path == null) {
                    ToastUtils.showShort("请先选择图片");
                    return;
                }
                // Rejects an empty or zero entry in either field before any size comparison.
                if (mDataBinding.etHeight.getText().toString().trim().equals("") || Integer.parseInt(mDataBinding.etHeight.getText().toString().trim()) == 0|| mDataBinding.etWidth.getText().toString().trim().equals("") || Integer.parseInt(mDataBinding.etWidth.getText().toString().trim()) == 0) {
                    ToastUtils.showShort("设置数据不能为空或为0");
                    return;
                }
                // Equal values pass: for a 1080 by 1920 photo, 1080 by 960 is accepted, while 1200
                // by 960 shows the toast.
                if (width >= Integer.parseInt(mDataBinding.etWidth.getText().toString().trim()) && height >= Integer.parseInt(mDataBinding.etHeight.getText().toString().trim())) {
                    //进行缩放处理
                    // An empty bitmap hands null to the preview; otherwise the last argument turns
                    // on filtering while scaling.
                    PreviewShrinkActivity.bitmap = (mPhoto == null || mPhoto.getWidth() == 0 || mPhoto.getHeight() == 0) ? null : Bitmap.createScaledBitmap(mPhoto,Integer.parseInt(mDataBinding.etWidth.getText().toString()),Integer.parseInt(mDataBinding.etHeight.getText().toString()), true);
                    // Shrink mode on and radius mode off, so the preview treats the bitmap as a
                    // scaled image.
                    PreviewShrinkActivity.isShrink = true;
                    PreviewShrinkActivity.isRadius = false;
                    startActivity(PreviewShrinkActivity.class);
                } else {
                    ToastUtils.showShort("设置的数据必须小于尺寸的大小");
                }
                break;
        }
    }

}

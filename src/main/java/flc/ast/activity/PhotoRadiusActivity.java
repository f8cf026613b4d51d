/*
 * Lets the user pick a photo, round its corners with a seek bar, and send the result to the
 * preview screen. Permission is asked before the picker opens. onActivityResult decodes the
 * returned path into the original bitmap and draws a rounded copy at the current slider value.
 * Each slider move builds the rounded copy again from that original. The next button sends the
 * latest rounded bitmap and the radius mode flags through static fields of PreviewShrinkActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoRadiusBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 图片圆角
 */
public class PhotoRadiusActivity extends BaseAc<ActivityPhotoRadiusBinding> {
    //进入相册
    private final int ENTER_CHOOSE_PHOTO_CODE = 400;
    /**
     * Latest rounded copy; this, not the original, is what goes to the preview.
     */
    private Bitmap mRadiusBitmap;
    /**
     * Last slider value, kept so that a photo picked after the slider has moved is rounded with it
     * at once.
     */
    private int mSize;
    /**
     * Set only after a photo is decoded; before that, slider moves just record the size.
     */
    private boolean mHasPhoto;
    private String mPath;
    /**
     * Decoded original, never rounded itself, so every new radius starts from the unchanged image.
     */
    private Bitmap bitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_radius;
    }

    @Override
    public void initView() {
        mHasPhoto = false;
        mSize = 0;
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.rlContainer);

        mDataBinding.itemTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.itemTopPart.tvTitle.setText("图片圆角");
        mDataBinding.rlPhoto.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.sbCornerSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int newSize, boolean fromUser) {
                mSize = newSize;
                if (mHasPhoto) {
                    // Rounds from the original each time, so moving to 40 and then to 10 gives a
                    // radius of 10, not both applied.
                    mRadiusBitmap = ImageUtils.toRoundCorner(bitmap, newSize);
                    mDataBinding.ivCover.setImageBitmap(mRadiusBitmap);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            mPath = data.getStringExtra("path");
            bitmap = ImageUtils.getBitmap(mPath);
            mDataBinding.ivCover.setVisibility(View.VISIBLE);
            mHasPhoto = true;
            // Uses the stored slider value, so a slider already at 25 shows corners of 25 right
            // away.
            mRadiusBitmap = ImageUtils.toRoundCorner(bitmap, mSize);
            mDataBinding.ivCover.setImageBitmap(mRadiusBitmap);

        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rlPhoto:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.please_first_choose_photo_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                ChoosePhotoActivity.hasPermission = true;
                                startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class),ENTER_CHOOSE_PHOTO_CODE);
                            }
                        })
                        .request();
                   break;
            case R.id.ivNext:
               // mPath becomes non-null only after a successful pick, so it gates the preview.
               if(mPath!=null){
                   // Both flags are written every time so the preview does not keep a mode set by
                   // another screen.
                   PreviewShrinkActivity.isRadius = true;
                   PreviewShrinkActivity.isShrink = false;
                   PreviewShrinkActivity.bitmap = mRadiusBitmap;
                   startActivity(PreviewShrinkActivity.class);
               }else {
                   ToastUtils.showShort("请先选择图片");
               }

                break;
        }
    }

}

/*
 * Combines picking a target format and an image on one screen, then passes both to
 * PreviewFormatActivity. Four format labels act as a single-choice group. Clicking one resets all
 * of them to white through clearSelector, paints the clicked one yellow and stores its code in
 * formatType. The image is chosen through ChoosePhotoActivity after a permission request, either
 * by tapping the photo area or the cover preview, and the returned path is shown with Glide.
 * Moving on needs a chosen path, and the format code and decoded image travel through static
 * fields of the preview screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFormatChargeBinding;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class FormatChargeActivity extends BaseAc<ActivityFormatChargeBinding> {

    /**
     * Request code sent to the picker; onActivityResult does not check it.
     */
    private final int ENTER_CHOOSE_PHOTO_CODE = 200;
    /**
     * Starts at 1 even though no label is highlighted until the user clicks one.
     */
    private int formatType = 1;//1-png jpg jpeg webg进行选取保存
    private String path;

    @Override
    public int onCreate() {
        return R.layout.activity_format_charge;
    }

    @Override
    public void initData() {

    }

    /**
     * Resets all four labels so that only the one painted afterwards shows as selected.
     */
    private void clearSelector() {
        mDataBinding.tvJpg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tvPng.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tvJpeg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tvWebp.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void initView() {
        mDataBinding.itemTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.itemTopPart.tvTitle.setText("格式转换");
        mDataBinding.photo.setOnClickListener(this);
        mDataBinding.tvPng.setOnClickListener(this);
        mDataBinding.tvJpg.setOnClickListener(this);
        mDataBinding.tvJpeg.setOnClickListener(this);
        mDataBinding.tvWebp.setOnClickListener(this);
        mDataBinding.next.setOnClickListener(this);
        mDataBinding.ivCover.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            path = data.getStringExtra("path");
            mDataBinding.ivCover.setVisibility(View.VISIBLE);
            Glide.with(mDataBinding.ivCover.getContext()).load(path).into(mDataBinding.ivCover);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Codes follow the same mapping that ChooseFormatActivity displays: 1 png, 2 jpg, 3 jpeg,
        // 4 webp.
        if (id == R.id.tvJpeg) {
            clearSelector();
            formatType = 3;
            mDataBinding.tvJpeg.setBackgroundColor(Color.parseColor("#F8D912"));
        } else if (id == R.id.tvJpg) {
            clearSelector();
            formatType = 2;
            mDataBinding.tvJpg.setBackgroundColor(Color.parseColor("#F8D912"));
        } else if (id == R.id.tvPng) {
            clearSelector();
            formatType = 1;
            mDataBinding.tvPng.setBackgroundColor(Color.parseColor("#F8D912"));
        } else if (id == R.id.tvWebp) {
            clearSelector();
            formatType = 4;
            mDataBinding.tvWebp.setBackgroundColor(Color.parseColor("#F8D912"));
        } else if (id == R.id.ivCover || id == R.id.rlPhoto) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.please_first_choose_photo_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Must be set before the picker starts, since its grid only loads when
                        // this flag is true.
                        ChoosePhotoActivity.hasPermission = true;
                        startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                    }
                }).request();
        } else if (id == R.id.ivNext) {
            // A chosen format alone is not enough; without a path the user is only warned.
            if (path == null) {
                ToastUtils.showShort("请先选择图片");
            } else {
                PreviewFormatActivity.previewType = formatType;
                File file = FileUtils.getFileByPath(path);
                // Decoded at full size, and a path that yields no file gives the preview a null
                // bitmap.
                PreviewFormatActivity.previewBitmap = file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
                startActivity(PreviewFormatActivity.class);
            }
        }
    }
}

/*
 * Shows the target format chosen elsewhere, lets the user pick one image through
 * ChoosePhotoActivity, and hands the format code and the decoded image to PreviewFormatActivity.
 * The format code arrives through the static formatType, which must be set before this screen
 * starts. The image path comes back as the "path" extra of the picker's result and is kept until
 * the user moves on. Both hand-offs to the next screen go through static fields rather than intent
 * extras.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityChooseFormatBinding;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class ChooseFormatActivity extends BaseAc<ActivityChooseFormatBinding> {
    /**
     * Format code read once in initData: 1 shows png, 2 jpg, 3 jpeg, and any other value, such as
     * 0 or 4, falls to webp.
     */
    public static int formatType;

    private final int ENTER_CHOOSE_PHOTO_CODE = 300;
    private String path;

    @Override
    public void initData() {
        if (formatType == 1) {
            mDataBinding.tvFormat.setText("png");
        } else if (formatType == 2) {
            mDataBinding.tvFormat.setText("jpg");
        } else if (formatType == 3) {
            mDataBinding.tvFormat.setText("jpeg");
        } else {
            mDataBinding.tvFormat.setText("webp");
        }
    }

    @Override
    public void initView() {
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.topPart.tvTitle.setText("格式转换");
        mDataBinding.photo.setOnClickListener(this);
        mDataBinding.next.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any request code is accepted as long as the result is OK, and a later pick replaces
            // the earlier path.
            path = data.getStringExtra("path");

            mDataBinding.cover.setVisibility(View.VISIBLE);
            Glide.with(mDataBinding.cover.getContext()).load(path).into(mDataBinding.cover);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivNext) {
            // Without a returned path there is nothing to decode, so the user is only told to pick
            // an image.
            if (path == null) {
                ToastUtils.showShort("请先选择图片");
            } else {
                PreviewFormatActivity.previewType = formatType;
                File file = FileUtils.getFileByPath(path);
                // The whole file is decoded at full size on the main thread, and if the path
                // yields no file the preview gets a null bitmap.
                PreviewFormatActivity.previewBitmap = file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
                startActivity(PreviewFormatActivity.class);
            }
        } else if (id == R.id.rlPhoto) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.please_first_choose_photo_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Set before launch because the picker only fills its grid when this flag
                        // is true.
                        ChoosePhotoActivity.hasPermission = true;
                        startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                    }
                }).request();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_choose_format;
    }
}

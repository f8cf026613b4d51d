/*
 * Lets the user pick an image, choose a quality with a seek bar, see an estimated compressed size,
 * and then open PreviewCompressActivity with the compressed result. The seek bar drives two values
 * at once. mQuality is used as the JPEG quality when compressing, and mResolutionScale scales the
 * original file length into the estimate. Picking an image shows its real size and recomputes the
 * estimate from the current quality. On the next tap the image is JPEG-encoded in memory and
 * decoded back, so the preview shows the quality loss, and the result is passed through a static
 * field.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoCompressBinding;

import java.io.ByteArrayOutputStream;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PhotoCompressActivity extends BaseAc<ActivityPhotoCompressBinding> {

    /**
     * Request code for the picker; results are accepted without checking it.
     */
    private final int ENTER_CHOOSE_PHOTO_CODE = 400;
    /**
     * Set to 50 in initView, then follows the seek bar progress directly; Bitmap.compress reads it
     * as a quality from 0 to 100.
     */
    private int mQuality;
    /**
     * Scale factor for the size estimate, mapped into the 0.1 to 1 range; it stays 1 until the
     * seek bar moves or an image is picked.
     */
    private float mResolutionScale = 1;
    private String path;
    /**
     * Progress upper bound handed to ProgressConvertUtil when turning progress into a scale.
     */
    private static final int MAX_PROGRESS = 90;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mQuality = 50;
        mDataBinding.itemTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        mDataBinding.itemTopPart.tvTitle.setText("图片压缩");
        mDataBinding.ivNext.setOnClickListener(this);

        mDataBinding.rlPhoto.setOnClickListener(this);
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The scale only feeds the size estimate; the actual compression uses mQuality.
                mResolutionScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1f, MAX_PROGRESS);

                // Progress is shown as a percent and reused unchanged as the quality value.
                mDataBinding.tvPercent.setText(progress + "%");
                mQuality = progress;
                updateCompressFileSize();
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            path = data.getStringExtra("path");
            mDataBinding.ivCover.setVisibility(View.VISIBLE);
            Glide.with(mDataBinding.ivCover.getContext()).load(path).into(mDataBinding.ivCover);
            // Shows the original file size next to the estimate for comparison.
            mDataBinding.tvBeforeSize.setText(FileUtils.getSize(path));
            // Recomputes the scale from the current quality because the seek bar may not move
            // after this pick.
            initSize();
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivNext) {
            if (path == null) {
                ToastUtils.showShort("请先选择图片");
            } else {
                // Loads the full image into memory on the main thread before compressing.
                Bitmap bitmap = ImageUtils.getBitmap(path);
                // JPEG-compress the picked image with the chosen quality
                byte[] bytes;
                // When the bitmap is empty, nothing is compressed and the preview receives null.
                if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                    bytes = null;
                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Always encodes as JPEG, whatever the source format was.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, mQuality, stream);
                    bytes = stream.toByteArray();
                }
                // Decoding the bytes again yields a bitmap that carries the artifacts of the
                // chosen quality.
                PreviewCompressActivity.previewBitmap = (bytes == null || bytes.length == 0) ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                startActivity(PreviewCompressActivity.class);
            }
        } else if (id == R.id.rlPhoto) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.please_first_choose_photo_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Set before launching so the picker loads its image grid.
                        ChoosePhotoActivity.hasPermission = true;
                        startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                    }
                }).request();
        }
    }

    /**
     * Derives the scale from mQuality, which holds the last seek bar progress, or 50 before any
     * move.
     */
    private void initSize() {
        mResolutionScale = ProgressConvertUtil.progress2value(mQuality, 0.1f, 1f, MAX_PROGRESS);
        updateCompressFileSize();
    }

    private void updateCompressFileSize() {
        // A linear estimate, not the real JPEG size. For example, a file length of 2,000,000 with
        // scale 0.5 gives 1,000,000, shown with 2 decimals.
        final long fileSize = (long) (FileUtils.getFileLength(path) * mResolutionScale);
        // Formats the byte count with a fitting unit.
        String sizeStr = ConvertUtils.byte2FitMemorySize(fileSize, 2);
        mDataBinding.tvAfterSize.setText(sizeStr);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_compress;
    }
}

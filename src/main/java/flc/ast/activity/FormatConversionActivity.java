/*
 * Shows the first selected picture, reports its detected image type, and lets the user pick JPG,
 * PNG or WebP as the target before opening the preview screen. initView reads the file type
 * synchronously, then loads a downscaled bitmap in the background through RxUtil and keeps it in
 * tmpBitmap. The three format clicks recolour the option cards and store a numeric code in
 * formatType. Confirming passes tmpBitmap and formatType through static fields of
 * PreviewFormatActivity. The caller must fill the static formatConversionPaths list before this
 * activity starts.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.bean.SelectPictureBean;
import flc.ast.databinding.ActivityFormatConversionBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class FormatConversionActivity extends BaseAc<ActivityFormatConversionBinding> implements View.OnClickListener {

    /**
     * Must be non-empty when the activity starts. Only entry 0 is read, both for the type label
     * and for the background load.
     */
    public static List<SelectPictureBean> formatConversionPaths;
    /**
     * Set to 2, 1 or 4 by the JPG, PNG and WebP clicks. The default of 2 matches the JPG option
     * that initData highlights, so confirming without a click sends 2.
     */
    private int formatType = 2;
    /**
     * Stays null until the background load delivers a bitmap, so confirming before that hands null
     * to the preview.
     */
    private Bitmap tmpBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_format_conversion;
    }

    /**
     * Resets the card background and label colour of all three options, so that each format click
     * can then recolour only the option it chose.
     */
    private void initControl() {
        mDataBinding.cvFormatJPG.setCardBackgroundColor(Color.parseColor(""));
        mDataBinding.cvFormatPNG.setCardBackgroundColor(Color.parseColor(""));
        mDataBinding.cvFormatWebp.setCardBackgroundColor(Color.parseColor(""));
        mDataBinding.tvFormatJPG.setTextColor(Color.parseColor(""));
        mDataBinding.tvFormatPNG.setTextColor(Color.parseColor(""));
        mDataBinding.tvFormatWebp.setTextColor(Color.parseColor(""));
    }

    @Override
    public void initData() {
        mDataBinding.cvFormatJPG.setCardBackgroundColor(Color.parseColor(""));
        mDataBinding.tvFormatJPG.setTextColor(Color.parseColor(""));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // If the path yields no File, fileType stays empty and the current-format label is set to
        // an empty string.
        File file = FileUtils.getFileByPath(formatConversionPaths.get(0).path);
        String fileType = "";
        if (file != null) {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                // Detect the image type from the file header
                byte[] header = new byte[12];
                // The 12-byte read only checks that the file has data. An empty file makes read
                // return -1 and leaves fileType empty; otherwise ImageUtils inspects the file
                // itself.
                fileType = (inputStream.read(header) != -1) ? ImageUtils.getImageType(file).getValue() : "";
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        mDataBinding.tvCurrentFormat.setText(fileType.toUpperCase());

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    tmpBitmap = bitmap;
                    mDataBinding.ivFormatConversionImg.setImageBitmap(tmpBitmap);
                    mDataBinding.ivFormatConversionImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                } else {
                    ToastUtils.showShort("图片加载失败");
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // For example, a 1080 x 2400 screen requests 540 x 1200. Glide fits the decoded
                // picture into that size, and this reduced bitmap is what confirm forwards.
                int reqWidth = DensityUtil.getWith(mContext) / 2;
                int reqHeight = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with(mContext).asBitmap().
                            load(ImageUtils.getBitmap(formatConversionPaths.get(0).path)).submit(reqWidth, reqHeight).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    // Interrupted or failed loads go to onError rather than onNext, so the toast
                    // in accept covers only a null result.
                    emitter.onError(e);
                }
            }
        });

        mDataBinding.ivFormatConversionBack.setOnClickListener(this);
        mDataBinding.tvFormatJPG.setOnClickListener(this);
        mDataBinding.tvFormatPNG.setOnClickListener(this);
        mDataBinding.tvFormatWebp.setOnClickListener(this);
        mDataBinding.tvFormatConversionConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any id not listed, including the confirm button, goes to super.onClick; the confirm id
        // is handled in onClickCallback.
        switch (view.getId()) {
            case R.id.ivFormatConversionBack:
                finish();
                break;
            case R.id.tvFormatJPG:
                initControl();
                mDataBinding.cvFormatJPG.setCardBackgroundColor(Color.parseColor(""));
                mDataBinding.tvFormatJPG.setTextColor(Color.parseColor(""));
                formatType = 2;
                mDataBinding.tvTargetFormat.setText(mDataBinding.tvFormatJPG.getText().toString());
                break;
            case R.id.tvFormatPNG:
                initControl();
                mDataBinding.cvFormatPNG.setCardBackgroundColor(Color.parseColor(""));
                mDataBinding.tvFormatPNG.setTextColor(Color.parseColor(""));
                formatType = 1;
                mDataBinding.tvTargetFormat.setText(mDataBinding.tvFormatPNG.getText().toString());
                break;
            case R.id.tvFormatWebp:
                initControl();
                mDataBinding.cvFormatWebp.setCardBackgroundColor(Color.parseColor(""));
                mDataBinding.tvFormatWebp.setTextColor(Color.parseColor(""));
                formatType = 4;
                mDataBinding.tvTargetFormat.setText(mDataBinding.tvFormatWebp.getText().toString());
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvFormatConversionConfirm) {
            // Both static fields must be assigned before startActivity, because
            // PreviewFormatActivity reads them instead of Intent extras.
            PreviewFormatActivity.previewBitmap = tmpBitmap;
            PreviewFormatActivity.previewType = formatType;
            startActivity(new Intent(mContext, PreviewFormatActivity.class));
        }
    }
}

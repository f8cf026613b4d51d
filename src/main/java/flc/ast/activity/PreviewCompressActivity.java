/*
 * Shows a bitmap passed in through a static field, reports its size as a JPEG, and saves it to the
 * album on request. initData loads the saved history list from the "process" preference as JSON.
 * Each successful save adds a TransferBean for the new file and writes the whole list back.
 * Leaving through the top back button before any save opens a confirmation dialog: its confirm
 * button exits and its cancel button closes it. Saving runs in the background behind a progress
 * dialog.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.bean.TransferBean;
import flc.ast.databinding.ActivityPreviewCompressBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PreviewCompressActivity extends BaseAc<ActivityPreviewCompressBinding> {

    //预览图片
    public static Bitmap previewBitmap;

    /**
     * Built anew each time the back dialog opens; onDestroy dismisses whichever one is current.
     */
    private Dialog mOnBackDialog;
    /**
     * Becomes true after the first successful save; from then on, back leaves without asking.
     */
    private boolean isSave;

    /**
     * In-memory copy of the stored history; it must be loaded before a save so the write-back
     * keeps earlier entries.
     */
    private List<TransferBean> transferBeanList;

    private void showOnBackDialog() {
        mOnBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_exit_style, null);
        ImageView ivConfirm = inflate.findViewById(R.id.ivConfirm);
        ImageView ivCancel = inflate.findViewById(R.id.ivCancel);
        // The dialog buttons use this activity as their listener, and onClick below handles them
        // directly.
        ivConfirm.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        mOnBackDialog.setContentView(inflate);
        Window window = mOnBackDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 60 percent of the screen width, for example 648 pixels on a screen 1080
        // pixels wide.
        lp.width = (int) (metrics.widthPixels * 0.6);
        window.setAttributes(lp);
        mOnBackDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview_compress;
    }

    @Override
    public void initView() {

        getStartEvent1(mDataBinding.rlContainer);

        isSave = false;

        transferBeanList = new ArrayList<>();

        mDataBinding.topPart.tvTitle.setText("图片压缩");
        mDataBinding.topPart.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // Cleared first so that loading again does not duplicate entries.
        transferBeanList.clear();
        Type type = new TypeToken<List<TransferBean>>() {
        }.getType();
        List<TransferBean> processBeans = GsonUtils.fromJson(SPUtils.getInstance().getString("process", ""), type);
        // A missing or unreadable preference leaves the list empty instead of failing.
        if (processBeans != null && processBeans.size() != 0) {
            transferBeanList.addAll(processBeans);
        }

        Glide.with(mContext).load(previewBitmap).into(mDataBinding.ivPreviewImage);

        // Encodes the preview in memory as a JPEG at quality 100, as save writes it, to show its
        // size in tvSize.
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(ImageUtils.bitmap2Bytes(previewBitmap, Bitmap.CompressFormat.JPEG, 100).length));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivConfirm:
                onBackPressed();
                break;
            case R.id.ivCancel:
                mOnBackDialog.dismiss();
                break;
            // Any other view goes to the base class click handling.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Only the top back button asks first; the confirm button calls onBackPressed
                // directly.
                if (isSave) {
                    onBackPressed();
                } else {
                    showOnBackDialog();
                }
                break;
            case R.id.ivSave:
                showDialog("保存中...");
                RxUtil.create(new RxUtil.Callback<File>() {
                    @Override
                    public void accept(File file) {
                        dismissDialog();
                        // A null file means the save failed, so nothing is recorded and no toast
                        // is shown.
                        if (file != null) {
                            isSave = true;
                            transferBeanList.add(new TransferBean(file.getName(), file.getPath(), ".jpg", FileUtils.getSize(file), false, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
                            // Writes the full list back under the same key, replacing what was
                            // stored.
                            SPUtils.getInstance().put("process", GsonUtils.toJson(transferBeanList));
                            Toast.makeText(mContext, "已保存到相册", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void doBackground(ObservableEmitter<File> emitter) {
                        emitter.onNext(ImageUtils.save2Album(previewBitmap, Bitmap.CompressFormat.JPEG));
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed so that an open dialog does not outlive the activity window.
        if (mOnBackDialog != null) {
            mOnBackDialog.dismiss();
        }
    }
}

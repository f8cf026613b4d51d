/*
 * Shows a processed bitmap with its pixel size, titling the screen for scaling, rounded corners or
 * cropping, and saves it to the album as JPEG. Callers set bitmap, isShrink and isRadius
 * statically before starting the screen. Each save appends a record to the JSON list under the
 * "process" preference key, which ProcessRecordActivity reads, sorts and edits. Until one save
 * succeeds, the back icon asks for confirmation through a dialog whose buttons are handled in
 * onClick. Other clicks reach onClickCallback through the base class.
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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.reflect.TypeToken;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.bean.TransferBean;
import flc.ast.databinding.ActivityPreviewShrinkBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PreviewShrinkActivity extends BaseAc<ActivityPreviewShrinkBinding> {

    /**
     * Must be non-null by initData, which reads its width and height directly.
     */
    public static Bitmap bitmap;
    /**
     * Checked before isRadius, so when both are true the scaling title wins; when both are false
     * the screen is titled for cropping.
     */
    public static boolean isShrink;
    public static boolean isRadius;
    private Dialog mOnBackDialog;
    /**
     * Becomes true after the first successful save, so back then skips the confirmation dialog.
     */
    private boolean isSave;
    /**
     * In-memory copy of the stored "process" records, which is appended to and rewritten on each
     * save.
     */
    private List<TransferBean> transferBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_shrink;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);

        isSave = false;
        transferBeanList = new ArrayList<>();

        mDataBinding.topPart.ivBack.setOnClickListener(this);

        if (isShrink) {
            mDataBinding.topPart.tvTitle.setText("图片缩放");
        } else if (isRadius) {
            mDataBinding.topPart.tvTitle.setText("图片圆角");
            // The rounded and cropped results are fitted centered, and the scaling case keeps the
            // layout's own scale type.
            mDataBinding.ivPreviewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // INVISIBLE hides the llCenter row for rounded corners but keeps its space in the
            // layout.
            mDataBinding.llCenter.setVisibility(View.INVISIBLE);
        } else {
            mDataBinding.topPart.tvTitle.setText("图片裁剪");
            mDataBinding.ivPreviewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Cleared first so that repeated loads do not duplicate records; a null or empty stored
        // list leaves it empty.
        transferBeanList.clear();
        List<TransferBean> processRecordBeanList = GsonUtils.fromJson(SPUtils.getInstance().getString("process", ""), new TypeToken<List<TransferBean>>() {
        }.getType());
        if (processRecordBeanList != null && processRecordBeanList.size() != 0) {
            transferBeanList.addAll(processRecordBeanList);
        }
        mDataBinding.ivPreviewImage.setImageBitmap(bitmap);
        // For an 800 by 600 bitmap, the labels show 800 and 600 after their prefixes.
        mDataBinding.tvWidth.setText("宽:" + bitmap.getWidth());
        mDataBinding.tvHeight.setText("高:" + bitmap.getHeight());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                mOnBackDialog.dismiss();
                break;
            // The confirm button of the back dialog leaves without saving.
            case R.id.ivConfirm:
                onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(final View view) {
        switch (view.getId()) {
            case R.id.ivBack:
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
                        // A null file means the album write failed, so nothing is recorded and
                        // back still asks for confirmation.
                        if (file != null) {
                            isSave = true;
                            // The extension is fixed to "jpg" because doBackground always
                            // compresses as JPEG.
                            transferBeanList.add(new TransferBean(file.getName(), file.getPath(), "jpg", FileUtils.getSize(file), false, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
                            // The whole list is rewritten under the key that ProcessRecordActivity
                            // loads.
                            SPUtils.getInstance().put("process", GsonUtils.toJson(transferBeanList));
                            Toast.makeText(mContext, "已保存到相册", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void doBackground(ObservableEmitter<File> emitter) {
                        emitter.onNext(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG));
                    }
                });
                break;
        }
    }

    /**
     * Creates a new centered dialog on each call at 60% of the screen width; for example, 720 px
     * gives 432 px.
     */
    private void showOnBackDialog() {
        mOnBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_exit_style, null);
        ImageView ivConfirm = dialogView.findViewById(R.id.ivConfirm);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        ivConfirm.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        mOnBackDialog.setContentView(dialogView);
        Window dialogWindow = mOnBackDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.6);
        dialogWindow.setAttributes(params);
        mOnBackDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed only if it was ever created by the back icon.
        if (mOnBackDialog != null) {
            mOnBackDialog.dismiss();
        }
    }
}

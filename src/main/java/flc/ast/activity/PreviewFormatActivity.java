/*
 * Shows a bitmap in the image format chosen by the caller and saves it to the photo album,
 * appending a record to a JSON list kept in preferences under "format". Callers set previewType
 * and previewBitmap before starting the screen. initView maps previewType to the format label and
 * extension, and initData loads the stored records and draws the bitmap. Until one save succeeds,
 * the back icon asks for confirmation through a small dialog. The dialog's two buttons are handled
 * in onClick; other clicks go to the base class, and onClickCallback handles the back and save
 * icons.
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
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.bean.TransferBean;
import flc.ast.databinding.ActivityPreviewFormatBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PreviewFormatActivity extends BaseAc<ActivityPreviewFormatBinding> {

    /**
     * Selects the output: 1 is png, 2 is jpg, 3 is jpeg and 4 is webp; any other value leaves
     * format null and still saves as JPEG.
     */
    public static int previewType;
    /**
     * Handed over statically by the caller; it is drawn in initData and compressed on save.
     */
    public static Bitmap previewBitmap;
    /**
     * Extension text written into each new record; it is null when previewType is outside 1 to 4.
     */
    private String format;
    private Dialog mOnBackDialog;
    /**
     * Becomes true after the first successful save, so the back icon then leaves without the
     * confirmation dialog.
     */
    private boolean isSave;
    /**
     * In-memory copy of the stored "format" records; a save appends to it and rewrites the whole
     * list.
     */
    private List<TransferBean> transferBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_format;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);

        isSave = false;
        transferBeanList = new ArrayList<>();

        mDataBinding.topPart.tvTitle.setText("预览");

        mDataBinding.topPart.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        // The label and the recorded extension come from the same branch, so the text shown always
        // matches what gets recorded.
        if (previewType == 1) {
            mDataBinding.tvFormat.setText("当前图片格式：" + "png");
            format = "png";
        } else if (previewType == 2) {
            mDataBinding.tvFormat.setText("当前图片格式：" + "jpg");
            format = "jpg";
        } else if (previewType == 3) {
            mDataBinding.tvFormat.setText("当前图片格式：" + "jpeg");
            format = "jpeg";
        } else if (previewType == 4) {
            mDataBinding.tvFormat.setText("当前图片格式：" + "webp");
            format = "webp";
        }
    }

    @Override
    public void initData() {
        // Cleared first so that a repeated initData call does not duplicate the stored records.
        transferBeanList.clear();
        List<TransferBean> formatRecordBeanList = GsonUtils.fromJson(SPUtils.getInstance().getString("format", ""), new TypeToken<List<TransferBean>>() {
        }.getType());
        // A null or empty result from the stored JSON leaves the list empty, and the first save
        // starts it.
        if (formatRecordBeanList != null && formatRecordBeanList.size() != 0) {
            transferBeanList.addAll(formatRecordBeanList);
        }
        Glide.with(mContext).load(previewBitmap).into(mDataBinding.ivPreviewImage);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // These two ids belong to the back dialog, whose buttons use this activity as their
            // listener.
            case R.id.ivCancel:
                mOnBackDialog.dismiss();
                break;
            // Confirming leaves the screen without saving.
            case R.id.ivConfirm:
                onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // After a successful save there is nothing to lose, so the screen closes at once.
                if (isSave) {
                    onBackPressed();
                } else {
                    showOnBackDialog();
                }
                break;
            case R.id.ivSave:
                // The progress dialog is dismissed in accept whether or not a file came back.
                showDialog("保存中...");
                // doBackground writes the album file and emits it, and accept receives that file
                // to update the records and the UI.
                RxUtil.create(new RxUtil.Callback<File>() {
                    @Override
                    public void accept(File file) {
                        dismissDialog();
                        // A null file means the album write failed; no record is added, no toast
                        // appears, and isSave stays false so back still asks.
                        if (file != null) {
                            isSave = true;
                            // The timestamp uses the same pattern that the record list parses when
                            // it sorts.
                            transferBeanList.add(new TransferBean(file.getName(), file.getPath(), format, FileUtils.getSize(file), false, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
                            // The full list is serialized again, so the preference holds the
                            // earlier records plus the new one.
                            SPUtils.getInstance().put("format", GsonUtils.toJson(transferBeanList));
                            Toast.makeText(mContext, "已保存到相册", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void doBackground(ObservableEmitter<File> emitter) {
                        File file = null;
                        // Both jpg (2) and jpeg (3) use JPEG compression, and only the recorded
                        // extension tells them apart.
                        if (previewType == 1) {
                            file = ImageUtils.save2Album(previewBitmap, Bitmap.CompressFormat.PNG);
                        } else if (previewType == 2) {
                            file = ImageUtils.save2Album(previewBitmap, Bitmap.CompressFormat.JPEG);
                        } else if (previewType == 3) {
                            file = ImageUtils.save2Album(previewBitmap, Bitmap.CompressFormat.JPEG);
                        } else if (previewType == 4) {
                            file = ImageUtils.save2Album(previewBitmap, Bitmap.CompressFormat.WEBP);
                        } else {
                            file = ImageUtils.save2Album(previewBitmap, Bitmap.CompressFormat.JPEG);
                        }
                        emitter.onNext(file);
                    }
                });
                break;
        }
    }

    /**
     * Builds a new centered dialog on each call at 60% of the screen width; for example, a 1080 px
     * screen gives 648 px. Its buttons route to onClick.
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
        // The dialog exists only if the back icon was pressed before a save, so it is null-checked
        // before dismissing.
        if (mOnBackDialog != null) {
            mOnBackDialog.dismiss();
        }
    }
}

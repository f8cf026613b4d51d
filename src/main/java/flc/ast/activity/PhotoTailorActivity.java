/*
 * Lets the user pick a photo, draw or constrain a crop frame over it, and cut that region out
 * before opening the preview. After a pick, the photo is shown fit to screen with zoom turned off.
 * Once the view has laid it out, the crop frame is set to the image's on-screen rectangle. Ratio
 * buttons reset the frame inside that rectangle with a fixed aspect ratio and mark only their own
 * button as selected. On next, a background task inverts the image view matrix to map the frame
 * from view coordinates to bitmap pixels, cuts that area from a fresh decode of the path, and
 * sends it to PreviewShrinkActivity with both mode flags off.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoTailorBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.StkTextView;

//图片裁剪
public class PhotoTailorActivity extends BaseAc<ActivityPhotoTailorBinding> {
    //进入相册
    private final int ENTER_CHOOSE_PHOTO_CODE = 500;
    /**
     * Picker result path; null means no photo yet, which blocks both the ratio buttons and next.
     */
    private String path;
    private Bitmap mPhoto;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_tailor;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        // Free mode is the selection shown before any ratio is tapped.
        mDataBinding.tvFree.setSelected(true);
        mDataBinding.itemTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.itemTopPart.tvTitle.setText("图片裁剪");
        mDataBinding.rlPhoto.setOnClickListener(this);
        mDataBinding.tvFree.setOnClickListener(this);
        mDataBinding.tvOneToOne.setOnClickListener(this);
        mDataBinding.tvOneToTwo.setOnClickListener(this);
        mDataBinding.tvThreeToFour.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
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
            mDataBinding.ivCover.setImageBitmap(mPhoto);
            //显示图片的宽高
            mDataBinding.tvWidth.setText("宽:" + mPhoto.getWidth());
            mDataBinding.tvHeight.setText("高:" + mPhoto.getHeight());
            //裁剪图片处理
            mDataBinding.cropImage.setVisibility(View.VISIBLE);
            // Fitting to screen with scaling off keeps the image matrix fixed, so the frame stays
            // over the same pixels until the crop is taken.
            mDataBinding.ivCover.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            mDataBinding.ivCover.setScaleEnabled(false);
            //获取缩放后的可视图片大小
            mDataBinding.ivCover.post(new Runnable() {
                @Override
                public void run() {
                    RectF imagePosition = mDataBinding.ivCover.getBitmapRect();
                    //选框初始为图片的显示范围
                    mDataBinding.cropImage.setCropRect(imagePosition);
                }
            });
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rlPhoto:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.sel_photo_req_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                ChoosePhotoActivity.hasPermission = true;
                                startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                            }
                        })
                        .request();
                break;
            //自由模式
            case R.id.tvFree:
                // Free mode passes -1 instead of a ratio; the other buttons pass width over
                // height, such as 0.75 for 3:4.
                clickTailorSize(mDataBinding.tvFree, -1);
                break;
            //3:4
            case R.id.tvThreeToFour:
                clickTailorSize(mDataBinding.tvThreeToFour, 3f / 4f);
                break;
            case R.id.tvOneToOne:
                clickTailorSize(mDataBinding.tvOneToOne, 1);
                break;
            case R.id.tvOneToTwo:
                clickTailorSize(mDataBinding.tvOneToTwo, 1f / 2f);
                break;
            case R.id.ivNext:
                if (path == null) {
                    ToastUtils.showShort("请先选择图片");
                    return;
                }
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) {
                        // Only a non-null result opens the preview, but the progress dialog is
                        // dismissed in both cases.
                        if (bitmap != null) {
                            //获取裁剪后的图片
                            PreviewShrinkActivity.isShrink = false;
                            PreviewShrinkActivity.isRadius = false;
                            PreviewShrinkActivity.bitmap = bitmap;
                            startActivity(PreviewShrinkActivity.class);
                        }
                        dismissDialog();
                    }

                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // The frame in view pixels; mapRect below rewrites this same rectangle in
                        // place.
                        RectF viewRect = mDataBinding.cropImage.getCropRect();  //控件中选框的位置
                        Matrix checkMatrix = new Matrix();
                        Matrix imgMatrix = mDataBinding.ivCover.getImageViewMatrix(); //图片在控件中的仿射变换
                        float[] matrixValues = new float[9];
                        imgMatrix.getValues(matrixValues);
                        // The matrix values are inverted through Matrix3 to get the transform from
                        // view to bitmap.
                        Matrix3 imgMatrixInfo = new Matrix3(matrixValues);
                        imgMatrixInfo = imgMatrixInfo.inverse();
                        float[] values = imgMatrixInfo.getValues();
                        checkMatrix.setValues(values);
                        //将选框从控件坐标换算到图片坐标
                        checkMatrix.mapRect(viewRect);
                        // Cuts from a new decode of the path, not from mPhoto; the int casts
                        // truncate the float edges to whole pixels.
                        Bitmap bitmap = Bitmap.createBitmap(ImageUtils.getBitmap(path), (int) viewRect.left, (int) viewRect.top, (int) viewRect.width(), (int) viewRect.height());
                        emitter.onNext(bitmap);
                    }
                });
                break;
        }
    }

    /**
     * Only shows a toast until a photo is loaded, because the frame is fitted to the image's
     * current on-screen rectangle.
     */
    private void clickTailorSize(StkTextView textView, float aspectRatio) {
        if (path == null) {
            ToastUtils.showShort(R.string.please_first_choose_photo_tips);
        } else {
            //再设置选中样式
            clearSelector();
            textView.setSelected(true);
            RectF imagePosition = mDataBinding.ivCover.getBitmapRect();
            mDataBinding.cropImage.setRatioCropRect(imagePosition, aspectRatio);
        }
    }

    /**
     * Clears all four ratio buttons so that only the one tapped next ends up selected.
     */
    private void clearSelector() {
        mDataBinding.tvFree.setSelected(false);
        mDataBinding.tvOneToOne.setSelected(false);
        mDataBinding.tvOneToTwo.setSelected(false);
        mDataBinding.tvThreeToFour.setSelected(false);
    }

}

/*
 * Lets the user draw over the first selected picture with a colour or a texture brush, erase
 * strokes, and save the combined result. initView loads a half-screen copy of the picture into a
 * zoomable image view, with a paint view layered above it. Two horizontal lists pick the paint
 * colour or the mosaic bitmap. Either pick turns off eraser mode. Confirming reloads the full
 * original in the background, draws the paint layer onto it through the inverse of the image
 * view's matrix, and passes the result to SaveActivity through a static field. The caller must
 * fill graffitiPaths before this activity starts.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.GraffitiBitmapAdapter;
import flc.ast.adapter.GraffitiColorAdapter;
import flc.ast.bean.GraffitiBitmapBean;
import flc.ast.bean.GraffitiColorBean;
import flc.ast.bean.SelectPictureBean;
import flc.ast.databinding.ActivityGraffitiBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class GraffitiActivity extends BaseAc<ActivityGraffitiBinding> implements View.OnClickListener {

    /**
     * Must be non-empty before launch. Only entry 0 is read, both when loading the display copy
     * and again when compositing on confirm.
     */
    public static List<SelectPictureBean> graffitiPaths;
    private final List<GraffitiColorBean> graffitiColorBeanList = new ArrayList<>();
    private final List<GraffitiBitmapBean> graffitiBitmapBeans = new ArrayList<>();
    /**
     * True while drawing is active and false while the eraser is on. Every place that sets it also
     * calls paintView.setEraser with the opposite value.
     */
    private boolean isEraser = true;
    /**
     * These hold the positions of the currently selected colour and bitmap items, so the previous
     * flag can be cleared before the new one is set. Both start at 0. No bitmap item is added as
     * selected, so the first bitmap pick clears a flag that is already false.
     */
    private int temColorPosition = 0;
    private int temBitmapPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti;
    }

    private void getGraffitiBitmapData() {
        graffitiBitmapBeans.add(new GraffitiBitmapBean(R.drawable.graffiti1, false));
        graffitiBitmapBeans.add(new GraffitiBitmapBean(R.drawable.graffiti2, false));
        graffitiBitmapBeans.add(new GraffitiBitmapBean(R.drawable.graffiti3, false));
        graffitiBitmapBeans.add(new GraffitiBitmapBean(R.drawable.graffiti4, false));
        graffitiBitmapBeans.add(new GraffitiBitmapBean(R.drawable.graffiti5, false));
        graffitiBitmapBeans.add(new GraffitiBitmapBean(R.drawable.graffiti6, false));
        graffitiBitmapBeans.add(new GraffitiBitmapBean(R.drawable.graffiti7, false));
        graffitiBitmapBeans.add(new GraffitiBitmapBean(R.drawable.graffiti8, false));
        graffitiBitmapBeans.add(new GraffitiBitmapBean(R.drawable.graffiti9, false));
        graffitiBitmapBeans.add(new GraffitiBitmapBean(R.drawable.graffiti10, false));
        graffitiBitmapBeans.add(new GraffitiBitmapBean(R.drawable.graffiti11, false));
        graffitiBitmapBeans.add(new GraffitiBitmapBean(R.drawable.graffiti12, false));
    }

    private void getGraffitiColorData() {
        // Only the first colour is added as selected, which matches temColorPosition starting at
        // 0.
        GraffitiColorUtil.addColor("",true,graffitiColorBeanList);
        GraffitiColorUtil.addColor("",false,graffitiColorBeanList);
        GraffitiColorUtil.addColor("",false,graffitiColorBeanList);
        GraffitiColorUtil.addColor("",false,graffitiColorBeanList);
        GraffitiColorUtil.addColor("",false,graffitiColorBeanList);
        GraffitiColorUtil.addColor("",false,graffitiColorBeanList);
        GraffitiColorUtil.addColor("",false,graffitiColorBeanList);
        GraffitiColorUtil.addColor("",false,graffitiColorBeanList);
        GraffitiColorUtil.addColor("",false,graffitiColorBeanList);
        GraffitiColorUtil.addColor("",false,graffitiColorBeanList);
        GraffitiColorUtil.addColor("",false,graffitiColorBeanList);
        GraffitiColorUtil.addColor("",false,graffitiColorBeanList);
    }

    /**
     * Deselects both tabs and hides both lists. Each tab click calls this and then shows only its
     * own list, so at most one list is visible after a tab click.
     */
    private void initControl() {
        mDataBinding.tvGraffitiColor.setSelected(false);
        mDataBinding.tvGraffitiBitmap.setSelected(false);
        mDataBinding.rvGraffitiColor.setVisibility(View.GONE);
        mDataBinding.rvGraffitiBitmap.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mDataBinding.paintView.setWidth(15.0f);
        mDataBinding.tvGraffitiColor.setSelected(true);
        mDataBinding.paintView.setColor(Color.parseColor(""));
        getGraffitiColorData();
        mDataBinding.rvGraffitiColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        GraffitiColorAdapter colorAdapter = new GraffitiColorAdapter();
        mDataBinding.rvGraffitiColor.setAdapter(colorAdapter);
        colorAdapter.setNewInstance(graffitiColorBeanList);
        // Both adapters use this activity as their item listener. onItemClickCallback tells the
        // two lists apart by adapter class.
        colorAdapter.setOnItemClickListener(this);
        getGraffitiBitmapData();
        mDataBinding.rvGraffitiBitmap.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        GraffitiBitmapAdapter bitmapAdapter = new GraffitiBitmapAdapter();
        mDataBinding.rvGraffitiBitmap.setAdapter(bitmapAdapter);
        bitmapAdapter.setNewInstance(graffitiBitmapBeans);
        bitmapAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivGraffitiImg.setImageBitmap(bitmap);
                    mDataBinding.ivGraffitiImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                } else {
                    ToastUtils.showShort("图片加载失败");
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // For example, a 1080 x 2400 screen requests 540 x 1200. Only this reduced copy is
                // displayed; confirm works on the full-size original instead.
                int reqWidth = DensityUtil.getWith(mContext) / 2;
                int reqHeight = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with(mContext).asBitmap().
                            load(ImageUtils.getBitmap(graffitiPaths.get(0).path)).submit(reqWidth, reqHeight).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    emitter.onError(e);
                }
            }
        });
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
        mDataBinding.tvGraffitiColor.setOnClickListener(this);
        mDataBinding.tvGraffitiBitmap.setOnClickListener(this);
        mDataBinding.ivGraffitiRubber.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGraffitiBack:
                finish();
                break;
            case R.id.tvGraffitiColor:
                initControl();
                mDataBinding.tvGraffitiColor.setSelected(true);
                mDataBinding.rvGraffitiColor.setVisibility(View.VISIBLE);
                break;
            case R.id.tvGraffitiBitmap:
                initControl();
                mDataBinding.tvGraffitiBitmap.setSelected(true);
                mDataBinding.rvGraffitiBitmap.setVisibility(View.VISIBLE);
                break;
            case R.id.ivGraffitiRubber:
                // Each click flips the flag and the rubber's selected state together, so a
                // selected rubber always means the eraser is on.
                if (isEraser) {
                    isEraser = false;
                    mDataBinding.ivGraffitiRubber.setSelected(true);
                    mDataBinding.paintView.setEraser(true);
                } else {
                    isEraser = true;
                    mDataBinding.ivGraffitiRubber.setSelected(false);
                    mDataBinding.paintView.setEraser(false);
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Compositing runs in the background. A null result does nothing, otherwise SaveActivity
        // receives the bitmap through its static field and this activity finishes.
        if (v.getId() == R.id.ivGraffitiConfirm) {
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        SaveActivity.saveBitmap = bitmap;
                        startActivity(new Intent(mContext, SaveActivity.class));
                        finish();
                    }
                }

                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    Matrix matrix = mDataBinding.ivGraffitiImg.getImageViewMatrix();
                    // copy with isMutable true produces a mutable ARGB_8888 bitmap, which Canvas
                    // needs in order to draw onto it.
                    Bitmap bitmap = Bitmap.createBitmap(ImageUtils.getBitmap(graffitiPaths.get(0).path)).copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(bitmap);
                    float[] floats = new float[9];
                    matrix.getValues(floats);
                    // Map the paint layer from view coordinates back onto the original bitmap
                    Matrix3 inverseMatrix = new Matrix3(floats).inverseMatrix();
                    Matrix m = new Matrix();
                    m.setValues(inverseMatrix.getValues());
                    float[] values = new float[9];
                    m.getValues(values);
                    // Only the inverse's scale and translation terms are read; rotation and skew
                    // terms are ignored. Example: a view matrix with scale 0.5 and offset (100,
                    // 200) inverts to scale 2 and offset (-200, -400). A paint pixel at view point
                    // (100, 200) then lands at -200 + 2 * 100 = 0 on each axis, which is the
                    // bitmap's corner.
                    int displayLeft = (int) values[Matrix.MTRANS_X];
                    int displayTop = (int) values[Matrix.MTRANS_Y];
                    float scaleX = values[Matrix.MSCALE_X];
                    float scaleY = values[Matrix.MSCALE_Y];
                    // save and restore keep the translate and scale limited to drawing the paint
                    // layer.
                    canvas.save();
                    canvas.translate(displayLeft, displayTop);
                    canvas.scale(scaleX, scaleY);
                    // When the paint view returns no bitmap, the original is emitted unchanged.
                    if (mDataBinding.paintView.getPaintBit() != null) {
                        canvas.drawBitmap(mDataBinding.paintView.getPaintBit(), 0, 0, null);
                    }
                    canvas.restore();
                    emitter.onNext(bitmap);
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old item's flag, marks the new one, and redraws the whole list. It then sets
        // the paint colour by parsing the item's colorValue, and forces drawing mode with the
        // rubber deselected, so choosing a colour always leaves eraser mode.
        if (adapter instanceof GraffitiColorAdapter) {
            ((GraffitiColorAdapter) adapter).getItem(temColorPosition).selected = false;
            ((GraffitiColorAdapter) adapter).getItem(position).selected = true;
            temColorPosition = position;
            adapter.notifyDataSetChanged();
            mDataBinding.paintView.setColor(Color.parseColor(((GraffitiColorAdapter) adapter).getItem(position).colorValue));
            isEraser = true;
            mDataBinding.ivGraffitiRubber.setSelected(false);
            mDataBinding.paintView.setEraser(false);
        } else if (adapter instanceof GraffitiBitmapAdapter) {
            ((GraffitiBitmapAdapter) adapter).getItem(temBitmapPosition).selected = false;
            ((GraffitiBitmapAdapter) adapter).getItem(position).selected = true;
            temBitmapPosition = position;
            adapter.notifyDataSetChanged();
            // The chosen drawable is converted to a Bitmap and used as the paint view's mosaic
            // bitmap. Choosing one also leaves eraser mode, the same as choosing a colour.
            mDataBinding.paintView.setMosaicBitmap(ImageUtils.drawable2Bitmap(getDrawable(((GraffitiBitmapAdapter) adapter).getItem(position).resId)));
            isEraser = true;
            mDataBinding.ivGraffitiRubber.setSelected(false);
            mDataBinding.paintView.setEraser(false);
        }
    }
}

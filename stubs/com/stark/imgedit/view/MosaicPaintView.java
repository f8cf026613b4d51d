// Stand-in for the maker's image-edit library (not served): a view painting strokes on a layer of its own size.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MosaicPaintView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mPaintBit;
    private Canvas mPaintCanvas;
    private float mLastX;
    private float mLastY;

    public MosaicPaintView(Context context) {
        this(context, null);
    }

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    /**
     * Strokes in this colour (drops a bitmap brush).
     */
    public void setColor(int color) {
        mPaint.setShader(null);
        mPaint.setColor(color);
    }

    /**
     * Strokes paint this bitmap, tiled over the layer.
     */
    public void setMosaicBitmap(Bitmap bitmap) {
        mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    /**
     * Strokes clear the layer.
     */
    public void setEraser(boolean eraser) {
        mPaint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    /**
     * The painted layer, in view coordinates; null before the view has a size.
     */
    public Bitmap getPaintBit() {
        return mPaintBit;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPaintBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mPaintCanvas = new Canvas(mPaintBit);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mPaintCanvas.drawLine(mLastX, mLastY, event.getX(), event.getY(), mPaint);
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaintBit != null) {
            canvas.drawBitmap(mPaintBit, 0, 0, null);
        }
    }
}

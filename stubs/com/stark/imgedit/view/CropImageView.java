// Stand-in for the maker's image-edit library (not served): the crop box drawn over an image.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CropImageView extends View {

    private final RectF mCropRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCropRect(RectF rect) {
        mCropRect.set(rect);
        invalidate();
    }

    /**
     * ratio is width / height; -1 is free, the box is the whole image rect. Otherwise the box is the
     * largest one of that ratio inside imageRect, centred.
     */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        if (ratio == -1) {
            setCropRect(imageRect);
            return;
        }
        float width = imageRect.width();
        float height = imageRect.height();
        if (width / height > ratio) {
            width = height * ratio;
        } else {
            height = width / ratio;
        }
        float left = imageRect.centerX() - width / 2;
        float top = imageRect.centerY() - height / 2;
        setCropRect(new RectF(left, top, left + width, top + height));
    }

    /**
     * A copy of the box, in view coordinates.
     */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipOutRect(mCropRect);
        canvas.drawColor(0x99000000);
        canvas.restore();
        canvas.drawRect(mCropRect, mBorderPaint);
    }
}

// Stand-in for the maker's image-edit library (not served): the zoomable image view.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stand-in has no zoom gestures, so the image matrix only ever holds the fit; nothing to
     * turn off.
     */
    public void setScaleEnabled(boolean enabled) {
    }
}

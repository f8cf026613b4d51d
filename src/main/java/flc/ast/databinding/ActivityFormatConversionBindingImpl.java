/*
 * Finds the format conversion screen's views once, passes them into the abstract binding's fields,
 * and tracks whether a rebind is pending. The static id table gives each view's slot in the array
 * that mapBindings fills, and the private constructor casts those slots in the superclass's
 * parameter order. No expressions are bound, so executeBindings only clears the dirty flags, and
 * setVariable accepts the activity variable without keeping it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

import flc.ast.activity.FormatConversionActivity;

public class ActivityFormatConversionBindingImpl extends ActivityFormatConversionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root layout, so listed views start at 1; for example,
        // ivFormatConversionBack lands in bindings[1] and is passed as the fifth view argument, an
        // ImageView.
        sViewsWithIds.put(R.id.ivFormatConversionBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ivFormatConversionImage, 3);
        sViewsWithIds.put(R.id.tvCurrentFormat, 4);
        sViewsWithIds.put(R.id.tvResultFormat, 5);
        sViewsWithIds.put(R.id.cvJpeg, 6);
        sViewsWithIds.put(R.id.tvFormatJPG, 7);
        sViewsWithIds.put(R.id.cvPng, 8);
        sViewsWithIds.put(R.id.tvFormatPNG, 9);
        sViewsWithIds.put(R.id.cvWebp, 10);
        sViewsWithIds.put(R.id.tvFormatWebp, 11);
        sViewsWithIds.put(R.id.tvFormatConversionConfirm, 12);
    }

    public ActivityFormatConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve listed views in slots 1 to 12.
        // Adding a view means changing this size and the table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityFormatConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor, and a slot cast to the
        // wrong type throws ClassCastException when the screen is built.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings reports true until the first
        // executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for this id throws
        // ClassCastException.
        if (5 == variableId) {
            // The variable is only type-checked, not stored
            FormatConversionActivity activity = (FormatConversionActivity) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

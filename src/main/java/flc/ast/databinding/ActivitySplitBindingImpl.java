/*
 * Binds the split screen's layout by mapping four view ids to fixed slots, handing the found views
 * to the base constructor and tagging the root so the binding can be retrieved from it. There are
 * no bound expressions. The dirty-flag methods therefore only track whether a rebind is pending,
 * and executeBindings just clears the flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

import flc.ast.activity.SplitActivity;

public class ActivitySplitBindingImpl extends ActivitySplitBinding   {


  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids start at
   * 1, and the constructor's casts read the same slot numbers.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivSplitBack, 1);
    sViewsWithIds.put(R.id.ivSplitPreserve, 2);
    sViewsWithIds.put(com.sigmob.sdk.R.id.container, 3);
    sViewsWithIds.put(R.id.scaleImgView, 4);
  }

  public ActivitySplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivitySplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 comes first because the base constructor takes the container before the two image
    // views. The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
      , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[4]
      );
    ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, so every view is already in its field before the first rebind is requested.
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
    if (23 == variableId) {
      // the value is only type-checked, not stored
      SplitActivity ac = (SplitActivity) variable;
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}

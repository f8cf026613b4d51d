/*
 * Binds the listen fragment's layout by mapping ten ids to slots, casting the found views and
 * handing them to the base class, then requesting a first rebind. The root is a StkRelativeLayout
 * in slot 0 and gets no field of its own. setVariable recognises one id and keeps nothing, so the
 * dirty flags only record that a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

import flc.ast.fragment.ListenFragment;

public class FragmentListenBindingImpl extends FragmentListenBinding   {


  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llListen, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.rvListen, 3);
    sViewsWithIds.put(R.id.llListenBottom, 4);
    sViewsWithIds.put(R.id.ivListenClose, 5);
    sViewsWithIds.put(R.id.ivListenIcon, 6);
    sViewsWithIds.put(R.id.tvListenName, 7);
    sViewsWithIds.put(R.id.tvListenTime, 8);
    sViewsWithIds.put(R.id.ivListenOpen, 9);
    // This id fills slot 10, which the constructor passes on as playIcon.
    sViewsWithIds.put(R.id.ivListenPlay, 10);
  }

  public FragmentListenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private FragmentListenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the container, comes first because the base constructor lists containerLayout first.
    // llListen from slot 1 is passed sixth.
    super(bindingComponent, root, 0
      , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (stark.common.basic.view.RoundImageView) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
      , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
      , (stark.common.basic.view.container.StkRecycleView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      );
    ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
        // Any nonzero value counts, including the all-ones start value that holds until the
        // constructor's invalidateAll replaces it with 0x2.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A value that is not a ListenFragment makes the cast throw ClassCastException, while null
    // passes the cast.
    if (12 == variableId) {
      // the value is only type-checked, not stored
      ListenFragment ac = (ListenFragment) variable;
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

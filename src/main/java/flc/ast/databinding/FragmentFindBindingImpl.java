/*
 * Builds the find screen's binding by resolving eleven ids to slots in one mapping pass over the
 * root. Each slot is cast to its view type and passed to the base class, and the binding is then
 * marked dirty so a first rebind is scheduled. The fragment variable is accepted by id but not
 * kept, and executeBindings has no expressions to evaluate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

import flc.ast.fragment.FindFragment;

public class FragmentFindBindingImpl extends FragmentFindBinding   {


  /**
   * R here is the app's R; container uses it by short name, the other ids by full name.
   * Slots must match the constructor casts.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.ivNoData, 2);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.sv, 3);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.llFind, 4);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.tvFindDesc, 5);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.tvFindName, 6);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.rvFindImage, 7);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.ivFindRecommend, 8);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.rvRecommend, 9);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.ivFindMyLove, 10);
    sViewsWithIds.put(dshark.fomat.tranf.R.id.rvMyLove, 11);
  }

  public FragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private FragmentFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor's field order, not the slot order. Slot 1
    // (container) comes first and slot 10 (ivFindMyLove) second.
    super(bindingComponent, root, 0
      , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[2]
      , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
      , (stark.common.basic.view.container.StkRecycleView) bindings[7]
      , (stark.common.basic.view.container.StkRecycleView) bindings[11]
      , (stark.common.basic.view.container.StkRecycleView) bindings[9]
      , (stark.common.basic.view.container.StkNestedScrollView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Comes after every field is set, so the scheduled rebind sees a fully built binding.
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
    // Any other id returns false, so the caller learns this binding has no such variable.
    // Returning true here does not mean the value was stored.
    if (4 == variableId) {
      // the value is only type-checked, not stored
      FindFragment ac = (FindFragment) variable;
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
    // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

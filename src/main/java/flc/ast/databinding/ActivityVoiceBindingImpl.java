/*
 * Binds the voice screen's layout by finding ten views by id and passing them, with the root, to
 * the base class as typed fields. No variable is stored and no expression is evaluated. The
 * binding only keeps a dirty flag that invalidateAll sets, hasPendingBindings reports and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dshark.fomat.tranf.R;

import flc.ast.activity.VoiceActivity;

public class ActivityVoiceBindingImpl extends ActivityVoiceBinding   {


  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivVoiceNarrow, 1);
    sViewsWithIds.put(R.id.ivVoiceClock, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.tvVoiceName, 4);
    sViewsWithIds.put(R.id.ivVoiceIcon, 5);
    sViewsWithIds.put(R.id.readyView, 6);
    sViewsWithIds.put(R.id.ivVoiceLongExit, 7);
    sViewsWithIds.put(R.id.tvVoiceStartTime, 8);
    sViewsWithIds.put(R.id.tvVoiceEndTime, 9);
    sViewsWithIds.put(R.id.ivVoicePlay, 10);
  }

  public ActivityVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 is the slot count: the root in slot 0 plus the ten ids mapped above. The array must
    // have room for every slot number used in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ActivityVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[10]
      , (stark.common.basic.view.container.StkLinearLayout) bindings[0]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      );
    // The root is reached through the base field rootLayout, which the constructor received from
    // slot 0. Clearing its tag removes the marker the mapping pass used to find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. requestRebind then schedules executeBindings, which here
        // only resets the flags to 0.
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
    // Returning true tells the caller this id was handled even though nothing is kept. A value
    // that is not a VoiceActivity makes the cast throw.
    if (24 == variableId) {
      // the value is only type-checked, not stored
      VoiceActivity ac = (VoiceActivity) variable;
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

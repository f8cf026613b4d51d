/*
 * Binds one clock item. setVariable stores a ClockBean and sets dirty bit 0x1, and executeBindings
 * later copies the bean's time and selected state onto a text view and an image view. Views are
 * found by tag rather than by id. Bit 0x2 comes from invalidateAll, and either bit triggers the
 * view updates.
 */
package flc.ast.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flc.ast.bean.ClockBean;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemClockBindingImpl extends ItemClockBinding   {


  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final ImageView mboundView2;

  public ItemClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map is passed, so the three slots are filled only from views tagged for binding in the
    // layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    ((StkLinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      this.mClock = (ClockBean) variable;
      synchronized(this) {
        // The bit is set under the lock so that a concurrent executeBindings cannot lose it
        // between its read and its reset.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared in one locked step. Any change made after this point
        // sets a bit again and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        boolean clockSelected = false;
        int clockTime = 0;
        ClockBean clock = mClock;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, selected stays false and time stays 0. The text then shows 0
                // with the suffix, in the faded color.
                if (clock != null) {
                    // read clock.selected
                    clockSelected = clock.selected;
                    // read clock.time
                    clockTime = clock.time;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, time 5 gives "5" followed by the suffix.
            this.mboundView1.setText(clockTime + "\u5206\u949f");
            if (clockSelected) {
                // Unselected uses the same RGB with alpha 0x66, about 40 percent opacity.
                this.mboundView1.setTextColor(Color.parseColor("#AB5754"));
            } else {
                this.mboundView1.setTextColor(Color.parseColor("#66AB5754"));
            }
            this.mboundView2.setSelected(clockSelected);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Stores the twelve id views of the home layout as final fields that are set once and never
 * reassigned. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding, then assigns each view. ActivityHomeBindingImpl supplies the views in exactly
 * this parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen: the format panel with its six entries, the fragment container and the
 * four tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * HomeActivity sets this container and llHomeFormat to opposite visibility each time a tab
     * changes.
     */
    @NonNull
    public final FrameLayout flHomeContainer;
    @NonNull
    public final LinearLayout llHomeFormat;
    @NonNull
    public final TextView tvHomeCharge;
    @NonNull
    public final TextView tvHomeJpeg;
    @NonNull
    public final TextView tvHomeJpg;
    @NonNull
    public final TextView tvHomePng;
    @NonNull
    public final TextView tvHomeRecord;
    @NonNull
    public final TextView tvHomeWebp;
    @NonNull
    public final TextView tvTabFind;
    @NonNull
    public final TextView tvTabFormat;
    @NonNull
    public final TextView tvTabListen;
    @NonNull
    public final TextView tvTabProcess;

    /**
     * The view parameters follow the alphabetical order of field names, not their order in the
     * layout, so every caller must match this list position by position.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flHomeContainer, LinearLayout llHomeFormat, TextView tvHomeCharge, TextView tvHomeJpeg
        , TextView tvHomeJpg, TextView tvHomePng, TextView tvHomeRecord, TextView tvHomeWebp
        , TextView tvTabFind, TextView tvTabFormat, TextView tvTabListen, TextView tvTabProcess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.llHomeFormat = llHomeFormat;
        this.tvHomeCharge = tvHomeCharge;
        this.tvHomeJpeg = tvHomeJpeg;
        this.tvHomeJpg = tvHomeJpg;
        this.tvHomePng = tvHomePng;
        this.tvHomeRecord = tvHomeRecord;
        this.tvHomeWebp = tvHomeWebp;
        this.tvTabFind = tvTabFind;
        this.tvTabFormat = tvTabFormat;
        this.tvTabListen = tvTabListen;
        this.tvTabProcess = tvTabProcess;
    }
}

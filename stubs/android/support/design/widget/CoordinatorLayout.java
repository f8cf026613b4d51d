// Stand-in for the support Design library's CoordinatorLayout (not served): SmartRefreshLayout only asks
// whether its content sits in one, which the app's layouts never do.
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}

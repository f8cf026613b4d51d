// Stand-in for the support Design library's AppBarLayout (not served): SmartRefreshLayout's listener type
// must load on the JVM; the app has no app bar, so nothing else of it runs.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}

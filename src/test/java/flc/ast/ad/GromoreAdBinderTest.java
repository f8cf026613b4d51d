/*
 * Drives GromoreAdBinder.createView with a hand-made TTFeedAd that records what gets registered.
 * The first test inflates a fresh view, checks texts, icon, dislike and compliance parts and the
 * views registered for clicks, then passes that view back with a plainer ad to see it reused with
 * its holder and binder. The second test walks interaction types and button texts through to the
 * creative button's label.
 */
package flc.ast.ad;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import dshark.fomat.tranf.R;
import flc.ast.TestSupport;
import stark.ad.gromore.GromoreAdBinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The feed ad view, bound through createView and rebound from its tag. */
@RunWith(RobolectricTestRunner.class)
public class GromoreAdBinderTest {

    /** An ad as the SDK would hand it: fixed assets; records what the binder registers. */
    static class Ad implements TTFeedAd {
        /**
         * Defaults: title T, description D, interaction type 4, no source, icon or button text,
         * dislike off and no compliance info.
         */
        String title = "T", desc = "D", source, icon, button;
        Object compliance;
        int type = 4, dislikes;
        boolean dislike;
        List<View> clicks, creatives;
        MediationViewBinder binder;

        /**
         * The manager lambda reports the dislike flag; when it is false the binder hides
         * ivDislike.
         */
        public MediationNativeManager getMediationManager() { return () -> dislike; }
        /**
         * Each dislike dialog shown bumps dislikes, which the test reads after tapping the icon.
         */
        public TTAdDislike getDislikeDialog(Activity a) { return () -> dislikes++; }
        public Object getComplianceInfo() { return compliance; }
        /**
         * Keeps the click and creative view lists and the view binder so the test can compare
         * them.
         */
        public void registerViewForInteraction(Activity a, ViewGroup c, List<View> cl, List<View> cr, List<View> d,
                                               AdInteractionListener l, MediationViewBinder b) {
            clicks = cl; creatives = cr; binder = b;
        }
        public String getTitle() { return title; }
        public String getDescription() { return desc; }
        public String getSource() { return source; }
        public TTImage getIcon() { return icon == null ? null : new TTImage(icon); }
        public int getInteractionType() { return type; }
        public String getButtonText() { return button; }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void createViewBindsAndRebindsFromTag() throws Exception {
        // A real 8x8 PNG on disk gives the icon loader something to decode; the test later waits
        // for ivIcon to get a drawable.
        File png = File.createTempFile("icon", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Ad first = new Ad();
        first.source = "Src"; first.icon = png.getAbsolutePath(); first.button = "安装"; first.dislike = true;
        first.compliance = new Object();
        View view = GromoreAdBinder.createView(new FrameLayout(activity), null, first, activity, null);
        activity.setContentView(view);
        GromoreAdBinder.AdViewHolder h = (GromoreAdBinder.AdViewHolder) view.getTag();
        // The binder names the large video item layout and its media view.
        assertEquals(R.layout.listitem_ad_large_video, first.binder.layoutId);
        assertEquals(R.id.iv_listitem_video, first.binder.mediaViewId);
        // Visible texts in layout order: title, description, source, then the creative button's
        // text.
        assertEquals("T\nD\nSrc\n安装\n", TestSupport.texts(view));
        assertEquals(View.VISIBLE, view.findViewById(R.id.app_info).getVisibility()); // the ad has compliance info
        TestSupport.idleUntil(() -> h.ivIcon.getDrawable() != null);
        h.ivDislike.performClick();
        assertEquals(1, first.dislikes);
        View video = view.findViewById(R.id.iv_listitem_video);
        assertEquals(Arrays.asList(view, h.tvSource, h.tvTitle, h.tvDesc, h.ivIcon, video), first.clicks);
        assertEquals(Arrays.asList(h.btnCreative), first.creatives);

        Ad second = new Ad();
        second.title = "T2"; second.type = 2;
        // Passing the first view as convertView returns that same view, reuses the holder from its
        // tag and keeps the first binder.
        assertSame(view, GromoreAdBinder.createView(new FrameLayout(activity), view, second, activity, null));
        assertSame(first.binder, second.binder);
        assertSame(h, view.getTag());
        // The second ad has no dislike support, no compliance info and no source or button text,
        // so those parts are hidden and the type 2 button falls back to 查看详情.
        assertEquals(View.GONE, h.ivDislike.getVisibility());
        assertEquals(View.GONE, h.appInfo.getVisibility());
        assertEquals("T2\nD\n查看详情\n", TestSupport.texts(view));
        assertEquals(first.clicks, second.clicks);
    }

    @Test
    public void creativeButtonFollowsInteractionType() {
        // Each case is interaction type, button text, expected label: a non-empty text wins for
        // types 4 and 2, type 5 always reads 立即拨打, and empty text gives the type's default.
        Object[][] cases = {{4, "", "立即下载"}, {4, "装", "装"}, {5, "装", "立即拨打"}, {3, "", "查看详情"}, {2, "看", "看"}};
        for (Object[] c : cases) {
            Ad ad = new Ad();
            ad.type = (int) c[0]; ad.button = (String) c[1];
            Button b = GromoreAdBinder.createView(null, null, ad, activity, null).findViewById(R.id.btn_listitem_creative);
            assertEquals(View.VISIBLE, b.getVisibility());
            assertEquals(c[2], b.getText().toString());
        }
        Ad odd = new Ad();
        // Type 1 matches none of the cases above: the button is hidden and a toast reports the odd
        // type.
        odd.type = 1;
        View v = GromoreAdBinder.createView(null, null, odd, activity, null);
        assertEquals(View.GONE, v.findViewById(R.id.btn_listitem_creative).getVisibility());
        assertEquals("交互类型异常", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Runs the find tab, the movie list screen and the web page against the local content server, or
 * against servers set up to fail or to send empty lists. Helpers open the find tab, count adapter
 * items, tap a view and take the intent it starts, step the main looper with a moving clock, and
 * fake a vertical finger drag. Tests that swap stk.api.base put the old value back in finally,
 * since the system property is shared by every test in the JVM.
 */
package flc.ast.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import dshark.fomat.tranf.R;
import flc.ast.TestSupport;
import flc.ast.activity.HomeActivity;
import stark.common.basic.base.BaseWebviewActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** FindFragment, MovieListActivity and BaseWebviewActivity against the content server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindTest {

    private static Activity openFind() throws Exception {
        TestSupport.startContentServer();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabFind).performClick();
        // The fragment's views exist only after the tab click is handled, so later lookups wait
        // for rvMyLove to appear.
        TestSupport.idleUntil(() -> home.findViewById(R.id.rvMyLove) != null);
        return home;
    }

    private static int count(Activity a, int id) {
        // Counts adapter items, not laid-out children, so rows scrolled off screen still count.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static Intent tap(Activity a, View v) {
        v.performClick();
        // Returns the intent of the next activity the tap asked to start; the activity itself is
        // not created.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Runs the main looper with its clock moving (the refresh layout animates) until done. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // Each step advances the looper clock by 100 ms and sleeps 50 ms of real time for
        // background threads, for at most 200 steps.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Checks once more after the loop, so a condition met on the last step still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void drag(View v, int dy) {
        shadowOf(Looper.getMainLooper()).idle(); // lays out a scroll made just before
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart cover dy in equal steps; with dy 600 the finger goes 60, 120, up
        // to 600 px down, and a negative dy pulls up instead.
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        // The finger lifts at 200 ms at the full distance.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void findShowsFeaturedItemListAndRowAndOpensPages() throws Exception {
        Activity home = openFind();
        TestSupport.idleUntil(() -> count(home, R.id.rvMyLove) > 0 && count(home, R.id.rvRecommend) > 0);
        assertEquals("Movie 1", ((TextView) home.findViewById(R.id.tvFindName)).getText().toString());
        assertEquals("Placeholder description 1", ((TextView) home.findViewById(R.id.tvFindDesc)).getText().toString());
        assertEquals(2, count(home, R.id.rvFindImage)); // Movie 1 has two thumbnails
        // the first of the 6 asked for is featured, the other 5 are listed below
        assertEquals(5, count(home, R.id.rvMyLove));
        // Movie 1 is featured, so the list begins at Movie 2.
        assertTrue(TestSupport.texts(home.findViewById(R.id.rvMyLove)).startsWith("Movie 2\n"));
        assertEquals(6, count(home, R.id.rvRecommend));

        RecyclerView covers = home.findViewById(R.id.rvFindImage);
        // the covers come from the content server: Movie 1's are its red and blue placeholders
        ImageView cover = (ImageView) ((ViewGroup) covers.getChildAt(1)).getChildAt(0);
        TestSupport.idleUntil(() -> cover.getDrawable() != null);
        // Reading a pixel checks the bitmap that was loaded, not just that some drawable is set.
        assertEquals(0xFF1E88E5, ((BitmapDrawable) cover.getDrawable()).getBitmap().getPixel(0, 0));
        // Tapping a cover starts a page with the item's url extra.
        Intent web = tap(home, covers.getChildAt(1));
        assertEquals("https://read.example/1", web.getStringExtra("url"));
        // The featured block passes its title instead.
        assertEquals("Movie 1", tap(home, home.findViewById(R.id.llFind)).getStringExtra("title"));
        RecyclerView love = home.findViewById(R.id.rvMyLove);
        assertEquals("https://read.example/2", tap(home, love.getChildAt(0)).getStringExtra("url"));
        RecyclerView rec = home.findViewById(R.id.rvRecommend);
        // The recommend row is a different list, starting at Movie 15.
        assertEquals("Movie 15", tap(home, rec.getChildAt(0)).getStringExtra("title"));

        // "more" of 最新推荐 opens that tag's full list (9 items: one page)
        Activity all = open(home, R.id.ivFindRecommend);
        until(() -> count(all, R.id.rvMovieList) == 9);
        assertEquals("最新推荐", ((TextView) all.findViewById(R.id.tvMovieListTitle)).getText().toString());
        SmartRefreshLayout fresh = all.findViewById(R.id.freshLayout);
        drag(fresh, 600); // refreshing a list shorter than a page ends with "no more data"
        until(() -> fresh.getState() == RefreshState.None);
        // The refresh reloads the same 9 items, neither doubling nor clearing them.
        assertEquals(9, count(all, R.id.rvMovieList));
    }

    @Test
    public void movieListPagesToTheEndRefreshesAndOpensItems() throws Exception {
        Activity list = open(openFind(), R.id.ivFindMyLove);
        RecyclerView rv = list.findViewById(R.id.rvMovieList);
        SmartRefreshLayout fresh = list.findViewById(R.id.freshLayout);
        until(() -> count(list, R.id.rvMovieList) == 10);
        assertEquals("大家喜欢的", ((TextView) list.findViewById(R.id.tvMovieListTitle)).getText().toString());
        // Scrolling to the last row first puts the list at its bottom, where an upward drag
        // reaches the load-more footer.
        rv.scrollToPosition(9);
        drag(fresh, -400); // pull up at the bottom: page 2 holds the last 4 of 14
        until(() -> count(list, R.id.rvMovieList) == 14);
        until(() -> fresh.getState() == RefreshState.None);
        // The classic footer's title shows the library's no-more-data text once all 14 are in.
        TextView footer = fresh.getRefreshFooter().getView().findViewById(com.scwang.smart.refresh.footer.classics.R.id.srl_classics_title);
        assertEquals(list.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing), footer.getText().toString());
        rv.scrollToPosition(13);
        // Waits for the last row to be laid out so the next drag starts at the true end.
        TestSupport.idleUntil(() -> TestSupport.texts(rv).contains("Movie 14\n"));
        drag(fresh, -400); // at the end: nothing more is asked for
        until(() -> fresh.getState() == RefreshState.None);
        assertEquals(14, count(list, R.id.rvMovieList));
        rv.scrollToPosition(0);
        drag(fresh, 600); // pull down: page 1 again, and paging starts over
        // Refreshing drops back to the first 10 items.
        until(() -> count(list, R.id.rvMovieList) == 10 && fresh.getState() == RefreshState.None);
        rv.scrollToPosition(9);
        drag(fresh, -400);
        // After a refresh, loading more works again and reaches 14.
        until(() -> count(list, R.id.rvMovieList) == 14);
        assertEquals(View.GONE, list.findViewById(R.id.ivNoData).getVisibility());

        rv.scrollToPosition(0);
        // Scrolled back to the top, the first row is Movie 1, whose tap carries its url.
        TestSupport.idleUntil(() -> TestSupport.texts(rv).startsWith("Movie 1\n"));
        assertEquals("https://read.example/1", tap(list, rv.getChildAt(0)).getStringExtra("url"));
        list.findViewById(R.id.ivMovieListBack).performClick();
        // The back icon finishes the list activity.
        assertTrue(list.isFinishing());
    }

    @Test
    public void webPageLoadsTheUrlUnderItsTitle() throws Exception {
        Activity home = openFind();
        TestSupport.idleUntil(() -> ((TextView) home.findViewById(R.id.tvFindName)).length() > 0);
        Intent intent = tap(home, home.findViewById(R.id.llFind));
        // The featured tap's intent is started here by hand as BaseWebviewActivity, so the page is
        // built from the extras it carries.
        Activity web = Robolectric.buildActivity(BaseWebviewActivity.class, intent).setup().get();
        // The content view's first child holds the title TextView at index 0 and the WebView at
        // index 1.
        ViewGroup page = (ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Movie 1", ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals("https://read.example/1", shadowOf((WebView) page.getChildAt(1)).getLastLoadedUrl());
    }

    @Test
    public void serverDownToastsAndShowsNoDataOfflineShowsIcon() throws Exception {
        TestSupport.startContentServer();
        String base = System.getProperty("stk.api.base");
        // A socket on port 0 gets a free port; closing it at the end of the try leaves nothing
        // listening, so requests are refused.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("stk.api.base", "http://127.0.0.1:" + free.getLocalPort());
        }
        try {
            Activity home = openFind();
            TestSupport.idleUntil(() -> TestSupport.lastToast() != null);
            assertTrue(TestSupport.lastToast().contains("refused")); // the API's error
            // The featured block has no item to open, so tapping it only toasts.
            home.findViewById(R.id.llFind).performClick(); // featured tap with no data
            assertEquals("暂无数据", TestSupport.lastToast());
            Activity list = open(home, R.id.ivFindMyLove);
            // The list screen fails the same way: the no-data image appears and no rows are added.
            TestSupport.idleUntil(() -> list.findViewById(R.id.ivNoData).getVisibility() == View.VISIBLE);
            assertTrue(TestSupport.lastToast().contains("refused"));
            assertEquals(0, count(list, R.id.rvMovieList));
        } finally {
            System.setProperty("stk.api.base", base);
        }
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the find tab shows the no-data image and hides sv straight after
        // setup, without waiting for a request.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity offline = openFind();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.sv).getVisibility());
    }

    @Test
    public void emptyListsAndItemsWithoutCoversShowAsTheyAre() throws Exception {
        TestSupport.startContentServer();
        String base = System.getProperty("stk.api.base");
        // a server whose 大家喜欢的 list is empty at first; its 最新推荐 item has no covers
        String[] love = {"[]"};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Requests for the path ending in that id get love[0]; every other list is a single
            // item named R with no covers.
            String list = ex.getRequestURI().getPath().endsWith("Hmh1llG2oY7") ? love[0] : "[{\"name\":\"R\",\"thumbnailUrlList\":[]}]";
            // Wraps the list in the envelope the API reads: code 0, msg and data.list.
            byte[] body = ("{\"code\":0,\"msg\":\"success\",\"data\":{\"list\":" + list + "}}").getBytes(StandardCharsets.UTF_8);
            // The body length is sent as the content length before writing, and closing the
            // exchange ends the response.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty("stk.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Activity home = openFind();
            TestSupport.idleUntil(() -> TestSupport.texts(home.findViewById(R.id.rvRecommend)).equals("R\n"));
            // The second find page loads after this change, so F becomes featured and only L
            // remains listed.
            love[0] = "[{\"name\":\"F\",\"thumbnailUrlList\":[]},{\"name\":\"L\",\"thumbnailUrlList\":[]}]";
            Activity again = openFind(); // served after the first page's lists
            TestSupport.idleUntil(() -> TestSupport.texts(again.findViewById(R.id.rvMyLove)).equals("L\n"));
            assertEquals("F", ((TextView) again.findViewById(R.id.tvFindName)).getText().toString());
            // No toast at all: empty lists and items without covers are not errors.
            assertNull(TestSupport.lastToast()); // no error on either page
            // The first page got an empty list, so its featured tap says there is no data.
            home.findViewById(R.id.llFind).performClick();
            assertEquals("暂无数据", TestSupport.lastToast());
        } finally {
            System.setProperty("stk.api.base", base);
            // stop(0) shuts the server down without waiting for open exchanges.
            server.stop(0);
        }
    }

    /** Taps a "more" icon of the find page and starts the activity it asks for. */
    private static Activity open(Activity home, int more) throws Exception {
        Intent intent = tap(home, home.findViewById(more));
        // The activity class comes from the intent's component, so open works for whichever screen
        // the icon starts.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}

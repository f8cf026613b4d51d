/*
 * Starts the content server, launches whatever activity the manifest marks as launcher, then
 * clicks each tab in turn and checks what it shows. show clicks a tab, runs the main looper once,
 * gathers the visible texts, snaps a picture and prints both.
 */
package flc.ast;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import dshark.fomat.tranf.R;

import static org.junit.Assert.assertTrue;

/**
 * The start, as the README's start command runs it: launches the manifest's launcher activity, shows each tab,
 * prints its texts and writes target/screens/tab_*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    @Test
    public void launcherShowsEachTabPage() throws Exception {
        TestSupport.startContentServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolving the class from the launch intent keeps the test on the real entry point
        // instead of a named activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        String format = show(home, R.id.tvTabFormat, "format");
        assertTrue(format.contains("PNG") && format.contains("WEBP") && format.contains("转换记录"));
        show(home, R.id.tvTabProcess, "process");
        assertTrue(home.findViewById(R.id.ivCompress).isShown() && home.findViewById(R.id.ivTailor).isShown());
        String listen = show(home, R.id.tvTabListen, "listen");
        assertTrue(listen.contains("助眠") && listen.contains("减压") && listen.contains("海浪"));
        // The find tab fills itself from the content server, so it is clicked and awaited until
        // tvFindName has text before show runs; show alone idles only once.
        home.findViewById(R.id.tvTabFind).performClick();
        TestSupport.idleUntil(() -> ((TextView) home.findViewById(R.id.tvFindName)).length() > 0);
        String find = show(home, R.id.tvTabFind, "find");
        assertTrue(find.contains("Movie 1"));
    }

    private static String show(Activity home, int tab, String name) throws Exception {
        home.findViewById(tab).performClick();
        // A condition that is already true makes idleUntil run the looper exactly one pass.
        TestSupport.idleUntil(() -> true);
        String texts = TestSupport.texts(home.getWindow().getDecorView());
        System.out.println("== tab " + name + " -> " + TestSupport.snap(home, "tab_" + name) + "\n" + texts);
        return texts;
    }
}

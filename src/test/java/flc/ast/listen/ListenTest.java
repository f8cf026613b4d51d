/*
 * Exercises the listen tab of HomeActivity and the VoiceActivity it opens, with ShadowMediaPlayer
 * reporting a 4000 ms duration for every source so playback can start. Both screens use the single
 * MediaPlayer of AudioPlayerModel, which the tests read to see what is playing. The bottom bar on
 * home follows the playSuccess and closeSuccess broadcasts; the bar and closeBroadcast helpers
 * send these directly. Every VoiceActivity built through next is kept in opened so that
 * stopCounters can minimise it afterwards. Counters are checked by idling until the expected text
 * appears.
 */
package flc.ast.listen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import dshark.fomat.tranf.R;
import flc.ast.TestSupport;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.VoiceActivity;
import flc.ast.adapter.ClockAdapter;
import flc.ast.model.AudioPlayerModel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The sound list with its bottom bar, and VoiceActivity. The counters tick on Timer threads in real seconds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListenTest {
    /**
     * The controller is kept so a test can drive home through pause, stop and destroy.
     */
    private ActivityController<HomeActivity> homeController;
    private HomeActivity home;
    private MediaPlayer player;
    private final List<VoiceActivity> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Any data source gets a 4000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        player = AudioPlayerModel.getInstance().mediaPlayer;
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeController.get();
        // Switches to the listen tab and idles so the sound lists are built before any test reads
        // them.
        home.findViewById(R.id.tvTabListen).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The Timer threads outlive a test: freeze each open screen's counter and stop the bar's. */
    @After
    public void stopCounters() {
        // Minimising finishes the screen, as the first test shows; screens that are already
        // finishing are skipped.
        for (VoiceActivity v : opened) if (!v.isFinishing()) v.findViewById(R.id.ivVoiceNarrow).performClick();
        closeBroadcast();
    }

    @Test
    public void listOpensSoundAndBottomBarFollowsIt() throws Exception {
        // Two groups, each with a child list of eight sounds.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rvListen)).getAdapter().getItemCount());
        for (int g = 0; g < 2; g++) assertEquals(8, child(g).getAdapter().getItemCount());
        String list = TestSupport.texts(home.getWindow().getDecorView());
        assertTrue(list, list.contains("助眠\n自然") && list.contains("风声\n减压\n班得瑞"));

        VoiceActivity voice = open(1, 2);
        assertEquals("空灵", text(voice, R.id.tvVoiceName));
        assertTrue(icon(voice, R.id.ivVoiceIcon, R.drawable.listen_icon_3) && plays("空灵"));
        // getDrawable returns a new object each time, so backgrounds are compared by their shared
        // ConstantState.
        assertSame(home.getDrawable(R.drawable.listen_bg_3).getConstantState(),
                ((ViewGroup) voice.findViewById(android.R.id.content)).getChildAt(0).getBackground().getConstantState());
        waitText(voice, R.id.tvVoiceStartTime, "00:01");
        // Minimising finishes the screen and broadcasts; idling delivers the broadcast so home
        // shows the bar with the same name and icon.
        voice.findViewById(R.id.ivVoiceNarrow).performClick();
        assertTrue(voice.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.llListenBottom).isShown());
        assertEquals("空灵", barName());
        assertTrue(icon(home, R.id.ivListenIcon, R.drawable.listen_icon_3));
        // The bar counts on from the screen's 00:01 to 00:02, with 10:00 as the end text.
        waitText(home, R.id.tvListenTime, "00:02/10:00");
        // a tab round trip keeps the page and its bar
        home.findViewById(R.id.tvTabProcess).performClick();
        home.findViewById(R.id.tvTabListen).performClick();
        assertTrue(home.findViewById(R.id.llListenBottom).isShown());
        assertEquals("空灵", barName());

        home.findViewById(R.id.ivListenPlay).performClick();
        // Pausing from the bar stops the shared player and switches the bar's icon.
        assertTrue(!player.isPlaying() && icon(home, R.id.ivListenPlay, R.drawable.aaekye));
        shadowOf(getMainLooper()).idle();
        String elapsed = text(home, R.id.tvListenTime).split("/")[0];
        // Reopening from the bar carries the elapsed time into the new screen's counter.
        home.findViewById(R.id.ivListenOpen).performClick();
        VoiceActivity again = next();
        waitText(again, R.id.tvVoiceStartTime, elapsed);
        // Play is pressed on the reopened screen before going back, so the bar returns in the
        // playing state.
        again.findViewById(R.id.ivVoicePlay).performClick();
        again.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(player.isPlaying() && icon(home, R.id.ivListenPlay, R.drawable.aazanting));
        // the bar counts on from there: the next second, not one more
        TestSupport.idleUntil(() -> !text(home, R.id.tvListenTime).startsWith(elapsed));
        // Only the seconds are parsed, for example "00:03" gives "00:04/10:00"; this holds while
        // the count stays under a minute.
        assertEquals(String.format("00:%02d/10:00", Integer.parseInt(elapsed.substring(3)) + 1), text(home, R.id.tvListenTime));

        home.findViewById(R.id.ivListenClose).performClick();
        // Closing from the bar asks first; ending stops playback and hides the bar.
        dialog().findViewById(R.id.tvExitEnd).performClick();
        assertFalse(player.isPlaying() || home.findViewById(R.id.llListenBottom).isShown());
    }

    @Test
    public void voiceScreenPlaysCountsAndOffersClockSoundsAndExit() throws Exception {
        VoiceActivity voice = open(0, 4);
        // The player must also be set to loop.
        assertTrue(plays("海浪") && player.isLooping());
        waitText(voice, R.id.tvVoiceStartTime, "00:01");
        TestSupport.snap(voice, "voice");
        voice.findViewById(R.id.ivVoicePlay).performClick();
        // While paused, the play button shows the aaeje icon.
        assertTrue(!player.isPlaying() && icon(voice, R.id.ivVoicePlay, R.drawable.aaeje));
        voice.findViewById(R.id.ivVoicePlay).performClick();
        assertTrue(player.isPlaying());

        voice.findViewById(R.id.ivVoiceClock).performClick();
        Dialog clock = dialog();
        assertEquals("定时关闭\n5分钟\n10分钟\n20分钟\n30分钟\n40分钟\n", TestSupport.texts(clock.getWindow().getDecorView()));
        RecyclerView rvClock = clock.findViewById(R.id.rvClock);
        // Tapping the first row (five minutes) selects only that row.
        rvClock.getChildAt(0).performClick();
        for (int i = 0; i < 5; i++) assertEquals(i == 0, ((ClockAdapter) rvClock.getAdapter()).getItem(i).selected);
        clock.findViewById(R.id.ivClockStart).performClick();
        // The end text has no leading zero on the minutes, unlike the 00:01 style of the counter.
        assertEquals("5:00", text(voice, R.id.tvVoiceEndTime));

        voice.findViewById(R.id.ivVoicePlay).performClick(); // paused: a pick plays and counts again
        voice.findViewById(R.id.ivVoiceIcon).performClick();
        Dialog sounds = dialog();
        // Switching to the decompression tab hides the sleep list.
        sounds.findViewById(R.id.llSelectVoiceDecompression).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(sounds.findViewById(R.id.rvSleep).isShown());
        ((RecyclerView) sounds.findViewById(R.id.rvDecompression)).getChildAt(1).performClick();
        // The second decompression entry replaces the track and its icon.
        assertEquals("甜蜜", text(voice, R.id.tvVoiceName));
        assertTrue(icon(voice, R.id.ivVoiceIcon, R.drawable.listen_icon_2) && plays("甜蜜"));
        // Picking a sound while paused resumes, so the play button shows the playing icon.
        assertTrue(icon(voice, R.id.ivVoicePlay, R.drawable.aadky));
        // the count restarts: 00:00, then 00:01
        waitText(voice, R.id.tvVoiceStartTime, "00:00");
        TestSupport.idleUntil(() -> !text(voice, R.id.tvVoiceStartTime).equals("00:00"));
        assertEquals("00:01", text(voice, R.id.tvVoiceStartTime));

        // A long press starts a 3 s countdown in readyView; after 1.1 s it shows "2".
        voice.findViewById(R.id.ivVoiceLongExit).performLongClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("2", text(voice, R.id.readyView));
        // When the countdown ends, the exit dialog appears; continue keeps playing and the screen
        // open.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog().findViewById(R.id.tvExitContinue).performClick();
        assertTrue(player.isPlaying() && !voice.isFinishing());
        voice.findViewById(R.id.ivVoiceLongExit).performLongClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        dialog().findViewById(R.id.tvExitEnd).performClick();
        // Ending stops the player, finishes the screen, and the last broadcast sent is
        // closeSuccess with "1".
        assertTrue(!player.isPlaying() && voice.isFinishing());
        List<Intent> sent = shadowOf(home.getApplication()).getBroadcastIntents();
        assertEquals(VoiceActivity.closeSuccess, sent.get(sent.size() - 1).getAction());
        assertEquals("1", sent.get(sent.size() - 1).getStringExtra("closeSuccess"));
    }

    @Test
    public void clockStartsAtTenMinutesAndStopsPlaybackAtItsTime() throws Exception {
        VoiceActivity voice = open(0, 0);
        voice.findViewById(R.id.ivVoiceClock).performClick();
        dialog().findViewById(R.id.ivClockStart).performClick();
        // Starting the clock with nothing picked sets ten minutes.
        assertEquals("10:00", text(voice, R.id.tvVoiceEndTime));
        voice.findViewById(R.id.ivVoiceNarrow).performClick();
        // the bar reopens the screen at 1 h 4 min 59 s; the text drops the hours
        bar(3899, "10:00");
        home.findViewById(R.id.ivListenOpen).performClick();
        VoiceActivity again = next();
        waitText(again, R.id.tvVoiceStartTime, "04:59");
        again.findViewById(R.id.ivVoiceClock).performClick();
        Dialog clock = dialog();
        ((RecyclerView) clock.findViewById(R.id.rvClock)).getChildAt(0).performClick();
        // With five minutes picked, the count reaching 05:00 finishes the screen and stops the
        // player.
        clock.findViewById(R.id.ivClockStart).performClick();
        TestSupport.idleUntil(again::isFinishing);
        assertEquals("05:00", text(again, R.id.tvVoiceStartTime));
        assertFalse(player.isPlaying());
    }

    @Test
    public void barFollowsBothBroadcastsAndReopensThePickedTrack() throws Exception {
        VoiceActivity voice = open(0, 0);
        voice.findViewById(R.id.ivVoiceIcon).performClick();
        ((RecyclerView) dialog().findViewById(R.id.rvSleep)).getChildAt(3).performClick();
        // The fourth sleep sound was picked in the dialog, so minimising puts its name on the bar.
        voice.findViewById(R.id.ivVoiceNarrow).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("小溪", barName());
        home.findViewById(R.id.ivListenOpen).performClick();
        // Going back at once from a reopened screen leaves the same track playing.
        next().onBackPressed();
        assertTrue(plays("小溪"));

        // 3725 s is 62 min 5 s, which shows as 02:05.
        bar(3725, "10:00");
        waitText(home, R.id.tvListenTime, "02:05/10:00");
        // 299 s against a 5:00 end ticks once to 05:00, and reaching the end stops playback.
        bar(299, "5:00");
        waitText(home, R.id.tvListenTime, "05:00/5:00");
        assertFalse(player.isPlaying());
        closeBroadcast();
        // closeSuccess hides the bar.
        assertFalse(home.findViewById(R.id.llListenBottom).isShown());
    }

    @Test
    public void closedScreensEndTheirCountersAndCountdown() throws Exception {
        // The thread set before opening lets newTimer pick out the Timer this screen starts.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        child(0).getChildAt(0).performClick();
        // Built with a controller so the screen can be driven through pause, stop and destroy.
        ActivityController<VoiceActivity> voice = Robolectric.buildActivity(VoiceActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        Thread voiceTimer = newTimer(before);
        voice.get().findViewById(R.id.ivVoiceLongExit).performLongClick();
        // Back during the countdown leaves it paused and the screen unfinished.
        voice.get().onBackPressed(); // within the 3 s countdown, paused
        voice.pause().stop().destroy();
        // Idling past the 3 s countdown after destroy shows no dialog.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowDialog.getLatestDialog()); // no exit dialog on the closed screen
        // Waits up to 3 s for the screen's timer thread to end.
        voiceTimer.join(3000);
        assertFalse(voiceTimer.isAlive());

        before = Thread.getAllStackTraces().keySet();
        // The bar broadcast starts the bar's own Timer thread, found the same way.
        bar(5, "10:00");
        Thread barTimer = newTimer(before);
        home.findViewById(R.id.ivListenPlay).performClick(); // paused
        homeController.pause().stop().destroy();
        barTimer.join(3000);
        assertFalse(barTimer.isAlive());
    }

    private static Thread newTimer(Set<Thread> before) {
        // Finds the first thread that was not there before and whose name starts with "Timer"; get
        // throws if there is none.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> !before.contains(t) && t.getName().startsWith("Timer")).findFirst().get();
    }

    private RecyclerView child(int group) {
        // Every group row holds its own child RecyclerView.
        return ((RecyclerView) home.findViewById(R.id.rvListen)).getChildAt(group).findViewById(R.id.rvListenChild);
    }

    private VoiceActivity open(int group, int index) {
        child(group).getChildAt(index).performClick();
        return next();
    }

    private VoiceActivity next() {
        // Idles after setup so work posted during creation, such as starting playback, runs before
        // the test reads the screen.
        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        opened.add(voice);
        return voice;
    }

    /** Sends what VoiceActivity sends on minimise, with the given elapsed seconds and end text. */
    private void bar(int elapsed, String end) {
        // The elapsed time is an int of seconds and the icon is listen_icon_12, so the bar's name
        // and icon do not depend on what any screen sent.
        home.sendBroadcast(new Intent(VoiceActivity.playSuccess).putExtra("playSuccess", "1").putExtra("playName", "小溪")
                .putExtra("playIcon", R.drawable.listen_icon_12).putExtra("playStartTime", elapsed).putExtra("playEndTime", end));
        shadowOf(getMainLooper()).idle();
    }

    private void closeBroadcast() {
        home.sendBroadcast(new Intent(VoiceActivity.closeSuccess).putExtra("closeSuccess", "1"));
        shadowOf(getMainLooper()).idle();
    }

    private boolean plays(String name) throws Exception {
        try (AssetFileDescriptor afd = home.getAssets().openFd("voice/" + name + ".mp3")) {
            // Also requires that the player's data source is the one built from the asset
            // voice/<name>.mp3.
            return player.isPlaying() && shadowOf(player).getDataSource().equals(DataSource.toDataSource(afd));
        }
    }

    private boolean icon(Activity a, int id, int res) {
        return ((ImageView) a.findViewById(id)).getDrawable().getConstantState() == home.getDrawable(res).getConstantState();
    }

    /** The bar's name view shares its id with the list's group titles. */
    private String barName() {
        // Searching inside llListenBottom avoids matching a group title first.
        return ((TextView) home.findViewById(R.id.llListenBottom).findViewById(R.id.tvListenName)).getText().toString();
    }

    private static Dialog dialog() {
        // Idles so a dialog posted to the main looper is showing before the latest one is read.
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitText(Activity a, int id, String t) throws InterruptedException {
        TestSupport.idleUntil(() -> text(a, id).equals(t));
    }
}

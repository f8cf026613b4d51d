/*
 * Plays bundled sound tracks with a counter of elapsed seconds and an optional sleep limit. Static
 * fields carry the current track and the seconds already played in from other screens and back out
 * to them. initView either starts the track through the shared AudioPlayerModel or takes up its
 * player as it stands. A java.util.Timer thread adds one to the static count about once a second
 * unless isPause is set, and each round posts a message that the Handler from initView turns into
 * a display update; that update stops playback and closes the screen once the shown time reaches
 * the chosen limit. Dialogs let the user pick a limit in minutes, switch tracks (which resets the
 * counter), or confirm stopping after a three-second long-press countdown, while minimizing or
 * going back broadcasts the current state without stopping the player.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ClockAdapter;
import flc.ast.adapter.ListenChildAdapter;
import flc.ast.bean.ClockBean;
import flc.ast.bean.ListenBean.ListenChildBean;
import flc.ast.databinding.ActivityVoiceBinding;
import flc.ast.model.AudioPlayerModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Implements View.OnClickListener so one onClick switch serves both the screen's own buttons and
 * the views inflated into its dialogs.
 */
public class VoiceActivity extends BaseAc<ActivityVoiceBinding> implements View.OnClickListener {
    /**
     * voiceIcon, voicePath, voiceName and voiceBg describe the current track. They must be set
     * before initView runs, because voiceIcon and voiceBg are unboxed into resource ids there. A
     * track picked in the select dialog overwrites all four.
     */
    public static Integer voiceIcon;
    public static String voicePath;
    public static String voiceName;
    public static Integer voiceBg;
    /**
     * Broadcast action sent when the screen is left with playback kept; it carries the name, icon,
     * elapsed seconds and end-time text as extras.
     */
    public static final String playSuccess = "sample.broadcast.playSuccess";

    /**
     * Broadcast action sent only when the user confirms ending playback in the exit dialog.
     */
    public static final String closeSuccess = "sample.broadcast.closeSuccess";

    /**
     * playedSeconds == 0 means start voicePath from the beginning. Any other value is used as the
     * seconds already played, and the shared player is resumed as it stands.
     */
    public static int playedSeconds;
    /**
     * Sleep limit in minutes, taken from the picked ClockBean. Its start value 10 matches the
     * entry preselected at index 1 of clockBeanList.
     */
    private int selectTime = 10;

    private final List<ClockBean> clockBeanList = new ArrayList<>();
    private Dialog mDialogClock;
    private Dialog mDialogExit;
    /**
     * Index of the selected ClockBean, so an item click can clear that flag before setting the new
     * one; it must stay a valid index into clockBeanList.
     */
    private int clockPosition = 1;
    /**
     * Elapsed seconds shown on screen. It is static, so the value sent in broadcasts or left
     * behind by onDestroy outlives this instance. It is raised on the timer thread under the
     * activity's lock and reset to 0 by stopTimer.
     */
    private static int count;
    // Read by the timer thread.
    private volatile boolean isPause = false;

    /**
     * Shared player model. audioPlayer is its mediaPlayer field, so pausing or stopping here acts
     * on the same MediaPlayer object the singleton holds.
     */
    private AudioPlayerModel instance;
    private Dialog mDialogSelectVoice;

    private View viewSleep;
    private View viewDecompression;
    private StkRecycleView rvSleep;
    private StkRecycleView rvDecompression;

    private final List<ListenChildBean> sleepClassBeans = new ArrayList<>();
    private final List<ListenChildBean> decompressionClassBeans = new ArrayList<>();

    /**
     * Created in initView after startTimer has run, so sendMessage's null check drops any update
     * sent before it exists.
     */
    private Handler mHandler;

    private static final int UPDATE_TEXTVIEW = 0;

    private MediaPlayer audioPlayer;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Exit countdown started by a long-press, kept so onDestroy can cancel it before onFinish
     * opens a dialog.
     */
    private CountDownTimer mCountDownTimer;


    @Override
    public int onCreate() {
        return R.layout.activity_voice;
    }

    /**
     * Clock choices in minutes. Only the 10-minute entry starts selected, which matches
     * clockPosition and selectTime.
     */
    private void getClockData() {
        clockBeanList.add(new ClockBean(5, false));
        clockBeanList.add(new ClockBean(10, true));
        clockBeanList.add(new ClockBean(20, false));
        clockBeanList.add(new ClockBean(30, false));
        clockBeanList.add(new ClockBean(40, false));
    }

    /**
     * Each ListenChildBean holds a display name, an icon and a background drawable, and an audio
     * path inside a voice folder joined with File.separator; each call appends eight entries.
     */
    private void getDecompressionData() {
        decompressionClassBeans.add(new ListenChildBean("班得瑞", R.drawable.listen_icon_1, R.drawable.listen_bg_1, "voice" + File.separator + "班得瑞.mp3"));
        decompressionClassBeans.add(new ListenChildBean("甜蜜", R.drawable.listen_icon_2, R.drawable.listen_bg_2, "voice" + File.separator + "甜蜜.mp3"));
        decompressionClassBeans.add(new ListenChildBean("空灵", R.drawable.listen_icon_3, R.drawable.listen_bg_3, "voice" + File.separator + "空灵.mp3"));
        decompressionClassBeans.add(new ListenChildBean("笛子", R.drawable.listen_icon_4, R.drawable.listen_bg_4, "voice" + File.separator + "笛子.mp3"));
        decompressionClassBeans.add(new ListenChildBean("清新", R.drawable.listen_icon_15, R.drawable.listen_bg_15, "voice" + File.separator + "清新.mp3"));
        decompressionClassBeans.add(new ListenChildBean("唯美", R.drawable.listen_icon_9, R.drawable.listen_bg_9, "voice" + File.separator + "唯美.mp3"));
        decompressionClassBeans.add(new ListenChildBean("舒适", R.drawable.listen_icon_7, R.drawable.listen_bg_7, "voice" + File.separator + "舒适.mp3"));
        decompressionClassBeans.add(new ListenChildBean("温馨", R.drawable.listen_icon_16, R.drawable.listen_bg_16, "voice" + File.separator + "温馨.mp3"));
    }

    /**
     * Sleep-tab tracks, built the same way as the decompression list; like it, each call appends
     * eight more entries.
     */
    private void getSleepData() {
        sleepClassBeans.add(new ListenChildBean("自然", R.drawable.listen_icon_6, R.drawable.listen_bg_6, "voice" + File.separator + "自然.mp3"));
        sleepClassBeans.add(new ListenChildBean("安静", R.drawable.listen_icon_10, R.drawable.listen_bg_10, "voice" + File.separator + "安静.mp3"));
        sleepClassBeans.add(new ListenChildBean("寂静", R.drawable.listen_icon_11, R.drawable.listen_bg_11, "voice" + File.separator + "寂静.mp3"));
        sleepClassBeans.add(new ListenChildBean("小溪", R.drawable.listen_icon_12, R.drawable.listen_bg_12, "voice" + File.separator + "小溪.mp3"));
        sleepClassBeans.add(new ListenChildBean("海浪", R.drawable.listen_icon_13, R.drawable.listen_bg_13, "voice" + File.separator + "海浪.mp3"));
        sleepClassBeans.add(new ListenChildBean("海风", R.drawable.listen_icon_14, R.drawable.listen_bg_14, "voice" + File.separator + "海风.mp3"));
        sleepClassBeans.add(new ListenChildBean("细雨", R.drawable.listen_icon_5, R.drawable.listen_bg_5, "voice" + File.separator + "细雨.mp3"));
        sleepClassBeans.add(new ListenChildBean("风声", R.drawable.listen_icon_8, R.drawable.listen_bg_8, "voice" + File.separator + "风声.mp3"));
    }

    /**
     * Formats seconds as mm:ss and drops whole hours. For example, 605 gives 10 minutes and 5
     * seconds, "10:05", and 3605 gives "00:05".
     */
    private String getStringTime(int time) {
        int minute = time % 3600 / 60;//分钟数，不足1小时则(0~60)
        int second = time % 60;  //秒数，不足1分钟(0~60)
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /**
     * Builds a new bottom dialog on each opening from the same clockBeanList beans, so selection
     * flags set on them are still there the next time it opens.
     */
    private void showClockDialog() {
        mDialogClock = new Dialog(mContext, R.style.DialogRemoveStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clock, null);
        StkRecycleView rvClock = inflate.findViewById(R.id.rvClock);
        ImageView ivClockStart = inflate.findViewById(R.id.ivClockStart);
        rvClock.setLayoutManager(new LinearLayoutManager(mContext));
        ClockAdapter clockAdapter = new ClockAdapter();
        rvClock.setAdapter(clockAdapter);
        clockAdapter.setNewInstance(clockBeanList);
        clockAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Clears the old selection before marking the new one. Clicking the item that is
                // already selected sets false and then true, so it stays selected.
                clockAdapter.getItem(clockPosition).selected = false;
                clockAdapter.getItem(position).selected = true;
                clockPosition = position;
                clockAdapter.notifyDataSetChanged();
                selectTime = clockAdapter.getItem(position).time;
            }
        });

        // The start button is handled in onClick, which copies selectTime into the end-time text.
        ivClockStart.setOnClickListener(this);
        mDialogClock.setContentView(inflate);
        Window dialogWindow = mDialogClock.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 85% of the screen width, raised 30 dp from the bottom edge given by the BOTTOM gravity.
        params.width = (int) (metrics.widthPixels * 0.85);
        params.y = SizeUtils.dp2px(30);
        dialogWindow.setAttributes(params);
        mDialogClock.show();
    }

    /**
     * Confirmation shown when the long-press countdown finishes; both of its buttons are handled
     * in onClick.
     */
    private void showExitDialog() {
        mDialogExit = new Dialog(mContext, R.style.DialogRemoveStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_exit, null);
        TextView tvExitContinue = inflate.findViewById(R.id.tvExitContinue);
        TextView tvExitEnd = inflate.findViewById(R.id.tvExitEnd);
        tvExitContinue.setOnClickListener(this);
        tvExitEnd.setOnClickListener(this);
        mDialogExit.setContentView(inflate);
        Window dialogWindow = mDialogExit.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (metrics.widthPixels * 0.8);
        dialogWindow.setAttributes(params);
        mDialogExit.show();
    }

    /**
     * Builds the track picker with two tabs. The tab indicator views and both lists are kept in
     * fields so that onClick can switch which ones are visible.
     */
    private void showSelectVoice() {
        mDialogSelectVoice = new Dialog(mContext, R.style.DialogRemoveStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_voice, null);
        ImageView ivSelectVoiceClose = inflate.findViewById(R.id.ivSelectVoiceClose);
        LinearLayout llSelectVoiceSleep = inflate.findViewById(R.id.llSelectVoiceSleep);
        viewSleep = inflate.findViewById(R.id.viewSleep);
        LinearLayout llSelectVoiceDecompression = inflate.findViewById(R.id.llSelectVoiceDecompression);
        viewDecompression = inflate.findViewById(R.id.viewDecompression);

        rvSleep = inflate.findViewById(R.id.rvSleep);
        rvDecompression = inflate.findViewById(R.id.rvDecompression);

        ivSelectVoiceClose.setOnClickListener(this);
        llSelectVoiceSleep.setOnClickListener(this);
        llSelectVoiceDecompression.setOnClickListener(this);

        rvSleep.setLayoutManager(new GridLayoutManager(mContext, 4));
        ListenChildAdapter sleepAdapter = new ListenChildAdapter();
        rvSleep.setAdapter(sleepAdapter);
        sleepAdapter.setNewInstance(sleepClassBeans);
        sleepAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Stops the current track and resets count to 0 before switching, so the new
                // track's elapsed time starts from 00:00.
                audioPlayer.stop();
                stopTimer();
                voiceName = sleepAdapter.getItem(position).name;
                voiceIcon = sleepAdapter.getItem(position).icon;
                voiceBg = sleepAdapter.getItem(position).bg;
                voicePath = sleepAdapter.getItem(position).path;
                mDataBinding.rootLayout.setBackground(getDrawable(voiceBg));
                mDataBinding.ivVoiceIcon.setImageResource(voiceIcon);
                mDataBinding.tvVoiceName.setText(voiceName);
                instance.play(mContext, sleepAdapter.getItem(position).path);
                // The picked track plays, even after a pause, so the counter runs with it.
                isPause = false;
                mDataBinding.ivVoicePlay.setImageResource(R.drawable.aadky);
                // stopTimer nulled both the Timer and its task, so this builds fresh ones.
                startTimer();
                mDialogSelectVoice.dismiss();
            }
        });

        rvDecompression.setLayoutManager(new GridLayoutManager(mContext, 4));
        ListenChildAdapter decompressionAdapter = new ListenChildAdapter();
        rvDecompression.setAdapter(decompressionAdapter);
        decompressionAdapter.setNewInstance(decompressionClassBeans);
        // Same flow as the sleep list, but it reads the picked bean from the decompression
        // adapter.
        decompressionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                audioPlayer.stop();
                stopTimer();
                voiceName = decompressionAdapter.getItem(position).name;
                voiceIcon = decompressionAdapter.getItem(position).icon;
                voiceBg = decompressionAdapter.getItem(position).bg;
                voicePath = decompressionAdapter.getItem(position).path;
                mDataBinding.rootLayout.setBackground(getDrawable(voiceBg));
                mDataBinding.ivVoiceIcon.setImageResource(voiceIcon);
                mDataBinding.tvVoiceName.setText(voiceName);
                instance.play(mContext, decompressionAdapter.getItem(position).path);
                // The picked track plays, even after a pause, so the counter runs with it.
                isPause = false;
                mDataBinding.ivVoicePlay.setImageResource(R.drawable.aadky);
                startTimer();
                mDialogSelectVoice.dismiss();
            }
        });

        mDialogSelectVoice.setContentView(inflate);
        Window dialogWindow = mDialogSelectVoice.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Full screen width.
        params.width = metrics.widthPixels;
        dialogWindow.setAttributes(params);
        mDialogSelectVoice.show();
    }

    /**
     * Creates the Timer and its task only when they are missing, so after stopTimer it builds
     * fresh ones. The task runs on the Timer's own background thread, never on the UI thread.
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Posts the display update before sleeping, so each round shows the value the
                    // previous round reached.
                    sendMessage(UPDATE_TEXTVIEW);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ignored) {
                    }
                    // While paused, the task waits here and checks again every second. As a result
                    // count stops rising and no further updates are posted.
                    while (isPause) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ignored) {
                        }
                    }
                    // A task that stopTimer cancelled during its sleep must not add to the
                    // restarted count; the lock keeps a reset from landing between check and add.
                    synchronized (VoiceActivity.this) {
                        if (mTimerTask == this) {
                            count += 1;
                        }
                    }
                }
            };
        }
        if (mTimer != null) {
            // Fixed-delay schedule with a 1 ms delay and a 1 ms period. The Timer thread runs one
            // round at a time, and each round sleeps at least a second, so the next round starts
            // almost as soon as the previous one returns; the pace of about one tick per second
            // comes from the sleep.
            mTimer.schedule(mTimerTask, 1, 1);
        }

    }

    /**
     * A cancelled Timer accepts no new tasks, and its thread ends once the running round returns.
     * Both fields are nulled so that the next startTimer creates new ones instead of scheduling on
     * the dead Timer.
     */
    private synchronized void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        VoiceActivity.count = 0;
    }

    /**
     * Called for each UPDATE_TEXTVIEW message, on the thread that created mHandler.
     */
    private void updateTextView() {
        mDataBinding.tvVoiceStartTime.setText(getStringTime(count));

        // Ends the screen once the shown time contains the end-time text. With a 10-minute limit
        // the end text is "10:00", and count 600 formats to "10:00" and matches. Using contains
        // also lets a 5-minute limit, shown as "5:00", match "05:00".
        if (mDataBinding.tvVoiceStartTime.getText().toString().contains(mDataBinding.tvVoiceEndTime.getText().toString())) {
            stopTimer();
            audioPlayer.stop();
            finish();
        }
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mDataBinding.ivVoiceNarrow.setOnClickListener(this);
        mDataBinding.ivVoiceClock.setOnClickListener(this);
        mDataBinding.ivVoiceIcon.setOnClickListener(this);
        mDataBinding.ivVoicePlay.setOnClickListener(this);

        // A long-press shows a three-second countdown on readyView before the exit dialog opens.
        // Returning false leaves the long-press unconsumed.
        mDataBinding.ivVoiceLongExit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mDataBinding.readyView.setVisibility(View.VISIBLE);
                mCountDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Shows whole seconds left, truncated by integer division.
                        mDataBinding.readyView.setText(millisUntilFinished / 1000 + "");
                    }

                    @Override
                    public void onFinish() {
                        showExitDialog();
                    }
                }.start();
                return false;
            }
        });

        instance = AudioPlayerModel.getInstance();
        audioPlayer = instance.mediaPlayer;
        // When playedSeconds is non-zero and the player is already playing, start keeps it going.
        // Otherwise it is paused and isPause freezes the counter at the resumed value.
        if (playedSeconds == 0) {
            instance.play(mContext, voicePath);
            mDataBinding.ivVoicePlay.setImageResource(R.drawable.aadky);
        } else if (audioPlayer.isPlaying()) {
            audioPlayer.start();
            mDataBinding.ivVoicePlay.setImageResource(R.drawable.aadky);
            isPause = false;
        } else {
            audioPlayer.pause();
            mDataBinding.ivVoicePlay.setImageResource(R.drawable.aaeje);
            isPause = true;
        }
        // The counter takes up from the seconds already played, so a value of 0 starts it at
        // 00:00.
        count = playedSeconds;
        startTimer();
        // Handler() binds to the looper of the thread running initView, so updateTextView runs
        // there rather than on the Timer thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == UPDATE_TEXTVIEW) {
                    updateTextView();
                }
            }
        };

        // Applies the track's background, icon and name; voiceBg and voiceIcon are unboxed into
        // resource ids here.
        mDataBinding.rootLayout.setBackground(getDrawable(voiceBg));
        mDataBinding.ivVoiceIcon.setImageResource(voiceIcon);
        mDataBinding.tvVoiceName.setText(voiceName);
    }

    @Override
    public void initData() {
        // Fills the lists the dialogs read. Each call appends five clock entries and eight entries
        // to each track list.
        getClockData();
        getSleepData();
        getDecompressionData();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, freezes the counter and broadcasts the same playSuccess
        // state as the minimize button, without stopping audioPlayer.
        super.onBackPressed();
        isPause = true;
        Intent intent = new Intent(playSuccess);
        intent.putExtra("playName", voiceName);
        intent.putExtra("playIcon", voiceIcon);
        // count is the static elapsed value in seconds, sent as an int.
        intent.putExtra("playStartTime", count);
        intent.putExtra("playEndTime", mDataBinding.tvVoiceEndTime.getText().toString());
        intent.putExtra("playSuccess", "1");
        sendBroadcast(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvExitContinue:
                mDialogExit.dismiss();
                break;
            case R.id.tvExitEnd:
                // Resets count, stops the shared player and broadcasts closeSuccess, then closes
                // the screen.
                stopTimer();
                mDialogExit.dismiss();
                audioPlayer.stop();
                Intent closeIntent = new Intent(closeSuccess);
                closeIntent.putExtra("closeSuccess", "1");
                sendBroadcast(closeIntent);
                finish();
                break;
            case R.id.ivClockStart:
                // The end time is in whole minutes; for example, 20 becomes "20:00", the text
                // updateTextView compares against.
                mDataBinding.tvVoiceEndTime.setText(selectTime + ":00");
                mDialogClock.dismiss();
                break;
            case R.id.ivSelectVoiceClose:
                mDialogSelectVoice.dismiss();
                break;
            case R.id.ivVoiceIcon:
                showSelectVoice();
                break;
            case R.id.ivVoiceClock:
                showClockDialog();
                break;
            case R.id.ivVoiceNarrow:
                // Freezes the counter without pausing audioPlayer, then sends the name, icon,
                // elapsed seconds and end-time text to receivers of playSuccess.
                isPause = true;
                Intent intent = new Intent(playSuccess);
                intent.putExtra("playName", voiceName);
                intent.putExtra("playIcon", voiceIcon);
                intent.putExtra("playStartTime", count);
                intent.putExtra("playEndTime", mDataBinding.tvVoiceEndTime.getText().toString());
                intent.putExtra("playSuccess", "1");
                sendBroadcast(intent);
                finish();
                break;
            case R.id.ivVoicePlay:
                // Toggles the shared player and keeps isPause in step with it, so the counter
                // stops and resumes along with the audio.
                if (audioPlayer.isPlaying()) {
                    audioPlayer.pause();
                    mDataBinding.ivVoicePlay.setImageResource(R.drawable.aaeje);
                    isPause = true;
                } else {
                    audioPlayer.start();
                    mDataBinding.ivVoicePlay.setImageResource(R.drawable.aadky);
                    isPause = false;
                }
                break;
            // Shows the sleep list and its indicator. INVISIBLE keeps the other indicator's space
            // in the layout, while GONE takes the hidden list out of it.
            case R.id.llSelectVoiceSleep:
                viewSleep.setVisibility(View.VISIBLE);
                viewDecompression.setVisibility(View.INVISIBLE);
                rvSleep.setVisibility(View.VISIBLE);
                rvDecompression.setVisibility(View.GONE);
                break;
            case R.id.llSelectVoiceDecompression:
                viewSleep.setVisibility(View.INVISIBLE);
                viewDecompression.setVisibility(View.VISIBLE);
                rvSleep.setVisibility(View.GONE);
                rvDecompression.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Dismisses any open dialogs, because a dialog still showing when its activity is destroyed
     * leaks its window, and ends the exit countdown and the counter with the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialogClock != null) {
            mDialogClock.dismiss();
        }
        if (mDialogExit != null) {
            mDialogExit.dismiss();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // count is left to the next screen; a task still sleeping wakes unpaused and ends
        // without counting.
        synchronized (this) {
            if (mTimer != null) {
                mTimer.cancel();
            }
            mTimerTask = null;
        }
        isPause = false;
    }

    /**
     * Called from the Timer thread. Message.obtain takes a pooled message with mHandler as its
     * target, and nothing is sent until initView has created the handler.
     */
    public void sendMessage(int what) {
        if (mHandler != null) {
            Message message = Message.obtain(mHandler, what);
            mHandler.sendMessage(message);
        }
    }
}

/*
 * Plays bundled sound clips, grouped into a sleep set and a relax set of eight each, and shows a
 * bottom bar with the clip name and an elapsed/total time. Tapping a clip passes its fields to
 * VoiceActivity through static fields, and the two receivers here react to that activity's play
 * and close broadcasts. Playback goes through a MediaPlayer taken from AudioPlayerModel. Elapsed
 * seconds live in the static count, which a Timer task advances once a second unless isPause is
 * set, while a Handler redraws the time text on the main thread. stopTimer zeroes the count and
 * drops the task, and the redraw stops the player once the elapsed text matches the total.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dshark.fomat.tranf.R;

import flc.ast.activity.VoiceActivity;
import flc.ast.adapter.ListenAdapter;
import flc.ast.adapter.ListenChildAdapter;
import flc.ast.bean.ListenBean;
import flc.ast.databinding.FragmentListenBinding;
import flc.ast.model.AudioPlayerModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ListenFragment extends BaseNoModelFragment<FragmentListenBinding> implements View.OnClickListener {

    private ListenAdapter listenAdapter;
    private final List<ListenBean> listenBeans = new ArrayList<>();
    private final List<ListenBean.ListenChildBean> sleepClassBeans = new ArrayList<>();
    private final List<ListenBean.ListenChildBean> decompressionClassBeans = new ArrayList<>();
    /**
     * Borrowed from AudioPlayerModel in initView; this class stops, pauses and starts it but never
     * creates or releases it.
     */
    private MediaPlayer audioPlayer;
    // Read by the timer thread.
    private volatile boolean isPause = false;
    private Dialog mDialogExit;
    /**
     * Elapsed playback seconds. It is static, so it is shared by all instances. The timer task
     * increments it, stopTimer resets it to 0, and it is passed to VoiceActivity.playedSeconds.
     */
    private static int count = 0;//音频已播放时长
    /**
     * Created lazily by startTimer and set to null by stopTimer, so each restart builds a new
     * Timer and a new task.
     */
    private TimerTask mTimerTask;
    private Timer mTimer;
    /**
     * Recreated on every play broadcast so that handleMessage captures that broadcast's total
     * time; sendMessage drops updates while it is null.
     */
    private Handler mHandler;
    private static final int UPDATE_TEXTVIEW = 0;

    //监听bottomLayout是否隐藏
    public BroadcastReceiver playReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String playSuccess = intent.getExtras().getString("playSuccess");//是否播放成功
            if ("1".equals(playSuccess)) {
                mDataBinding.llListenBottom.setVisibility(View.VISIBLE);
                mDataBinding.tvListenName.setText(intent.getExtras().getString("playName"));
                String totalTime = intent.getExtras().getString("playEndTime");
                stopTimer();
                count = intent.getExtras().getInt("playStartTime", 0);
                mDataBinding.ivListenIcon.setImageResource(intent.getExtras().getInt("playIcon", 0));

                // The player is not toggled here: a playing player keeps playing, any other one is
                // paused, and the icon and isPause follow that state.
                if (audioPlayer.isPlaying()) {
                    audioPlayer.start();
                    mDataBinding.playIcon.setImageResource(R.drawable.aazanting);
                    isPause = false;
                } else {
                    audioPlayer.pause();
                    mDataBinding.playIcon.setImageResource(R.drawable.aaekye);
                    isPause = true;
                }
                startTimer();
                // A new Handler per broadcast binds this intent's total time to the text updates.
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == UPDATE_TEXTVIEW) {
                            updateTextView(totalTime);
                        }
                    }
                };
            }
        }
    };

    /**
     * Handles the close event by ending the counter, hiding the bar and stopping the player; other
     * values of closeSuccess are ignored.
     */
    public BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String closeSuccess = intent.getExtras().getString("closeSuccess");//是否关闭成功
            if ("1".equals(closeSuccess)) {
                stopTimer();
                mDataBinding.llListenBottom.setVisibility(View.GONE);
                audioPlayer.stop();
            }
        }
    };

    /**
     * The lists are appended to, never cleared, so each call adds another copy of both groups.
     */
    private void getListenData() {
        // Each entry holds a name, an icon, a background and a relative path made of the voice
        // folder and the clip's file name.
        sleepClassBeans.add(new ListenBean.ListenChildBean("自然", R.drawable.listen_icon_6, R.drawable.listen_bg_6, "voice" + File.separator + "自然.mp3"));
        sleepClassBeans.add(new ListenBean.ListenChildBean("安静", R.drawable.listen_icon_10, R.drawable.listen_bg_10, "voice" + File.separator + "安静.mp3"));
        sleepClassBeans.add(new ListenBean.ListenChildBean("寂静", R.drawable.listen_icon_11, R.drawable.listen_bg_11, "voice" + File.separator + "寂静.mp3"));
        sleepClassBeans.add(new ListenBean.ListenChildBean("小溪", R.drawable.listen_icon_12, R.drawable.listen_bg_12, "voice" + File.separator + "小溪.mp3"));
        sleepClassBeans.add(new ListenBean.ListenChildBean("海浪", R.drawable.listen_icon_13, R.drawable.listen_bg_13, "voice" + File.separator + "海浪.mp3"));
        sleepClassBeans.add(new ListenBean.ListenChildBean("海风", R.drawable.listen_icon_14, R.drawable.listen_bg_14, "voice" + File.separator + "海风.mp3"));
        sleepClassBeans.add(new ListenBean.ListenChildBean("细雨", R.drawable.listen_icon_5, R.drawable.listen_bg_5, "voice" + File.separator + "细雨.mp3"));
        sleepClassBeans.add(new ListenBean.ListenChildBean("风声", R.drawable.listen_icon_8, R.drawable.listen_bg_8, "voice" + File.separator + "风声.mp3"));
        listenBeans.add(new ListenBean("助眠", sleepClassBeans));
        decompressionClassBeans.add(new ListenBean.ListenChildBean("班得瑞", R.drawable.listen_icon_1, R.drawable.listen_bg_1, "voice" + File.separator + "班得瑞.mp3"));
        decompressionClassBeans.add(new ListenBean.ListenChildBean("甜蜜", R.drawable.listen_icon_2, R.drawable.listen_bg_2, "voice" + File.separator + "甜蜜.mp3"));
        decompressionClassBeans.add(new ListenBean.ListenChildBean("空灵", R.drawable.listen_icon_3, R.drawable.listen_bg_3, "voice" + File.separator + "空灵.mp3"));
        decompressionClassBeans.add(new ListenBean.ListenChildBean("笛子", R.drawable.listen_icon_4, R.drawable.listen_bg_4, "voice" + File.separator + "笛子.mp3"));
        decompressionClassBeans.add(new ListenBean.ListenChildBean("清新", R.drawable.listen_icon_15, R.drawable.listen_bg_15, "voice" + File.separator + "清新.mp3"));
        decompressionClassBeans.add(new ListenBean.ListenChildBean("唯美", R.drawable.listen_icon_9, R.drawable.listen_bg_9, "voice" + File.separator + "唯美.mp3"));
        decompressionClassBeans.add(new ListenBean.ListenChildBean("舒适", R.drawable.listen_icon_7, R.drawable.listen_bg_7, "voice" + File.separator + "舒适.mp3"));
        decompressionClassBeans.add(new ListenBean.ListenChildBean("温馨", R.drawable.listen_icon_16, R.drawable.listen_bg_16, "voice" + File.separator + "温馨.mp3"));
        listenBeans.add(new ListenBean("减压", decompressionClassBeans));
    }

    //秒回分秒
    private String getStringTime(int cnt) {
        // Hours are dropped: 3725 seconds gives 3725 % 3600 = 125, then 125 / 60 = 2 minutes and
        // 3725 % 60 = 5 seconds, so "02:05".
        int minute = cnt % (60 * 60) / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    private void showExitDialog() {
        mDialogExit = new Dialog(mContext, R.style.DialogRemoveStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_exit, null);
        TextView tvExitContinue = view.findViewById(R.id.tvExitContinue);
        TextView tvExitEnd = view.findViewById(R.id.tvExitEnd);
        // Both buttons route to this fragment's onClick, which dismisses the dialog for either
        // choice.
        tvExitContinue.setOnClickListener(this);
        tvExitEnd.setOnClickListener(this);
        mDialogExit.setContentView(view);
        Window window = mDialogExit.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
        params.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(params);
        mDialogExit.show();
    }

    /**
     * With a period of 1 ms the task is rerun about as soon as it returns, so the one-second sleep
     * inside sets the pace: each run posts a redraw, waits, and then adds a second.
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    sendMessage(UPDATE_TEXTVIEW);
                    // While paused the loop keeps sleeping in one-second steps and nothing is
                    // counted; counting resumes at the first check after isPause turns false.
                    while (true) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {

                        }
                        if (!isPause) {
                            break;
                        }
                    }
                    // A task that stopTimer cancelled during its sleep must not add to the
                    // restarted count; the lock keeps a reset from landing between check and add.
                    synchronized (ListenFragment.this) {
                        if (mTimerTask == this) {
                            count++;
                        }
                    }
                }
            };
        }
        if (mTimer != null && mTimerTask != null) {
            mTimer.schedule(mTimerTask, 1, 1);
        }
    }

    /**
     * Synchronized on the fragment, like the increment in the task, so the reset and the task swap
     * cannot interleave with a count step. A cancelled Timer lets a running task finish its run.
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
        count = 0;
    }

    /**
     * Posts through mHandler to the main thread, so the timer thread may call it; it does nothing
     * until the first play broadcast has created the handler.
     */
    public void sendMessage(int id) {
        if (mHandler != null) {
            Message message = Message.obtain(mHandler, id);
            mHandler.sendMessage(message);
        }
    }

    /**
     * Writes elapsed/total, then splits the shown text back at "/" to compare the parts.
     * Completion is a text match: with total "03:00", the counter and player stop when the elapsed
     * part reads "03:00".
     */
    private void updateTextView(String totalTime) {
        String strTime = getStringTime(count);
        mDataBinding.tvListenTime.setText(strTime + "/" +totalTime);
        String[] strAllTime = mDataBinding.tvListenTime.getText().toString().split("/");
        String elapsedPart = strAllTime[0];
        String totalPart = strAllTime[1];
        if (elapsedPart.contains(totalPart)) {
            stopTimer();
            if (audioPlayer != null) {
                audioPlayer.stop();
            }
        }
    }

    @Override
    public void initData() {
        // The groups are built before being handed to the adapter, which receives this same list
        // instance.
        getListenData();
        listenAdapter.setNewInstance(listenBeans);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        mDataBinding.rvListen.setLayoutManager(new LinearLayoutManager(mContext));
        listenAdapter = new ListenAdapter();
        mDataBinding.rvListen.setAdapter(listenAdapter);
        listenAdapter.setOnItemClickListener(this);

        audioPlayer = AudioPlayerModel.getInstance().mediaPlayer;

        mDataBinding.ivListenClose.setOnClickListener(this);
        mDataBinding.ivListenOpen.setOnClickListener(this);
        mDataBinding.playIcon.setOnClickListener(this);

        //注册广播“播放”
        IntentFilter playFilter = new IntentFilter(VoiceActivity.playSuccess);
        // Both receivers are registered on mContext here and unregistered in onDestroy.
        mContext.registerReceiver(playReceiver, playFilter);

        //注册广播“关闭”
        IntentFilter closeFilter = new IntentFilter(VoiceActivity.closeSuccess);
        mContext.registerReceiver(closeReceiver, closeFilter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivListenClose:
                showExitDialog();
                break;
            case R.id.tvExitContinue:
                mDialogExit.dismiss();
                break;
            // Ending from the dialog does what the close broadcast does, then dismisses the
            // dialog.
            case R.id.tvExitEnd:
                stopTimer();
                mDataBinding.llListenBottom.setVisibility(View.GONE);
                audioPlayer.stop();
                mDialogExit.dismiss();
                break;
            case R.id.ivListenOpen:
                // Setting isPause holds the count while VoiceActivity is open, and the current
                // elapsed seconds are handed over through the static playedSeconds.
                isPause = true;
                VoiceActivity.playedSeconds = count;
                startActivity(new Intent(mContext, VoiceActivity.class));
                break;
            // Toggles the shared player and mirrors the new state in the icon and isPause, which
            // pauses or resumes the count.
            case R.id.ivListenPlay:
                if (audioPlayer.isPlaying()) {//播放时
                    audioPlayer.pause();
                    mDataBinding.playIcon.setImageResource(R.drawable.aaekye);
                    isPause = true;
                } else {//暂停时
                    audioPlayer.start();
                    mDataBinding.playIcon.setImageResource(R.drawable.aazanting);
                    isPause = false;
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_listen;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The exit dialog exists only once it has been shown.
        if (mDialogExit != null) {
            mDialogExit.dismiss();
        }
        // The bar's counter ends with the page; a task still sleeping wakes unpaused and ends.
        stopTimer();
        isPause = false;
        // These removals pair with the registrations made in initView.
        mContext.unregisterReceiver(playReceiver);
        mContext.unregisterReceiver(closeReceiver);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only a ListenChildAdapter tap opens a clip; other adapters, including the group adapter
        // registered in initView, are ignored.
        if (adapter instanceof ListenChildAdapter){
            ListenChildAdapter tmpAdapter = (ListenChildAdapter)adapter;

            // The clip's fields reach VoiceActivity through static fields, and playedSeconds is
            // zeroed so the new clip counts from 0.
            VoiceActivity.voiceName = tmpAdapter.getItem(position).name;
            VoiceActivity.voiceIcon = tmpAdapter.getItem(position).icon;
            VoiceActivity.voiceBg = tmpAdapter.getItem(position).bg;
            VoiceActivity.voicePath = tmpAdapter.getItem(position).path;
            VoiceActivity.playedSeconds = 0;
            startActivity(new Intent(mContext, VoiceActivity.class));
        }
    }
}

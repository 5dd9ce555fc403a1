/*
 * Runs one peer-to-peer audio or video call screen on top of VideoActivity. A caller builds the
 * launching Intent with toNPMainActivity or toSubNPMainActivity, and onCreate reads those extras,
 * checks the accounts and call type, logs in through the shared P2PController and arms a 5-second
 * registration timeout. onLoginSucc then sends the call request on the calling side and arms a
 * 10-second answer timeout. Controller events and timer ticks are turned into Messages for one
 * Handler, which moves npStatus toward CALLING, starts audio and the call timer, or finishes.
 * netUninit tears everything down once, whichever lifecycle callback reaches it first.
 */
package com.lx.npsdk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lx.npsdk.R;
import com.lx.npsdk.impl.TimerViewWrapper;
import com.lx.npsdk.impl.ToolKits;
import com.lx.npsdk.ui.iface.ILoginEventListener;
import com.lx.npsdk.ui.iface.IReceiveEventListener;
import com.lx.npsdk.ui.util.NetworkUtil;
import com.lx.npsdk.vc.core.P2PController;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the button callbacks for both control bars and receives login results from the
 * controller, so this activity itself is the listener passed to setLoginEventListener and to every
 * button.
 */
public class NPMainActivity extends VideoActivity implements View.OnClickListener,
        ToggleButton.OnCheckedChangeListener, ILoginEventListener {
    private static final String TAG = "NPMainActivity";
    //对方头像
    private ImageView view_audio_avatar = null;
    //对方昵称
    private TextView view_audio_nickname = null;
    //对方账号
    private TextView view_audio_lxphone = null;
    //计时器
    private TextView view_chatting_timer = null;
    /**
     * Started when the call reaches CALLING and stopped in netUninit; each tick writes the
     * formatted time into view_chatting_timer.
     */
    private TimerViewWrapper chattingTimerViewWrapper = null;
    //通话类型
    private int chatType = 0;
    //是否被叫
    private boolean mReceive;
    //当前通话状态
    private NPStatus npStatus;
    //音频是否已启动
    private boolean isInitAudio = false;
    /**
     * 是否在后台运行
     */
    private boolean isBack = false;


    private boolean receiveRequest = false;

    // Controller
    private View layout_audio_mask;
    /**
     * The audio-mask and video-mask bars hold matching buttons, and onClick and onCheckedChanged
     * treat each pair the same, so either bar controls the call.
     */
    private ToggleButton button_audio_mute;
    private View button_audio_hang_up;
    private ToggleButton button_audio_speaker;

    // Controller
    private View layout_video_mask;
    private ToggleButton button_video_audio_mute;
    private View button_video_audio_hang_up;
    private ToggleButton button_video_audio_speaker;

    protected long localAccount;
    protected long toAccount;
    protected String toAccountName;
    protected String toUserHead;
    protected String lxPhone; //对方账号
    protected String packetId; //包ID
    protected Context context;

    /**
     * Builds a fresh Intent for this activity; the account strings go through Long.parseLong, so a
     * non-numeric account throws NumberFormatException here rather than failing later. The extra
     * keys must match those read in onCreate, and the whole Intent, server address and port
     * included, is later handed to P2PController.initNet.
     */
    public static Intent toNPMainActivity(Context context, String myAccount, String packetId, String toAccount, String toAccountName, String headUrl, String lxPhone, boolean mReceive, int chatType,
                                          String server_addr, int server_port) {
        Intent subIntent = new Intent(context,
                NPMainActivity.class);
        subIntent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        subIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 啟動新的task
        subIntent.putExtra("localAccount", Long.parseLong(myAccount));
        subIntent.putExtra("packetId", packetId);
        subIntent.putExtra("toAccount", Long.parseLong(toAccount));
        subIntent.putExtra("toAccountName", toAccountName);
        subIntent.putExtra("lxPhone", lxPhone);
        subIntent.putExtra("headUrl", headUrl);
        subIntent.putExtra("receive", mReceive);
        subIntent.putExtra("type", chatType);
        subIntent.putExtra("serverAddr", server_addr);
        subIntent.putExtra("serverPort", server_port);
        return subIntent;
    }

    /**
     * Fills a caller-supplied Intent with the same extras as toNPMainActivity, minus the server
     * address and port, and returns that same object, so the caller chooses the target component
     * and any further extras.
     */
    public static Intent toSubNPMainActivity(Context context, Intent subIntent, String myAccount, String packetId, String toAccount, String toAccountName, String headUrl, String lxPhone, boolean mReceive, int chatType) {
        subIntent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        subIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 啟動新的task
        subIntent.putExtra("localAccount", Long.parseLong(myAccount));
        subIntent.putExtra("packetId", packetId);
        subIntent.putExtra("toAccount", Long.parseLong(toAccount));
        subIntent.putExtra("toAccountName", toAccountName);
        subIntent.putExtra("lxPhone", lxPhone);
        subIntent.putExtra("headUrl", headUrl);
        subIntent.putExtra("receive", mReceive);
        subIntent.putExtra("type", chatType);
        return subIntent;
    }
    public enum NPStatus{
        UNREGISTER,
        DIALING,
        WAIT_DIALING,
        CALLING
    }
    public void setChattingHint(String hint) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reset so a new instance starts with audio not started and the network not yet torn down.
        isInitAudio = false;
        isNetUninit = false;

        // Screen metrics are passed as height then width; onLoginSucc and the Handler read them
        // again the same way for each request.
        DisplayMetrics dm =new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The controller must be initialised and this listener set before userLogin below, because
        // the login outcome comes back through onLoginSucc or onLoginFail.
        p2pController = P2PController.getInstance();
        p2pController.initNet(getApplicationContext(),super.getIntent());
        p2pController.setLoginEventListener(this);
        p2pController.SetScreanSize(dm.heightPixels,dm.widthPixels);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        context = getApplicationContext();

        //获取被叫还是主动
        mReceive = super.getIntent().getBooleanExtra("receive", true);
        //获取本地账号
        localAccount = super.getIntent().getLongExtra("localAccount", 0);
        packetId = super.getIntent().getStringExtra("packetId");
        //获取被叫头像
        toUserHead = super.getIntent().getStringExtra("headUrl");
        // getLongExtra returns 0 when the extra is missing, so a missing or non-positive account
        // shows a toast and finishes before any layout or network setup.
        if (localAccount <= 0) {
            Toast.makeText(this, "\u65e0\u6548\u7684\u672c\u5730\u5e10\u53f7\u3002", Toast.LENGTH_LONG).show();
            this.finish();
            return;
        }

        //被叫账号
        toAccount = super.getIntent().getLongExtra("toAccount", 0);
        if (toAccount <= 0) {
            Toast.makeText(this, "\u65e0\u6548\u7684\u88ab\u53eb\u5e10\u53f7\u3002", Toast.LENGTH_LONG).show();
            this.finish();
            return;
        }
        //被叫昵称
        toAccountName = super.getIntent().getStringExtra("toAccountName");
        //被叫账号
        lxPhone = super.getIntent().getStringExtra("lxPhone");
        //通话类型
        chatType = super.getIntent().getIntExtra("type", 0);
        Log.d(TAG, "myAccount=" + localAccount + ",toAccount=" + toAccount + ",mReceive=" + mReceive + ",chatType=" + chatType);
        // 2: 视频，1: 音频
        if (2 != chatType && 1 != chatType) {
            Toast.makeText(this, "\u65e0\u6548\u7684\u97f3\u89c6\u9891\u804a\u5929\u7c7b\u578b", Toast.LENGTH_LONG).show();
            this.finish();
            return;
        }
        setContentView(R.layout.nf_main_activity);

        // The inherited surface setup is expected to create myController; if it did not, the
        // activity finishes instead of running without it.
        initGLSurfaceView(R.id.remote_video_surfaceview);
        initLocalSurfaceView(R.id.local_video_surfaceview);

        if (myController == null) {
            Log.e(TAG, "myController is null");
            this.finish();
            return;
        }

        myCamera = myController.getVcCamera();

        // Status is set before login so that the 202 timeout can tell whether login ever
        // completed; a nonzero userLogin result is shown in the toast and ends the activity.
        npStatus = NPStatus.UNREGISTER;
        int result = p2pController.userLogin(localAccount, "123456");
        if (result != 0) {//注册失败
            Toast.makeText(this, "\u6ce8\u518c\u5931\u8d25,\u9519\u8bef\u7801=" + result, Toast.LENGTH_LONG).show();
            Log.e(TAG, "action fail, chatType=" + chatType);
            this.finish();
            return;
        }


        // Checked after login, so a camera failure still leaves a logged-in controller; finishing
        // makes onPause call netUninit to undo it.
        if (myCamera == null) {
            Log.e(TAG, "Create video failed because camera open failed.");
            this.finish();
            return;
        }


        initControllerBtn();

        // On the calling side both controller flags start true and are set back to false by the
        // connect events 8 and 7 in the Handler.
        if (!mReceive) {
            myController.mMicphone = true;
            myController.mSound = true;
        }

        // An audio call shows the audio mask, hides the local preview and sets mPauseVideo; a
        // video call shows the video mask with the preview.
        if (1 == chatType) {
            showAudioMaskUI();
            myController.mPauseVideo = true;
        } else {
            showVideoMaskUI();
        }

        // Registered after the Activity is fully set up so events can reach the Handler; netUninit
        // unregisters the same rel instance.
        p2pController.registryRequestEventListener(rel);
        registerOrientationListener();

        // 注册超时时启动超时定时器。
        if (register_timer == null) {
            // register_timer is nulled by onLoginSucc and netUninit, so it is recreated here if
            // needed; a cancelled Timer cannot take new tasks.
            register_timer = new Timer();
        }
        // After 5000 ms checkRegister posts message 202; onLoginSucc cancels the timer first when
        // login is fast enough.
        register_timer.schedule(checkRegister, 5000);
        Log.d(TAG, "VideoChatActivity.onCreate...");
    }

// Controller

    private void initControllerBtn() {
        // Both masks are looked up and wired even though only one is shown, so switching masks
        // later needs no further setup.
        layout_audio_mask = findViewById(R.id.layout_audio_mask);
        button_audio_mute = findViewById(R.id.button_audio_mute);
        button_audio_hang_up = findViewById(R.id.button_audio_hang_up);
        button_audio_speaker = findViewById(R.id.button_audio_speaker);

        view_audio_avatar = findViewById(R.id.view_audio_avatar);
        view_audio_nickname = findViewById(R.id.view_audio_nickname);
        view_audio_nickname.setText(toAccountName);
        view_audio_lxphone = findViewById(R.id.view_audio_lxphone);
        view_audio_lxphone.setText("");

        // The layout's placeholder drawable must be a BitmapDrawable for this cast; it is rounded
        // with radius 10 before any remote image arrives.
        view_audio_avatar.setImageBitmap(ToolKits.getRoundedCornerBitmap(((BitmapDrawable) view_audio_avatar.getDrawable()).getBitmap(), 10f));
        // The remote head image is fetched only for a non-empty URL; when Glide delivers it,
        // setResource replaces the rounded placeholder with a circular crop.
        if (!toUserHead.isEmpty() && view_audio_avatar != null) {
            Glide.with(this)
                    .load(toUserHead)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(view_audio_avatar) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            view_audio_avatar.setImageDrawable(circularBitmapDrawable);

                        }
                    });
        }

        layout_video_mask = findViewById(R.id.layout_video_mask);
        button_video_audio_mute = findViewById(R.id.button_video_audio_mute);
        button_video_audio_hang_up = findViewById(R.id.button_video_audio_hang_up);
        button_video_audio_speaker = findViewById(R.id.button_video_audio_speaker);

        view_chatting_timer = findViewById(R.id.view_audio_timer);
        // Anonymous subclass so every tick of the wrapper lands in the timer TextView of the audio
        // mask.
        chattingTimerViewWrapper = new TimerViewWrapper(this) {
            @Override
            protected void timerChanged(String time_text) {
                view_chatting_timer.setText(time_text);
            }
        };

        // Each toggle is unchecked before its listener is attached, so setting the starting state
        // does not fire onCheckedChanged.
        button_audio_mute.setChecked(false);
        button_audio_mute.setOnCheckedChangeListener(this);
        button_audio_hang_up.setOnClickListener(this);
        button_audio_speaker.setChecked(false);
        button_audio_speaker.setOnCheckedChangeListener(this);

        button_video_audio_mute.setChecked(false);
        button_video_audio_mute.setOnCheckedChangeListener(this);
        button_video_audio_hang_up.setOnClickListener(this);
        button_video_audio_speaker.setChecked(false);
        button_video_audio_speaker.setOnCheckedChangeListener(this);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * three video-bar buttons.
     */
    public void visibleVideoControllerBar(int visible) {
        button_video_audio_mute.setVisibility(visible);
        button_video_audio_hang_up.setVisibility(visible);
        button_video_audio_speaker.setVisibility(visible);
    }

    /**
     * Same as visibleVideoControllerBar, for the three audio-bar buttons.
     */
    public void visibleAudioControllerBar(int visible) {
        button_audio_mute.setVisibility(visible);
        button_audio_hang_up.setVisibility(visible);
        button_audio_speaker.setVisibility(visible);
    }

    /**
     * Shows the video mask, its buttons and the local preview and hides everything belonging to
     * the audio mask; showAudioMaskUI does the reverse.
     */
    private void showVideoMaskUI() {
        layout_video_mask.setVisibility(View.VISIBLE);
        visibleVideoControllerBar(View.VISIBLE);
        findViewById(R.id.local_video_surfaceview).setVisibility(View.VISIBLE);

        layout_audio_mask.setVisibility(View.GONE);
        visibleAudioControllerBar(View.GONE);
    }

    private void showAudioMaskUI() {
        layout_video_mask.setVisibility(View.GONE);
        visibleVideoControllerBar(View.GONE);
        findViewById(R.id.local_video_surfaceview).setVisibility(View.GONE);

        layout_audio_mask.setVisibility(View.VISIBLE);
        visibleAudioControllerBar(View.VISIBLE);

    }

    /**
     * Back acts exactly like a hang-up: release local resources, tell the peer with closeAction
     * for the current call type, then finish. The null check matters because netUninit nulls
     * p2pController.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(this.context, "\u7ed3\u675f\u901a\u8bdd", Toast.LENGTH_SHORT).show();
        this.release();
        if (null != p2pController) {
            if (2 == chatType) {
                p2pController.closeAction(localAccount, toAccount, 2);
            } else if (1 == chatType) {
                p2pController.closeAction(localAccount, toAccount, 1);
            }
        }
        this.finish();
    }

    /**
     * Only the two hang-up buttons are handled; the other buttons use onCheckedChanged.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_audio_hang_up || id == R.id.button_video_audio_hang_up) {
            Toast.makeText(this.context, "\u7ed3\u675f\u901a\u8bdd", Toast.LENGTH_SHORT).show();
            this.release();
            if (null != p2pController) {
                if (2 == chatType) {
                    p2pController.closeAction(localAccount, toAccount, 2);
                } else if (1 == chatType) {
                    p2pController.closeAction(localAccount, toAccount, 1);
                }
            }
            this.finish();
        }
    }

    /**
     * Voice-call volume saved just before the speaker is turned on and restored when it is turned
     * off. For example, at level 3 of a maximum 7, speaker on raises the stream to 7 and speaker
     * off sets it back to 3.
     */
    private int currVolume = 0;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        // Muting goes through the system AudioManager, so it changes the device microphone state,
        // not just this call.
        if (id == R.id.button_audio_mute || id == R.id.button_video_audio_mute) {
            if (isChecked) {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.setMicrophoneMute(true);
                    Log.d(TAG, "\u8bbe\u7f6e\u9759\u97f3");
                }
            } else {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.setMicrophoneMute(false);
                    Log.d(TAG, "\u53d6\u6d88\u9759\u97f3");
                }
            }
        } else if (id == R.id.button_audio_speaker || id == R.id.button_video_audio_speaker) {
            // If the speaker is already on, the current volume is still saved but nothing else
            // changes; any exception is printed and the toggle stays checked.
            if (isChecked) {
                try {
                    //获取音频管理器
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    currVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                    //判断扬声器是否在打开
                    if (!audioManager.isSpeakerphoneOn()) {
                        //打开扬声器
                        audioManager.setSpeakerphoneOn(true);
                        //设置声音最大
                        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                                audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                                0);
                        Log.d(TAG, "\u8bbe\u7f6e\u514d\u63d0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Volume is restored only when the speaker was on, so an uncheck without an
                // earlier check does not apply the initial value of 0.
                try {
                    //获取音频管理器
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        //判断扬声器是否打开
                        if (audioManager.isSpeakerphoneOn()) {
                            //关闭扬声器
                            audioManager.setSpeakerphoneOn(false);
                            //恢复原来的音量
                            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                                    currVolume,
                                    0);
                        }
                        Log.d(TAG, "\u53d6\u6d88\u514d\u63d0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        this.isBack = false;
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Setting isBack here makes rel drop events until onResume. When the activity is
        // finishing, the network is released already in onPause instead of waiting for onDestroy.
        this.isBack = true;
        super.onPause();
        //Activity 正在结束时释放网络
        if (this.isFinishing()) {
            netUninit();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // A second chance for the same release; isNetUninit makes repeated calls do nothing.
        if (this.isFinishing()) {
            netUninit();
        }
    }

    /**
     * Set once by netUninit so teardown runs a single time across onPause, onStop and onDestroy.
     */
    private boolean isNetUninit = false;

    /**
     * Order of teardown: shut down the controller, cancel both timeout timers, stop the call
     * timer, unregister the event listener, drop the controller reference, then release the
     * inherited media resources. After this p2pController is null, which the hang-up paths check
     * for.
     */
    void netUninit() {
        if (!isNetUninit) {
            if (p2pController != null )
                p2pController.uinit();

            isNetUninit = true;

            if (register_timer != null) {
                register_timer.cancel();
                register_timer = null;
            }

            if (send_request_timer != null) {
                send_request_timer.cancel();
                send_request_timer = null;
            }

            if (chattingTimerViewWrapper != null) {
                chattingTimerViewWrapper.stop();
            }

            if (p2pController != null) {
                p2pController.unRegistryRequestEventListener(rel);
                p2pController = null;
            }

            // 释放资源
            this.release();
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "VideoChatActivity.onDestroy begin");

        // Last place teardown can run; it is a no-op if onPause or onStop already did it.
        netUninit();

        super.onDestroy();
        Log.d(TAG, "VideoChatActivity.onDestroy end");
    }

    // 注册超时
    private TimerTask checkRegister = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 202;
            Bundle bundle = new Bundle();
            bundle.putLong("fromAccount", toAccount);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    };
    // 呼叫超时
    private TimerTask checkSendRequest = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 201;
            Bundle bundle = new Bundle();
            bundle.putLong("fromAccount", toAccount);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    };

    // 注册超时定时器
    private Timer register_timer = new Timer();
    // 呼叫超时定时器
    private Timer send_request_timer = new Timer();

    private int checkTimes = 0;

    /**
     * Login success moves status to WAIT_DIALING and cancels the registration timeout so message
     * 202 never fires. Only the calling side then sends requestAction with the APN, call type and
     * screen size; a nonzero result finishes, otherwise the 10-second answer timeout is armed.
     */
    @Override
    public void onLoginSucc(long accountId, byte[] record) {
        npStatus = NPStatus.WAIT_DIALING;
        if (register_timer != null) { // onloginSucc
            register_timer.cancel();
            register_timer = null;
        }

        DisplayMetrics dm =new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        if(!mReceive) {
            int result = p2pController.requestAction(localAccount,
                    toAccount, NetworkUtil.getApn(NPMainActivity.this), chatType, dm.heightPixels, dm.widthPixels);
            if (result != 0) {
                Log.e(TAG, "onLoginSucc dial action fail, chatType=" + chatType);
                this.finish();
                return;
            }
            // 呼叫超时
            send_request_timer.schedule(checkSendRequest, 10000L);

        }
    }

    /**
     * Finishing is enough here, because onPause and onStop call netUninit once isFinishing is
     * true.
     */
    @Override
    public void onLoginFail(long accountid, byte[] record) {
        Log.e(TAG, "register action fail.");
        this.finish();
    }


    /* 处理UI事件 */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            long fromAccount = msg.getData().getLong("fromAccount", 0);
            switch (msg.what) {
                // The toast is always shown, but the activity finishes only if login never
                // completed; a late 202 after onLoginSucc changed the status just shows the toast.
                case 202:
                    // 注册服务器超时
                    Log.i(TAG, "register time out.");
                    Toast.makeText(NPMainActivity.this, "\u8fde\u63a5\u7f51\u7edc\u7535\u8bdd\u670d\u52a1\u5668\u8d85\u65f6\u3002", Toast.LENGTH_LONG).show();

                    if (npStatus == NPStatus.UNREGISTER) {
                        Log.e(TAG, "register action fail.");
                        NPMainActivity.this.finish();
                        return;
                    }
                    break;
                // Finishes unless the call reached CALLING, and cancels the answer timer first so
                // no second 201 is posted.
                case 201:
                    // 发送至联系人超时
                    Log.i(TAG, "send request time out.");
                    if (npStatus != NPStatus.CALLING) {
                        if (send_request_timer != null) {
                            send_request_timer.cancel();
                            send_request_timer = null;
                        }
                        Toast.makeText(NPMainActivity.this, "\u62e8\u53f7\u8bf7\u6c42\u8d85\u65f6\u3002", Toast.LENGTH_LONG).show();
                        Log.e(TAG, "send request time out.");
                        NPMainActivity.this.finish();
                        return;
                    }
                    break;
                // Caller side only: stops the answer timeout, marks CALLING, starts audio and the
                // call timer the first time, then sets both controller flags to false.
                case 8: {
                    if (!mReceive) {
                        if (send_request_timer != null) {
                            send_request_timer.cancel();
                            send_request_timer = null;
                        }
                        npStatus = NPStatus.CALLING;
                        if (!isInitAudio) {
                            boolean result = audioStart();
                            if (!result) {
                                Toast.makeText(NPMainActivity.this, "audioStart fail!", Toast.LENGTH_LONG).show();
                                NPMainActivity.this.finish();
                            }
                            isInitAudio = true;
                            chattingTimerViewWrapper.start();
                        }
                        myController.mMicphone = false;
                        myController.mSound = false;
                    }
                }
                break;
                // Caller side only: sends the call request again with fresh screen metrics; it
                // does not re-arm the answer timeout.
                case 200:
                    if (!mReceive) {
                        DisplayMetrics dm =new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int result = p2pController.requestAction(localAccount,
                                toAccount, NetworkUtil.getApn(NPMainActivity.this), chatType, dm.heightPixels, dm.widthPixels);
                        if (result != 0) {
                            Toast.makeText(NPMainActivity.this, "\u62e8\u53f7\u8bf7\u6c42\u5931\u8d25,\u9519\u8bef\u7801=" + result, Toast.LENGTH_LONG).show();
                            Log.e(TAG, "VcConstants.TYPE_RESEND_REQUEST dial action fail, chatType=" + chatType);
                            NPMainActivity.this.finish();
                            return;
                        }
                    }
                    break;
                // Callee side only: answers with receiveAction using type argument 1, marks
                // CALLING and starts audio and the call timer once.
                case 2:
                    if (mReceive) {
                        DisplayMetrics dm =new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        p2pController.receiveAction(localAccount, toAccount, NetworkUtil.getApn(NPMainActivity.this), 1, 0, dm.heightPixels, dm.widthPixels);

                        npStatus = NPStatus.CALLING;

                        if (!isInitAudio) {
                            boolean result = audioStart();
                            if (!result) {
                                Toast.makeText(NPMainActivity.this, "audioStart fail!", Toast.LENGTH_LONG).show();
                                NPMainActivity.this.finish();
                            }
                            isInitAudio = true;
                            chattingTimerViewWrapper.start();
                        }
                    }
                    break;
                // Callee side only: like case 2 but with type argument 2, and on first start sizes
                // the camera picture to the remote width and height with false as the last
                // argument.
                case 1:
                    if (mReceive) {
                        DisplayMetrics dm =new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);

                        p2pController.receiveAction(localAccount, toAccount, NetworkUtil.getApn(NPMainActivity.this), 2, 0, dm.heightPixels, dm.widthPixels);
                        npStatus = NPStatus.CALLING;

                        if (!isInitAudio) {
                            boolean result = audioStart();
                            if (!result) {
                                Toast.makeText(NPMainActivity.this, "audioStart fail!", Toast.LENGTH_LONG).show();
                                NPMainActivity.this.finish();
                            }
                            isInitAudio = true;
                            chattingTimerViewWrapper.start();
                            myCamera.setPictureSize(p2pController.getRemoteWidth(), p2pController.getRemoteHeight(), false);
                        }
                    }
                    break;
                // Caller side only: same steps as case 8, and additionally sizes the camera
                // picture to the remote dimensions, here with true as the last argument.
                case 7:
                    if (!mReceive) {
                        if (send_request_timer != null) {
                            send_request_timer.cancel();
                            send_request_timer = null;
                        }
                        npStatus = NPStatus.CALLING;
                        if (!isInitAudio) {
                            boolean result = audioStart();
                            if (!result) {
                                Toast.makeText(NPMainActivity.this, "audioStart fail!", Toast.LENGTH_LONG).show();
                                NPMainActivity.this.finish();
                            }
                            chattingTimerViewWrapper.start();
                            isInitAudio = true;
                        }
                        Log.d(TAG, "myController=" + myController);
                        myController.mMicphone = false;
                        myController.mSound = false;
                        myCamera.setPictureSize(p2pController.getRemoteWidth(), p2pController.getRemoteHeight(), true);
                    }
                    break;
                // Cases 18 and 15 show a toast naming the peer account from the event, release
                // resources and finish.
                case 18: {
                    // 对方关闭语音通话
                    Toast.makeText(context, fromAccount + "\u5173\u95ed\u4e86\u8bed\u97f3\u901a\u8bdd\uff01", Toast.LENGTH_LONG).show();

                    release();
                    finish();
                }
                break;
                case 15: {
                    // 对方关闭视频通话
                    Toast.makeText(context, fromAccount + "\u5173\u95ed\u4e86\u89c6\u9891\u901a\u8bdd\uff01", Toast.LENGTH_LONG).show();

                    release();
                    finish();
                }
                break;
                // Only informs the user; the activity stays open.
                case -2: {
                    // 连接建立失败
                    Toast.makeText(context, "\u4e0e\u5bf9\u65b9\u8fde\u63a5\u5efa\u7acb\u5931\u8d25...", Toast.LENGTH_LONG)
                            .show();
                }
                break;
                default:
                    break;
            }
        }
    };


    // 与服务器交互部分
    // 处理事件
    private IReceiveEventListener rel = new IReceiveEventListener() {
        @Override
        public void onReceiveEvent(int what, long fromAccount, byte[] record) {
            if (!isBack) {// 当不在后台时进行解析，如果在后台不进行
                Message msg = new Message();
                msg.what = what;
                Bundle bundle = new Bundle();
                bundle.putLong("fromAccount", fromAccount);
                bundle.putByteArray("detail", record);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }
    };

}

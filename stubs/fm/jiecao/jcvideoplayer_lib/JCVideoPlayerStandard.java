// Stand-in for the standard player of the patched jiecaovideoplayer fork that the app was built with. It
// takes the place of the served 5.5.4's JCVideoPlayerStandard (build/Jetify.java leaves that one out)
// and is written on 5.5.4's JCVideoPlayer, which does the playing. Over 5.5.4's standard player it keeps
// playTime, how far playback has got, and posts the action.Action events on the app's event bus.
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yq008.basepro.util.rxjava.RxBus;

import fm.jiecao.jcvideoplayer_lib.action.Action;

public class JCVideoPlayerStandard extends JCVideoPlayer {
    public ImageView backButton;
    public ImageView thumbImageView;
    public TextView titleTextView;
    public ProgressBar loadingProgressBar;
    /** How far playback of the video set up last has got, in ms; kept when the player stops. */
    public int playTime;

    static {
        // The app's screens are FragmentActivities under their own title bar: there is no AppCompat action bar
        // for 5.5.4 to show or hide, and its lookup of one fails.
        ACTION_BAR_EXIST = false;
        TOOL_BAR_EXIST = false;
    }

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        backButton = (ImageView) findViewById(R.id.back);
        thumbImageView = (ImageView) findViewById(R.id.thumb);
        titleTextView = (TextView) findViewById(R.id.title);
        loadingProgressBar = (ProgressBar) findViewById(R.id.loading);
        backButton.setOnClickListener(this);
        thumbImageView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jc_layout_standard;
    }

    /** objects[0], when given, is the title. */
    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        playTime = 0;
        titleTextView.setText(objects.length > 0 ? String.valueOf(objects[0]) : "");
    }

    public void startVideo() {
        prepareMediaPlayer();
        onEvent(JCUserActionStandard.ON_CLICK_START_THUMB);
    }

    /** Off Wi-Fi, playback waits for the person to accept the mobile data it uses. */
    @Override
    public void showWifiDialog() {
        new AlertDialog.Builder(getContext()).setMessage(R.string.tips_not_wifi)
                .setPositiveButton(R.string.tips_not_wifi_confirm, (dialog, which) -> {
                    WIFI_TIP_DIALOG_SHOWED = true;
                    startVideo();
                })
                .setNegativeButton(R.string.tips_not_wifi_cancel, null).show();
    }

    public int getPlayTime() {
        return playTime;
    }

    @Override
    public void onClick(View v) {
        if (v == thumbImageView) {
            if (currentState == CURRENT_STATE_NORMAL && !url.startsWith("file") && !url.startsWith("/")
                    && !JCUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
            } else if (currentState == CURRENT_STATE_NORMAL) {
                startVideo();
            }
        } else if (v == backButton) {
            if (!backPress()) {
                RxBus.get().post(Action.ON_FINISH_PALY);
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
        boolean loading = state == CURRENT_STATE_PREPARING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        loadingProgressBar.setVisibility(loading ? VISIBLE : INVISIBLE);
        startButton.setVisibility(loading ? INVISIBLE : VISIBLE);
        startButton.setImageResource(state == CURRENT_STATE_PLAYING ? R.drawable.jc_click_pause_selector
                : state == CURRENT_STATE_ERROR ? R.drawable.jc_click_error_selector : R.drawable.jc_click_play_selector);
        thumbImageView.setVisibility(state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPARING
                || state == CURRENT_STATE_AUTO_COMPLETE || state == CURRENT_STATE_ERROR ? VISIBLE : INVISIBLE);
    }

    /** Called on each tick of the progress timer while the video plays. */
    @Override
    public void setProgressAndText() {
        super.setProgressAndText();
        int position = getCurrentPositionWhenPlaying();
        if (position > 0) {
            playTime = position;
        }
    }

    /**
     * Stops as 5.5.4's player does (when a screen is left, another video starts or this one ends), but puts back
     * the orientation of the Activity it is in: 5.5.4 looks for an AppCompatActivity, which the app's screens are not.
     */
    @Override
    public void onCompletion() {
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            JCUtils.saveProgress(getContext(), url, getCurrentPositionWhenPlaying());
        }
        cancelProgressTimer();
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        textureViewContainer.removeView(JCMediaManager.textureView);
        JCMediaManager.instance().currentVideoWidth = 0;
        JCMediaManager.instance().currentVideoHeight = 0;
        ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(onAudioFocusChangeListener);
        Activity activity = JCUtils.scanForActivity(getContext());
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        clearFullscreenLayout();
        activity.setRequestedOrientation(NORMAL_ORIENTATION);
        JCMediaManager.savedSurfaceTexture = null;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        RxBus.get().post(Action.ON_AUTO_COMPLETION);
    }
}

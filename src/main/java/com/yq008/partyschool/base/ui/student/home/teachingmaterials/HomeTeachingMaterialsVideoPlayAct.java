/*
 * Plays one video whose address comes from the launching intent's "url" extra, and starts playback
 * as soon as the view is set up. Back is routed through the player's static backPress from both
 * onBackPressed and onKeyDown, so the player can consume it before the activity closes. Leaving
 * the activity pauses it, which releases every player.
 */
package com.yq008.partyschool.base.ui.student.home.teachingmaterials;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard2;

/**
 * @description: 视频播放页面
 **/

public class HomeTeachingMaterialsVideoPlayAct extends AbBackActivity {
    private JCVideoPlayerStandard2 jcv_video;
    private String url = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        // The "url" extra may be absent, in which case getStringExtra returns null and replaces
        // the empty default before it reaches setUp.
        url = getIntent().getStringExtra("url");
        jcv_video = findView(R.id.jcv_video);
        jcv_video.setUp(url, 0, "");
        // Loading, placeholder and error all use the same colour, so the thumbnail area shows that
        // colour whatever happens before playback.
        Glide.with(this)
                .load(R.color.black_3)
                .placeholder(R.color.black_3)
                .error(R.color.black_3)
                .into(jcv_video.thumbImageView);
        // startVideo must come after setUp so that the player already holds the url.
        jcv_video.startVideo();
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_teaching_materials_video_play;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.preview);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();   //停止播放
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down is consumed here only when the player handles it; otherwise it reaches
        // super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

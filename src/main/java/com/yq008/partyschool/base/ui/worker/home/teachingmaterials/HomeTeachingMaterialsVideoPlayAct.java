/*
 * Plays one video from the url intent extra and lets the player handle back navigation first.
 * initView sets the player up with the url, paints a black thumbnail through Glide and starts
 * playback at once. Both onBackPressed and the back key go to JCVideoPlayer.backPress before
 * normal handling, and onPause releases every player so playback stops when the screen is left.
 */
package com.yq008.partyschool.base.ui.worker.home.teachingmaterials;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard2;

public class HomeTeachingMaterialsVideoPlayAct extends AbBackActivity {
    private JCVideoPlayerStandard2 jcv_video;
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        url = getIntent().getStringExtra("url");
        jcv_video= (JCVideoPlayerStandard2) findView(R.id.jcv_video);
        // The url comes straight from the intent extra, with 0 and an empty string as the
        // remaining setup arguments.
        jcv_video.setUp(url, 0,"");
        // A black colour resource serves as thumbnail, placeholder and error image, so the
        // thumbnail area is black in every case.
        Glide.with(this).load(R.color.black_3).placeholder(R.color.black_3).error(R.color.black_3).into(jcv_video.thumbImageView);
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

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // When the player reports it handled the press, the activity stays open; otherwise it
        // closes as usual.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 拦截返回键，交给播放器处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here only when the player handles it; otherwise it reaches
        // super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The static call releases every active player, not only jcv_video.
        JCVideoPlayer.releaseAllVideos();
    }
}

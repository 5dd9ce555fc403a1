/*
 * Plays a video with the JC video player while StudyDibblingVM, built with the binding in
 * onCreate, drives the screen. RxManager events link player and VM: auto-completion tells the VM a
 * part is done, and the finish-play event closes the activity. initVideo builds the video and
 * thumbnail URLs from the home URL head, sets a start offset and starts playback. Pausing releases
 * all players, and destruction calls vm.onFinish first.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.StudentStudyDibblingPlayBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyDibblingVM;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard2;
import fm.jiecao.jcvideoplayer_lib.action.Action;

import io.reactivex.functions.Consumer;

public class StudyDibblingPlayAct extends AbBindingAct<StudentStudyDibblingPlayBinding> {
    public JCVideoPlayerStandard2 jcv_classroom;
    private StudyDibblingVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = new StudyDibblingVM(this, binding);
        jcv_classroom = findView(R.id.jcv_classroom);
        getRxManager().add(Action.ON_AUTO_COMPLETION, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                vm.onSetVideoPartDone();
            }
        });
        getRxManager().add(Action.ON_FINISH_PALY, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback whenever the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // vm.onFinish runs before super.onDestroy, while the activity is still intact.
        vm.onFinish();
        super.onDestroy();
    }

    /**
     * 初始化视频
     */
    public void initVideo(String path, String pic, int millis) {
        System.out.println("-----------" + AppUrl.getHomeUrlHead() + "/" + path);
        // Paths are joined to the URL head with "/", e.g. "v/1.mp4" becomes head + "/v/1.mp4"; the
        // thumbnail uses the same rule.
        jcv_classroom.setUp(AppUrl.getHomeUrlHead() + "/" + path, 0, "");
        Glide.with(this).load(AppUrl.getHomeUrlHead() + "/" + pic).placeholder(R.color.black_3).error(R.color.black_3).into(jcv_classroom.thumbImageView);
        // The offset is set before startVideo so playback begins at millis rather than at zero.
        jcv_classroom.seekToInAdvance = millis;
        jcv_classroom.startVideo();
    }


    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity only goes back when the player does
        // not handle it.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_dibbling_play;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The back key is consumed here only when the player handled it; otherwise
            // super.onKeyDown sees it.
            if (JCVideoPlayer.backPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

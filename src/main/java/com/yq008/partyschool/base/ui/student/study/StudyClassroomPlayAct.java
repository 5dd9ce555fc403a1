/*
 * Hosts a single video player whose data work is handled by StudyClassroomVM, which receives this
 * activity and its binding. initVideo sets the player up from relative paths and starts it at a
 * given position. Auto-completion reports the duration in seconds to the view model,
 * ON_FINISH_PALY closes the page, and onDestroy tells the view model to finish first.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.databinding.StudentStudyClassroomPlayBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyClassroomVM;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.action.Action;

import io.reactivex.functions.Consumer;

/**教室 - 视频播放界面
 *
 */
public class StudyClassroomPlayAct extends AbBindingAct<StudentStudyClassroomPlayBinding> {

    private StudyClassroomVM vm;
    public JCVideoPlayerStandard jcv_classroom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm=new StudyClassroomVM(this,binding);
        // The player must be found here, because the completion handler below reads its duration.
        jcv_classroom = findView(R.id.jcv_classroom);
        getRxManager().add(Action.ON_AUTO_COMPLETION, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Integer division drops any remainder, so a duration of 125400 is reported as
                // "125".
                vm.onSetVideoPartDone(jcv_classroom.getDuration()/1000+"");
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
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // The view model is told to finish before super.onDestroy runs.
        vm.onFinish();
        super.onDestroy();
    }

    public void initVideo(String videoPath, String imgPath, int watchTime){
        // Both the video and image paths are joined to the configured domain with "/", so they are
        // expected to be relative paths.
        jcv_classroom.setUp( ConfigUrl.getDomain() +"/"+ videoPath
                , 0
                , "");
        Glide.with(this).load(ConfigUrl.getDomain() + "/" +imgPath).placeholder(R.color.black_3).error(R.color.black_3).into(jcv_classroom.thumbImageView);
        // seekToInAdvance is set before startVideo, so playback opens at watchTime.
        jcv_classroom.seekToInAdvance=watchTime;
        jcv_classroom.startVideo();
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_classroom_play;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns true here only when the player handles it; otherwise the framework's
        // default back handling is reached from the key.
        if (KeyEvent.KEYCODE_BACK == keyCode && JCVideoPlayer.backPress()) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return null;
    }
}

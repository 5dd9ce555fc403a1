/*
 * Wraps a JCVideoPlayerStandard for course videos. It sets the source, thumbnail and resume
 * position, forwards a user-action listener, starts playback, and reports the time watched to the
 * server. initPlay, setPlayListener, startVideo and destory do nothing without a player, while
 * getPlayTime and saveProgress expect one to be set. Progress is posted through act, which is set
 * only when the context is an AppActivity. The id is sent as a student id or a p_id depending on
 * isStudent, which defaults to true.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_study.DataVideoCouresDetails;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class StudyPlayHelper {

    JCVideoPlayerStandard playerStandard;
    /**
     * Stays null when the context is not an AppActivity.
     */
    public AppActivity act;
    boolean isStudent = true;
    private Context context;

    public StudyPlayHelper(Context context) {
        // Chains to the two-argument constructor with no player, which in turn defaults isStudent
        // to true.
        this(context, null);
    }

    public StudyPlayHelper(Context context, JCVideoPlayerStandard playerStandard) {
        this(context, playerStandard, true);
    }

    public StudyPlayHelper(Context context, JCVideoPlayerStandard playerStandard, boolean isStudent) {
        this.context = context;
        this.playerStandard = playerStandard;
        if (context instanceof AppActivity) {
            act = (AppActivity) context;
        }
        this.isStudent = isStudent;
    }

    //初始化，设置资源  最后一个参数是开始播放的位置
    public void initPlay(String url, String bg_img, int seekToInAdvance) {
        if (playerStandard != null) {
            playerStandard.setUp(url, 0, "");

            Glide.with(context).load(bg_img.startsWith("http") ? bg_img : ConfigUrl.getDomain() + bg_img).into(playerStandard.thumbImageView);

            // Playback starts from this position once the video is played.
            playerStandard.seekToInAdvance = seekToInAdvance;

            Log.e("result", "-------------" + playerStandard.seekToInAdvance);
        }
    }

    public void setPlayListener(JCUserAction jcUserAction) {

        if (playerStandard != null) {

            // The listener is set through a static method of JCVideoPlayer, not on this player
            // instance.
            JCVideoPlayer.setJcUserAction(jcUserAction);
        }
    }

    // 播放
    public void startVideo() {

        if (playerStandard != null) {
            playerStandard.startVideo();
        }
    }

    //获取播放时间
    public long getPlayTime() {
        //毫秒化成秒
        return playerStandard.playTime / 1000;
    }

    //销毁
    public void destory(DataVideoCouresDetails.DataBean dataBean, String s_id, String c_id) {
        if (playerStandard != null) {
            // Destroying saves progress only when a player exists.
            saveProgress(dataBean, s_id, c_id);
        }
    }

    //保存进度
    public void saveProgress(DataVideoCouresDetails.DataBean dataBean, String s_id, String c_id) {

        Log.e("result", getPlayTime() + "----------playTime" + playerStandard.playTime);

        // 当播放完,playerStandard.currentState = 6
        if (playerStandard.currentState == 6) {
            return;
        }

        // Under one second of play time nothing is sent. Example: 800 ms divided by 1000 truncates
        // to 0.
        if (getPlayTime() <= 0) {
            return;
        }

        // watch_time is sent in whole seconds. The id key is s_id for students and p_id otherwise,
        // and source is converted to a string.
        act.sendBeanPost(BaseBean.class,
                new ParamsString(API.Method.setVideoProgressRecord).add(isStudent ? API.Params.s_id : API.Params.p_id, s_id)
                        .add(API.Params.c_id, c_id)
                        .add(API.Params.source, dataBean.source + "")
                        .add(API.Params.video_id, dataBean.video_id)
                        .add(API.Params.watch_time, getPlayTime() + ""),

                new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int i, BaseBean baseBean) {
                        // A failed save is ignored; only success is logged.
                        if (baseBean.isSuccess()) {
                            Log.e("result", "保存进度成功");
                        }
                    }
                });
    }
}

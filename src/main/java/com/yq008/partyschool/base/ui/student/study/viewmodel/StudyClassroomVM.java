/*
 * Drives the classroom play screen of StudyClassroomPlayAct: it reads the video passed in the
 * intent, lists its parts as selectable chips and its comments, and loads the first part for
 * playback. Every part load goes through onGetVideoPart, which records the part as current in
 * vp_id and vp_name and hands its path and saved watch time to the activity. Switching parts by
 * chip first reports the watch progress of the current part, and the new part is loaded only once
 * the server accepts that report. When a part finishes, onSetVideoPartDone reports it and then
 * either offers the next part or shows the earned credit and closes the screen.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoCommentList;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList.DataBean.VideoListBean;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList.DataBean.VideoListBean.VideoPartBean;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoPart;
import com.yq008.partyschool.base.databean.stu_study.DataSetVideoPartDone;
import com.yq008.partyschool.base.databinding.StudentStudyClassroomPlayBinding;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.study.StudyClassroomPlayAct;
import com.yq008.partyschool.base.ui.student.study.StudyVideoCommentsAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoChipAdapter;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoCommentsAdapter;
import com.yq008.partyschool.base.ui.student.study.dialog.StudyClassroomPlayPopupWindow;
import com.yq008.partyschool.base.ui.student.study.dialog.StudyFinishPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class StudyClassroomVM {
    private StudyVideoCommentsAdapter adp_comments;
    private StudyVideoChipAdapter adp_chip;
    /**
     * Handed to the comments adapter as its initial data.
     */
    private List<DataGetVideoCommentList.DataBean.CommentListBean> commentList;
    /**
     * Parts of the video, taken from the intent's VideoListBean and given to the chip adapter;
     * is_select on each part drives which chip is highlighted.
     */
    private List<VideoPartBean> list_chip;
    /**
     * Index of the selected chip; set by a chip click and advanced by the next-part popup.
     */
    private int position = 0;
    private StudyClassroomPlayAct act;
    private StudentStudyClassroomPlayBinding binding;
    /**
     * Id and title of the part currently loaded; set by onGetVideoPart when its request is sent
     * and by the next-part popup; history and completion requests report against vp_id.
     */
    private String vp_id, vp_name;
    private VideoListBean videoListBean;
    /**
     * Created on first use in onSetVideoPartDone and reused afterwards, like pop below.
     */
    private StudyFinishPopupWindow studyFinishPopupWindow;
    private StudyClassroomPlayPopupWindow pop;

    public StudyClassroomVM(Context context, StudentStudyClassroomPlayBinding binding) {
        // The cast means the context must be a StudyClassroomPlayAct; any other Context throws
        // ClassCastException here.
        this.act = (StudyClassroomPlayAct) context;
        this.binding = binding;
        init();
    }

    private void init() {
        binding.setVm(this);

        // The activity must be started with a serialized VideoListBean under the "video" extra,
        // since its fields are read straight away.
        videoListBean = (VideoListBean) act.getIntent().getSerializableExtra("video");
        binding.tvHit.setText(videoListBean.getHit_count());
        binding.rvCommnents.setLayoutManager(new LinearLayoutManager(act));
        binding.rvCommnents.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(act)
                        .color(ContextCompat.getColor(act, R.color.gray_line))
                        .size((int) AutoUtils.getWidth1px()).build());
        commentList = new ArrayList<>();
        adp_comments = new StudyVideoCommentsAdapter();
        adp_comments.setNewData(commentList);
        binding.rvCommnents.setAdapter(adp_comments);
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVideo.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(act)
                        .color(ContextCompat.getColor(act, R.color.gray_line))
                        .size(0).build());
        list_chip = new ArrayList<>();
        // The part list must have at least one entry because get(0) is used below.
        list_chip = videoListBean.getVideoPart();
        // The first part starts selected, matching the part loaded at the end of init.
        list_chip.get(0).setIs_select("1");
        adp_chip = new StudyVideoChipAdapter();
        adp_chip.setNewData(list_chip);
        binding.rvVideo.setAdapter(adp_chip);
        /**
         * 加载评论列表
         *
         */
        onGetVideoCommentList(videoListBean.getV_id());
        adp_chip.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int pos) {
                // Only the index is stored here; StartVideo reads the part from the adapter.
                position = pos;
                StartVideo();
            }
        });
        vp_name = list_chip.get(0).getVp_title();
        vp_id = list_chip.get(0).getVp_id();
        // Loads the first part; its picture is the value later passed on to initVideo as the
        // second argument.
        onGetVideoPart(list_chip.get(0).getVp_id(), list_chip.get(0).getVp_pic(), list_chip.get(0).getVp_title());
        // Reloads the first page of comments whenever an ON_COMMENTS_REFERSH event is posted
        // through the activity's RxManager.
        act.getRxManager().add("ON_COMMENTS_REFERSH", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                onGetVideoCommentList(videoListBean.getV_id());
            }
        });
    }

    private void StartVideo() {
        final VideoPartBean part = adp_chip.getItem(position);
        // Marks only the clicked chip as selected and every other chip as not selected.
        for (int i = 0; i < adp_chip.getData().size(); i++) {
            VideoPartBean chip = adp_chip.getItem(i);
            if (i == position) {
                chip.setIs_select("1");
            } else {
                chip.setIs_select("0");
            }
        }
        adp_chip.notifyDataSetChanged();
        // Reports progress for the part still playing (the request sends the vp_id field, not the
        // clicked part) and loads the clicked part only after that request succeeds. The
        // millisecond position becomes whole seconds, e.g. 65400 ms is sent as "65".
        onAddVideoHistory(videoListBean.getV_id(),
                (act.jcv_classroom.getCurrentPositionWhenPlaying() / 1000) + "", part.getVp_id(), part.getVp_pic(), part.getVp_title());

    }

    /**
     * 退出时，提交观看记录
     */
    public void onFinish() {
        // Integer division means under 1000 ms of play time gives 0 and nothing is sent. If the
        // activity is already finishing when the response arrives, the current part is not
        // reloaded.
        if (act.jcv_classroom.getPlayTime() / 1000 > 0) {
            onAddVideoHistory(videoListBean.getV_id(), (act.jcv_classroom.getPlayTime() / 1000) + "", vp_id, "", vp_name);
        }
    }

    /**
     * 更新/添加观看记录
     *
     * @param v_id    视频id
     * @param time    观看进度
     * @param next_id 下一个视频id
     */
    public void onAddVideoHistory(String v_id, String time, final String next_id, final String next_path, final String vp_na) {
        // Sent through HttpHelper with signed params and request code 0 instead of
        // act.sendBeanPost, so no loading text is passed.
        ParamsString params = new ParamsString("addVideoHistory");

        params.add("u_id", StudyClassroomPlayAct.user.id);
        params.add("v_id", v_id);
        // Uses the field vp_id, the part being left, not next_id; next_id is only used after
        // success.
        params.add("vp_id", vp_id);
        params.add("vh_watch_time", time);
        Request request = new BeanReqeust<>(ConfigUrl.getUrl(), BaseBean.class);
        request.add(HttpHelper.getInstance().getSignParams(params.value));
        HttpHelper.getInstance().add(0, request, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean bean) {
                // Skips loading the next part once the screen is closing.
                if (act.isFinishing()) {
                    return;
                }
                if (bean.isSuccess()) {
                    onGetVideoPart(next_id, next_path, vp_na);

                } else {
                    MyToast.showError(bean.msg);
                }
            }
        });
    }


    /**
     * 获取视频
     *
     * @param vp_id 某部分id
     */
    private void onGetVideoPart(String vp_id, final String video_path, String vp_name) {
        ParamsString params = new ParamsString("getVideoPart");
        // Fields change before the response arrives, so later history or done requests report this
        // part even if the load fails.
        this.vp_id = vp_id;
        this.vp_name = vp_name;
        params.add("vp_id", vp_id);
        params.add("u_id", StudyClassroomPlayAct.user.id);
        act.sendBeanPost(DataGetVideoPart.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<DataGetVideoPart>() {
            @Override
            public void onSucceed(int what, DataGetVideoPart part) {
                // watch_time arrives in seconds and is passed in milliseconds, e.g. 42 becomes
                // 42000; video_path is the caller's picture value, empty when called from
                // onFinish.
                act.initVideo(part.getData().getVideo_part_info().getVp_path(), video_path, part.getData().getVideo_part_info().getWatch_time() * 1000);
            }
        });
    }

    /**
     * 点击评论按钮
     */
    public void onCommentClick(View view) {
        // target_type 0 is the same type onGetVideoCommentList requests, so both screens refer to
        // the same comments of this video.
        act.openActivity(new Intent(act, StudyVideoCommentsAct.class).putExtra("target_id", videoListBean.getV_id()).putExtra("target_type", 0));
    }


    /**
     * 获取评论列表
     */
    private void onGetVideoCommentList(String id) {
        ParamsString params = new ParamsString("getMediaCommentList");
        // Only the first page of up to 10 comments is requested.
        params.add("page_no", "1");
        params.add("target_id", id);
        params.add("page_size", "10");
        params.add("target_type", "0");
        act.sendBeanPost(DataGetVideoCommentList.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<DataGetVideoCommentList>() {
            @Override
            public void onSucceed(int what, DataGetVideoCommentList list) {
                if (list.isSuccess()) {
                    // An empty result leaves the previously shown comments in place; a non-empty
                    // one replaces them all.
                    if (list.getData().getComment_list().size() > 0) {
                        adp_comments.getData().clear();
                        for (int j = 0; j < list.getData().getComment_list().size(); j++) {
                            DataGetVideoCommentList.DataBean.CommentListBean bean = list.getData().getComment_list().get(j);
                            adp_comments.getData().add(bean);
                        }
                        adp_comments.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 更改观看记录
     * 观看完成领取积分
     * 判断是否需要弹出视频选择框
     */
    public void onSetVideoPartDone(String time) {
        // Progress is saved first and its result ignored; the done request below is sent right
        // after without waiting for it.
        ParamsString params1 = new ParamsString("addVideoHistory");
        params1.add("u_id", StudyClassroomPlayAct.user.id);
        params1.add("v_id", videoListBean.getV_id());
        params1.add("vp_id", vp_id);
        params1.add("vh_watch_time", time);
        act.sendBeanPost(BaseBean.class, params1, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean bean) {

            }
        });

        ParamsString params = new ParamsString("setVideoPartDone");
        params.add("u_id", StudyClassroomPlayAct.user.id);
        params.add("vp_id", vp_id);
        params.add("v_id", videoListBean.getV_id());
        params.add("vh_watch_time", time);
        act.sendBeanPost(DataSetVideoPartDone.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<DataSetVideoPartDone>() {
            @Override
            public void onSucceed(int what, DataSetVideoPartDone done) {
                if (done.isSuccess()) {
                    // A credit of "0" leads to offering the next part unless this was the last;
                    // any other credit adds the score and shows the finish popup.
                    if (done.data.credit.equals("0")) {
                        // Nothing is shown after the last part, which also keeps position + 1 in
                        // range in onSure.
                        if (vp_id.equals(list_chip.get(list_chip.size() - 1).getVp_id())) {
                            return;
                        }
                        // Built once; the listener reads vp_id when clicked, so it advances from
                        // whichever part is current at that moment.
                        if (pop == null) {
                            pop = new StudyClassroomPlayPopupWindow(act);
                            pop.setBtnClickListener(new StudyClassroomPlayPopupWindow.BtnOnclickListener() {
                                @Override
                                public void onSure() {
                                    // position is first set to the index of vp_id in list_chip.
                                    // The last-part check above keeps position + 1 within the
                                    // list.
                                    for (int j = 0; j < list_chip.size(); j++) {
                                        if (vp_id.equals(list_chip.get(j).getVp_id())) {
                                            position = j;
                                            break;
                                        }
                                    }
                                    // E.g. with three parts and vp_id at index 1, position becomes
                                    // 2 and the third part is selected and loaded, without the
                                    // history request a chip click sends first.
                                    position++;
                                    vp_id = list_chip.get(position).getVp_id();
                                    vp_name = list_chip.get(position).getVp_title();
                                    for (int j = 0; j < adp_chip.getData().size(); j++) {
                                        if (j == position) {
                                            adp_chip.getData().get(j).setIs_select("1");
                                        } else {
                                            adp_chip.getData().get(j).setIs_select("0");
                                        }
                                    }
                                    adp_chip.notifyDataSetChanged();
                                    onGetVideoPart(vp_id, list_chip.get(position).getVp_pic(), vp_name);
                                }
                            });
                        }
                        // Shows the title of the part just finished and dims the window behind the
                        // popup to half opacity.
                        pop.setText(vp_name);
                        pop.showAtLocation((View) act.findView(R.id.ll_main), Gravity.CENTER, 0, 0);
                        OtherTools.backgroundAlpha(act, 0.5f);
                    } else {
                        // Adds the earned score to the shared user's integral locally.
                        StudyClassroomPlayAct.user.integral += done.data.score;
                        if (studyFinishPopupWindow == null) {
                            studyFinishPopupWindow = new StudyFinishPopupWindow(act);
                            studyFinishPopupWindow.setListener(new StudyFinishPopupWindow.IntegralListener() {
                                @Override
                                public void onNext() {
                                    studyFinishPopupWindow.dismiss();
                                    // Posts REFRESH_ONLINE_CLASS_LIST so listeners can reload,
                                    // then closes this screen.
                                    act.getRxManager().post("REFRESH_ONLINE_CLASS_LIST");
                                    act.finish();
                                }
                            });
                        }
                        // The title is the whole video's, not the part's; credit and score come
                        // from the response.
                        studyFinishPopupWindow.setTitleAndScoreAndIntegral(videoListBean.getV_title(), done.data.credit, done.data.score + "");
                        studyFinishPopupWindow.showAtLocation((View) act.findView(R.id.ll_main), Gravity.CENTER, 0, 0);
                    }
                } else {
                    MyToast.showError(done.msg);
                }
            }
        });
    }


}

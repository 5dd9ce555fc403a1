/*
 * Plays one video's parts with a chip row to switch between them, reports watch progress, and
 * shows the first page of comments. The video comes from the activity's "video" intent extra.
 * Switching parts always goes through onAddVideoHistory, which posts the progress of the part in
 * vp_id and, only if that succeeds, calls onGetVideoPart for the next part. onGetVideoPart then
 * overwrites vp_id and vp_name, so the next progress report refers to the part just loaded. When a
 * part ends, onSetVideoPartDone offers a popup that moves to the following chip.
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
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGetCommentList;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoPart;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoCommentList;
import com.yq008.partyschool.base.databinding.StudentStudyDibblingPlayBinding;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.study.StudyDibblingPlayAct;
import com.yq008.partyschool.base.ui.student.study.StudyVideoCommentsAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoCommentsAdapter;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoDbblingChipAdapter;
import com.yq008.partyschool.base.ui.student.study.dialog.StudyClassroomPlayPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class StudyDibblingVM {
    private StudyDibblingPlayAct act;
    private StudentStudyDibblingPlayBinding binding;
    private StudyVideoCommentsAdapter adp_comments;
    private StudyVideoDbblingChipAdapter adp_chip;
    private List<DataGetVideoCommentList.DataBean.CommentListBean> commentList;
    private List<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean> list_chip;
    /**
     * vp_id and vp_name always name the part last requested from the server, not necessarily the
     * chip last clicked; evp_id holds the video's ev_id and is sent as ev_id.
     */
    private String vp_id;
    private String vp_name;
    private String evp_id;
    private StudyClassroomPlayPopupWindow pop;
    /**
     * Index into list_chip of the selected chip, set by a chip click or by the popup's advance.
     */
    private int position = 0;
    private DataGetExcellentVideoList.DataBean.ExcellentVideoListBean videoListBean;

    public StudyDibblingVM(Context context, StudentStudyDibblingPlayBinding binding) {
        this.act = (StudyDibblingPlayAct) context;
        this.binding = binding;
        init();
    }

    private void init() {
        binding.setVm(this);
        // Expects a Serializable "video" extra; its part list must hold at least one entry,
        // because the first part is read by index 0 below.
        videoListBean = (DataGetExcellentVideoList.DataBean.ExcellentVideoListBean) act.getIntent().getSerializableExtra("video");
        binding.tvHit.setText(videoListBean.getHit_count());
        evp_id = videoListBean.getEv_id();
        binding.rvCommnents.setLayoutManager(new LinearLayoutManager(act));
        binding.rvCommnents.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act)
                .color(ContextCompat.getColor(act, R.color.gray_line))
                .size((int) AutoUtils.getWidth1px())
                .build());
        commentList = new ArrayList<>();
        adp_comments = new StudyVideoCommentsAdapter();
        adp_comments.setNewData(commentList);
        binding.rvCommnents.setAdapter(adp_comments);

        binding.rvVideo.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVideo.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act)
                .color(ContextCompat.getColor(act, R.color.gray_line))
                .size(0)
                .build());
        list_chip = new ArrayList<>();
        list_chip = videoListBean.getExcellentVideoPart();
        // The first part starts selected so the chip row matches the part loaded at the end of
        // init.
        list_chip.get(0).setIs_select("1");
        adp_chip = new StudyVideoDbblingChipAdapter();
        adp_chip.setNewData(list_chip);

        binding.rvVideo.setAdapter(adp_chip);
        // Comments are keyed by the whole video's ev_id, not by the part, so they stay the same
        // when the part changes.
        onGetVideoCommentList(videoListBean.getEv_id());
        adp_chip.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int i) {
                position = i;
                StartVideo();
            }
        });
        vp_name = list_chip.get(0).getEvp_title();
        vp_id = list_chip.get(0).getEvp_id();
        // The cover picture is passed as the second argument, which onGetVideoPart hands to
        // initVideo.
        onGetVideoPart(vp_id, list_chip.get(0).getEvp_pic(), vp_name);
        // Reloads the comment list whenever an "ON_COMMENTS_REFERSH" event arrives through the
        // activity's RxManager.
        act.getRxManager().add("ON_COMMENTS_REFERSH", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onGetVideoCommentList(videoListBean.getEv_id());
            }
        });
    }

    /**
     * Marks only the clicked chip as selected, then saves the current part's progress; the clicked
     * part is loaded only after that save succeeds.
     */
    private void StartVideo() {
        for (int j = 0; j < adp_chip.getData().size(); ++j) {
            if (j == position) {
                adp_chip.getData().get(j).setIs_select("1");
            } else {
                adp_chip.getData().get(j).setIs_select("0");
            }
        }
        adp_chip.notifyDataSetChanged();
        DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean bean = adp_chip.getData().get(position);
        // The player position is in milliseconds and is sent as whole seconds, e.g. 83500 becomes
        // "83".
        onAddVideoHistory(videoListBean.getEv_id(), act.jcv_classroom.getCurrentPositionWhenPlaying() / 1000 + "",
                bean.getEvp_id(), bean.getEvp_pic(), bean.getEvp_title());
    }

    public void onFinish() {
        // Saves progress of the current part, then asks the server for that same part again, with
        // an empty cover path.
        onAddVideoHistory(videoListBean.getEv_id(), act.jcv_classroom.getCurrentPositionWhenPlaying() / 1000 + "", vp_id, "", vp_name);
    }

    /**
     * ev_id and watch_time describe the part now playing; next_id, next_path and vp_na only choose
     * the part to load once the server reports success.
     */
    private void onAddVideoHistory(String ev_id, String watch_time,
                                   final String next_id, final String next_path, final String vp_na) {
        ParamsString params = new ParamsString("addEvpHistory");
        params.add("su_id", StudyDibblingPlayAct.user.id);
        params.add("ev_id", ev_id);
        // Uses the field vp_id, not next_id, so the progress is filed under the part that was
        // playing.
        params.add("evp_id", vp_id);//当前播放分集id
        params.add("evh_watch_time", watch_time);
        act.sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, params,
                act.getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int what, BaseBean model) {
                        if (model.isSuccess()) {
                            onGetVideoPart(next_id, next_path, vp_na);
                        } else {
                            // On failure, the next part is not loaded and the current one keeps
                            // playing.
                            MyToast.showError(model.msg);
                        }
                    }
                });
    }

    private void onGetVideoPart(String vp_id, final String video_path, final String vp_name) {//获取视频数据详情
        ParamsString param = new ParamsString("getExcellentVideoPart");
        // These fields are updated before the request returns, so they change even if loading this
        // part then fails.
        this.vp_id = vp_id;
        this.vp_name = vp_name;
        param.add("evp_id", vp_id);
        param.add("su_id", StudyDibblingPlayAct.user.id);
        param.add("ev_id", evp_id);
        act.sendBeanPost(AppUrl.getHomeUrl(), DataGetExcellentVideoPart.class, param,
                act.getResources().getString(R.string.loading), new HttpCallBack<DataGetExcellentVideoPart>() {
                    @Override
                    public void onSucceed(int what, DataGetExcellentVideoPart model) {
                        //设置url
                        if (model.isSuccess() && model.getData() != null && model.getData().getEvp_info() != null) {
                            // The server's saved watch time is in seconds and is converted to
                            // milliseconds for the player, e.g. 83 becomes 83000, so playback can
                            // resume there.
                            act.initVideo(model.getData().getEvp_info().getEvp_path(), video_path, model.getData().getEvp_info().getEvp_watch_time() * 1000);
                        } else {
                            MyToast.showError(model.msg);
                        }
                    }
                });
    }

    public void onCommentClick(View v) {
        act.openActivity(new Intent(act, StudyVideoCommentsAct.class).putExtra("target_id", videoListBean.getEv_id()));
    }


    /**
     * Fetches only the first page of ten comments, with target_type "0".
     */
    private void onGetVideoCommentList(String targetId) {
        ParamsString param = new ParamsString("getCommentList");
        param.add("target_id", targetId);
        param.add("page_size", "10");
        param.add("page_no", "1");
        param.add("target_type", "0");
        act.sendBeanPost(AppUrl.getHomeUrl(), DataGetCommentList.class, param,
                act.getString(R.string.loading), new HttpCallBack<DataGetCommentList>() {
                    @Override
                    public void onSucceed(int what, DataGetCommentList model) {
                        if (model.isSuccess()) {
                            DataGetVideoCommentList bean = new DataGetVideoCommentList();
                            bean.setData(new DataGetVideoCommentList.DataBean());
                            ArrayList<DataGetVideoCommentList.DataBean.CommentListBean> list = new ArrayList<>();
                            // Copies each comment into the video-comment bean the adapter shows,
                            // mapping u_name to s_name, u_pic to s_pic and c_content to
                            // vc_content.
                            for (DataGetCommentList.DataBean.CommentListBean commentBean : model.getData().getComment_list()) {
                                DataGetVideoCommentList.DataBean.CommentListBean videoCommentBean = new DataGetVideoCommentList.DataBean.CommentListBean();
                                videoCommentBean.setDate(commentBean.getDate());
                                videoCommentBean.setS_name(commentBean.getU_name());
                                videoCommentBean.setS_pic(commentBean.getU_pic());
                                videoCommentBean.setVc_content(commentBean.getC_content());
                                list.add(videoCommentBean);
                            }
                            bean.getData().setComment_list(list);
                            // An empty result leaves the comments already shown in place rather
                            // than clearing them.
                            if (bean.getData().getComment_list().size() > 0) {//<editor-fold desc="遍历数组">
                                adp_comments.getData().clear();
                                for (int i = 0; i < bean.getData().getComment_list().size(); ++i) {
                                    adp_comments.getData().add(bean.getData().getComment_list().get(i));
                                }
                                adp_comments.notifyDataSetChanged();//</editor-fold>
                            }
                        }

                    }
                });
    }

    public void onSetVideoPartDone() {
        // No popup when the loaded part is the last chip, which also keeps position + 1 in range
        // inside onSure.
        if (vp_id.equals(list_chip.get(list_chip.size() - 1).getEvp_id())) {
            return;
        }
        // The popup and its listener are built once and reused; onSure reads the fields at click
        // time, not when it was created.
        if (pop == null) {
            pop = new StudyClassroomPlayPopupWindow(act);
            pop.setBtnClickListener(new StudyClassroomPlayPopupWindow.BtnOnclickListener() {
                @Override
                public void onSure() {
                    // Advances from the index of the playing part vp_id, not from the last
                    // clicked chip.
                    for (int i = 0; i < list_chip.size(); i++) {
                        if (vp_id.equals(list_chip.get(i).getEvp_id())) {
                            position = i;
                        }
                    }
                    // Moves to the next chip, e.g. a vp_id found at index 1 loads index 2.
                    position++;
                    vp_id = list_chip.get(position).getEvp_id();
                    vp_name = list_chip.get(position).getEvp_title();
                    for (int i = 0; i < adp_chip.getData().size(); i++) {
                        if (i == position) {
                            adp_chip.getData().get(i).setIs_select("1");
                        } else {
                            adp_chip.getData().get(i).setIs_select("0");
                        }
                    }
                    adp_chip.notifyDataSetChanged();
                    // Loads the next part without posting progress, unlike a chip click.
                    onGetVideoPart(vp_id, list_chip.get(position).getEvp_pic(), vp_name);
                }
            });
        }
        pop.setText(vp_name);
        pop.showAtLocation((View) act.findView(R.id.ll_main), Gravity.CENTER, 0, 0);
        // Dims the activity behind the popup to half opacity.
        OtherTools.backgroundAlpha(act, 0.5f);
    }

}

/*
 * Shows a course's videos as a grid inside a header above a paged comment list, plays the selected
 * video and posts watch, hit, comment and praise requests for it. getCourseDetails loads the
 * videos and passes the first one to notifyData. notifyData makes it currentBean, fills the header
 * labels, prepares the player and reloads the comments for that video. Tapping another grid item
 * saves the current item's progress through playHelper before notifyData switches to the new one.
 * Every request for the current video reads currentBean or its id and source copies, so they
 * depend on notifyData having run first.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_study.DataGridVideoCommentList;
import com.yq008.partyschool.base.databean.stu_study.DataVideoCouresDetails;
import com.yq008.partyschool.base.databinding.StudentStudyClassroomGridPlayBinding;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyGridVideoCommentAdapter;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoGridAdapter;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPlayHelper;
import com.yq008.partyschool.base.utils.CommonUtils;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.action.Action;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/*   综合教室 - 课程视频播放界面 （宫格样式）    */
public class StudyClassroomGridPlayAct extends AbListBindingAct<StudentStudyClassroomGridPlayBinding
        , DataGridVideoCommentList, DataGridVideoCommentList.DataBean.ListBean, StudyGridVideoCommentAdapter>
        implements JCUserAction, View.OnClickListener {

    /**
     * 视频宫格列表
     */
    RecyclerViewHelper<DataVideoCouresDetails.DataBean, StudyVideoGridAdapter> helper;

    /**
     * These header views are looked up inside the inflated header layout in initHeadView, not
     * through the binding, so they stay null until initHeadView runs.
     */
    RecyclerView rlVideo;
    TextView tvVideoComment;
    TextView tvVideoPraise;
    TextView tvVideoTitle;
    TextView tvVideoName;
    TextView tvVideoNum;
    TextView tvVideoCommentNum;

    /**
     * 当前播放的数据
     */
    DataVideoCouresDetails.DataBean currentBean;
    /**
     * String copies of the current video's id and source, set in notifyData and sent by
     * getListData with each comment-page request.
     */
    String currentViedoId;
    String currentSource;


    JCVideoPlayerStandard playerStandard;
    /**
     * Stays false until the first notifyData call ends, so the first video is prepared without
     * auto-starting, while every later selection starts playing at once.
     */
    private boolean isFirstPlay = false;
    /**
     * Cleared and refilled with the whole video list on each successful course-details response.
     */
    List<DataVideoCouresDetails.DataBean> list = new ArrayList<>(); // 所有的视频列表


    //课程id
    String course_id;
    String source;
    StudyPlayHelper playHelper;
    /**
     * Read from the "isRain" extra, defaulting to false, and decides which request is posted when
     * a video auto-completes.
     */
    private boolean isRainCheck;
    /**
     * Sent as the "time" parameter of the setFillSee request.
     */
    String rainDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding.setAct(this);
        source = getIntent().getStringExtra("source");
        course_id = getIntent().getStringExtra("course_id");
        isRainCheck = getIntent().getBooleanExtra("isRain", false);
        rainDay = getIntent().getStringExtra("rainDay");
        // The comment list is the activity's main list, with a gray divider whose height AutoUtils
        // scales from 2 and a fixed empty-state text.
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.gray_f2)).size(AutoUtils.getHeightSize(2)).build()
                , new StudyGridVideoCommentAdapter(), "暂无数据");


        // Enables paging, and getListData sends getCurrentPage with each request.
        setLoadMoreEnable();
        // 添加头布局
        View view = getLayoutInflater().inflate(R.layout.student_study_classroom_grid_play_head, null);
        // The player, video grid and counters sit in a list header, so they scroll together with
        // the comments.
        getRecyclerViewHelper().addHeaderView(view);
        initHeadView(view);
        // initHeadView must come before this request, because its success callback uses helper,
        // the header labels and playHelper.
        getCourseDetails();


        // On auto-completion, currentBean is still the video that just finished, so whichever
        // request is chosen reports that video.
        getRxManager().add(Action.ON_AUTO_COMPLETION, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (isRainCheck) {
                    setFillSeeFinish();
                } else {
                    setVideoWatchRecord();
                }

            }
        });
    }


    //保存视频观看记录
    private void setVideoWatchRecord() {
        // Posts the student and class ids with the current video's source and id; a successful
        // reply is only logged, and nothing on screen changes.
        this.sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoWatchRecord)
                        .add(API.Params.s_id, student.id)
                        .add(API.Params.c_id, student.classId)
                        .add(API.Params.source, currentBean.source + "")
                        .add(API.Params.video_id, currentBean.video_id)
                , new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int what, BaseBean bean) {
                        if (bean.isSuccess()) {
                            Log.e("result", "视频播放完成保存成功");
                        }
                    }
                });
    }

    //完成一课
    private void setFillSeeFinish() {
        // Same parameters as the watch record plus rainDay as "time"; on success the server's
        // message is shown as a toast.
        this.sendJsonObjectPost(new ParamsString(API.Method.Common.setFillSee)
                        .add(API.Params.s_id, student.id)
                        .add(API.Params.c_id, student.classId)
                        .add(API.Params.source, currentBean.source + "")
                        .add(API.Params.video_id, currentBean.video_id)
                        .add("time", rainDay)
                , new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject myJsonObject) {
                        try {
                            if (myJsonObject.isSuccess()) {
                                MyToast.showOk(myJsonObject.getMsg());
                                // getInt throws JSONException when "remaining" is missing or not
                                // numeric, and the catch below only prints it.
                                myJsonObject.getJsonDataObject().getInt("remaining");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 头布局，视频播放部分
     */
    private void initHeadView(View view) {
        rlVideo = view.findViewById(R.id.rv_video);

        helper = new RecyclerViewHelper<>(rlVideo, new StudyVideoGridAdapter());
        helper.setGridOrientation(1, 0);

        helper.setOnItemClickListener(new OnItemClickListener<DataVideoCouresDetails.DataBean, StudyVideoGridAdapter>() {
            @Override
            public void onItemClick(StudyVideoGridAdapter adapter, View view, DataVideoCouresDetails.DataBean item, int position) {
                // Tapping the item that is already playing does nothing.
                if (!item.isPlay) {
                    // 点击其他item的时候，保存进度，并结束当前播放

                    if (currentBean != null) {
                        // Clearing the flag lets the grid redraw in notifyData unmark the old
                        // item.
                        currentBean.isPlay = false;
                        playHelper.saveProgress(currentBean, student.id, student.classId);
                        // notifyData later multiplies watch_time by 1000 for the seek position, so
                        // coming back to this item resumes where it stopped.
                        currentBean.watch_time = (int) playHelper.getPlayTime();
                    }

                    notifyData(item);

                }
            }
        });


        playerStandard = view.findViewById(R.id.jcv_classroom);


        tvVideoTitle = view.findViewById(R.id.tv_video_title);
        tvVideoName = view.findViewById(R.id.tv_video_name);
        tvVideoNum = view.findViewById(R.id.tv_video_num);
        tvVideoComment = view.findViewById(R.id.tv_video_comment);
        tvVideoPraise = view.findViewById(R.id.tv_video_praise);
        tvVideoCommentNum = view.findViewById(R.id.tv_video_comment_num);


        tvVideoComment.setOnClickListener(this);
        tvVideoPraise.setOnClickListener(this);
        binding.tvSendComment.setOnClickListener(this);

        // This activity is the helper's play listener, and the helper's events arrive in onEvent.
        playHelper = new StudyPlayHelper(this, playerStandard);
        playHelper.setPlayListener(this); //监听 方法
        playerStandard.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // backPress returns true when the player consumed the press, for example by
                // leaving full screen; only otherwise is the page closed.
                if (!JCVideoPlayer.backPress()) {
                    closeActivity();
                }
            }
        });

    }

    /**
     * 获取视频、相关课程列表信息
     */
    private void getCourseDetails() {
        this.sendBeanPost(DataVideoCouresDetails.class, new ParamsString(API.Method.courseInfo)
                        .add(API.Params.s_id, student.id)
                        .add(API.Params.c_id, student.classId)
                        .add(API.Params.source, source)
                        .add(API.Params.course_id, course_id)

                , new HttpCallBack<DataVideoCouresDetails>() {
                    @Override
                    public void onSucceed(int what, DataVideoCouresDetails object) {
                        if (object.isSuccess()) {
                            // The local list is replaced, not appended to, so a repeated response
                            // leaves no duplicates.
                            list.clear();
                            list.addAll(object.data);
                            helper.setListData(object.data);

                            // With no videos the page shows a toast and closes, and no playback or
                            // comment request starts.
                            if (object.data.size() != 0) {
                                DataVideoCouresDetails.DataBean dataBean = object.data.get(0);
                                // Because isFirstPlay is still false here, this first video is
                                // prepared but not started.
                                notifyData(dataBean);
                            } else {
                                MyToast.showError("当前课程暂无视频");
                                closeActivity();
                            }

                        } else {

                            MyToast.showError(object.msg);
                        }
                    }
                });

    }


    @Override
    protected void onPause() {
        super.onPause();
        // All players are released first, then the helper's destory runs with the current video so
        // its progress can be recorded.
        JCVideoPlayer.releaseAllVideos();
        playHelper.destory(currentBean, student.id, student.classId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // While the player consumes the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Makes the given item current and drives the header, the player and the comment list from it.
     */
    private void notifyData(DataVideoCouresDetails.DataBean dataBean) {
        this.currentBean = dataBean;
        dataBean.isPlay = true;
        currentViedoId = dataBean.video_id;
        currentSource = dataBean.source + "";
        tvVideoTitle.setText(dataBean.video_name);
        tvVideoName.setText(dataBean.name);
        tvVideoNum.setText(dataBean.hit + "次播放");
        tvVideoComment.setText("评论(" + dataBean.comment_count + ")");
        tvVideoCommentNum.setText("累计" + dataBean.comment_count);
        tvVideoPraise.setText("点赞(" + dataBean.praise_count + ")");

//        is_praise 是否点赞 1已点赞，2未点赞
        switch (currentBean.is_praise + "") {
            case "1":
                tvVideoPraise.setSelected(true);
                break;
            case "2":
                tvVideoPraise.setSelected(false);
                break;

        }

        // watch_time is multiplied by 1000, so a stored value of 90 gives 90000.
        playHelper.initPlay(dataBean.video_url, dataBean.video_img, currentBean.watch_time * 1000);
        if (isFirstPlay) {
            playHelper.startVideo();//自动播放

        }
        isFirstPlay = true;
        // Redraws the grid so the isPlay flags, new item set and old item cleared, are shown.
        helper.getAdapter().notifyDataSetChanged();

        // The comments are reloaded with the new video's id and source, which were set just above.
        getListData();
    }


    // 视频准备完成时增加播放次数
    private void addVideoHit() {
        this.sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoHit)
                        .add(API.Params.s_id, student.id)
                        .add(API.Params.c_id, student.classId)
                        .add(API.Params.source, currentBean.source + "")
                        .add(API.Params.video_id, currentBean.video_id)
                , new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int what, BaseBean bean) {
                        if (bean.isSuccess()) {
                            // hit is kept as a string: it is parsed, incremented and stored back,
                            // so "12" becomes "13" and the label reads "13次播放".
                            currentBean.hit = (Integer.valueOf(currentBean.hit) + 1) + "";
                            tvVideoNum.setText(currentBean.hit + "次播放");
                        }
                    }
                });
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_classroom_grid_play;
    }

    @Override
    public String setTitle() {
        return null;
    }


    @Override
    public void getListData() {
        // Called from notifyData, after a comment is sent and by the base list's paging; each call
        // asks for the current page of the current video's comments.
        this.sendBeanPost(DataGridVideoCommentList.class, new ParamsString(API.Method.getVideoCommentList)
                        .add(API.Params.s_id, student.id)
                        .add(API.Params.c_id, student.classId)
                        .add(API.Params.video_id, currentViedoId)
                        .add(API.Params.source, currentSource)
                        .add(API.Params.page, getCurrentPage() + "")
                , new HttpCallBack<DataGridVideoCommentList>() {
                    @Override
                    public void onSucceed(int what, DataGridVideoCommentList object) {
                        if (object.isSuccess()) {
                            setListData(object.data.list);
                        }
                    }
                });
    }

    @Override
    public void onEvent(int way, String eventMessage, int eventId, Object... data) {
        // Only code 101 from the play helper is handled, and it posts a hit for the current video;
        // other codes are ignored.
        switch (way) {
            case 101:
                addVideoHit();
                break;

        }
    }

    @Override
    public void onClick(View view) {
        // The comment button reveals the bottom input bar, focuses its field and opens the
        // keyboard.
        if (view.getId() == R.id.tv_video_comment) {
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.etComment.requestFocus();
            CommonUtils.showInput(this, binding.etComment);
        } else if (view.getId() == R.id.tv_video_praise) {
            addPraise();
        } else if (view.getId() == R.id.tv_sendComment) {

            sendComment();
        }
    }

    //发送评论
    public void sendComment() {
        String content = binding.etComment.getText().toString().trim();

        // Content that is empty after trimming, such as only spaces, sends no request.
        if (content.isEmpty()) {
            return;
        }
        this.sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoComment)
                        .add(API.Params.s_id, student.id)
                        .add(API.Params.c_id, student.classId)
                        .add(API.Params.source, currentBean.source + "")
                        .add(API.Params.video_id, currentBean.video_id)
                        .add(API.Params.content, content)
                , new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int what, BaseBean bean) {
                        if (bean.isSuccess()) {
                            MyToast.showOk(bean.msg);
                            binding.rlBottom.setVisibility(View.GONE);
                            binding.etComment.setText("");
                            // The count is a string, so "5" becomes "6", and both comment labels
                            // are updated to match.
                            currentBean.comment_count = (Integer.valueOf(currentBean.comment_count) + 1) + "";
                            tvVideoComment.setText("评论(" + currentBean.comment_count + ")");
                            tvVideoCommentNum.setText("累计" + currentBean.comment_count);
                            // Hiding the keyboard is posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonUtils.hindInput(StudyClassroomGridPlayAct.this, binding.etComment);
                                }
                            });
                            // Reloads the comments so the new one appears in the list.
                            getListData();
                        }
                    }
                });
    }

    //点赞取消
    private void addPraise() {
        this.sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoPraise)
                        .add(API.Params.s_id, student.id)
                        .add(API.Params.c_id, student.classId)
                        .add(API.Params.source, currentBean.source + "")
                        .add(API.Params.video_id, currentBean.video_id)
                , new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int what, BaseBean bean) {
                        if (bean.isSuccess()) {
                            // The praise state toggles on the server's success reply, and
                            // is_praise 1 or 2 picks the direction.
                            switch (currentBean.is_praise + "") {
                                case "1":/*取消点赞*/
                                    // Unpraising never goes below zero: "3" becomes "2", and "0"
                                    // stays "0".
                                    currentBean.praise_count = Integer.valueOf(currentBean.praise_count) == 0 ?
                                            "0" : (Integer.valueOf(currentBean.praise_count) - 1) + "";
                                    currentBean.is_praise = 2;
                                    tvVideoPraise.setSelected(false);
                                    break;
                                case "2":
                                    // Praising adds one, so "4" becomes "5", and the label is
                                    // marked selected.
                                    currentBean.praise_count = (Integer.valueOf(currentBean.praise_count) + 1) + "";
                                    currentBean.is_praise = 1;
                                    tvVideoPraise.setSelected(true);
                                    break;

                            }
                            // The label is rewritten whichever case ran; with any other is_praise
                            // value the count is shown unchanged.
                            tvVideoPraise.setText("点赞(" + currentBean.praise_count + ")");
                        }
                    }
                });
    }

}

/*
 * Plays the videos of one course for a worker. A grid of the course's videos sits in a list header
 * above a paged comment list for whichever video is current. getCourseDetails loads the videos and
 * hands the first one to notifyData, which makes it current, fills the header text, sets up the
 * player and reloads comments. Tapping another grid item saves the old video's progress and calls
 * notifyData again. currentBean, currentViedoId and currentSource hold the state that the hit,
 * praise, comment, comment-list and completion requests read. On auto-completion it posts a watch
 * record, or, when opened with the isRain flag, a make-up viewing request whose reply opens a
 * remaining-count dialog.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass;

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
import com.yq008.partyschool.base.databinding.TeaStudyClassroomGridPlayBinding;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonHintDialog;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoGridAdapter;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPlayHelper;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.adapter.TeaGridVideoCommentAdapter;
import com.yq008.partyschool.base.utils.CommonUtils;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.action.Action;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JCUserAction delivers player events to onEvent. OnClickListener handles the comment, praise and
 * send-comment views.
 */
public class TeaClassroomGridPlayAct extends AbListBindingAct<TeaStudyClassroomGridPlayBinding,
        DataGridVideoCommentList, DataGridVideoCommentList.DataBean.ListBean, TeaGridVideoCommentAdapter>
        implements JCUserAction, View.OnClickListener {
    RecyclerViewHelper<DataVideoCouresDetails.DataBean, StudyVideoGridAdapter> helper;
    JCVideoPlayerStandard playerStandard;
    RecyclerView rlVideo;
    TextView tvVideoTitle, tvVideoName, tvVideoNum, tvVideoComment, tvVideoPraise, tvVideoCommentNum;
    StudyPlayHelper playHelper;
    /**
     * The video now shown and played. It stays null until the reply of getCourseDetails passes a
     * video to notifyData.
     */
    DataVideoCouresDetails.DataBean currentBean;
    /**
     * String copies of the current video's id and source that getListData sends with each comment
     * page request.
     */
    String currentViedoId, currentSource;
    /**
     * Built once on first use. Later calls to showHintRemaining only show it again with the text
     * and number it was built with.
     */
    CommonHintDialog hintDialog;
    /**
     * course_id and source come from the intent and select the course in getCourseDetails. rainDay
     * is sent as "time" in setFillSeeFinish.
     */
    String course_id, source, rainDay;
    // 是否是雨课堂跳转过去的
    private boolean isRainCheck = false;
    /**
     * False until the first notifyData. That call only prepares the player, and every later switch
     * starts playback at once.
     */
    private boolean isFirstPlay = false;
    List<DataVideoCouresDetails.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        source = getIntent().getStringExtra("source");
        course_id = getIntent().getStringExtra("course_id");
        isRainCheck = getIntent().getBooleanExtra("isRain", false);
        rainDay = getIntent().getStringExtra("rainDay");
        initListView(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.gray_f2)).
                size(AutoUtils.getHeightSize(2)).build(), new TeaGridVideoCommentAdapter(), "暂无数据");
        setLoadMoreEnable();
        // The head view holds the player and the video grid; added as a header, it scrolls above
        // the comment rows.
        View headView = getLayoutInflater().inflate(R.layout.student_study_classroom_grid_play_head, null);
        getRecyclerViewHelper().addHeaderView(headView);
        // Must run before getCourseDetails, because the reply reaches notifyData, which writes to
        // the header's views and playHelper.
        initHeadView(headView);
        getCourseDetails();
        // Auto-completion of a video is handled here. isRainCheck picks between the make-up
        // viewing request and the ordinary watch record.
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


    private void setVideoWatchRecord() {
        // Reports the finished current video with the worker id. On success it only logs, and
        // nothing on screen changes.
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.Teacher.setVideoWatchRecord)
                .add(API.Params.p_id, worker.id).add(API.Params.source, currentBean.source + "")
                .add(API.Params.video_id, currentBean.video_id), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    Log.e("result", "视频播放完成保存成功");
                }
            }
        });
    }

    /**
     * 雨课堂播放视频结束之后调用的接口
     */
    private void setFillSeeFinish() {
        // Uses user.id rather than worker.id, with fixed c_id "0" and user_type "2", and rainDay
        // as the time.
        sendJsonObjectPost(new ParamsString(API.Method.Common.setFillSee).add("user_id", user.id).
                add(API.Params.c_id, "0").add("user_type", "2").add(API.Params.source, currentBean.source + "")
                .add(API.Params.video_id, currentBean.video_id).add("time", rainDay), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                try {
                    if (myJsonObject.isSuccess()) {
                        MyToast.showOk(myJsonObject.getMsg());
                        JSONObject o = myJsonObject.getJsonDataObject();
                        // getInt throws JSONException if "remaining" is absent or not numeric. The
                        // catch below then only prints it, and no dialog appears.
                        int remaining = o.getInt("remaining");
                        // The remaining-viewings number is always passed as 0 from here.
                        showHintRemaining(remaining, 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * The content string and the captured number are fixed when the dialog is first built. A later
     * call with, say, remaining 3 after an earlier 4 still shows 4.
     */
    private void showHintRemaining(int remaining, int number) {
        if (hintDialog == null) {
            hintDialog = new CommonHintDialog(this).setBtnLeftText("下次再说")
                    .setBtnRightText("继续补看")
                    .setContent("当前还需补看" + remaining + "个视频，目前剩余补看次数（" + number + "次)")
                    .setIsCancelOut(false).setListener(new CommonHintDialog.OnClickListener() {
                        @Override
                        public void onClickLeft() {
                            // 下次再说
                            finish();
                        }

                        @Override
                        public void onClickRight() {
                            // With number 0, as setFillSeeFinish passes, the right button shows an
                            // error and closes the screen. Any other number leaves the button
                            // doing nothing.
                            if (number == 0) {
                                MyToast.showError("您当前已无补看次数");
                                finish();
                            }
                        }

                        @Override
                        public void onClickUpdate() {

                        }
                    });
            hintDialog.show();
        } else {
            hintDialog.show();
        }
    }

    private void initHeadView(View view) {
        rlVideo = view.findViewById(R.id.rv_video);
        helper = new RecyclerViewHelper<>(rlVideo, new StudyVideoGridAdapter());
        helper.setGridOrientation(1, 0);
        helper.setOnItemClickListener(new OnItemClickListener<DataVideoCouresDetails.DataBean, StudyVideoGridAdapter>() {
            @Override
            public void onItemClick(StudyVideoGridAdapter adapter, View view, DataVideoCouresDetails.DataBean dataBean, int position) {
                // Tapping the video already playing is ignored.
                if (!dataBean.isPlay) {
                    if (currentBean != null) {
                        currentBean.isPlay = false;
                        // Saves progress of the video being left before the switch, while
                        // currentBean still points at it.
                        playHelper.saveProgress(currentBean, worker.id, "");
                        // Stores the play time so reselecting this video resumes there. notifyData
                        // multiplies watch_time by 1000, so a play time of 75 becomes a start of
                        // 75000.
                        currentBean.watch_time = Long.valueOf(playHelper.getPlayTime()).intValue();
                    }
                    notifyData(dataBean);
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
        playHelper = new StudyPlayHelper(this, playerStandard, false);
        playHelper.setPlayListener(this);
        // Closes the screen only when JCVideoPlayer.backPress() does not consume the press itself.
        playerStandard.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!JCVideoPlayer.backPress()) {
                    closeActivity();
                }
            }
        });

    }


    private void getCourseDetails() {
        sendBeanPost(DataVideoCouresDetails.class, new ParamsString(API.Method.courseInfo)
                        .add(API.Params.p_id, worker.id).add(API.Params.source, source)
                        .add(API.Params.course_id, course_id),
                new HttpCallBack<DataVideoCouresDetails>() {
                    @Override
                    public void onSucceed(int requestCode, DataVideoCouresDetails dataBeans) {
                        if (dataBeans.isSuccess()) {
                            // Keeps its own copy of the course's videos, replaced on each
                            // successful load.
                            list.clear();
                            list.addAll(dataBeans.data);
                            helper.setListData(dataBeans.data);
                            // An empty course shows an error and closes the screen. A failed
                            // request shows the server message and leaves the screen open.
                            if (dataBeans.data.size() != 0) {
                                notifyData(dataBeans.data.get(0));
                            } else {
                                MyToast.showError("当前课程暂无视频");
                                closeActivity();
                            }
                        } else {
                            MyToast.showError(dataBeans.msg);
                        }
                    }
                });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing releases all players rather than pausing them, then hands currentBean to
        // playHelper.destory. onResume does not start playback again.
        JCVideoPlayer.releaseAllVideos();
        playHelper.destory(currentBean, worker.id, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the player first, and the activity closes only when the player does not
        // consume it.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void notifyData(DataVideoCouresDetails.DataBean dataBean) {
        currentBean = dataBean;
        // The caller clears isPlay on the previous video. After the grid is refreshed below, only
        // the current video is marked.
        dataBean.isPlay = true;
        currentViedoId = dataBean.video_id;
        currentSource = dataBean.source + "";
        tvVideoTitle.setText(dataBean.video_name);
        tvVideoName.setText(dataBean.name);
        tvVideoNum.setText(dataBean.hit + "次播放");
        tvVideoComment.setText("评论(" + dataBean.comment_count + ")");
        tvVideoCommentNum.setText("累计" + dataBean.comment_count);
        tvVideoPraise.setText("点赞(" + dataBean.praise_count + ")");
        // is_praise is compared as text. "1" selects the praise view, "2" clears it, and any other
        // value leaves the selection as it was.
        switch (currentBean.is_praise + "") {
            case "1":
                tvVideoPraise.setSelected(true);
                break;
            case "2":
                tvVideoPraise.setSelected(false);
                break;
        }
        // watch_time is kept in seconds and multiplied to milliseconds, so 30 gives a start
        // position of 30000.
        playHelper.initPlay(dataBean.video_url, dataBean.video_img, dataBean.watch_time * 1000);
        // The first video is only prepared and waits for the user. Videos chosen later start
        // playing immediately.
        if (isFirstPlay) {
            playHelper.startVideo();
        }
        isFirstPlay = true;
        helper.getAdapter().notifyDataSetChanged();
        // Reloads comments for the new video, because currentViedoId and currentSource were just
        // reset above.
        getListData();
    }

    /**
     * 设置视频点击量
     */
    private void addVideoHit() {
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoHit)
                        .add(API.Params.p_id, worker.id).add(API.Params.source, currentBean.source + "")
                        .add(API.Params.video_id, currentBean.video_id),
                new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int requestCode, BaseBean bean) {
                        if (bean.isSuccess()) {
                            // hit is held as a digit string and rebuilt after adding one, so "12"
                            // becomes "13". It is changed only after the server accepts the hit.
                            currentBean.hit = (Integer.valueOf(currentBean.hit) + 1) + "";
                            tvVideoNum.setText(currentBean.hit + "次播放");
                        }
                    }
                });

    }


    @Override
    public int setContentView() {
        return R.layout.tea_study_classroom_grid_play;
    }

    @Override
    public String setTitle() {
        return null;
    }


    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString(API.Method.getVideoCommentList)
                .add(API.Params.p_id, worker.id).add(API.Params.video_id, currentViedoId)
                .add(API.Params.source, currentSource);
        // The page number from getCurrentPage is appended on each call, so load-more fetches the
        // next page of comments for the same video.
        sendBeanPost(DataGridVideoCommentList.class, paramsString.add(API.Params.page, getCurrentPage() + ""),
                new HttpCallBack<DataGridVideoCommentList>() {
                    @Override
                    public void onSucceed(int requestCode, DataGridVideoCommentList dataBeans) {
                        if (dataBeans.isSuccess()) {
                            // A failed reply leaves the list unchanged.
                            setListData(dataBeans.data.list);
                        }
                    }
                });

    }

    @Override
    public void onEvent(int event, String mediaId, int taskId, Object... url) {
        switch (event) {
            // Every time this event arrives a hit is posted, so replaying a video counts again.
            case 101:
                //视频开始播放
                addVideoHit();
                break;

        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_video_comment) {
            // 评论
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.etComment.requestFocus();
            CommonUtils.showInput(this, binding.etComment);
        } else if (view.getId() == R.id.tv_video_praise) {
            // 点赞
            addPraise();
        } else if (view.getId() == R.id.tv_sendComment) {
            sendComment();
        }
    }


    public void sendComment() {
        String comment = binding.etComment.getText().toString().trim();
        // Text that is blank after trimming sends nothing.
        if (comment.isEmpty()) {
            return;
        }
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoComment)
                        .add(API.Params.p_id, worker.id).add(API.Params.source, currentBean.source + "")
                        .add(API.Params.video_id, currentBean.video_id)
                        .add(API.Params.content, comment),
                new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int requestCode, BaseBean bean) {
                        if (bean.isSuccess()) {
                            MyToast.showOk(bean.msg);
                            binding.rlBottom.setVisibility(View.GONE);
                            binding.etComment.setText("");
                            // The count is bumped locally after success rather than reloaded, so
                            // "7" becomes "8" in both labels.
                            currentBean.comment_count = (Integer.valueOf(currentBean.comment_count) + 1) + "";
                            tvVideoComment.setText("评论(" + currentBean.comment_count + ")");
                            tvVideoCommentNum.setText("累计" + currentBean.comment_count);
                            // Hides the keyboard on the UI thread after the bar is gone.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonUtils.hindInput(TeaClassroomGridPlayAct.this, binding.etComment);
                                }
                            });
                            // Reloads the comment list so the new comment appears.
                            getListData();
                        }
                    }
                });
    }

    /**
     * 视频点赞
     */
    private void addPraise() {
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoPraise)
                        .add(API.Params.p_id, worker.id).add(API.Params.source, currentBean.source + "")
                        .add(API.Params.video_id, currentBean.video_id),
                new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int requestCode, BaseBean bean) {
                        if (bean.isSuccess()) {
                            // The same request both adds and removes a praise. The local is_praise
                            // decides which way the count and selection move.
                            switch (currentBean.is_praise + "") {
                                case "1":
                                    // 取消点赞
                                    currentBean.praise_count = Integer.valueOf(currentBean.praise_count) == 0 ? "0" : (Integer.valueOf(currentBean.praise_count) - 1) + "";
                                    // Flipping is_praise makes the next tap reverse this one.
                                    currentBean.is_praise = 2;
                                    tvVideoPraise.setSelected(false);
                                    break;
                                case "2":
                                    currentBean.praise_count = (Integer.valueOf(currentBean.praise_count) + 1) + "";
                                    currentBean.is_praise = 1;
                                    tvVideoPraise.setSelected(true);
                                    break;
                            }
                            // The label is rewritten even when is_praise is neither "1" nor "2",
                            // leaving the count unchanged.
                            tvVideoPraise.setText("点赞(" + currentBean.praise_count + ")");
                        }
                    }
                });
    }
}

/*
 * Plays the videos of one online class and shows their comments below the player, in a paged list.
 * The launch intent supplies target_type and the model; "0" selects the ConfigUrl domain and the
 * getMediaCommentList endpoint, and any other value selects the AppUrl home host and
 * getCommentList. A horizontal strip of the model's videos sits as the list header. Picking a
 * video marks it as the only selected one, starts it in the player and reports the view with
 * getVideoPart, whose reply raises the hit counts shown. Playback is released on pause, the player
 * handles back presses first, and an ON_FINISH_PALY event closes the screen.
 */
package com.yq008.partyschool.base.ui.worker.home.onlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGetCommentList;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoCommentList;
import com.yq008.partyschool.base.databean.tea_onlineclass.HomeOnlineClassVideoPlayModel;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoCommentsAdapter;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeOnlineClassVideoPlayAdapter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard2;
import fm.jiecao.jcvideoplayer_lib.action.Action;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * The list activity's type arguments fix the bean that setListData receives, so the other
 * endpoint's comments must be converted into this bean before they are shown.
 */
public class HomeOnlineClassVideoPlayAct extends AbListActivity<DataGetVideoCommentList, DataGetVideoCommentList.DataBean.CommentListBean, StudyVideoCommentsAdapter> {
    private JCVideoPlayerStandard2 jcv_classroom;   //播放器

    private TextView tv_commentCount;   //评论数
    private TextView tv_hit;   //观看人数

    /**
     * Holds the video strip's items. Its is_select flags decide what StartViedo will replay, and
     * its item views show the per-video hit counts.
     */
    private HomeOnlineClassVideoPlayAdapter videoPlayAdapter;

    /**
     * Only the value "0" is tested. It picks both the base URL for media files and the endpoint
     * for comments.
     */
    private String target_type;
    private String target_id;  //课程id
    private HomeOnlineClassVideoPlayModel model;
    /**
     * Index of the video to play. It starts at 0, so the first video plays when the screen opens,
     * and header clicks change it.
     */
    private int postion;


    /**
     * init reads model.id directly, so callers must pass a non-null model.
     */
    public static void actionStart(Context context, String target_type, HomeOnlineClassVideoPlayModel model) {
        Intent intent = new Intent(context, HomeOnlineClassVideoPlayAct.class);
        intent.putExtra("target_type", target_type);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player here stops playback and sound once the activity leaves the
        // foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private void init() {
        // The comment list is set up first, so that addHeaderView further down has a list to
        // attach the video strip to.
        initListView(new StudyVideoCommentsAdapter(), getString(R.string.no_data));
        target_type = getIntent().getStringExtra("target_type");
        model = (HomeOnlineClassVideoPlayModel) getIntent().getSerializableExtra("model");

        target_id = model.id;

        jcv_classroom = (JCVideoPlayerStandard2) findView(R.id.jcv_classroom);
        tv_commentCount = findView(R.id.tv_commentCount);
        tv_hit = findView(R.id.tv_hit);

        videoPlayAdapter = new HomeOnlineClassVideoPlayAdapter();
        videoPlayAdapter.setNewData(model.videos);
        // The strip is built in code. Its bottom margin of 30 is scaled to the screen by
        // AutoUtils.
        RecyclerView videoRecyclerView = new RecyclerView(this);
        RecyclerView.LayoutParams recyle_params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        recyle_params.setMargins(0, 0, 0, AutoUtils.getWidthSize(30));
        videoRecyclerView.setLayoutParams(recyle_params);

        videoRecyclerView.setLayoutManager(new LinearLayoutManager(HomeOnlineClassVideoPlayAct.this, LinearLayoutManager.HORIZONTAL, false));
        videoRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // With size 0 the divider takes no space between the video items.
        videoRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(ContextCompat.getColor(this, R.color.gray_line)).size(0).build());
        // This call runs after the white one above, so the strip ends up with the bg_color
        // background.
        videoRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color));
        videoRecyclerView.setAdapter(videoPlayAdapter);
        addHeaderView(videoRecyclerView);

        videoPlayAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                // StartViedo ignores a click on the item that is already selected, so tapping the
                // playing video does not restart it.
                postion = position;
                StartViedo();
            }
        });

        getListData();

        // Starts the video at index 0 right away. It does nothing if the model has no videos.
        StartViedo();
        tv_hit.setText(model.hit_count);


        // Finishes the activity when the player posts its finish event through the RxManager.
        getRxManager().add(Action.ON_FINISH_PALY, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    /**
     * Returns when the index is out of range, and also when that video is already selected.
     * Otherwise it sets each flag to true only at postion (3 videos, postion 1 gives false, true,
     * false), then refreshes the strip, plays the video and reports the view.
     */
    private void StartViedo() {
        if (postion >= videoPlayAdapter.getData().size()) return;
        HomeOnlineClassVideoPlayModel.Video video = videoPlayAdapter.getItem(postion);
        if (!video.is_select) {
            for (int i = 0; i < videoPlayAdapter.getData().size(); i++) {
                videoPlayAdapter.getData().get(i).is_select = i == postion;
            }
            videoPlayAdapter.notifyDataSetChanged();
            tv_hit.setText(model.hit_count);
            initVideo(video.path, video.pic);
            getVideoPart(video.id, postion);
        }
    }


    /**
     * Both the video URL and the thumbnail URL are formed as base + "/" + relative path. The black
     * placeholder shows while the thumbnail loads or if it fails.
     */
    public void initVideo(String path, String pic) {

        if (target_type.equals("0")) {
            jcv_classroom.setUp(ConfigUrl.getDomain() + "/" + path,
                    0,
                    "");
            Glide.with(this).load(ConfigUrl.getDomain() + "/" + pic).placeholder(R.color.black_3).error(R.color.black_3).into(jcv_classroom.thumbImageView);
            jcv_classroom.startVideo();

        } else {
            jcv_classroom.setUp(AppUrl.getHomeUrlHead() + "/" + path,
                    0,
                    "");
            Glide.with(this).load(AppUrl.getHomeUrlHead() + "/" + pic).placeholder(R.color.black_3).error(R.color.black_3).into(jcv_classroom.thumbImageView);
            jcv_classroom.startVideo();
        }
    }

    @Override
    public String setTitle() {
        return null;
    }


    /**
     * Requests pages of 10, with page_no taken from the list's current page. In the "0" branch the
     * comments go straight to setListData, and the count text falls back to "0". The other branch
     * maps each comment into the video-comment bean (u_name to s_name, u_pic to s_pic, c_content
     * to vc_content, date kept), so StudyVideoCommentsAdapter can show both kinds. It leaves the
     * comment count text unchanged.
     */
    @Override
    public void getListData() {

        if (target_type.equals("0")) {
            ParamsString params = new ParamsString("getMediaCommentList");
            params.add("target_id", target_id);
            params.add("page_size", "10");
            params.add("page_no", getCurrentPage() + "");
            params.add("target_type", "0");

            sendBeanPost(DataGetVideoCommentList.class, params, getResources().getString(R.string.loading), new HttpCallBack<DataGetVideoCommentList>() {
                @Override
                public void onSucceed(int what, DataGetVideoCommentList dataBean) {
                    if (dataBean.isSuccess()) {
                        setListData(dataBean.getData().getComment_list());
                        tv_commentCount.setText(ConvertTools.convertToString(dataBean.getData().getComment_count(), "0"));
                    }
                }
            });
        } else {
            ParamsString params = new ParamsString("getCommentList");
            params.add("target_id", target_id);
            params.add("page_size", "10");
            params.add("page_no", getCurrentPage() + "");
            params.add("target_type", "0");

            sendBeanPost(AppUrl.getHomeUrl(), DataGetCommentList.class, params, getResources().getString(R.string.loading), new HttpCallBack<DataGetCommentList>() {
                @Override
                public void onSucceed(int what, DataGetCommentList bean) {
                    if (bean.isSuccess()) {
                        // 将评论转换为视频评论列表的格式
                        DataGetVideoCommentList dataBean = new DataGetVideoCommentList();
                        dataBean.setData(new DataGetVideoCommentList.DataBean());
                        ArrayList<DataGetVideoCommentList.DataBean.CommentListBean> commentList = new ArrayList<>();
                        for (DataGetCommentList.DataBean.CommentListBean it : bean.getData().getComment_list()) {
                            DataGetVideoCommentList.DataBean.CommentListBean adapt = new DataGetVideoCommentList.DataBean.CommentListBean();
                            adapt.setDate(it.getDate());
                            adapt.setS_name(it.getU_name());
                            adapt.setS_pic(it.getU_pic());
                            adapt.setVc_content(it.getC_content());
                            commentList.add(adapt);
                        }
                        dataBean.getData().setComment_list(commentList);
                        setListData(dataBean.getData().getComment_list());
                    }
                }
            });
        }
    }

    /**
     * Left empty because every request in this class passes its own callback.
     */
    @Override
    public void onSucceed(int what, DataGetVideoCommentList bean) {

    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_onlineclassvideoplay;
    }


    /**
     * pos is handed in so the reply updates the video that was reported, even if postion changes
     * before the reply arrives. On success, convertToInt turns a count of "12" into 12, and 13 is
     * written back. A count that is not a number counts as 0 and becomes "1".
     */
    private void getVideoPart(String vp_id, int pos) {
        ParamsString params = new ParamsString("getVideoPart");
        params.add("vp_id", vp_id);
        params.add("u_id", worker.id);
        sendJsonObjectPost(params, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject bean) {
                if (bean.isSuccess()) {
                    //视频部分更新，还要更新 当前部分，总部分
                    model.hit_count = ConvertTools.convertToString(ConvertTools.convertToInt(model.hit_count, 0) + 1, "");
                    model.videos.get(pos).hit_count = ConvertTools.convertToString(ConvertTools.convertToInt(model.videos.get(pos).hit_count, 0) + 1, "");
                    videoPlayAdapter.notifyDataSetChanged();
                    tv_hit.setText(model.hit_count);
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && JCVideoPlayer.backPress()) {
            // The back key is consumed when the player's backPress handles it; otherwise it
            // goes on to super.onKeyDown.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Shows a paged list of online class videos and opens the player for a tapped one; a title bar
 * action opens the learning-rank screen. getListData asks for pages of ten, and onSucceed hands
 * successful results to the base list. Unlike the classical course list, it sends no filter
 * parameters and calls sendBeanPost without a URL argument.
 */
package com.yq008.partyschool.base.ui.worker.home.onlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList;
import com.yq008.partyschool.base.databean.tea_onlineclass.HomeOnlineClassVideoPlayModel;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeOnlineClassAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description activity of online class.
 */
public class HomeOnlineClassAct extends AbListActivity<DataGetVideoList, DataGetVideoList.DataBean.VideoListBean, HomeOnlineClassAdapter> {
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, HomeOnlineClassAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // The list gets its adapter and empty text before getListData sends the first request.
        initListView(new HomeOnlineClassAdapter(), getString(R.string.no_data));
        getListData();
        // The right-hand title text "rank" opens HomeLearnRankAct with this activity as the
        // context.
        titleBar.setRightText(getString(R.string.rank)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeLearnRankAct.actionStart(HomeOnlineClassAct.this);
            }
        });
        setOnItemClickListener(new OnItemClickListener<DataGetVideoList.DataBean.VideoListBean, HomeOnlineClassAdapter>() {
            @Override
            public void onItemClick(HomeOnlineClassAdapter adapter, View view, DataGetVideoList.DataBean.VideoListBean item, int position) {
                // Maps the tapped video and each of its parts into the play model, in list order,
                // using the v_ and vp_ getters; the player is started with "0", where the
                // classical course list passes "1".
                HomeOnlineClassVideoPlayModel model = new HomeOnlineClassVideoPlayModel();
                model.videos = new ArrayList<>();
                model.hit_count = item.getHit_count();
                model.id = item.getV_id();
                model.title = item.getV_title();
                List<DataGetVideoList.DataBean.VideoListBean.VideoPartBean> videoPartBeans = item.getVideoPart();
                for (DataGetVideoList.DataBean.VideoListBean.VideoPartBean part : videoPartBeans) {
                    HomeOnlineClassVideoPlayModel.Video video = new HomeOnlineClassVideoPlayModel.Video();
                    video.hit_count = part.getVp_hit_count();
                    video.id = part.getVp_id();
                    video.path = part.getVp_path();
                    video.pic = part.getVp_pic();
                    video.title = part.getVp_title();
                    model.videos.add(video);
                }
                HomeOnlineClassVideoPlayAct.actionStart(activity, "0", model);
            }
        });
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getVideoList");
        // Only paging is sent: page_no comes from the base class's current page, and page_size is
        // fixed at 10.
        params.add("page_no", getCurrentPage() + "");
        params.add("page_size", "10");
        sendBeanPost(DataGetVideoList.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int what, DataGetVideoList data) {
        // An unsuccessful response is ignored and the list keeps its current content.
        if (data.isSuccess()) {
            setListData(data.getData().getVideo_list());
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_onlineclass;
    }

    @Override
    public String setTitle() {
        return getString(R.string.online_classroom);
    }
}

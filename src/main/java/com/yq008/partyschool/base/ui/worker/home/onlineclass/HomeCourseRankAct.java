/*
 * Loads a play-count ranking of excellent videos and shows each entry as its title plus a
 * play-count line. The request is built once in onCreate and reused by every getListData call. It
 * carries no page number, so each load asks for the same ranking. Successful results are mapped to
 * MyRankItemModel rows before they reach the list.
 */
package com.yq008.partyschool.base.ui.worker.home.onlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.tea_onlineclass.DataExcellentVideoRank;
import com.yq008.partyschool.base.databinding.TeaHomeCourserankBinding;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationRankAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description activity of course rank.
 */
public class HomeCourseRankAct extends AbListBindingAct<TeaHomeCourserankBinding, DataExcellentVideoRank, MyRankItemModel, HomeEvaluationRankAdapter> {
    private ParamsString params;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, HomeCourseRankAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // params must be set before getListData runs, because getListData sends this object
        // unchanged.
        params = new ParamsString("excellentVideoRank");
        // null is passed as the empty-list text, where the other lists in this package pass the
        // no_data string.
        initListView(new HomeEvaluationRankAdapter(), null);
        getListData();
    }

    @Override
    public void getListData() {
        sendBeanPost(AppUrl.getHomeUrl(), DataExcellentVideoRank.class, params, getString(R.string.loading), new HttpCallBack<DataExcellentVideoRank>() {
            @Override
            public void onSucceed(int what, DataExcellentVideoRank dataDoc) {
                if (dataDoc.isSuccess()) {
                    List<MyRankItemModel> list = new ArrayList<>();
                    for (DataExcellentVideoRank.DataBean.RankListBean rankListBean : dataDoc.getData().getRank_list()) {
                        MyRankItemModel bean = new MyRankItemModel();
                        bean.setName(rankListBean.getEv_title());
                        // Example: a count of 12 gives the play_count_all text, then 12, then the
                        // count text, joined with no spaces.
                        bean.setRank_describe(getString(R.string.play_count_all) + rankListBean.getCount() + getString(R.string.count));
                        list.add(bean);
                    }
                    // The qualified this reaches the activity's setListData from inside the
                    // callback; an unsuccessful response leaves the list untouched.
                    HomeCourseRankAct.this.setListData(list);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_courserank;
    }

    @Override
    public String setTitle() {
        return getString(R.string.course_rank);
    }
}

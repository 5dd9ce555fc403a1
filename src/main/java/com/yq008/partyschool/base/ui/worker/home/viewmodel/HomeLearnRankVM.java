/*
 * Shows a learning-time ranking list for the worker held by HomeLearnRankAct. The constructor
 * binds the view model to the layout, sets up the RecyclerView with a one-pixel divider and an
 * empty HomeEvaluationRankAdapter, then starts the request at once. When the response reports
 * success, each rank entry is turned into a MyRankItemModel, written into the adapter's list in
 * place, and the adapter is told to redraw.
 */
package com.yq008.partyschool.base.ui.worker.home.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_onlineclass.DataGetRanking;
import com.yq008.partyschool.base.databinding.TeaHomelearnrankBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationRankAdapter;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeLearnRankAct;

import java.util.ArrayList;
import java.util.List;

public class HomeLearnRankVM {

    private HomeLearnRankAct act;
    private TeaHomelearnrankBinding binding;
    private HomeEvaluationRankAdapter adapter;

    public HomeLearnRankVM(Context context, TeaHomelearnrankBinding binding) {
        // The cast throws ClassCastException unless the given context is a HomeLearnRankAct; act
        // is later needed for worker, strings and sendBeanPost.
        act = (HomeLearnRankAct) context;
        this.binding = binding;
        init();
    }

    private void init() {
        binding.setVm(this);

        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act)
                .color(R.color.gray_listLine) //分隔线颜色
                .size((int) AutoUtils.getWidth1px()) //分隔线大小
                .build());
        adapter = new HomeEvaluationRankAdapter();
        // The adapter starts with an empty ArrayList so the screen has a list before the response
        // arrives. The callback later clears and fills this list through getData() rather than
        // replacing it.
        adapter.setNewData(new ArrayList<MyRankItemModel>());
        binding.rvList.setAdapter(adapter);
        // Loading runs last, after the adapter is attached, because the callback writes into that
        // adapter.
        getRanking();
    }

    private void getRanking() {
        ParamsString params = new ParamsString("getRanking");
        // Only the first page is requested, with a page size of 30, and no further pages are
        // fetched.
        params.add("page_no", "1");
        params.add("u_id", act.worker.id);
        params.add("page_size", "30");

        act.sendBeanPost(DataGetRanking.class, params, act.getString(R.string.loading), new HttpCallBack<DataGetRanking>() {
            @Override
            public void onSucceed(int code, DataGetRanking dataBean) {
                // When isSuccess() is false the old rows stay and nothing is shown to the user.
                if (dataBean.isSuccess()) {
                    // Clearing first means a repeated response replaces the rows instead of
                    // appending duplicates.
                    adapter.getData().clear();
                    List<DataGetRanking.DataBean.RankListBean> list = dataBean.getData().getRank_list();
                    for(DataGetRanking.DataBean.RankListBean rankListBean : list){
                        MyRankItemModel model = new MyRankItemModel();
                        // Name and picture go through ConvertTools with "匿名" and "xxx" as the
                        // second argument.
                        model.setName(ConvertTools.convertToString(rankListBean.getS_name(), "匿名"));
                        model.setHead_pritrait(ConvertTools.convertToString(rankListBean.getS_pic(), "xxx"));
                        // The text is learn_time_all + time_count + minute; for a time_count of 45
                        // it reads "<learn_time_all>45<minute>".
                        model.setRank_describe(act.getString(R.string.learn_time_all) + rankListBean.getTime_count() + act.getString(R.string.minute));
                        adapter.getData().add(model);
                    }
                    // The list was changed directly, not through an adapter method, so a full
                    // refresh is needed for the rows to appear.
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }
}

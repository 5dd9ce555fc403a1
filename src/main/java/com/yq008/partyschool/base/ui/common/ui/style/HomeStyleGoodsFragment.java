/*
 * Lists the likes on one style post inside HomeStyleCommentsAndGoodsAct. The post id and the
 * request are both taken from that host activity, and successful pages are handed to the base list
 * class.
 */
package com.yq008.partyschool.base.ui.common.ui.style;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.stu_home.DataPriseList;
import com.yq008.partyschool.base.ui.student.home.adapters.HomeStyleGoodsAdapter;

public class HomeStyleGoodsFragment extends AbListFragment<DataPriseList, DataPriseList.DataBean, HomeStyleGoodsAdapter> {
    private HomeStyleCommentsAndGoodsAct act;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(1, new HomeStyleGoodsAdapter(), getString(R.string.no_data));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // act must be assigned before getListData, because the request reads act.stu_style_id.
        act = (HomeStyleCommentsAndGoodsAct) activity;
        getListData();
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public int setContentView() {
        return R.layout.include_common_refehsh_list;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void getListData() {
        // The page comes from the base list class. Only successful responses replace or extend the
        // list.
        ParamsString request = new ParamsString("priseList");
        request.add("spt_id", act.stu_style_id);
        request.add("page", getCurrentPage() + "");
        act.sendBeanPost(DataPriseList.class, request, getString(R.string.loading), new HttpCallBack<DataPriseList>() {
            @Override
            public void onSucceed(int _what, DataPriseList bean) {
                if (bean.isSuccess()) {
                    setListData(bean.data);
                }
            }
        });
    }
}

/*
 * Shows a paged list of the user's own applications for one status, fetched with the "myApply"
 * request, and opens a sign or notice detail screen on tap. The status comes from the fragment
 * arguments, and the type, title and date filters are read from the hosting OfficeQuery activity
 * at request time. change() is the host's hook to restart at page 1 after filtering.
 */
package com.yq008.partyschool.base.ui.worker.office.quey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.FmOfficequeryBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.OfficeQueryAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.OfficeQueryBean;
import com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.SignDetail;

public class FmOfficeQuery extends AbListBindingFragment<FmOfficequeryBinding, BaseBean, OfficeQueryBean.Data, OfficeQueryAdapter> {

    private String status;
    private OfficeQuery officeQuery;


    @Override
    public int setContentView() {
        return R.layout.fm_officequery;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // The cast ties this fragment to OfficeQuery, whose public filter fields every request
        // reads.
        officeQuery = (OfficeQuery) getActivity();
        initListView(new OfficeQueryAdapter());
        // Status is taken from the bundle that OfficeQuery.setData attaches.
        status = getArguments().getString("status");
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<OfficeQueryBean.Data, OfficeQueryAdapter>() {
            @Override
            public void onItemClick(OfficeQueryAdapter adapter, View view, OfficeQueryBean.Data bean, int position) {
                Intent intent = null;
                // A typeFlag of "1" selects SignDetail, and any other value selects NoticeDetail.
                if (bean.typeFlag.equals("1"))
                    intent = new Intent(activity, SignDetail.class);
                else intent = new Intent(activity, NoticeDetail.class);
                intent.putExtra("id", bean.id);
                intent.putExtra("type", bean.type);
                intent.putExtra("typeFlag", bean.typeFlag);
                // Beyond the id, type and typeFlag extras, the detail screen is also told
                // isMyOffice is true.
                intent.putExtra("isMyOffice", true);
                openActivity(intent);
            }
        });
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("myApply");
        // The filters stay null until the host's first ChoseBack, and the page is the base class's
        // current page as a string.
        paramsString.add("p_id", user.id).add("status", status).add("type", officeQuery.type)
                .add("title", officeQuery.title).add("starttime", officeQuery.starttime)
                .add("endtime", officeQuery.endtime).add("page", getCurrentPage() + "");
        sendBeanPost(AppUrl.getOfficeUrl(), OfficeQueryBean.class, paramsString, new HttpCallBack<OfficeQueryBean>() {
            @Override
            public void onSucceed(int what, OfficeQueryBean bean) {
                // The response's data goes to the list as it is, with no per-item flag setup.
                setListData(bean.data);
            }
        });
    }
    /**
     * Resetting to page 1 before loading makes a filter change show results from the start.
     */
    public void change()
    {
        setCurrentPage(1);
        getListData();
    }
}

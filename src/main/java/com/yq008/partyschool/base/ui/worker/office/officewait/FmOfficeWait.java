/*
 * Shows a paged list of office items for one status, fetched with the "operateList" request, and
 * opens a sign or notice detail screen when an item is tapped. The status comes from the fragment
 * arguments. The type, title and date filters are read from the hosting Wait_Office activity on
 * every request, so the fragment only works inside that activity. The host calls change() after
 * its filters change, which restarts at page 1 and reloads. Before each page reaches the list,
 * each item's check flag is set from its viewFlag.
 */
package com.yq008.partyschool.base.ui.worker.office.officewait;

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
import com.yq008.partyschool.base.databinding.FmOfficewaitBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.OfficeAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.DoToBean;
import com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.SignDetail;

public class FmOfficeWait extends AbListBindingFragment<FmOfficewaitBinding, BaseBean, DoToBean.Data.List, OfficeAdapter> {

    private String status;
    private Wait_Office wait_office;

    @Override
    public int setContentView() {
        return R.layout.fm_officewait;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // Status arrives through the arguments bundle that Wait_Office.setData attaches before the
        // fragment is added.
        status = getArguments().getString("status");
        // The cast ties this fragment to Wait_Office, whose public filter fields are read again on
        // each getListData call.
        wait_office = (Wait_Office) getActivity();
        initListView(new OfficeAdapter());
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<DoToBean.Data.List, OfficeAdapter>() {
            @Override
            public void onItemClick(OfficeAdapter adapter, View view, DoToBean.Data.List bean, int position) {
                Intent intent = null;
                // A typeFlag of "1" opens SignDetail, and any other value opens NoticeDetail.
                if (bean.typeFlag.equals("1"))
                    intent = new Intent(activity, SignDetail.class);
                else intent = new Intent(activity, NoticeDetail.class);
                // Whichever detail screen is chosen receives the same three extras: id, type and
                // typeFlag.
                intent.putExtra("id", bean.id);
                intent.putExtra("type", bean.type);
                intent.putExtra("typeFlag", bean.typeFlag);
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
        ParamsString paramsString = new ParamsString("operateList");
        // The filter values are whatever the host holds at call time, and they stay null until its
        // first ChoseBack. The page number goes as a string built from the base class's current
        // page.
        paramsString.add("p_id", user.id).add("status", status).add("type", wait_office.type)
                .add("title", wait_office.title).add("starttime", wait_office.starttime)
                .add("endtime", wait_office.endtime).add("page", getCurrentPage() + "");
        sendBeanPost(AppUrl.getOfficeUrl(), DoToBean.class, paramsString, new HttpCallBack<DoToBean>() {
            @Override
            public void onSucceed(int what, DoToBean bean) {
                // A response without data leaves the list as it was.
                if (bean.data == null)
                    return;
                // check becomes true when viewFlag is missing or "0" and false for any other
                // value. For example, viewFlag "1" gives false and a null viewFlag gives true.
                for (int i = 0; i < bean.data.list.size(); i++) {
                    DoToBean.Data.List l = bean.data.list.get(i);
                    if (l.viewFlag == null)
                        bean.data.list.get(i).check = true;
                    else {
                        if (l.viewFlag.equals("0"))
                            bean.data.list.get(i).check = true;
                        else bean.data.list.get(i).check = false;
                    }
                }
                setListData(bean.data.list);
            }
        });
    }
    /**
     * The host calls this after filtering or reset. Setting page 1 first makes the reload fetch
     * the first page again instead of continuing from the last loaded page.
     */
    public void change() {
        setCurrentPage(1);
        getListData();
    }
}

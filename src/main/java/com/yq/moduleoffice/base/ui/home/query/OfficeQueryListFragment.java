/*
 * Shows one page of the user's own applications, either in progress or finished, loaded page by
 * page from the office service with the myApply action. Status and type come from the arguments
 * set by newInstance. Title and dates are filters that notifyData sets and onRefresh clears, and
 * getListData sends all of them along with the current page. Tapping a row marks it as seen and
 * opens either an H5 page in WebJsAct or a native detail screen.
 */
package com.yq.moduleoffice.base.ui.home.query;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataOfficeQueryList;
import com.yq.moduleoffice.base.databinding.OfficeQueryListFragmentBinding;
import com.yq.moduleoffice.base.ui.home.query.adapter.OfficeQueryListAdapter;
import com.yq.moduleoffice.base.utils.StringUtils;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.utils.ARouterUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OfficeQueryListFragment extends AbListBindingFragment<OfficeQueryListFragmentBinding, BaseBean, DataOfficeQueryList.Data, OfficeQueryListAdapter> {

    private static final String STATUS = "status";
    private static final String TYPE = "type";

    /**
     * These status codes are sent as the request's status parameter; the annotation below limits
     * status to these two values.
     */
    public static final String FINISH = "2";
    public static final String QUERYING = "1";

    @OfficeQueryStatus
    private String status;
    private String type;
    private String startTime;
    private String endTime;
    private String title;
    public  OfficeQueryListFragment thisAct;

    @StringDef({QUERYING, FINISH})
    @Retention(RetentionPolicy.SOURCE)
    private @interface OfficeQueryStatus {
    }

    /**
     * Clearing the filters before super.onRefresh makes a refresh reload the unfiltered list,
     * which drops any search applied through notifyData.
     */
    @Override
    public void onRefresh() {
        title = "";
        startTime = "";
        endTime = "";
        super.onRefresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        initListView( new OfficeQueryListAdapter());
        // The arguments come from newInstance. status and type are read before the first
        // getListData so that the request carries them.
        status = getArguments().getString(STATUS);
        type = getArguments().getString(TYPE);
        thisAct = this;
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<DataOfficeQueryList.Data, OfficeQueryListAdapter>() {
            @Override
            public void onItemClick(OfficeQueryListAdapter adapter, View view, DataOfficeQueryList.Data item, int p) {
                // The seen flag is changed on the item and the badge is hidden in the tapped row
                // directly, without rebinding the adapter.
                item.is_look = "-1";
                view.findViewById(R.id.tv_is_look).setVisibility(View.GONE);
                // Items with an H5 page open in the web view instead of the native detail screen
                if(item.officeSignH5!=null && item.officeSignH5.length()>0){
                    String url = item.officeSignH5;
                    String timestamp = "" + System.currentTimeMillis();
                    // Adds the user id and a timestamp as query parameters. For example, "p?id=3"
                    // becomes "p?id=3&nowuser_id=7&time=..." and "p" becomes
                    // "p?nowuser_id=7&time=...". The timestamp gives each opened URL a different
                    // value.
                    if (url.indexOf("?") > 0) {
                        url += "&nowuser_id=" + user.id + "&time=" + timestamp;
                    } else {
                        url += "?nowuser_id=" + user.id + "&time=" + timestamp;
                    }
                    WebJsAct.actionStart(thisAct.activity, item.title, url, false);
                    return;
                }
                // typeFlag "1" routes to the sign detail screen and any other value to the notice
                // detail screen. The extras are flat key/value pairs in the array.
                ARouterUtils.startActivity(item.typeFlag.equals("1")?"/office/OfficeSignDetail":"/office/OfficeNoticeDetail",
                        new Object[]
                        {
                        "status",status,
                        "id",item.id,
                        "type",item.type,
                        "typeFlag",item.typeFlag,
                        "isMyOffice",true,
                        "need_fy",true,
                        "location","/office/OfficeQueryListAct"
                });

            }
        });
    }


    @Override
    protected String setTitle() {
        return null;
    }
    @Override
    public int setContentView() {
        return R.layout.office_query_list_fragment;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void getListData() {
        // Each filter and type passes through StringUtils.isNull before being added. page comes
        // from getCurrentPage, which notifyData resets to 1.
        ParamsString params = new ParamsString("myApply");
        params.add("p_id", user.id)
                .add("status", status)
                .add("token",user.token)
                .add("type", StringUtils.isNull(type))
                .add("title", StringUtils.isNull(title))
                .add("starttime", StringUtils.isNull(startTime))
                .add("endtime", StringUtils.isNull(endTime))
                .add("page", "" + getCurrentPage())
        ;
        sendBeanPost(AppUrl.getOfficeUrl(), DataOfficeQueryList.class, params, new HttpCallBack<DataOfficeQueryList>() {
            @Override
            public void onSucceed(int code, DataOfficeQueryList d) {
                setListData(d.data);
            }
        });
    }

    public static OfficeQueryListFragment newInstance(@OfficeQueryStatus String status, String type) {
        OfficeQueryListFragment fragment = new OfficeQueryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the new filters and resets the page to 1 before reloading, so the request fetches the
     * first page of the filtered results.
     */
    public void notifyData(String starttime,  String endtime,String content){
        startTime = starttime;
        endTime = endtime;
        title = content;
        setCurrentPage(1);
        getListData();
    }
}

/*
 * Lists office tasks for one status, filtered by type, kind, title and time range, with paging.
 * Arguments from newInstance are read in onViewCreated, and each load posts operateList. Each
 * item's check flag comes from its viewFlag. A click opens either a signing web page or a detail
 * route. The host activity changes the filters through notifyData, and a pull-to-refresh clears
 * title and time.
 */
package com.yq.moduleoffice.base.ui.home.backlog;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.officewait.DoToBean;
import com.yq.moduleoffice.base.databinding.OfficeWaitListFragmentBinding;
import com.yq.moduleoffice.base.ui.home.backlog.adapter.OfficeAdapter;
import com.yq.moduleoffice.base.utils.StringUtils;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.utils.ARouterUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;

//公文、通知、签署任务
public class OfficeWaitListFragment extends AbListBindingFragment<OfficeWaitListFragmentBinding, BaseBean, DoToBean.Data.List, OfficeAdapter> {

    /**
     * Sent as the "status" parameter: "2" for untreated and "1" for treated.
     */
    public static final String UNTREATED = "2";
    public static final String TREATED = "1";
    /**
     * Gives the anonymous click listener a way to reach this fragment's activity.
     */
    public OfficeWaitListFragment thisAct;
    private static final String STATUS = "status";
    private static final String TYPE = "type";
    private static final String KIND = "kind";
    private String title, startTime, endTime, status, kind;
    private int type;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        thisAct = this;
        binding.setFm(this);
        // The arguments come from newInstance; a fragment created any other way has no arguments
        // to read here.
        status = getArguments().getString(STATUS);
        type = getArguments().getInt(TYPE);
        kind = getArguments().getString(KIND);

        initListView(new OfficeAdapter());
        getListData();
        setLoadMoreEnable();

        setOnItemClickListener(new OnItemClickListener<DoToBean.Data.List, OfficeAdapter>() {
            @Override
            public void onItemClick(OfficeAdapter adapter, View view, DoToBean.Data.List data, int position) {
                // An item with a signing page opens it in a web view. The current user id and a
                // millisecond timestamp are added to the URL: "sign" becomes
                // "sign?nowuser_id=7&time=…", and "sign?x=1" becomes
                // "sign?x=1&nowuser_id=7&time=…". A "?" at index 0 counts as absent.
                if (data.officeSignH5 != null && data.officeSignH5.length() > 0) {//检测签署未授权验证
                    String url = data.officeSignH5;
                    String timestamp = System.currentTimeMillis() + "";
                    if (url.indexOf("?") > 0) {
                        url += "&nowuser_id=" + user.id + "&time=" + timestamp;
                    } else {
                        url += "?nowuser_id=" + user.id + "&time=" + timestamp;
                    }
                    WebJsAct.actionStart(thisAct.activity, data.title, url, false);
                } else {
                    // typeFlag "1" routes to the sign detail and any other value to the notice
                    // detail. typeFlag must not be null, because equals is called on it.
                    ARouterUtils.startActivity(data.typeFlag.equals("1") ? "/office/OfficeSignDetail" : "/office/OfficeNoticeDetail",
                            "id", data.id, "type", data.type, "typeFlag", data.typeFlag);
                }
            }

        });
    }

    @Override
    protected String setTitle() {
        return "待办事项";
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void onRefresh() {
        // Clears the text and time filters before the base refresh runs. type is kept, so a type
        // chosen earlier still applies after a pull-to-refresh.
        title = "";
        startTime = "";
        endTime = "";
        super.onRefresh();
    }

    /**
     * Stores status, type and kind in the arguments bundle, where onViewCreated reads them back.
     */
    public static OfficeWaitListFragment newInstance(String status, int type, String kind) {
        OfficeWaitListFragment fragment = new OfficeWaitListFragment();
        Bundle args = new Bundle();
        args.putString(STATUS, status);
        args.putInt(TYPE, type);
        args.putString(KIND, kind);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentView() {
        return R.layout.office_wait_list_fragment;
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("operateList");
        paramsString.add("p_id", user.id).
                add("status", status).
                add("type", type == 99 ? "" : type + "").
                add("kind", kind).
                add("title", StringUtils.isNull(title)).
                add("starttime", StringUtils.isNull(startTime)).
                add("endtime", StringUtils.isNull(endTime)).
                add("page", getCurrentPage() + "");
        sendJsonObjectPost(AppUrl.getOfficeUrl(), paramsString, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int p0, MyJsonObject response) {
                try {
                    DoToBean bean = new Gson().fromJson(response.toString(), DoToBean.class);
                    // A reply without data or list is treated like a parse failure and ends in the
                    // error toast.
                    if (bean == null || bean.data == null || bean.data.list == null) {
                        throw new JsonSyntaxException("no list");
                    }
                    for (int i = 0; i < bean.data.list.size(); i++) {
                        DoToBean.Data.List data = bean.data.list.get(i);
                        // An item is marked checked when viewFlag is missing or equals "0"; a
                        // viewFlag of "1" leaves it unchecked.
                        if (data.viewFlag == null) {
                            bean.data.list.get(i).check = true;
                        } else {
                            bean.data.list.get(i).check = data.viewFlag.equals("0");

                        }
                    }
                    setListData(bean.data.list);
                } catch (JsonSyntaxException e) {
                    try {
                        MyToast.showError(response.getMsg());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * An empty or null typeValue sets type to 99, so no type filter is sent. Otherwise typeValue must be an
     * integer string, for example "3" gives type 3. The current page is not reset here.
     */
    public void notifyData(String start, String end, String title, String typeValue) {
        startTime = start;
        endTime = end;
        this.title = title;
        if (typeValue == null || "".equals(typeValue)) {
            type = 99;
        } else {
            type = Integer.parseInt(typeValue);
        }
        getListData();
    }


    @Retention(RetentionPolicy.SOURCE)
    private @interface OfficeStatus {
    }
}

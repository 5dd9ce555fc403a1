/*
 * Lists notices waiting to be read for the current user, paged and filtered through a ChoseView.
 * getListData sends the current filter fields with the page number on each call. ChoseBack
 * replaces those fields and reloads from page 1. Tapping a notice marks it with an
 * updateNoticeSatus post. It then either opens the notice's H5 signing page in a web view or
 * passes its files to ListDataAct.
 */
package com.yq008.partyschool.base.ui.worker.office;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.ActivityOfficeListBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.worker.office.adapter.AgencyAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.utils.DownFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfficeAgency extends AbListBindingAct<ActivityOfficeListBinding, BaseBean, List_Bean.Data, AgencyAdapter> implements View.OnClickListener, ChoseView.ChoseBackListener {
    private OfficeAgency thisAct;
    private ChoseView choseView;
    private String name;
    private String title;
    private String startstr;
    private String endstr;
    private String Method;
    private String kind;
    private DownloadHelper downloadHelper;
    private DownFile downFile;
    /**
     * Read from the launching intent with false as the default and forwarded unchanged to
     * ListDataAct.
     */
    private Boolean need_fy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisAct = this;
        binding.setAct(this);
        // isgetType false means no type request is sent; isPerson true shows the name row.
        choseView = new ChoseView(this, false,true);
        choseView.setListener(this);
        choseView.setDismissWhenTouchOuside(true);
        Method = getIntent().getStringExtra("Method");
        kind = getIntent().getStringExtra("kind");
        need_fy = getIntent().getBooleanExtra("need_fy",false);
        initListView(new AgencyAdapter());
        setLoadMoreEnable();
        getListData();
        setOnItemClickListener(new OnItemClickListener<List_Bean.Data, AgencyAdapter>() {
            @Override
            public void onItemClick(AgencyAdapter adapter, View view, List_Bean.Data item, int position) {
                // The status post passes a null callback, so its answer is not handled here.
                ParamsString ps=new ParamsString("updateNoticeSatus");
                ps.add("p_id",user.id);
                ps.add("id",item.id);
                sendBeanPost(AppUrl.getOfficeUrl(),BaseBean.class,ps,null);
                if(item.officeSignH5!=null && item.officeSignH5.length()>0){
                    String url = item.officeSignH5;
                    String time = System.currentTimeMillis()+"";
                    // indexOf greater than 0 means the link already has a query, so the user id
                    // and time are joined with an ampersand; for example page.html?a=1 gets
                    // &nowuser_id=…&time=…, while page.html gets a question mark instead. The time
                    // is the current milliseconds.
                    if(url.indexOf("?")>0){
                        url+="&nowuser_id="+user.id+"&time="+time;//链接已带参数
                    }else {
                        url+="?nowuser_id="+user.id+"&time="+time;
                    }
                    WebJsAct.actionStart(thisAct.activity,item.title,url,false);
                }else {
                    if (downFile == null)
                        downFile = new DownFile();
                    if (downloadHelper == null)
                        downloadHelper = new DownloadHelper();
                    // Main files come before other files in the list that ListDataAct receives.
                    List<List_Bean.Data.Main_File> files = new ArrayList<>();
                    files.addAll(item.main_file);
                    files.addAll(item.other_file);

                    Intent intent = new Intent(activity, ListDataAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ListDataAct", (Serializable) files);
                    intent.putExtras(bundle);
                    intent.putExtra("n_id",item.id);
                    intent.putExtra("need_fy",OfficeAgency.this.need_fy);
                    openActivity(intent);
                    // The list is requested again right after the details screen starts, using the
                    // current page.
                    getListData();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_office_list;
    }

    @Override
    public String setTitle() {
        return "待阅通知";
    }

    /**
     * getListData sends the same text as publicNoticeView as its method name.
     */
    public static final String publicNoticeView = "publicNoticeView";
    public static final String officalView = "officalView";

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("publicNoticeView");
        paramsString.add("p_id", user.id);
        paramsString.add("name", name);
        paramsString.add("title", title);
        // kind is sent as 2 here rather than the kind read from the intent.
        paramsString.add("kind","2");
        paramsString.add("starttime", startstr);
        paramsString.add("endtime", endstr);
        // The base class tracks the page; ChoseBack and reset set it to 1 before reloading.
        paramsString.add("page", getCurrentPage() + "");
        sendBeanPost(AppUrl.getOfficeUrl(), List_Bean.class, paramsString, new HttpCallBack<List_Bean>() {
            @Override
            public void onSucceed(int wk, List_Bean result) {
                if (result.isSuccess()) {
                    // Only a successful answer reaches setListData.
                    setListData(result.data);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // showType false hides the type row. Current filters are pushed back so the popup shows them.
        choseView.setData("", title, name, startstr, endstr, false,true);
        choseView.showPopupWindow();
    }

    @Override
    public void ChoseBack(String value, String title, String name, String startTime, String endTime) {
        this.name = name;
        this.title = title;
        this.startstr = startTime;
        this.endstr = endTime;
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void reset() {
        setCurrentPage(1);
        getListData();
    }
}

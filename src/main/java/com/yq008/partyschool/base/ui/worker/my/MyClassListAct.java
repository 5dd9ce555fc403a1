/*
 * Shows a paged, searchable list of classes for the current worker and sends a tapped class to one
 * of several screens. The "intentType" extra, read once in init, picks the destination:
 * comprehensive results, a statistics report web page, teaching materials, a party-circle publish
 * screen, or exam statistics by default. The search button and the text watcher both write the
 * shared search field. getListData sends that field with each "notLimitClassList" request, and the
 * reply comes back to this activity's onSucceed, which fills the list.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.databean.tea_my.DataExamClassList;
import com.yq008.partyschool.base.databean.tea_statisticsreport.DataStatisticsReport;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishPicAct;
import com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishTextAct;
import com.yq008.partyschool.base.ui.worker.home.comprehensiveresults.ComprehensiveResultsAct;
import com.yq008.partyschool.base.ui.worker.home.teachingmaterials.HomeTeachingMaterialsAct;
import com.yq008.partyschool.base.ui.worker.my.adapter.MyClassListAdapter;

/**
 * 在线系统 集体考试
 */
public class MyClassListAct extends AbListActivity<DataExamClassList, DataExamClassList.DataBean, MyClassListAdapter> {
    private TextView tv_search;
    /**
     * Current search term. It starts empty, so the first request is unfiltered, and getListData
     * reads it on every request.
     */
    private String search = "";
    private EditText et_search;
    /**
     * Destination selector for item taps: -1 to -4 pick the special screens and any other value
     * opens exam statistics. It defaults to 1 when the extra is missing.
     */
    private int intentType = 1;
    /**
     * Holds the latest list request built by getListData. startStatisticsReport builds its own
     * local request and leaves this one untouched.
     */
    public ParamsString params;//请求集合

    /**
     * Starts the screen without an "intentType" extra, so intentType stays 1 and tapping a class
     * opens MyExamStatisticsAct.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, Act.MyClassListAct));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        intentType = getIntent().getIntExtra("intentType", 1);
        initListView(new MyClassListAdapter(), getString(R.string.no_data));
        tv_search = findView(R.id.tv_search);
        et_search = findView(R.id.et_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The term is stored before onRefresh because getListData reads this field, not
                // the text box. Surrounding spaces are trimmed, so " abc " searches for "abc".
                search = et_search.getText().toString().trim();
                onRefresh();
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box triggers a reload. Clearing the text restores the unfiltered
                // list without tapping search, while typing alone sends no request.
                if (s.length() == 0) {
                    search = s.toString();
                    onRefresh();
                }
            }
        });

        // Loads the first page once the list view and the search listeners are in place.
        getListData();//初始化考试列表数据
        setOnItemClickListener(new OnItemClickListener<DataExamClassList.DataBean, MyClassListAdapter>() {
            @Override
            public void onItemClick(MyClassListAdapter adapter, View view, DataExamClassList.DataBean item, int position) {
                if (intentType == -1) {
                    //  进入综合成绩
                    openActivity(new Intent(activity, ComprehensiveResultsAct.class)
                            .putExtra("c_id", item.getC_id()));
                } else if (intentType == -2) {
                    //  进入统计报告
                    startStatisticsReport(item.getC_id());
                } else if (intentType == -3) {
                    //  进入教学材料
                    openActivity(new Intent(activity, HomeTeachingMaterialsAct.class)
                            .putExtra("c_id", item.getC_id()));
                } else if (intentType == -4) {
                    // The sub-type comes from the same launching intent. Any value other than 1 or
                    // 2, including the missing-extra default -1, does nothing.
                    int type = getIntent().getIntExtra("type", -1);
                    // getIntent().setClass reuses the launching intent, so every extra the caller
                    // passed travels on to the publish screen along with the added c_id.
                    if (type == 1) {
                        //发表文字圈
                        openActivity(getIntent().setClass(activity, PartyCirclePublishTextAct.class)
                                .putExtra("c_id", item.getC_id()));
                    } else if (type == 2) {
                        //发表图片圈
                        openActivity(getIntent().setClass(activity, PartyCirclePublishPicAct.class)
                                .putExtra("c_id", item.getC_id()).putExtra("isTeacher", true));
                    }
                }else {
                    // "-1" is passed to ConvertTools as the fallback value, and the statistics
                    // screen opens only when the converted id differs from it.
                    String c_id = ConvertTools.convertToString(item.getC_id(), "-1");
                    if (!c_id.equals("-1"))
                        MyExamStatisticsAct.actionStart(activity, c_id);
                }
            }
        });
    }

    /**
     * Asks the server for the report base address with "classDataAnalysis", then opens it in
     * WebAct with the class and user appended as path segments.
     */
    private void startStatisticsReport(String c_id) {
        ParamsString params = new ParamsString("classDataAnalysis");
        params.add("c_id", c_id);
        sendBeanPost(DataStatisticsReport.class, params, getString(R.string.loading), new HttpCallBack<DataStatisticsReport>() {
            @Override
            public void onSucceed(int requestCode, DataStatisticsReport dataPraise) {
                // For a returned base "B", class "7" and user id "3", the page loaded is
                // "B/c_id/7/user_type/2/user_id/3".
                openActivity(new Intent(activity, WebAct.class)
                        .putExtra("url", dataPraise.data + "/c_id/" + c_id + "/user_type/2/user_id/" + user.id)
                        .putExtra("title", "统计报告"));
            }
        });
    }

    @Override
    public void getListData() {
        // A new request is built on each call, so the current search term and page number are
        // taken fresh every time. Passing this activity as the callback routes the reply to
        // onSucceed below.
        params = new ParamsString("notLimitClassList");
        params.add("p_id", worker.id);
        params.add("search", search);
        params.add("page", getCurrentPage() + "");
        sendBeanPost(DataExamClassList.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataExamClassList data) {
        // Failed replies are ignored here, and the list keeps its previous contents.
        if (data.isSuccess()) {
            setListData(data.getData());
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_myclasslist;
    }

    @Override
    public String setTitle() {
        return getString(R.string.class_list);
    }
}

/*
 * Shows the students of one class with their scores for a chosen score category, in a paged list
 * that can be refreshed. init reads the class id, builds one reusable "conpreScore" request, sets
 * up the drop-down in the title bar and starts the first load. A separate "classScores" request
 * fills the drop-down. Choosing an entry stores its sc_id, goes back to page 1 and reloads. Before
 * each post, getListData adds the current page and sc_id to the shared params object, and the
 * activity itself receives the response in onSucceed.
 */
package com.yq008.partyschool.base.ui.worker.home.comprehensiveresults;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.common.DataClassScores;
import com.yq008.partyschool.base.databean.common.DataComprehensiveResults;
import com.yq008.partyschool.base.databean.common.TextCheckModel;
import com.yq008.partyschool.base.ui.common.ui.dialog.TextCheckPopupWindow;
import com.yq008.partyschool.base.ui.student.home.comprehensiveresults.adapter.ComprehensiveResultsAdapter;

import java.util.ArrayList;

/**
 * 综合成绩
 */

public class ComprehensiveResultsAct extends AbListActivity<DataComprehensiveResults, DataComprehensiveResults.DataBean, ComprehensiveResultsAdapter> {
    private String classId;
    /**
     * Created once in init and reused for every page load; getListData adds page and sc_id to it
     * on each call.
     */
    private ParamsString params;
    private TextView tv_rightTitle;
    private TextCheckPopupWindow popupWindow;
    /**
     * Id of the score category picked in the popup; null until the user picks an entry.
     */
    private String sc_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListView(new ComprehensiveResultsAdapter(this), getString(R.string.no_data));
        init();

    }


    private void init() {
        classId = getIntent().getStringExtra("c_id");
        setLoadMoreEnable();

        params = new ParamsString("conpreScore");
        params.add("c_id", classId);

        addRightTextView();

        // This load starts while the header request in addRightTextView is still running, so it
        // goes out before any sc_id is chosen, even though the label later shows the first
        // category name.
        onRefresh();
    }

    /**
     * 添加右侧文本按钮
     */
    private void addRightTextView() {
        tv_rightTitle = titleBar.getRightTextView();
        Drawable drawable = getResources().getDrawable(R.drawable.tv_arrow_selector);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first,
        // here to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_rightTitle.setCompoundDrawables(null, null, drawable, null);
        tv_rightTitle.setCompoundDrawablePadding(10);
        // The selected flag marks the popup as open: it is set on click and cleared when an entry
        // is picked.
        tv_rightTitle.setSelected(false);
        tv_rightTitle.setVisibility(View.VISIBLE);

        popupWindow = new TextCheckPopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        //获取综合分数表头
        ParamsString headerParams = new ParamsString("classScores");
        headerParams.add("c_id", classId);
        sendBeanPost(DataClassScores.class, headerParams, null, new HttpCallBack<DataClassScores>() {
            @Override
            public void onSucceed(int i, DataClassScores dataClassScores) {
                if (dataClassScores.data != null && dataClassScores.data.size() > 0) {
                    ArrayList<TextCheckModel> textCheckModels = new ArrayList<>();
                    for (int j = 0; j < dataClassScores.data.size(); j++) {
                        TextCheckModel textCheckModel;
                        // Only the first category starts checked, and its name becomes the first
                        // label text; headers A, B, C give checks true, false, false.
                        if (j == 0) {
                            textCheckModel = new TextCheckModel(dataClassScores.data.get(j).sc_name, true);
                            tv_rightTitle.setText(dataClassScores.data.get(j).sc_name);
                        } else {
                            textCheckModel = new TextCheckModel(dataClassScores.data.get(j).sc_name, false);
                        }
                        textCheckModels.add(textCheckModel);
                    }
                    popupWindow.setListener(new TextCheckPopupWindow.Listener() {
                        @Override
                        public void onNext(int position) {
                            // The category and page 1 are set before the reload, so the new
                            // category starts from its first page rather than the page reached
                            // before.
                            popupWindow.setCheck(position);
                            popupWindow.dismiss();
                            tv_rightTitle.setSelected(false);
                            tv_rightTitle.setText(dataClassScores.data.get(position).sc_name);
                            sc_id = dataClassScores.data.get(position).sc_id;
                            setCurrentPage(1);
                            getListData();
                        }
                    }, textCheckModels);
                } else {
                    // With no categories there is nothing to choose, so the switcher is hidden.
                    tv_rightTitle.setVisibility(View.GONE);
                }
            }
        });
        tv_rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    tv_rightTitle.setSelected(true);
                    popupWindow.showAsDropDown(titleBar);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Shows the refresh spinner and goes back to page 1 before fetching.
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        this.setCurrentPage(1);
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public void getListData() {
        // page is sent as the current page number in text form, for example "1" after a refresh.
        params.add("page", getCurrentPage() + "");
        params.add("sc_id", sc_id);
        // Passing this activity as the callback routes the response to onSucceed below.
        sendBeanPost(DataComprehensiveResults.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int i, DataComprehensiveResults dataComprehensiveResults) {
        if (dataComprehensiveResults.isSuccess()) {
            setListData(dataComprehensiveResults.data);
        }
    }

    @Override
    public String setTitle() {
        return "综合成绩";
    }
}

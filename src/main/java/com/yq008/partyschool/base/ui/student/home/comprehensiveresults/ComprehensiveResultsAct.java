/*
 * Shows a paged list of comprehensive scores for the student's class, with a subject selector in
 * the title bar. init builds the shared conpreScore request with the class id, sets up the
 * selector and loads page 1. The selector is filled asynchronously from a classScores request, and
 * choosing a subject stores its sc_id and reloads from page 1. Each page request reuses the same
 * params object, adding the page and sc_id before posting, and onSucceed passes successful data to
 * the list.
 */
package com.yq008.partyschool.base.ui.student.home.comprehensiveresults;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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

public class ComprehensiveResultsAct extends AbListActivity<DataComprehensiveResults,DataComprehensiveResults.DataBean, ComprehensiveResultsAdapter> {

    private ParamsString params;
    private TextView tv_rightTitle;
    private TextCheckPopupWindow popupWindow;
    /**
     * This is the subject id sent with every list request. It stays unset until the user picks a
     * subject in the popup.
     */
    private String sc_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListView(new ComprehensiveResultsAdapter(this), getString(R.string.no_data));
        init();
    }

    private void init() {
        setLoadMoreEnable();
        params = new ParamsString("conpreScore");
        params.add("c_id", student.classId);
        addRightTextView();
        // This first load goes out before the subject list returns, so it carries no chosen sc_id.
        onRefresh();
    }

    private void addRightTextView() {
        tv_rightTitle = titleBar.getRightTextView();
        Drawable drawable = getResources().getDrawable(R.drawable.tv_arrow_selector);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds must be set first
        // or the arrow has no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_rightTitle.setCompoundDrawables(null, null, drawable, null);
        tv_rightTitle.setCompoundDrawablePadding(10);
        // The selected state drives tv_arrow_selector. It is false while the popup is closed and
        // true while it is open.
        tv_rightTitle.setSelected(false);
        tv_rightTitle.setVisibility(View.VISIBLE);

        popupWindow = new TextCheckPopupWindow(this);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //获取学科列表
        ParamsString finalParams = new ParamsString("classScores");
        finalParams.add("c_id", student.classId);
        sendBeanPost(DataClassScores.class, finalParams, null, new HttpCallBack<DataClassScores>() {
            @Override
            public void onSucceed(int what, final DataClassScores result) {
                if (result.data == null || result.data.size() <= 0) {
                    tv_rightTitle.setVisibility(View.GONE);
                } else {

                    ArrayList<TextCheckModel> list = new ArrayList<>();
                    for (int i = 0; i < result.data.size(); i++) {
                        TextCheckModel tc;
                        // The first subject starts checked, and its name is shown in the title
                        // bar.
                        if (i == 0) {
                            tc=new TextCheckModel(result.data.get(i).sc_name, true);
                            tv_rightTitle.setText(result.data.get(i).sc_name);
                        } else {
                            tc= new TextCheckModel(result.data.get(i).sc_name, false);
                        }
                        list.add(tc);
                    }
                    popupWindow.setListener(new TextCheckPopupWindow.Listener() {
                        @Override
                        public void onNext(int position) {
                            // Picking position i marks it checked, closes the popup, resets the
                            // arrow state, shows subject i's name, stores its sc_id and reloads
                            // from page 1.
                            popupWindow.setCheck(position);
                            popupWindow.dismiss();
                            tv_rightTitle.setSelected(false);
                            tv_rightTitle.setText(result.data.get(position).sc_name);
                            sc_id = result.data.get(position).sc_id;
                            onRefresh();
                        }
                    }, list);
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
        // Shows the refresh spinner and resets paging to page 1 before fetching.
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public void getListData() {
        // page and sc_id are added to the shared params on each call. This activity is the
        // callback, so results arrive in onSucceed.
        params.add("page", "" + getCurrentPage());
        params.add("sc_id", sc_id);
        sendBeanPost(DataComprehensiveResults.class, params, getString(R.string.loading), this);
    }

    @Override
    public String setTitle() {
        return "综合成绩";
    }

    @Override
    public void onSucceed(int what, DataComprehensiveResults result) {
        // Only successful responses reach setListData; for a failed result, this method makes no
        // change to the list.
        if (result.isSuccess()) {
            setListData(result.data);
        }
    }
}

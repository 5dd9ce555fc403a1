/*
 * Shows the course evaluations of one class, posting getcourseEvaluateList with the class id c_id,
 * a search term, a sort order and the page. The class id comes from the Extra.classId extra set by
 * HomeEvaluationClassAct. It is read before init, because init sends the first request. Search and
 * sort work as in HomeEvaluationAct: the search button or an emptied box changes search, the sort
 * popup changes order, and each calls onRefresh.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_evaluation.DataCourseEvaluateList;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationAdapter;
import com.yq008.partyschool.base.ui.worker.home.dialog.HomeValuationPopupWindow;

/**
 * 某班级的教学评价列表
 */
public class HomeEvaluationNewAct extends AbListActivity<DataCourseEvaluateList, DataCourseEvaluateList.DataBean, HomeEvaluationAdapter> implements View.OnClickListener {

    private EditText et_search;
    private TextView tv_search, tv_sequence;
    private String search, order, c_id;
    private HomeValuationPopupWindow popupWindow;

    {
        // The instance initializer runs before onCreate, so the first request sends an empty
        // search and order "0" instead of null.
        search = "";
        order = "0";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, whose getListData call sends c_id.
        c_id = getIntent().getStringExtra(Extra.classId);
        init();
    }

    private void init() {
        // The custom title layout holds the search box, search button and sort text, so it is set
        // before the findView calls.
        titleBar.setCustomLayout(R.layout.inflate_title_bar_evaluation);
        et_search = findView(R.id.et_search);
        tv_search = findView(R.id.tv_search);
        tv_sequence = findView(R.id.tv_sequence);
        tv_search.setOnClickListener(this);
        tv_sequence.setOnClickListener(this);

        initListView(0, R.color.bg_color, new HomeEvaluationAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box resets search to "" and refreshes at once. Other edits wait for
                // the search button.
                if (s.length() == 0) {
                    search = s.toString();
                    onRefresh();
                }
            }
        });
        getListData();
        setOnItemChildClickListener(new OnItemChildClickListener<DataCourseEvaluateList.DataBean, HomeEvaluationAdapter>() {
            @Override
            public void onItemChildClick(HomeEvaluationAdapter adapter, View view, DataCourseEvaluateList.DataBean data, int position) {
                // Only tv_lookAll is handled. It passes the row's lpc_id to the comments screen.
                if (view.getId() == R.id.tv_lookAll) {
                    HomeEvaluationCommentsAct.actionStart(activity, data.lpc_id);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_evaluation_new;
    }

    @Override
    public String setTitle() {
        return getString(R.string.teaching_evaluation);
    }

    @Override
    public void getListData() {
        // Unlike the worker-wide list, no p_id or type is sent. The class id alone scopes the
        // results.
        ParamsString json = new ParamsString("getcourseEvaluateList");
        json.add("c_id", c_id);
        json.add("search", search);
        json.add("order", order);
        json.add("page", getCurrentPage() + "");
        sendBeanPost(DataCourseEvaluateList.class, json, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataCourseEvaluateList response) {
        // On failure the current rows stay, and the server message is shown.
        if (response.isSuccess()) {
            setListData(response.data);
        } else {
            MyToast.showError(response.msg);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
            // The text is trimmed, so input of only spaces searches with "".
            search = et_search.getText().toString().trim();
            onRefresh();
        } else if (id == R.id.tv_sequence) {
            // Built on the first sort tap and reused. Its onNext stores the chosen order and
            // reloads.
            if (popupWindow == null) {
                popupWindow = new HomeValuationPopupWindow(this);
                popupWindow.setListener(new HomeValuationPopupWindow.Listener() {
                    @Override
                    public void onNext(String o) {
                        order = o;
                        onRefresh();
                    }
                });
            }
            popupWindow.showAsDropDown(tv_sequence, 0, 0);
        }
    }
}

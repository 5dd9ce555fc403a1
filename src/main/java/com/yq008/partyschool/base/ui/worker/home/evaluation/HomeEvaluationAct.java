/*
 * Shows a paged list of course evaluations for the current worker, fetched from the
 * courseEvaluateList endpoint. Four filters are held in fields: a scope type, a search term, a
 * sort order and the page. A scope tab, the search button or a sort choice changes one field and
 * calls onRefresh, and getListData rebuilds the request from the current field values. Which scope
 * tabs appear depends on the worker's admin and head-teacher flags. Each row's "look all" child
 * opens the comments screen for that row's lpc_id.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_evaluation.DataCourseEvaluateList;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationAdapter;
import com.yq008.partyschool.base.ui.worker.home.dialog.HomeValuationPopupWindow;

//教学评价
public class HomeEvaluationAct extends AbListActivity<DataCourseEvaluateList, DataCourseEvaluateList.DataBean, HomeEvaluationAdapter> implements View.OnClickListener {

    private LinearLayout ll_group, ll_all, ll_class, ll_single;
    private ImageView img_all, img_class, img_single;
    private EditText et_search;
    private TextView tv_search, tv_sequence;
    /**
     * Scope sent as "type": 1 is the single tab, 2 the class tab and 3 the all tab, as set in
     * onClick and mirrored by the icons in changeType. It starts at 1 without changeType running,
     * so the first icon state comes from the layout.
     */
    private Integer type = 1;
    /**
     * Committed search term. Only the search button or emptying the box changes it, so typing
     * alone sends no request.
     */
    private String search = "";
    /**
     * Sort order sent as "order". It stays "0" until the popup reports another value through
     * onNext.
     */
    private String order = "0";
    /**
     * Created on the first sort tap and reused, so its listener is attached only once.
     */
    private HomeValuationPopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init looks up views and replaces the title layout, so it needs super.onCreate to have
        // set the content view and title bar first.
        init();
    }

    /**
     * Starts the screen with no extras, so every filter begins at its field default.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HomeEvaluationAct.class);
        context.startActivity(intent);
    }

    private void init() {
        // The custom title layout holds the search box, search button and sort text found below,
        // so it must be set before those findView calls.
        titleBar.setCustomLayout(R.layout.inflate_title_bar_evaluation);
        ll_group = findView(R.id.ll_group);
        ll_all = findView(R.id.ll_all);
        ll_class = findView(R.id.ll_class);
        ll_single = findView(R.id.ll_single);
        img_all = findView(R.id.img_all);
        img_class = findView(R.id.img_class);
        img_single = findView(R.id.img_single);
        et_search = findView(R.id.et_search);
        tv_search = findView(R.id.tv_search);
        tv_sequence = findView(R.id.tv_sequence);
        ll_all.setOnClickListener(this);
        ll_class.setOnClickListener(this);
        ll_single.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        tv_sequence.setOnClickListener(this);
        // Admins see all three scope tabs. A non-admin head teacher loses only the all tab. Any
        // other worker loses the whole tab group and stays on the default single scope.
        if (!worker.permission.isAdmin) {
            if (worker.permission.isHeadTeacher) {
                ll_all.setVisibility(View.GONE);
            } else {
                ll_group.setVisibility(View.GONE);
            }
        }
        // The list must be set up before getListData at the end of init sends the first request.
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
                // Only an emptied box triggers a reload: search becomes "" and the list refreshes
                // without pressing search. Partial edits change nothing until the search button is
                // tapped.
                if (s.length() == 0) {
                    search = s.toString();
                    onRefresh();
                }
            }
        });
        // The first load uses the defaults: type 1, empty search, order "0" and the current page.
        getListData();

        setOnItemChildClickListener(new OnItemChildClickListener<DataCourseEvaluateList.DataBean, HomeEvaluationAdapter>() {
            @Override
            public void onItemChildClick(HomeEvaluationAdapter adapter, View view, DataCourseEvaluateList.DataBean data, int position) {
                // Only the tv_lookAll child is handled. It passes the row's lpc_id, which
                // HomeEvaluationCommentsAct reads back from its "lpc_id" extra.
                if (view.getId() == R.id.tv_lookAll) {
                    HomeEvaluationCommentsAct.actionStart(activity, data.lpc_id);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_evaluation;
    }

    @Override
    public String setTitle() {
        return getString(R.string.teaching_evaluation);
    }

    @Override
    public void getListData() {
        // Each call rebuilds the request from the fields, so refresh and load-more both carry the
        // latest filters. For example, tapping the class tab and then searching "math" sends type
        // "2" and search "math".
        ParamsString json = new ParamsString("courseEvaluateList");
        json.add("p_id", worker.id);
        json.add("type", type.toString());
        json.add("search", search);
        json.add("order", order);
        // The page number comes from the list base class, so one method serves both first loads
        // and load-more.
        json.add("page", getCurrentPage() + "");
        sendBeanPost(DataCourseEvaluateList.class, json, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataCourseEvaluateList response) {
        // On failure the list is left as it was, and the server's msg is shown as an error toast.
        if (response.isSuccess()) {
            setListData(response.data);
        } else {
            MyToast.showError(response.msg);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_all) {
            // Each tab guard skips the reload when that scope is already selected, so a repeated
            // tap sends nothing.
            if (type != 3) {
                type = 3;
                changeType();
            }
        } else if (id == R.id.ll_class) {
            if (type != 2) {
                type = 2;
                changeType();
            }
        } else if (id == R.id.ll_single) {
            if (type != 1) {
                type = 1;
                changeType();
            }
        } else if (id == R.id.tv_search) {
            // The text is trimmed, so a box holding only spaces searches with "".
            search = et_search.getText().toString().trim();
            onRefresh();
        } else if (id == R.id.tv_sequence) {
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
            // Shown as a dropdown under the sort text, with no offset, on every tap.
            popupWindow.showAsDropDown(tv_sequence, 0, 0);
        }
    }

    private void changeType() {
        // All three icons are reset to the normal image first so that only the one chosen in the
        // switch ends up selected. A type outside 1–3 would leave none selected.
        ImageLoader.showImage(img_all, R.mipmap.student_login_sex_normal);
        ImageLoader.showImage(img_class, R.mipmap.student_login_sex_normal);
        ImageLoader.showImage(img_single, R.mipmap.student_login_sex_normal);
        switch (type) {
            case 1:
                ImageLoader.showImage(img_single, R.mipmap.student_login_sex_selected);
                break;
            case 2:
                ImageLoader.showImage(img_class, R.mipmap.student_login_sex_selected);
                break;
            case 3:
                ImageLoader.showImage(img_all, R.mipmap.student_login_sex_selected);
                break;
        }
        // The reload runs after the icons update and uses the new type.
        onRefresh();
    }
}

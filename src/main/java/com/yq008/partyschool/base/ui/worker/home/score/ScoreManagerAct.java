/*
 * Lists exam arrangements, optionally filtered by name, and opens the class list for the one
 * tapped, as the first screen of the marking flow. init wires the search box, sets up the divided
 * list with load-more enabled, creates the getArrangeList params and loads the first page.
 * getListData adds qa_name and page to the shared params and posts, and onSucceed passes a
 * successful result to the list. The search field holds the filter between requests and changes
 * only through the search click or when the text box is cleared.
 */
package com.yq008.partyschool.base.ui.worker.home.score;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_score.DataScore;
import com.yq008.partyschool.base.ui.worker.home.adapter.ScoreManagerAdapter;

/**
 * 阅卷管理
 */
public class ScoreManagerAct extends AbListActivity<DataScore, DataScore.DataBean, ScoreManagerAdapter> implements View.OnClickListener {
    private TextView tv_search;
    private EditText et_search;
    /**
     * Name filter sent as qa_name; it starts empty, so the first load is unfiltered.
     */
    private String search = "";
    /**
     * A single params object is reused for all requests, with qa_name and page added again each
     * time.
     */
    private ParamsString params;

    @Override
    protected boolean isAddWatermark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        tv_search = findView(R.id.tv_search);
        et_search = findView(R.id.et_search);
        tv_search.setOnClickListener(this);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box reloads at once with an empty filter; any non-empty text waits
                // for a tv_search click.
                if (s.length() == 0) {
                    search = s.toString();
                    onRefresh();
                }
            }
        });
        initListView(new HorizontalDividerItemDecoration.Builder(this).
                color(getResources().getColor(R.color.gray_line)).size(1).build(), new ScoreManagerAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();

        //getArrangeList 参数：qa_name, page
        params = new ParamsString("getArrangeList");
        // Must run after params is created, because getListData uses it directly.
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataScore.DataBean, ScoreManagerAdapter>() {
            @Override
            public void onItemClick(ScoreManagerAdapter adapter, View view, DataScore.DataBean item, int position) {
                // Only qa_id is passed on; ScoreClazzAct reads it from its intent for each of its
                // requests.
                openActivity(ScoreClazzAct.class, "qa_id", item.getQa_id());
            }
        });
    }


    @Override
    public void getListData() {
        params.add("qa_name", search);
        // The current page from the base class is sent as text, for example "1".
        params.add("page", getCurrentPage() + "");
        sendBeanPost(DataScore.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.act_score_manager;
    }

    @Override
    public String setTitle() {
        return getString(R.string.score_manager);
    }

    @Override
    public void onSucceed(int what, DataScore o) {
        // A failed result is ignored and the list is left unchanged.
        if (o.isSuccess()) {
            setListData(o.getData());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            // The text is trimmed before use, so "  x " searches for "x" and whitespace alone
            // searches with an empty name.
            search = et_search.getText().toString().trim();
            onRefresh();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}

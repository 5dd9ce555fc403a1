/*
 * Lists the classes belonging to one exam arrangement, identified by the qa_id intent extra, and
 * lets the user filter them by class name. init wires the search views, builds the paged list and
 * the request params, then loads the first page. getListData posts getArrangeClassList with qa_id,
 * the current filter and the current page, and onSucceed hands a successful response to the list.
 * Tapping a row opens ScoreStuListAct with that row's qa_id and c_id.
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
import com.yq008.partyschool.base.databean.tea_score.DataScoreClazz;
import com.yq008.partyschool.base.ui.worker.home.adapter.ScoreClazzAdapter;

public class ScoreClazzAct extends AbListActivity<DataScoreClazz, DataScoreClazz.DataBean, ScoreClazzAdapter> implements View.OnClickListener {
    private TextView tv_search;
    private EditText et_search;
    /**
     * Class-name filter sent as c_name; it changes only on a search click or when the text box is
     * emptied.
     */
    private String search = "";
    /**
     * Created once in init and reused for every page and refresh request, with the same keys added
     * again on each call.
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
                // Only an emptied field reloads, resetting the filter to an empty string; typing
                // "abc" sends nothing until tv_search is clicked, and deleting back to empty
                // reloads with an empty c_name.
                if (s.length() == 0) {
                    search = s.toString();
                    onRefresh();
                }
            }
        });
        initListView(new HorizontalDividerItemDecoration.Builder(this).
                color(getResources().getColor(R.color.gray_line)).size(1).build(), new ScoreClazzAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();

        //getArrangeClassList 参数：qa_id, c_name, page
        params = new ParamsString("getArrangeClassList");
        // params must already be assigned here, since getListData dereferences it.
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataScoreClazz.DataBean, ScoreClazzAdapter>() {
            @Override
            public void onItemClick(ScoreClazzAdapter adapter, View view, DataScoreClazz.DataBean item, int position) {
                // Both ids are passed on because the student list reads qa_id and c_id from its
                // intent.
                openActivity(ScoreStuListAct.class, "qa_id", item.getQa_id(), "c_id", item.getC_id());
            }
        });
    }


    @Override
    public void getListData() {
        // The qa_id extra set by ScoreManagerAct is read again on every request.
        params.add("qa_id", getIntent().getStringExtra("qa_id"));
        params.add("c_name", search);
        // The page number goes out as a string, so page 2 sends "2".
        params.add("page", getCurrentPage() + "");
        sendBeanPost(DataScoreClazz.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.act_score_manager;
    }

    @Override
    public String setTitle() {
        return getString(R.string.score_class_title);
    }

    @Override
    public void onSucceed(int what, DataScoreClazz o) {
        // An unsuccessful response leaves the current list as it was.
        if (o.isSuccess()) {
            setListData(o.getData());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            // The text is trimmed, so "  ab " sends "ab", and a blank entry becomes an empty
            // filter.
            search = et_search.getText().toString().trim();
            onRefresh();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}

/*
 * Lists the students of one class within one exam arrangement, using the qa_id and c_id intent
 * extras, with a student-name filter. init connects the search views, builds the paged list,
 * creates the getArrangeStudentList params and loads page one. getListData sends both ids, the
 * s_name filter and the page, and onSucceed fills the list on success. Tapping a student opens
 * StudyOnlineExamDetailsAct with that row's qa_id and s_id.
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
import com.yq008.partyschool.base.databean.tea_score.DataScoreStu;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineExamDetailsAct;
import com.yq008.partyschool.base.ui.worker.home.adapter.ScoreStuAdapter;

public class ScoreStuListAct extends AbListActivity<DataScoreStu, DataScoreStu.DataBean, ScoreStuAdapter> implements View.OnClickListener {
    private TextView tv_search;
    private EditText et_search;
    /**
     * Student-name filter sent as s_name, updated by a search click or reset when the text box is
     * emptied.
     */
    private String search = "";
    /**
     * Created once and shared by every later request, so getListData adds its four keys to the
     * same object each time.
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
                // Only a change that leaves the field empty triggers a reload with an empty
                // filter; partial text such as "li" does nothing until tv_search is pressed.
                if (s.length() == 0) {
                    search = s.toString();
                    onRefresh();
                }
            }
        });
        initListView(new HorizontalDividerItemDecoration.Builder(this).
                color(getResources().getColor(R.color.gray_line)).size(1).build(), new ScoreStuAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
        //getArrangeStudentList 参数：qa_id, c_id, s_name, page
        params = new ParamsString("getArrangeStudentList");
        // The first load depends on params having been assigned on the line above.
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataScoreStu.DataBean, ScoreStuAdapter>() {
            @Override
            public void onItemClick(ScoreStuAdapter adapter, View view, DataScoreStu.DataBean item, int position) {
                // The item's own qa_id and s_id are forwarded, not the intent extras of this
                // screen.
                openActivity(StudyOnlineExamDetailsAct.class, "qa_id", item.getQa_id(), "s_id", item.getS_id());
            }
        });
    }


    @Override
    public void getListData() {
        // Both ids come from ScoreClazzAct's extras and are re-read on every request.
        params.add("qa_id", getIntent().getStringExtra("qa_id"));
        params.add("c_id", getIntent().getStringExtra("c_id"));
        params.add("s_name", search);
        // The page number is sent as a string, for example page 3 sends "3".
        params.add("page", getCurrentPage() + "");
        sendBeanPost(DataScoreStu.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        // The same layout as the other score lists, so it must contain tv_search and et_search for
        // init to find them.
        return R.layout.act_score_manager;
    }

    @Override
    public String setTitle() {
        return getString(R.string.score_stu_title);
    }

    @Override
    public void onSucceed(int what, DataScoreStu o) {
        if (o.isSuccess()) {
            // Unsuccessful responses do not touch the list.
            setListData(o.getData());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            // The trimmed text becomes the filter, so "  wang " is sent as "wang".
            search = et_search.getText().toString().trim();
            onRefresh();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}

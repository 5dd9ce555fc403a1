/*
 * Shows a paged, searchable list of course-library entries, fetched with the "localCouresLibrary"
 * request through the AbListActivity base. onCreate wires the search box and button, sets up the
 * list with a load-more adapter, builds the shared request parameters and triggers the first
 * fetch. The keyword lives in the search field. The button sets it from the trimmed box text, and
 * emptying the box resets it to empty; both then call onRefresh. getListData reads the field on
 * each page request, and successful responses go to setListData.
 */
package com.yq008.partyschool.base.ui.worker.home.courselibrary;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_courselibrary.DataLocalCouresLibrary;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeCourseLibraryAdapter;

public class HomeCourseLibraryAct
        extends AbListActivity<DataLocalCouresLibrary, DataLocalCouresLibrary.DataBean, HomeCourseLibraryAdapter>
        implements View.OnClickListener {

    private TextView tv_search;
    private EditText et_search;

    private ParamsString params;
    /**
     * Starts empty so the first request, sent before any input, carries an empty keyword.
     */
    private String search = "";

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
                // Only an emptied box triggers a reload here, so typing does not query on each
                // keystroke; a non-empty keyword is applied only through the search button.
                if (s.length() == 0) {
                    search = s.toString();
                    onRefresh();
                }
            }
        });

        initListView(new HomeCourseLibraryAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();

        // params must exist before getListData runs, because getListData adds to it; creating it
        // after that call would throw NullPointerException.
        params = new ParamsString("localCouresLibrary");
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_course_library;
    }

    @Override
    public String setTitle() {
        return getString(R.string.course_library);
    }


    @Override
    public void getListData() {
        // The same params object is reused for every page and gets both keys on each call, e.g.
        // keyword "x" on page 2 sends search "x" and page "2".
        params.add("search", search);
        params.add("page", getCurrentPage() + "");

        sendBeanPost(DataLocalCouresLibrary.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int what, DataLocalCouresLibrary result) {
        // A response not marked successful leaves the list as it was.
        if (result.isSuccess()) {
            setListData(result.getData());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            // Trimming means spaces alone do not count as a keyword; an all-space entry becomes an
            // empty search.
            search = et_search.getText().toString().trim();
            onRefresh();
        }
    }
}

/*
 * Lists file records whose title matches a keyword, fetched page by page from the MatterRecord
 * matterList API. Creating the screen builds the adapter and starts a refresh, and getListData
 * delegates to loadData. loadData shows a blocking progress dialog and issues a GET with the
 * current page and keyword. The callback turns the response array into a list, updates the
 * load-more state and hands the list to onSucceed; on failure it rolls the page back and shows a
 * toast. The search button stores a new keyword, clears the rows and refreshes.
 */
package com.yq008.partyschool.base.ui.search;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.bean.materials.MaterialsRecordBean;
import com.yq008.partyschool.base.bean.materials.MaterialsRecordRequestBean;
import com.yq008.partyschool.base.utils.UserHelper;
import com.yq008.partyschool.base.utils.net.HttpRequestUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSearchListAct extends AbListActivity<List<MaterialsRecordBean>, MaterialsRecordBean, MaterialsListAdapter> {
    private MaterialsListAdapter mMaterialsListAdapter;
    /**
     * Page size, sent as pageLimit on every request.
     */
    private int pageLimit = 20;
    private ProgressDialog mProgressDialog;
    private Disposable mDisposable;
    /**
     * Kept in a field so load-more pages reuse the keyword of the last search; an empty value
     * sends an empty title filter.
     */
    private String searchKey = "";
    private EditText mEditText;
    private TextView tv_search;

    @Override
    public String setTitle() {
        return "文件搜索";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaterialsListAdapter = new MaterialsListAdapter();
        initListView(mMaterialsListAdapter, "暂无数据");
        // The adapter needs this Activity to open the web page for records that carry a sign H5
        // URL.
        mMaterialsListAdapter.SetMainActivey(this);
        setLoadMoreEnable();
        onRefresh();

    }

    @Override
    public void getListData() {
        loadData();
    }

    @Override
    public int setContentView() {
        return R.layout.act_data_search;
    }

    @Override
    public void onSucceed(int flag, List<MaterialsRecordBean> data) {
        setListData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs on every return to the screen, so the null checks make the view lookup and
        // listener setup happen only once.
        if(mEditText == null){
            mEditText = findViewById(R.id.et_search);
        }

        if(tv_search == null){
            tv_search = findViewById(R.id.tv_search);
            tv_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchKey = mEditText.getText().toString();
                    // Rows are cleared before refreshing so that results for the old keyword don't
                    // mix with the new ones.
                    mMaterialsListAdapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    onRefresh();
                }
            });
        }
    }

    private synchronized void loadData() {
        // Re-enabled on each request; the callback then narrows it based on the response.
        adapter.setEnableLoadMore(true);
        mProgressDialog = new ProgressDialog(this);
        // The non-cancelable dialog blocks input until one of the callback paths cancels it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        loadDataFromServer(searchKey);
    }

    private void loadDataFromServer(String searchKey) {
        String token = UserHelper.getInstance().get().token;
        // Uri.encode percent-encodes the keyword; for example, page 2 with key "a b" gives
        // &page=2&pageLimit=20&title=a%20b.
        String url = AppUrl.getDomain() + "?m=api&c=MatterRecord&a=matterList&token=" + token + "&page=" + getCurrentPage()
                + "&pageLimit=" + pageLimit + "&title=" + Uri.encode(searchKey);
        new HttpRequestUtils<MaterialsRecordRequestBean>(this).loadDataByGet(url, MaterialsRecordRequestBean.class, mHttpRequestCallBack);
    }


    private HttpRequestUtils.HttpRequestCallBack<MaterialsRecordRequestBean> mHttpRequestCallBack = new HttpRequestUtils.HttpRequestCallBack<MaterialsRecordRequestBean>() {
        @Override
        public void onGetRequestResult(MaterialsRecordRequestBean dataResult) {
            if (dataResult.isSuccess()) {
                List<MaterialsRecordBean> list = new ArrayList<>();
                if (dataResult.getData() != null && dataResult.getData().getList() != null) {
                    MaterialsRecordBean[] materialsRecordBeans = dataResult.getData().getList();
                    list.addAll(Arrays.asList(materialsRecordBeans));
                    // Load-more stays on while total_count exceeds the current page number. For
                    // example, with total_count 3 it is on at page 2 and off at page 3.
                    adapter.setEnableLoadMore(dataResult.getData().getTotal_count() > getCurrentPage());
                } else {
                    // A missing list ends paging, but onSucceed still runs with the empty list.
                    adapter.loadMoreEnd();
                }
                onSucceed(200, list);
            } else {
                // Steps the page back so the next load retries the page that failed; page 1 is
                // never lowered.
                int currentPage = getCurrentPage();
                if(currentPage > 1){
                    currentPage = currentPage - 1;
                    setCurrentPage(currentPage);
                }
                Toast.makeText(DataSearchListAct.this, "请求数据失败...", Toast.LENGTH_SHORT).show();
            }
            if (null != mProgressDialog) {
                mProgressDialog.cancel();
            }
        }

        @Override
        public void onRequestFailed(Throwable throwable) {
            // Transport errors only show a toast and close the dialog; unlike a failed result, the
            // page number is left unchanged.
            Toast.makeText(DataSearchListAct.this, "请求数据失败...", Toast.LENGTH_SHORT).show();
            if (null != mProgressDialog) {
                mProgressDialog.cancel();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

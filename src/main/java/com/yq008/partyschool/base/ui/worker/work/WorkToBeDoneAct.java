package com.yq008.partyschool.base.ui.worker.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_work.DataTodoList;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkToBeDoneAdapter;

//老师-工作-待办事项
public class WorkToBeDoneAct extends AbListActivity<DataTodoList, DataTodoList.DataBean.TodoListBean, WorkToBeDoneAdapter> {

    /**
     * Static launcher, so callers need only a Context to open this screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WorkToBeDoneAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initListView(0, new WorkToBeDoneAdapter(), getString(R.string.no_data));
        getListData();
        setOnItemChildClickListener(new OnItemChildClickListener<DataTodoList.DataBean.TodoListBean, WorkToBeDoneAdapter>() {
            @Override
            public void onItemChildClick(WorkToBeDoneAdapter adapter, View view, final DataTodoList.DataBean.TodoListBean item, int position) {
                // Only the delete icon reacts; clicks on other child views of a row do nothing.
                if (view.getId() == R.id.iv_delete) {
                    delTodoList(item.getType(), item.getId(), position);
                }
            }
        });
    }


    @Override
    public void getListData() {
        ParamsString params = new ParamsString("todoList");
        params.add("p_id", worker.id);
        // The page number comes from the list base class, so paging is driven there; each request
        // asks for 10 entries.
        params.add("page_no", "" + getCurrentPage());
        params.add("page_size", "" + 10);
        sendBeanPost(DataTodoList.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataTodoList result) {
        // A failed reply leaves the current list untouched.
        if (result.isSuccess()) {
            setListData(result.getData().getTodo_list());
        }
    }

    @Override
    public int setContentView() {
        // Reuses the questionnaire list layout rather than a layout of its own.
        return R.layout.tea_home_questionnaire_list;
    }

    @Override
    public String setTitle() {
        return getString(R.string.to_be_done);
    }

    //老师-工作-待办事项-删除
    private void delTodoList(String type, String id, final int pos) {
        ParamsString params = new ParamsString("delTodoList");
        // The server is given the item's type as well as its id, taken from the clicked item.
        params.add("type", type);
        params.add("p_id", worker.id);
        params.add("id", id);
        sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean result) {
                if (result.isSuccess()) {
                    // The row is removed by the position captured at click time, and
                    // notifyDataSetChanged redraws every row, not just the removed one.
                    adapter.getData().remove(pos);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}

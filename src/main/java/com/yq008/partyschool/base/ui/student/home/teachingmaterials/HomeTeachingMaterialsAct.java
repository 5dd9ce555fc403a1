/*
 * Lists a class's teaching materials page by page on top of AbListActivity. onCreate picks the
 * class id and builds the list with the adapter from createAdapter. It then wires child clicks to
 * open the screen from getPlayer with the item's ed_link, and requests the first page. getListData
 * posts "resourcesList" with the class id and current page, and onSucceed passes a successful
 * result to setListData. Subclasses override createAdapter and getPlayer to change the rows and
 * the player while keeping this flow.
 */
package com.yq008.partyschool.base.ui.student.home.teachingmaterials;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.DataResourcesList;
import com.yq008.partyschool.base.ui.student.home.adapters.HomeTeachingMaterialsAdapter;

/**
 * 教学资料: the teaching materials of a class (the student's own, or the "c_id" given), page by
 * page; "预览" plays one.
 */
public class HomeTeachingMaterialsAct extends AbListActivity<DataResourcesList, DataResourcesList.DataBean,
        RecyclerAdapter<DataResourcesList.DataBean>> {
    /**
     * Fixed once in onCreate and sent with every page request.
     */
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "c_id" extra wins whenever it is present, even if it holds null; otherwise the class
        // of the base activity's student is used.
        classId = getIntent().hasExtra("c_id") ? getIntent().getStringExtra("c_id") : student.classId;
        // Calls the overridable createAdapter, so a subclass's rows are in place before any data
        // arrives.
        initListView(createAdapter(), getString(R.string.no_data));
        setOnItemChildClickListener(new OnItemChildClickListener<DataResourcesList.DataBean, RecyclerAdapter<DataResourcesList.DataBean>>() {
            @Override
            public void onItemChildClick(RecyclerAdapter<DataResourcesList.DataBean> adapter, View view,
                                         DataResourcesList.DataBean item, int position) {
                // Any child click in a row opens the player, passing the item's ed_link under the
                // key "url".
                openActivity(new Intent(HomeTeachingMaterialsAct.this, getPlayer()).putExtra("url", item.ed_link));
            }
        });
        // The first page is requested only after the adapter and click listener are set up.
        getListData();
    }

    protected RecyclerAdapter<DataResourcesList.DataBean> createAdapter() {
        return new HomeTeachingMaterialsAdapter();
    }

    protected Class<?> getPlayer() {
        return HomeTeachingMaterialsVideoPlayAct.class;
    }

    @Override
    public void getListData() {
        // The page number is sent as a string, so page 2 is posted as "2".
        ParamsString params = new ParamsString("resourcesList").add("c_id", classId)
                .add("page", getCurrentPage() + "");
        sendBeanPost(DataResourcesList.class, params, this);
    }

    @Override
    public void onSucceed(int what, DataResourcesList bean) {
        // On an unsuccessful response the list is left as it was.
        if (bean.isSuccess()) {
            setListData(bean.data);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return "教学资料";
    }
}

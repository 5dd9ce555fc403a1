/*
 * Tabbed, paged list of party school news. onCreate sets up the list and item clicks, then getType
 * fetches the news categories and creates one tab per category tagged with its psc_id. getType
 * then triggers the first refresh. The shared psc_id field holds the current category: selecting a
 * tab updates it and refreshes, and getListData sends it with the page number to getNewsList.
 * Tapping an item opens its H5 page in WebAct.
 */
package com.yq008.partyschool.base.ui.student.home.dynamic;

import com.yq008.partyschool.base.constant.WebUrl;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_dynamic.DataDynamicNewsList;
import com.yq008.partyschool.base.databean.stu_dynamic.DataDynamicNewsType;
import com.yq008.partyschool.base.databinding.StudentHomeYbDynamicListBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.home.dynamic.adapter.HomeYbDynamicAdapter;

import java.util.ArrayList;

public class HomeYbDynamicListAct extends AbListBindingAct<StudentHomeYbDynamicListBinding, DataDynamicNewsList, DataDynamicNewsList.DataBean, HomeYbDynamicAdapter> {
    String psc_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows are separated by a gray_f2 divider three height units tall, and 暂无数据 is shown when
        // the list is empty.
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.gray_f2))
                        .size(AutoUtils.getHeightSize(3)).build(),
                new HomeYbDynamicAdapter(), "暂无数据");
        setLoadMoreEnable();
        // The detail URL path depends on the inherited student field: null picks Teacher, anything
        // else picks Student. For example, pt_id 12 for a student gives PARTY_SCHOOL_URL +
        // /index.php/Student/H5/schoolNew/pt_id/12.
        setOnItemClickListener(new OnItemClickListener<DataDynamicNewsList.DataBean, HomeYbDynamicAdapter>() {
            @Override
            public void onItemClick(HomeYbDynamicAdapter adapter, View v, DataDynamicNewsList.DataBean data, int position) {
                //跳转到详情
                WebAct.actionStart(HomeYbDynamicListAct.this, data.pt_name, WebUrl.PARTY_SCHOOL_URL + "/index.php/"
                        + (student == null ? "Teacher" : "Student")
                        + "/H5/schoolNew/pt_id/" + data.pt_id);
            }
        });
        // No list request is made here; the first load waits until the categories have arrived.
        getType();
    }

    /**
     * 获取类型
     */
    private void getType() {
        sendBeanPost(DataDynamicNewsType.class, new ParamsString(API.Method.getNewsType), new HttpCallBack<DataDynamicNewsType>() {
            @Override
            public void onSucceed(int what, final DataDynamicNewsType data) {
                // More than four categories make the tabs scrollable; otherwise they share the
                // width. For example, 5 types scroll and 4 stay fixed.
                if (data.data.size() > 4) {
                    binding.tabList.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    binding.tabList.setTabMode(TabLayout.MODE_FIXED);
                }
                for (DataDynamicNewsType.DataBean bean : data.data) {
                    binding.tabList.addTab(binding.tabList.newTab().setText(bean.psc_name).setTag(bean.psc_id));
                }
                // With no categories, psc_id keeps its current value, null on first load, and the
                // refresh below still runs.
                if (data.data.size() != 0) {
                    psc_id = data.data.get(0).psc_id;
                }
                // The listener is attached only after the tabs exist, so adding the first tab,
                // which selects it, fires no callback. The explicit onRefresh then loads the first
                // category exactly once here.
                initTabLayout();
                onRefresh();
            }
        });
    }

    private void initTabLayout() {
        binding.tabList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Tags were set from psc_id strings in getType, so this cast holds.
                psc_id = (String) tab.getTag();
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //tab未被选择的时候回调
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //tab重新选择的时候回调
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_yb_dynamic_list;
    }

    @Override
    public String setTitle() {
        return "党校动态";
    }


    /**
     * Requests ten items per page for the current psc_id and page number.
     */
    @Override
    public void getListData() {
        sendBeanPost(DataDynamicNewsList.class,
                new ParamsString(API.Method.getNewsList)
                        .add(API.Params.psc_id, psc_id)
                        .add(API.Params.page_no, getCurrentPage() + "")
                        .add(API.Params.page_size, "10"),
                new HttpCallBack<DataDynamicNewsList>() {
                    @Override
                    public void onSucceed(int what, DataDynamicNewsList data) {
                        if (data.isSuccess()) {
                            setListData(data.data);
                        } else {
                            MyToast.showError(data.msg);
                            setListData(new ArrayList<>());
                            dimissOnRefresh();
                        }
                    }
                });
    }
}

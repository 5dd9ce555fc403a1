/*
 * Lists excellent on-demand videos, filtered by label ids, a keyword and a hot/new sort order, and
 * lets the user favourite a video from its row. The three filter fields feed every getListData
 * request, and any change to them triggers onRefresh. The label popup is built on first use from
 * list, which starts with a selected "all courses" entry (id "0") and gets the server's labels
 * appended by onGetLabelList. Favouriting flips the row's isCollect flag locally once the server
 * reports success.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;
import com.yq008.partyschool.base.databean.stu_study.DataGetLabelList;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyOnlineDibblingAdapter;
import com.yq008.partyschool.base.ui.student.study.dialog.StudyColletionPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class StudyOnlineDibblingAct
        extends AbListActivity<DataGetExcellentVideoList, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean, StudyOnlineDibblingAdapter>
        implements View.OnClickListener
{
    private TextView tvNew;
    private TextView tvHot;
    private EditText et_search;
    private StudyColletionPopupWindow pop;
    /**
     * Label choices for the classification popup. Index 0 is always the local "all courses" entry,
     * and server labels follow it in server order.
     */
    private List<DataGetLabelList.DataBean.LabelListBean> list;
    /**
     * String    查询条件：标签id；多个用逗号拼接，默认为0（全部课程），
     */
    private String l_ids = "0";
    /**
     * String    排序条件：1，最热；2，最新；默认1
     */
    private String order = "1";
    /**
     * String    查询条件：搜索的关键词
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initView();
        addTextViewRight();
        setSearchClick();
        onGetLabelList();
    }

    private void initView()
    {
        tvNew = findView(R.id.tv_new);
        tvHot = findView(R.id.tv_hot);
        et_search = findView(R.id.et_search);
        tvNew.setOnClickListener(this);
        tvHot.setOnClickListener(this);
        initListView(new StudyOnlineDibblingAdapter(), getResources().getString(R.string.no_data));
        // The "all" entry is added here, before any request is made, so it stays first no matter
        // when the label list arrives.
        list = new ArrayList<>();
        DataGetLabelList.DataBean.LabelListBean bean = new DataGetLabelList.DataBean.LabelListBean();
        bean.setIs_select(true);
        bean.setL_id("0");
        bean.setL_name("全部课程");
        list.add(bean);
        // Loads the first page right away with the default filters: all labels, hottest first, and
        // no keyword.
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean, StudyOnlineDibblingAdapter>()
        {
            @Override
            public void onItemClick(StudyOnlineDibblingAdapter adapter, View view, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean data, int position)
            {
                Intent intent = new Intent(activity, StudyDibblingPlayAct.class);
                intent.putExtra("video", data);
                intent.putExtra("ev_id", data.getEv_id());
                openActivity(intent);
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean, StudyOnlineDibblingAdapter>()
        {
            @Override
            public void onItemChildClick(StudyOnlineDibblingAdapter adapter, View view, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean data, int position)
            {
                if (view.getId() == R.id.ll_right) {
                    // Only taps on the ll_right area of a row toggle the favourite. The row
                    // position is passed along so the response can update that same item.
                    onAddCollect(adapter.getData().get(position).getEv_id(), position);
                }
            }
        });
    }

    @Override
    public void getListData()
    {
        ParamsString params = new ParamsString("getExcellentVideoList");
        params.add("page_no", "" + getCurrentPage());
        params.add("su_id", user.id);
        // Pages hold 10 videos. The sort order is "1" for hottest and "2" for newest.
        params.add("page_size", "10");
        params.add("l_id", l_ids);
        params.add("order", order);
        params.add("keyword", keyword);
        // Passes this activity as the callback, so the response arrives in onSucceed below.
        sendBeanPost(AppUrl.getHomeUrl(), DataGetExcellentVideoList.class, params, this);
    }

    private void setSearchClick()
    {
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The keyword is trimmed, so a blank field searches with an empty keyword, which
                // matches the initial no-keyword state.
                keyword = et_search.getText().toString().trim();
                onRefresh();
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // This consumes the keyboard's search or enter action and only returns true. The
                // query itself runs only from the tv_search button.
                return actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL;

            }
        });
    }

    private void addTextViewRight()
    {
        titleBar.setRightText(getString(R.string.classification))
                .setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The popup is created once and reused, so its listener and its reference
                        // to list are set only on the first tap.
                        if (pop == null) {
                            pop = new StudyColletionPopupWindow(StudyOnlineDibblingAct.this, list);
                            pop.setListener(new StudyColletionPopupWindow.Listener()
                            {
                                @Override
                                public void onNext(String id)
                                {
                                    // The popup hands back the chosen id string, which replaces
                                    // the label filter before the list reloads.
                                    l_ids = id;
                                    onRefresh();
                                }
                            });
                        }
                        pop.showAsDropDown(titleBar.getRightTextView(), 0, AutoUtils.getWidthSize(47));
                    }
                });
    }

    @Override
    public int setContentView()
    {
        return R.layout.student_study_online_dibbiling;
    }

    @Override
    public String setTitle()
    {
        return getResources().getString(R.string.excellent_course_on_demand);
    }

    @Override
    public void onSucceed(int tag, DataGetExcellentVideoList data)
    {
        // The response's success flag is not checked here, and the video list is handed straight
        // to the list base class.
        setListData(data.getData().getExcellent_video_list());
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.tv_new) {
            // A tap takes effect only when it changes the order. For example, with order "1",
            // tapping tv_new sets "2", turns tv_new blue and tv_hot gray, and reloads. Tapping
            // tv_new again does nothing.
            if (!order.equals("2")) {
                order = "2";
                tvNew.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                tvHot.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
                onRefresh();
            }
        } else if (id == R.id.tv_hot) {
            if (!order.equals("1")) {
                order = "1";
                tvNew.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
                tvHot.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                onRefresh();
            }
        }
    }

    private void onAddCollect(String id, int pos)
    {
        ParamsString paramsString = new ParamsString("addCollect");
        paramsString.add("ev_id", id);
        paramsString.add("su_id", user.id);
        sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, paramsString, getResources().getString(R.string.loading), new HttpCallBack<BaseBean>()
        {
            @Override
            public void onSucceed(int tag, BaseBean data)
            {
                if (data.isSuccess()) {
                    // The favourite state is toggled locally instead of being re-fetched. A value
                    // of 1 becomes 0, and any other value becomes 1.
                    if (adapter.getData().get(pos).getIsCollect() == 1) {
                        adapter.getData().get(pos).setIsCollect(0);
                    } else {
                        adapter.getData().get(pos).setIsCollect(1);
                    }
                    // Redraws the whole list so the changed row shows its new favourite state.
                    adapter.notifyDataSetChanged();
                } else {
                    MyToast.showError(data.msg);
                }
            }
        });
    }

    private void onGetLabelList()
    {
        ParamsString paramsString = new ParamsString("getLabelList");
        sendBeanPost(AppUrl.getHomeUrl(), DataGetLabelList.class, paramsString, new HttpCallBack<DataGetLabelList>()
        {
            @Override
            public void onSucceed(int tag, DataGetLabelList data)
            {
                if (data.isSuccess()) {
                    // Each server label is copied into a new unselected bean and appended after
                    // "all". A failed response leaves only the "all" entry.
                    for (int i = 0; i < data.getData().getLabel_list().size(); i++) {
                        DataGetLabelList.DataBean.LabelListBean labelListBeans = new DataGetLabelList.DataBean.LabelListBean();
                        labelListBeans.setL_name(data.getData().getLabel_list().get(i).getL_name());
                        labelListBeans.setL_id(data.getData().getLabel_list().get(i).getL_id());
                        labelListBeans.setIs_select(false);
                        list.add(labelListBeans);
                    }
                }
            }
        });
    }
}

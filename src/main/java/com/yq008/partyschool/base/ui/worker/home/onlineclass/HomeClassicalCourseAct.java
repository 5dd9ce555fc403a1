/*
 * Shows a paged list of excellent videos that can be filtered by label, sorted by an order code
 * and narrowed by a keyword, and opens the player for a tapped video. The filter state lives in
 * the fields l_id, order and keyword. Each change to one of them calls onRefresh, and getListData
 * reads all three when it builds the next request. The label popup is built on first use from
 * list, which starts with a local all-courses entry and gets server labels appended asynchronously
 * by getLabelList.
 */
package com.yq008.partyschool.base.ui.worker.home.onlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;
import com.yq008.partyschool.base.databean.stu_study.DataGetLabelList;
import com.yq008.partyschool.base.databean.tea_onlineclass.HomeOnlineClassVideoPlayModel;
import com.yq008.partyschool.base.ui.student.study.dialog.StudyColletionPopupWindow;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeFineCourseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description activity of classical course.
 */
public class HomeClassicalCourseAct extends AbListActivity<DataGetExcellentVideoList, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean, HomeFineCourseAdapter> implements View.OnClickListener {
    private TextView tv_group;
    private TextView tv_rank;
    private TextView tv_hot;
    private TextView tv_new;
    private EditText et_search;
    /**
     * Label id sent as l_id; the default "0" equals the id of the all-courses entry added in init,
     * so the first load is unfiltered.
     */
    private String l_id = "0";
    /**
     * Sort code sent as order: "1" goes with the hot tab and "2" with the new tab; onClick
     * switches it and recolours both tabs.
     */
    private String order = "1";
    /**
     * Label entries handed to the group popup: index 0 is the local all-courses entry, and any
     * later entries are server labels.
     */
    private List<DataGetLabelList.DataBean.LabelListBean> list;
    private StudyColletionPopupWindow pop;
    /**
     * Search text last committed with the search key, or emptied by clearing the box; it starts
     * empty, so the first request sends an empty keyword.
     */
    private String keyword = "";

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, HomeClassicalCourseAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Wires the title bar tabs, the list, the label entries and both search triggers, then starts
     * the label and video requests.
     */
    private void init() {
        titleBar.setCustomLayout(R.layout.inflate_title_bar_classical_course);
        tv_group = findView(R.id.tv_group);
        tv_rank = findView(R.id.tv_rank);
        tv_hot = findView(R.id.tv_hot);
        tv_new = findView(R.id.tv_new);
        et_search = findView(R.id.et_search);
        tv_group.setOnClickListener(this);
        tv_rank.setOnClickListener(this);
        tv_hot.setOnClickListener(this);
        tv_new.setOnClickListener(this);
        initListView(new HomeFineCourseAdapter(), getResources().getString(R.string.no_data));
        // The all-courses entry is added before getLabelList runs so it stays first; it starts
        // selected and its id "0" matches the default l_id.
        list = new ArrayList<>();
        DataGetLabelList.DataBean.LabelListBean bean = new DataGetLabelList.DataBean.LabelListBean();
        bean.setIs_select(true);
        bean.setL_id("0");
        bean.setL_name("全部课程");
        list.add(bean);
        // The two requests are independent: the video list is requested without waiting for the
        // labels to arrive.
        getLabelList();
        getListData();
        setSearchClick();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box triggers a reload, which restores the unfiltered list
                // without pressing search; typing alone sends no request.
                if (s.length() == 0) {
                    keyword = s.toString();
                    onRefresh();
                }
            }
        });
        setOnItemClickListener(new OnItemClickListener<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean, HomeFineCourseAdapter>() {
            @Override
            public void onItemClick(HomeFineCourseAdapter adapter, View view, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean item, int position) {
                // Copies the tapped course and each of its parts, in list order, into a play
                // model; the player is started with "1", where the online class list passes "0".
                HomeOnlineClassVideoPlayModel model = new HomeOnlineClassVideoPlayModel();
                model.videos = new ArrayList<>();
                model.hit_count = item.getHit_count();
                model.id = item.getEv_id();
                model.title = item.getEv_title();
                List<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean> videoPartBeans = item.getExcellentVideoPart();
                for (DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean part : videoPartBeans) {
                    HomeOnlineClassVideoPlayModel.Video video = new HomeOnlineClassVideoPlayModel.Video();
                    video.id = part.getEvp_id();
                    video.hit_count = part.getEvp_hit_count();
                    video.path = part.getEvp_path();
                    video.pic = part.getEvp_pic();
                    video.title = part.getEvp_title();
                    model.videos.add(video);
                }
                HomeOnlineClassVideoPlayAct.actionStart(activity, "1", model);
            }
        });
    }

    @Override
    public void getListData() {
        // Each call rebuilds the request from the current page and the current l_id, order and
        // keyword, ten items a page, so a refresh always sends the latest filters.
        ParamsString params = new ParamsString("getExcellentVideoList");
        params.add("page_no", getCurrentPage() + "");
        params.add("su_id", worker.id);
        params.add("page_size", "10");
        params.add("l_id", l_id);
        params.add("order", order);
        params.add("keyword", keyword);
        sendBeanPost(AppUrl.getHomeUrl(), DataGetExcellentVideoList.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int what, DataGetExcellentVideoList data) {
        // An unsuccessful response is ignored and the list keeps its current content.
        if (data.isSuccess()) {
            setListData(data.getData().getExcellent_video_list());
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_classical_course;
    }

    @Override
    public String setTitle() {
        return getString(R.string.on_demand_courses);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_rank) {
            HomeCourseRankAct.actionStart(this);
        } else if (id == R.id.tv_group) {
            // The popup is created on the first tap and reused afterwards; its listener stores the
            // chosen label id in l_id and reloads.
            if (pop == null) {
                pop = new StudyColletionPopupWindow(this, list);
                pop.setListener(new StudyColletionPopupWindow.Listener() {
                    @Override
                    public void onNext(String s) {
                        l_id = s;
                        onRefresh();
                    }
                });
            }
            pop.showAsDropDown(tv_group, 0, 0);
        } else if (id == R.id.tv_hot) {
            // Tapping the sort tab that is already active does nothing, so no repeat request is
            // sent.
            if (!order.equals("1")) {
                order = "1";
                tv_hot.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                tv_new.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
                onRefresh();
            }
        } else if (id == R.id.tv_new) {
            if (!order.equals("2")) {
                order = "2";
                tv_hot.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
                tv_new.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                onRefresh();
            }
        }
    }

    private void setSearchClick() {
        //搜索键监听
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted too, so a plain enter key also searches; the
                // text is trimmed, so "  party " is sent as "party", and returning true consumes
                // the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    keyword = et_search.getText().toString().trim();
                    onRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    private void getLabelList() {
        ParamsString params = new ParamsString("getLabelList");
        sendBeanPost(AppUrl.getHomeUrl(), DataGetLabelList.class, params, new HttpCallBack<DataGetLabelList>() {
            @Override
            public void onSucceed(int what, DataGetLabelList dataDoc) {
                if (dataDoc.isSuccess()) {
                    // Appends each server label as a new unselected entry after the all-courses
                    // entry; a failed or unsuccessful response leaves only that first entry.
                    for (int i = 0; i < dataDoc.getData().getLabel_list().size(); i++) {
                        DataGetLabelList.DataBean.LabelListBean bean = new DataGetLabelList.DataBean.LabelListBean();
                        bean.setL_name(dataDoc.getData().getLabel_list().get(i).getL_name());
                        bean.setL_id(dataDoc.getData().getLabel_list().get(i).getL_id());
                        bean.setIs_select(false);
                        list.add(bean);
                    }
                }
            }
        });
    }
}

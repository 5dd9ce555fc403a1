/*
 * Shows the current user's collected videos as a paged list, filtered by a label id and a search
 * keyword that every list request carries. onCreate builds the views, asks for the first page,
 * wires the search box and then fetches the labels behind the title-bar classification popup.
 * Choosing labels in the popup stores their ids in l_ids and refreshes, while submitting the
 * search box stores the keyword, resets to page 1 and reloads. Tapping a row opens
 * StudyDibblingPlayAct with a copy of it, and tapping its cancel view posts addCollect and drops
 * the row on success.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.yq008.partyschool.base.databean.stu_study.DataGetCollectList;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;
import com.yq008.partyschool.base.databean.stu_study.DataGetLabelList;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyCollectionAdapter;
import com.yq008.partyschool.base.ui.student.study.dialog.StudyColletionPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class StudyCollectionAct extends AbListActivity<DataGetCollectList, DataGetCollectList.DataBean.CollectListBean, StudyCollectionAdapter> {
    /**
     * Starts at "0", the same id as the preselected all-courses label built in initView, and is
     * later replaced by the id string the popup returns.
     */
    private String l_ids = "0";
    /**
     * Empty until a search is submitted; it is sent with every list request, including popup
     * refreshes and paging, so a search stays in force until it is cleared.
     */
    private String keyword = "";
    /**
     * Built on the first title-bar click and reused afterwards.
     */
    private StudyColletionPopupWindow pop;
    /**
     * Label entries handed to the popup: index 0 is the locally built all-courses entry, and
     * server labels are appended behind it when getLabelList answers.
     */
    private List<DataGetLabelList.DataBean.LabelListBean> list;
    private EditText et_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first: it assigns et_search used by setSearchClick, installs the
        // adapter the list reply fills, and creates the list that onGetLabelList appends to.
        initView();
        getListData();
        setSearchClick();
        // Labels arrive asynchronously, so a popup opened before this reply holds only the
        // all-courses entry.
        onGetLabelList();
    }

    private void initView() {
        et_search = findView(R.id.et_search);
        addTextViewRight();
        initListView(new StudyCollectionAdapter(), getResources().getString(R.string.no_data));
        list = new ArrayList<>();
        // Synthetic label with id "0", marked selected, so the popup starts on all courses and
        // agrees with the initial l_ids.
        DataGetLabelList.DataBean.LabelListBean labelListBean = new DataGetLabelList.DataBean.LabelListBean();
        labelListBean.setIs_select(true);
        labelListBean.setL_id("0");
        labelListBean.setL_name("全部课程");
        list.add(labelListBean);
        setOnItemClickListener(new OnItemClickListener<DataGetCollectList.DataBean.CollectListBean, StudyCollectionAdapter>() {
            @Override
            public void onItemClick(StudyCollectionAdapter adapter, View view, DataGetCollectList.DataBean.CollectListBean data, int position) {
                // The play screen is given an ExcellentVideoListBean under "video", so the collect
                // row is copied field by field into one: id and hit count, then each part.
                Intent intent = new Intent(activity, StudyDibblingPlayAct.class);
                DataGetExcellentVideoList.DataBean.ExcellentVideoListBean bean = new DataGetExcellentVideoList.DataBean.ExcellentVideoListBean();
                bean.setEv_id(data.getEv_id());
                bean.setEv_hit_count(data.getHit_count());
                // The parts list starts empty so the loop can add to it; each part copies hit
                // count, id, path, picture and title, keeping the row's part order.
                bean.setExcellentVideoPart(new ArrayList<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean>());
                for (int i = 0; i < data.getExcellentVideoPart().size(); i++) {
                    DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean excellentVideoPartBean = new DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean();
                    excellentVideoPartBean.setEvp_hit_count(data.getExcellentVideoPart().get(i).getEvp_hit_count());
                    excellentVideoPartBean.setEvp_id(data.getExcellentVideoPart().get(i).getEvp_id());
                    excellentVideoPartBean.setEvp_path(data.getExcellentVideoPart().get(i).getEvp_path());
                    excellentVideoPartBean.setEvp_pic(data.getExcellentVideoPart().get(i).getEvp_pic());
                    excellentVideoPartBean.setEvp_title(data.getExcellentVideoPart().get(i).getEvp_title());
                    bean.getExcellentVideoPart().add(excellentVideoPartBean);
                }
                intent.putExtra("video", bean);
                intent.putExtra("ev_id", data.getEv_id());
                openActivity(intent);
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<DataGetCollectList.DataBean.CollectListBean, StudyCollectionAdapter>() {


            @Override
            public void onItemChildClick(StudyCollectionAdapter adapter, View view, DataGetCollectList.DataBean.CollectListBean data, int position) {
                if (view.getId() == R.id.tv_collectionCancel) {
                    // The id is read from the adapter's data at position, and position is passed
                    // on so the success callback removes that same index.
                    onAddCollect(StudyCollectionAct.this.adapter.getData().get(position).getEv_id(), position);
                }
            }
        });
    }

    private void addTextViewRight() {
        titleBar.setRightText(getString(R.string.classification)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pop == null) {
                    pop = new StudyColletionPopupWindow(StudyCollectionAct.this, list);
                    pop.setListener(new StudyColletionPopupWindow.Listener() {

                        @Override
                        public void onNext(String ids) {
                            // The popup's id string replaces the label filter and onRefresh
                            // reloads; the keyword is kept.
                            l_ids = ids;
                            onRefresh();
                        }
                    });
                }
                // Shown under the right title text with a vertical offset of 47 passed through
                // AutoUtils.getWidthSize.
                pop.showAsDropDown(titleBar.getRightTextView(), 0, AutoUtils.getWidthSize(47));
            }
        });
    }

    @Override
    public void getListData() {
        // Each page request sends user id, label filter, page from getCurrentPage, a fixed page
        // size of 10 and the keyword; the reply comes to this activity's onSucceed.
        ParamsString params = new ParamsString("getCollectList");
        params.add("su_id", user.id);
        params.add("l_id", l_ids);
        params.add("page_no", "" + getCurrentPage());
        params.add("page_size", "10");
        params.add("keyword", keyword);
        sendBeanPost(AppUrl.getHomeUrl(), DataGetCollectList.class, params, getResources().getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_collection;
    }

    private void setSearchClick() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_ACTION_UNSPECIFIED is accepted too, since an Enter key press can arrive with
                // that action id instead of the search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String searchWords = et_search.getText().toString().trim();
                    // Empty input while no keyword is in use consumes the action but sends
                    // nothing; otherwise it clears keyword and reloads.
                    if (searchWords.isEmpty() && keyword.isEmpty()) {
                        return true;
                    }
                    // A new keyword always restarts at page 1; typing "math" with no keyword set
                    // gives keyword "math", page 1 and a fresh request.
                    setCurrentPage(1);
                    keyword = searchWords;
                    getListData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.my_collection);
    }


    @Override
    public void onSucceed(int code, DataGetCollectList response) {
        // The collect list goes straight to setListData without an isSuccess check.
        setListData(response.getData().getCollect_list());
    }

    /**
     * 取消收藏
     */

    private void onAddCollect(String ev_id, final int pos) {
        // Posts addCollect for the video and user; on success the row at pos is removed from the
        // adapter data and the whole list redrawn, otherwise the server msg is shown and the list
        // stays as it was.
        ParamsString params = new ParamsString("addCollect");
        params.add("ev_id", ev_id);
        params.add("su_id", user.id);
        sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, params, getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int responseCode, BaseBean response) {
                if (response.isSuccess()) {
                    adapter.getData().remove(pos);
                    adapter.notifyDataSetChanged();
                } else {
                    MyToast.showError(response.msg);
                }
            }
        });
    }

    /**
     * 获取label列表
     */
    private void onGetLabelList() {
        ParamsString params = new ParamsString("getLabelList");
        sendBeanPost(AppUrl.getHomeUrl(), DataGetLabelList.class, params, new HttpCallBack<DataGetLabelList>() {
            @Override
            public void onSucceed(int responseCode, DataGetLabelList response) {
                if (response.isSuccess()) {
                    // Each server label becomes a new unselected bean holding only name and id,
                    // appended after the all-courses entry; a failed reply adds nothing.
                    for (int i = 0; i < response.getData().getLabel_list().size(); i++) {
                        DataGetLabelList.DataBean.LabelListBean listBean = new DataGetLabelList.DataBean.LabelListBean();
                        listBean.setL_name(response.getData().getLabel_list().get(i).getL_name());
                        listBean.setL_id(response.getData().getLabel_list().get(i).getL_id());
                        listBean.setIs_select(false);
                        list.add(listBean);
                    }
                }
            }
        });
    }
}

/*
 * Lists the students of a class with their assessment data in pages. The user can filter the list
 * by an assessment item chosen from a title-bar popup. settingList sets up the adapter, starts the
 * list load, wires item clicks to ScoreCheckIndexDetailsFrgmt and adds the right-hand title text,
 * which fetches the item names for the class and fills the popup. Choosing an item stores its
 * sc_id and refreshes. getListData then sends that sc_id with student.classId and the current
 * page, so sc_id is the state shared between the popup listener and getListData.
 */
package com.yq008.partyschool.base.ui.student.home.course.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.common.DataAppraise;
import com.yq008.partyschool.base.databean.common.TextCheckModel;
import com.yq008.partyschool.base.databean.work_score.DataScoreStudentList;
import com.yq008.partyschool.base.databinding.ScoreCheckStudentListBinding;
import com.yq008.partyschool.base.ui.common.ui.dialog.TextCheckPopupWindow;
import com.yq008.partyschool.base.ui.student.home.course.adapter.ScoreCheckStudentListAdapter;

import java.util.ArrayList;

public class ScoreCheckStudentListFrgmt extends AbListBindingFragment<ScoreCheckStudentListBinding, DataScoreStudentList,
        DataScoreStudentList.DataBean.StudentBean, ScoreCheckStudentListAdapter> {
    /**
     * Created in addRightTextView; its entries and listener are set only when the item request
     * returns at least one entry.
     */
    private TextCheckPopupWindow popupWindow;
    private TextView tv_rightTitle;
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View view) {
            getListData();
        }
    };
    /**
     * Filter sent with every list request; it changes only when an entry is picked in the popup.
     */
    private String sc_id="";
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingList();
    }

    @Override
    public int setContentView() {
        return R.layout.score_check_student_list;
    }

    @Override
    public String setTitle() {
        return "学员列表";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void settingList() {
        initListView(1, new ScoreCheckStudentListAdapter());
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataScoreStudentList.DataBean.StudentBean, ScoreCheckStudentListAdapter>() {
            @Override
            public void onItemClick(
                    ScoreCheckStudentListAdapter listAdapter,
                    View view,
                    DataScoreStudentList.DataBean.StudentBean item,
                    int position) {
                // Passes the class id and the tapped student's s_id, the two arguments
                // ScoreCheckIndexDetailsFrgmt reads in onViewCreated.
                openFragment(ScoreCheckIndexDetailsFrgmt.class,Extra.classId,student.classId,Extra.studentId,item.s_id);
            }
        });
        setLoadMoreEnable();
        addRightTextView();
    }
private void addRightTextView(){
    tv_rightTitle = titleBar.getRightTextView();
    Drawable rightIcon = getResources().getDrawable(R.drawable.tv_arrow_selector);
    // A Drawable needs bounds before setCompoundDrawables can draw it; here they match its minimum
    // size.
    rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
    tv_rightTitle.setCompoundDrawables(null, null, rightIcon, null);
    tv_rightTitle.setCompoundDrawablePadding(10);
    // selected becomes true only when a click opens the popup, and onNext sets it back to false
    // once an entry is picked.
    tv_rightTitle.setSelected(false);
    tv_rightTitle.setMaxLines(1);
    tv_rightTitle.setMaxEms(8);
    tv_rightTitle.setVisibility(View.VISIBLE);
    popupWindow = new TextCheckPopupWindow(activity);
    popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

    ParamsString params=new ParamsString(API.Method.getAppraiseItem);
    params.add(API.Params.c_id,student.classId);
    // The item-name request runs alongside the list load; the title text stays visible until it
    // answers and is hidden when the answer has no items.
    sendBeanPost(DataAppraise.class, params, null, new HttpCallBack<DataAppraise>() {
        @Override
        public void onSucceed(int what, DataAppraise dataClassScores) {
            if(dataClassScores.data!=null&&dataClassScores.data.size()>0){
                ArrayList<TextCheckModel> list=new ArrayList<>();
                for (int i= 0;i<dataClassScores.data.size();i++){
                    TextCheckModel model;
                    // With three items, the first model is created checked and its sc_name becomes
                    // the title text; the other two start unchecked.
                    if(i==0) {
                        model = new TextCheckModel(dataClassScores.data.get(i).sc_name, true);
                        tv_rightTitle.setText(dataClassScores.data.get(i).sc_name);
                    }
                    else model=new TextCheckModel(dataClassScores.data.get(i).sc_name, false);
                    list.add(model);
                }
                // The listener captures dataClassScores, so positions index into the same list the
                // models were built from.
                popupWindow.setListener(new TextCheckPopupWindow.Listener() {
                    @Override
                    public void onNext(int positions) {
                        popupWindow.setCheck(positions);
                        popupWindow.dismiss();
                        tv_rightTitle.setSelected(false);
                        tv_rightTitle.setText(dataClassScores.data.get(positions).sc_name);
                        // sc_id is set before onRefresh so the following getListData sends the
                        // chosen item; picking position 2 of three sends the third entry's sc_id.
                        sc_id =dataClassScores.data.get(positions).sc_id;
                        onRefresh();
                    }
                }, list);
            }else tv_rightTitle.setVisibility(View.GONE);
        }
    });
    tv_rightTitle.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (popupWindow != null) {
                tv_rightTitle.setSelected(true);
                popupWindow.showAsDropDown(titleBar);
            }
        }
    });
}
    @Override
    public void getListData() {
        // page is sent as text built from getCurrentPage(), and c_id comes from student.classId
        // rather than from fragment arguments.
        sendBeanPost(DataScoreStudentList.class, new ParamsString(API.Method.getStudentAppraise)
                        .add(API.Params.c_id, student.classId)
                        .add(API.Params.sc_id,sc_id)
                        .add(API.Params.page, getCurrentPage() + ""),
                new HttpCallBackWithLoadingLayout<DataScoreStudentList>() {
                    @Override
                    public void onSucceed(DataScoreStudentList dataScoreStudentList) {
                        if (dataScoreStudentList.isSuccess())
                            setListData(dataScoreStudentList.data.student);
                        else
                            showRequestError(dataScoreStudentList.msg);
                    }

                    @Override
                    public ILoadingLayout getLoadingLayout() {
                        return binding.loadingLayout;
                    }

                    @Override
                    public OnReloadListener getOnReloadListener() {
                        return onReloadListener;
                    }

                    @Override
                    public boolean isShowLoading() {
                        // The loading layout shows only while the adapter holds no rows, so
                        // loading further pages does not cover rows already shown.
                        return adapter.getData().size() == 0;
                    }

                    @Override
                    public void onFailed(int what, Exception exception, Response<DataScoreStudentList> response) {
                        super.onFailed(what, exception, response);
                        // After the superclass's failure handling, the recycler view helper is
                        // also told that the request failed.
                        getRecyclerViewHelper().onFailed();
                    }
                });
    }
}

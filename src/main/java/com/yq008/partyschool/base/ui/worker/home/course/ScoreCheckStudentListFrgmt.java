/*
 * Shows a paged list of one class's students with their appraisal data, fetched by class id, an
 * appraisal-item id and a page number. After the view is created, the class id from the arguments
 * drives two requests: the student list and the list of appraisal items. The appraisal items fill
 * a dropdown popup anchored under the title bar. Picking an item stores its id in sc_id and
 * refreshes the list, so later page requests carry that filter. Tapping a student opens the
 * student detail screen with the class and student ids.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.yq008.partyschool.base.ui.worker.home.course.adapter.ScoreCheckStudentListAdapter;

import java.util.ArrayList;

public class ScoreCheckStudentListFrgmt extends AbListBindingFragment<ScoreCheckStudentListBinding,DataScoreStudentList,DataScoreStudentList.DataBean.StudentBean,ScoreCheckStudentListAdapter>{

    /**
     * Class id read from the fragment arguments; it is sent with both requests and passed on to
     * the detail screen.
     */
    String classId;
    private TextCheckPopupWindow popupWindow;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here, and classId has to be set before settingList
        // because the first list request is sent from inside it.
        classId=getArguments().getString(Extra.classId);
        settingList();
    }

    @Override
    public int setContentView() {
        return R.layout.score_check_student_list;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return "学员列表";
    }


    public void settingList(){

        // The adapter is registered before getListData so the first response has a list to fill.
        initListView(1,new ScoreCheckStudentListAdapter());
        // The first page is requested before addRightTextView runs, so it goes out with sc_id
        // still empty.
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataScoreStudentList.DataBean.StudentBean,ScoreCheckStudentListAdapter>() {
            @Override
            public void onItemClick(ScoreCheckStudentListAdapter adapter, View view, DataScoreStudentList.DataBean.StudentBean bean, int position) {
                // The detail screen receives the class id and the tapped student's s_id.
                openFragment(ScoreCheckStudentDetailFrgmt.class, Extra.classId,classId,Extra.studentId,bean.s_id);
            }
        });
        setLoadMoreEnable();
        addRightTextView();
    }

    /**
     * Turns the title bar's right text into a dropdown trigger and fills its popup from this
     * class's appraisal items.
     */
    private void addRightTextView() {
        tv_rightTitle = titleBar.getRightTextView();

        Drawable icon = getResources().getDrawable(R.drawable.tv_arrow_selector);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());//必须设置图片大小，否则不显示
        tv_rightTitle.setCompoundDrawables(null, null, icon, null);
        tv_rightTitle.setCompoundDrawablePadding(10);
        // The selected state of the text view drives the arrow drawable selector: false while the
        // popup is closed, true while it is open.
        tv_rightTitle.setSelected(false);
        tv_rightTitle.setMaxLines(1);
        tv_rightTitle.setMaxEms(8);
        tv_rightTitle.setVisibility(View.VISIBLE);
        popupWindow=new TextCheckPopupWindow(activity);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ParamsString params=new ParamsString(API.Method.getAppraiseItem);
        params.add(API.Params.c_id,classId);
        sendBeanPost(DataAppraise.class, params, null, new HttpCallBack<DataAppraise>() {
            @Override
            public void onSucceed(int requestCode, final DataAppraise dataClassScores) {

                // A null or empty item list hides the dropdown trigger entirely.
                if(dataClassScores.data!=null&&dataClassScores.data.size()>0){
                    ArrayList<TextCheckModel> checkTexts = new ArrayList<>();

                    for (int i = 0; i < dataClassScores.data.size(); i++) {
                        TextCheckModel model;
                        // The first item is shown in the title and pre-checked in the popup, but
                        // sc_id is only assigned when the user picks an item.
                        if(i==0){
                            model=new TextCheckModel(dataClassScores.data.get(i).sc_name,true);
                            tv_rightTitle.setText(dataClassScores.data.get(i).sc_name);
                        }else
                         model=new TextCheckModel(dataClassScores.data.get(i).sc_name,false);
                        checkTexts.add( model);
                    }

                    popupWindow.setListener(new TextCheckPopupWindow.Listener() {
                        @Override
                        public void onNext(int id) {
                            popupWindow.setCheck(id);
                            popupWindow.dismiss();
                            tv_rightTitle.setSelected(false);
                            tv_rightTitle.setText(dataClassScores.data.get(id).sc_name);
                            sc_id=dataClassScores.data.get(id).sc_id;
                            // Reloads the list so it reflects the new sc_id.
                            onRefresh();
                        }
                    },checkTexts);
                }else {
                    tv_rightTitle.setVisibility(View.GONE);
                }

            }
        });
        tv_rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow!=null){
                    // Marks the trigger selected while the popup is showing; onNext clears it
                    // again.
                    tv_rightTitle.setSelected(true);
                    popupWindow.showAsDropDown(titleBar);
                }
            }
        });
    }

    /**
     * Handed to the loading layout so its retry action repeats the current list request.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };

    private TextView tv_rightTitle;

    /**
     * Appraisal-item filter sent with every list request; it starts empty and is replaced by the
     * id picked in the popup.
     */
    private String sc_id="";

    @Override
    public void getListData() {
        // The page number comes from the list base class, so load-more requests send the next page
        // with the same class and filter.
        ParamsString paramsString = new ParamsString(API.Method.getStudentAppraise)
                .add(API.Params.c_id, classId)
                .add(API.Params.sc_id,sc_id)
                .add(API.Params.page, "" + getCurrentPage());

        sendBeanPost(DataScoreStudentList.class, paramsString, new HttpCallBackWithLoadingLayout<DataScoreStudentList>() {
            @Override
            public void onSucceed(DataScoreStudentList dataScoreStudentList) {
                // A response that parses but reports failure shows its msg instead of changing the
                // list.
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
                // The full loading layout appears only while the list is empty; requests made
                // while items are already shown skip it.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int requestCode, Exception e, Response<DataScoreStudentList> response) {
                super.onFailed(requestCode, e, response);
                // After the base callback handles the failure, the recycler helper is also told
                // the request failed.
                getRecyclerViewHelper().onFailed();
            }
        });
    }
}

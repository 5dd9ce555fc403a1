/*
 * Shows the per-question details of a finished exam in one of two modes. If an exam_num extra is
 * present, it asks finishedExamInfo for the current student's attempt. Otherwise it asks
 * getArrangeStudentDetails with the qa_id and s_id passed in. On failure the error is shown and
 * the list is emptied. The screen also requests a watermark.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_study.DataExamDetailsList;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyOnlineExamDetailsAdapter;

import java.util.ArrayList;

/**
 * 考试详情
 */
public class StudyOnlineExamDetailsAct extends AbListActivity<DataExamDetailsList,DataExamDetailsList.DataBean,StudyOnlineExamDetailsAdapter>{

	private String exam_num;
	private String qa_id;
	private String s_id;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		exam_num=getIntent().getStringExtra("exam_num");
		// qa_id and s_id are read only in the second mode. In the first mode the current student's
		// id is used instead.
		if(exam_num==null){
			qa_id=getIntent().getStringExtra("qa_id");
			s_id=getIntent().getStringExtra("s_id");
		}
		initListView(AutoUtils.getWidthSize(30),R.color.gray_listLine,
				new StudyOnlineExamDetailsAdapter(), getResources().getString(R.string.no_data));
		onRefresh();
	}


	@Override
	public int setContentView()
	{
		return R.layout.common_refehsh_list;
	}

	@Override
	public String setTitle()
	{
		return "考试详情";
	}

	@Override
	public void getListData()
	{
		if (exam_num != null) {
			ParamsString paramsString = new ParamsString("finishedExamInfo");
			paramsString.add("s_id", student.id);
			paramsString.add("exam_num", exam_num);
			sendBeanPost(DataExamDetailsList.class, paramsString, getString(R.string.loading), this);
		} else {
			ParamsString paramsString = new ParamsString("getArrangeStudentDetails");
			paramsString.add("qa_id", qa_id);
			paramsString.add("s_id", s_id);
			sendBeanPost(DataExamDetailsList.class, paramsString, getString(R.string.loading), this);
		}
	}

	@Override
	public void onSucceed(int tag, DataExamDetailsList data)
	{
		if(data.isSuccess()){
			setListData(data.data);
		}else{
			MyToast.showError(data.msg);
			// An empty list replaces any rows from an earlier load, and the refresh spinner is
			// stopped explicitly on this failure path.
			setListData(new ArrayList<DataExamDetailsList.DataBean>());
			getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
		}
	}

	@Override
	protected boolean isAddWatermark() {
		return true;
	}
}

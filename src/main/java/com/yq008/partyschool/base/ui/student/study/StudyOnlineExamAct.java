/*
 * Shows the student's best score for one online test and starts it or resumes it. getHistoryScore
 * runs on create and again on every resume, so the score, the resume page, exam_num and
 * unfinished_status stay current. The start button resumes directly when unfinished_status is "1".
 * Otherwise it asks the server to start a new attempt, whose exam number comes back in "data". In
 * both cases the exam screen opens and this screen closes.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.stu_study.DataGetHistoryScore;
import com.yq008.partyschool.base.databinding.StudentStudyOnlineExamBinding;

import org.json.JSONException;

/*************************************************************************
 *  说明:     在线测试-考核
 *************************************************************************/
public class StudyOnlineExamAct extends AbBackBindingActivity<StudentStudyOnlineExamBinding>
{

	private String qa_id;
	private String exam_num;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The test id comes from the "EXAM_ID" extra and is sent with every request.
		qa_id = getIntent().getStringExtra("EXAM_ID");
		binding.setAct(this);
		getData();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// onResume also runs right after onCreate, so the first launch requests the history twice.
		getData();
	}

	/*
	 * 开始考试
	 */
	public void onStartExamClick(View view)
	{
		// When the history has not arrived yet, unfinished_status is null, and the tap starts a
		// new attempt.
		if ("1".equals(unfinished_status)) {
			openExamPage();
		} else {
			onStartExam();
		}
	}

	private void onStartExam()
	{
		ParamsString paramsString = new ParamsString("startExam");
		paramsString.add("s_id", user.id);
		paramsString.add("qa_id", qa_id);
		sendJsonObjectPost(paramsString, getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>()
		{
			@Override
			public void onSucceed(int tag, MyJsonObject data)
			{
				try {
					if (data.isSuccess()) {
						// A fresh attempt replaces any exam_num taken from the history response.
						exam_num = data.getString("data");
						openExamPage();
					} else {
						MyToast.showError(data.getString("msg"));
					}
				} catch (JSONException e) {
					System.out.println(e.getMessage());
				}
			}
		});
	}

	private void openExamPage()
	{
		Intent intent = new Intent(this, StudyExamineAct.class);
		// page is 1 unless the history response supplied a resume page.
		intent.putExtra("page", page);
		intent.putExtra("exam_num", exam_num);
		intent.putExtra("EXAM_TYPE", getIntent().getStringExtra("EXAM_TYPE"));
		intent.putExtra("EXAM_ID", qa_id);
		openActivity(intent);
		// This screen closes itself, so returning from the exam does not come back here.
		finish();
	}

	private int page = 1;
	private String unfinished_status;

	private void getData()
	{
		ParamsString paramsString = new ParamsString("getHistoryScore");
		paramsString.add("s_id", user.id);
		paramsString.add("qa_id", qa_id);
		sendBeanPost(DataGetHistoryScore.class, paramsString, getResources().getString(R.string.loading), new HttpCallBack<DataGetHistoryScore>()
		{
			@Override
			public void onSucceed(int tag, DataGetHistoryScore data)
			{
				if (data.isSuccess()) {
					// A score_status of "1" means a best score exists. Any other value shows "no
					// records" with a score of 0.
					if (data.data.score_status.equals("1")) {
						binding.tvExamMsg.setText(getResources().getString(R.string.best_result));
						binding.tvScore.setText(data.data.score);
					} else {
						binding.tvExamMsg.setText(getResources().getString(R.string.no_related_records));
						binding.tvScore.setText("0");
					}
					if (data.data.page != null) {
						page = data.data.page;
					}
					exam_num = data.data.exam_num;
					unfinished_status = data.data.unfinished_status;
				} else {
					MyToast.showError(data.msg);
					// A failed history lookup closes the screen, so the start button can never act
					// without data.
					finish();
				}
			}
		});

	}

	@Override
	public int setContentView()
	{
		return R.layout.student_study_online_exam;
	}


	private void addTextViewRight()
	{
		titleBar.setRightText(getString(R.string.rank)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openActivity(new Intent(StudyOnlineExamAct.this, StudyRankAct.class).putExtra("rank_type", 2));
			}
		});
	}

	@Override
	public String setTitle()
	{
		return getResources().getString(R.string.online_exam);
	}

}

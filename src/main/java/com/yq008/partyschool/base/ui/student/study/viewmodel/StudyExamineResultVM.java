/*
 * Backs the exam result screen. On construction it binds itself to the layout and requests the
 * final summary for the exam number passed in the intent, then copies the counts, score and point
 * into the model the layout reads. One click handler opens the wrong-answer review. The other asks
 * the server to start a new attempt and, on success, opens the answer screen with the new exam
 * number, page one, and the same exam id and type. Every navigation also finishes this activity.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetExamFinally;
import com.yq008.partyschool.base.databinding.StudentStudyExamineResultBinding;
import com.yq008.partyschool.base.ui.student.study.StudyExamErrorAct;
import com.yq008.partyschool.base.ui.student.study.StudyExamineAct;
import com.yq008.partyschool.base.ui.student.study.StudyExamineResultAct;
import com.yq008.partyschool.base.ui.student.study.model.StudyExamineResultModel;

import org.json.JSONException;

public class StudyExamineResultVM {

    private StudyExamineResultAct act;
    public StudyExamineResultModel model;

    public StudyExamineResultVM(Context act, StudentStudyExamineResultBinding binding) {

        // The context must be a StudyExamineResultAct, or this cast throws a ClassCastException.
        this.act = (StudyExamineResultAct) act;
        binding.setVm(this);
        // The model is assigned before the request is sent, because the success callback writes
        // into it.
        model = new StudyExamineResultModel();
        onGetExamFinally();
    }

    public void onErrorLookClick(View view){
        // The review screen opens and the result screen closes, so pressing back does not return
        // here.
        act.openActivity(StudyExamErrorAct.class);
        act.finish();
    }

    public void onExamAgainClick(View view){
        onStartExam();
    }

    /**
     * 重新开始考试，成功后跳转至答题页面
     */
    private void onStartExam() {

        ParamsString ps = new ParamsString("startExam");
        // The static user on the result activity must already be set, since its id identifies the
        // student in both requests.
        ps.add("s_id", StudyExamineResultAct.user.id);
        // EXAM_ID from this screen's intent names the exam to restart and is forwarded unchanged
        // on success.
        ps.add("qa_id", act.getIntent().getStringExtra("EXAM_ID"));
        act.sendJsonObjectPost(ps,act.getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int i, MyJsonObject response) {

                try {

                    if (response.isSuccess()) {

                        // The "data" field holds the exam number of the new attempt, which the
                        // answer screen reads as exam_num. The answer screen reads "page" with a
                        // default of 1, so it begins at the first question.
                        String exam_num = response.getString("data");
                        Intent intent = new Intent(act, StudyExamineAct.class);
                        intent.putExtra("page", "1");
                        intent.putExtra("exam_num", exam_num);
                        intent.putExtra("EXAM_TYPE",act.getIntent().getStringExtra("EXAM_TYPE"));
                        intent.putExtra("EXAM_ID",act.getIntent().getStringExtra("EXAM_ID"));
                        act.openActivity(intent);
                        act.finish();

                    } else {

                        // A refused restart shows the server message and still closes this screen.
                        MyToast.showError(response.getString("msg"));
                        act.finish();
                    }

                } catch (JSONException e) {
                    // A JSON parse failure is only printed, and the result screen stays open.
                    System.out.println(e.getMessage());
                }
            }
        });
    }

    private void onGetExamFinally() {

        ParamsString ps = new ParamsString("getExamFinally");
        ps.add("s_id", StudyExamineResultAct.user.id);
        // The exam_num extra is the one the answer screen puts in when it opens this page.
        ps.add("exam_num", act.getIntent().getStringExtra("exam_num"));

        act.sendBeanPost(DataGetExamFinally.class, ps,act.getResources().getString(R.string.loading), new HttpCallBack<DataGetExamFinally>() {
            @Override
            public void onSucceed(int i, DataGetExamFinally response) {

                if (response.isSuccess()) {

                    model.setError_num(response.getData().getError_num());
                    model.setPoint(response.getData().getPoint());
                    // isShowPoint becomes true only when point_status is exactly the string "1".
                    // It is assigned directly instead of through a setter.
                    model.isShowPoint = response.getData().getPoint_status().equals("1");
                    model.setRight_num(response.getData().getRight_num());
                    model.setNone_num(response.getData().getNone_num());
                    model.setScore(response.getData().getScore());

                } else {

                    MyToast.showError(response.msg);
                }
            }
        });
    }

}

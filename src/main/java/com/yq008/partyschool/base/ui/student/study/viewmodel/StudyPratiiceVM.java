/*
 * Drives a practice test shown one question at a time. Every move to another question is a single
 * request that sends the current answer together with the state the server returned last time. The
 * constructor sends the first request with the activity's status as the flag, then creates the
 * adapter and an item click listener that handles single and multiple choice selection. The
 * request callback stores the returned position, count, right key, submit flag and question id in
 * fields, sets the title and progress, and replaces the adapter rows with fresh option copies.
 * Previous and next clicks join the selected option values with commas and send them with the
 * matching flag.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.Practice_Test_Detail_Bean;
import com.yq008.partyschool.base.databinding.ActivityPracticeTestDetailBinding;
import com.yq008.partyschool.base.ui.student.study.StudyExamineResultAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyPraticeAdapter;
import com.yq008.partyschool.base.ui.student.study.practice.Practice_Test_Detail_Act;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StudyPratiiceVM {

    private Practice_Test_Detail_Act act;
    /**
     * Position of the question on screen, as a string from the server. Like count and isSubmit, it
     * is null until the first successful response and is sent back unchanged with the next
     * request.
     */
    private String curId;
    private String count;
    private String isSubmit;
    /**
     * 绑定变量
     */
    private ActivityPracticeTestDetailBinding binding;
    /**
     * Right key of the shown question. It is echoed in the next request, as is q_id.
     */
    private String right;
    private String q_id;
    private StudyPraticeAdapter adp;
    private final int QUESTION_SINGLE = 0;
    private final int QUESTION_MANY = 1;
    private final int QUESTION_JUDGMENT = 2;

    public StudyPratiiceVM(Context context, ActivityPracticeTestDetailBinding binding) {
        this.act = (Practice_Test_Detail_Act) context;
        this.binding = binding;
        //设置题目显示
        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).margin(AutoUtils.getWidthSize(40), 0).size((int) AutoUtils.getWidth1px()).color(ContextCompat.getColor(act, R.color.gray_line)).build());
        // First request: it carries no question id and no answer, and the other state fields are
        // still null.
        onSetExamQuestion(null, null, act.status);
        adp = new StudyPraticeAdapter();
        binding.rvList.setAdapter(adp);
        binding.setVm(this);


        //选择答案
        adp.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                List<Practice_Test_Detail_Bean.Data.Q_keys> data = adapter.getData();
                Practice_Test_Detail_Bean.Data.Q_keys qKeys = (Practice_Test_Detail_Bean.Data.Q_keys) adapter.getItem(position);
                // Type 2 (multiple choice) toggles only the tapped option. Every other type acts
                // as single choice.
                if (qKeys.type.equals("2")) {
                    if (qKeys.is_select.equals("1")) {
                        data.get(position).is_select = "0";
                    } else {
                        data.get(position).is_select = "1";
                    }

                } else {
                    // Single choice clears every other option and selects the tapped one. Both
                    // branches set 1, so tapping an already selected option leaves it selected.
                    for (int i = 0; i < data.size(); i++) {
                        if (position != i) {
                            data.get(i).is_select = "0";
                        } else {
                            if (qKeys.is_select.equals("1")) {
                                data.get(i).is_select = "1";
                            } else {
                                data.get(i).is_select = "1";
                            }
                        }
                    }
                }

                // The same list is set back into the adapter so the changed flags are redrawn.
                adapter.setNewData(data);
            }
        });


    }


    //上一题事件
    public void onLastClick(View view) {
        // No question has loaded yet, so there is nothing to go back from.
        if (curId == null) {
            return;
        }
        // Positions count from 1.
        if (Integer.parseInt(curId) <= 1) {
            Toast.show("已经是第一题");
            return;
        } else {
            //判断答案
            String answer = null;
            // Selected option values are joined in row order. For example, selecting the options
            // with values A and C gives A,C.
            for (int i = 0; i < adp.getData().size(); i++) {
                if (adp.getData().get(i).is_select.equals("1")) {
                    if (answer == null) {
                        answer = adp.getData().get(i).key_val;
                    } else {
                        answer += "," + adp.getData().get(i).key_val;
                    }
                }

            }
            // Going back needs a selection. Going forward sends whatever is selected, even
            // nothing.
            if (answer == null) {
                Toast.show("请选择答案");
                return;
            }
            onSetExamQuestion(q_id, answer, "4");//3下一题 4上一题
        }
    }

    //下一题事件
    public void onNextClick(View view) {
        // The strings are compared directly: the last question is the one whose position equals
        // the total.
        if (count.equals(curId)) {
            Toast.show("已经是最后一题了");
            return;
        } else {
            //判断答案
            String answer = null;
            for (int i = 0; i < adp.getData().size(); i++) {
                if (adp.getData().get(i).is_select.equals("1")) {
                    if (answer == null) {
                        answer = adp.getData().get(i).key_val;
                    } else {
                        answer += "," + adp.getData().get(i).key_val;
                    }
                }

            }
            // answer stays null when nothing is selected and is sent that way.
            onSetExamQuestion(q_id, answer, "3");//3下一题 4上一题
        }
    }

    //提交事件
    public void onSubmitClick(View view) {

    }


    //获取题目
    private void onSetExamQuestion(String q_id, String answer, String flag) {
        // Along with qb_id and s_id, these parameters carry the state fields from the last
        // response. flag tells the server which way to move.
        ParamsString bs = new ParamsString("getQuestion");
        bs.add("qb_id", act.qb_id);
        bs.add("q_id", q_id);
        bs.add("s_id", act.user.id);
        bs.add("right", right);
        bs.add("answer", answer);
        bs.add("isSubmit", isSubmit);
        bs.add("curId", curId);
        bs.add("count", count);
        bs.add("flag", flag);

        act.sendBeanPost(Practice_Test_Detail_Bean.class, bs, new HttpCallBack<Practice_Test_Detail_Bean>() {
            @Override
            public void onSucceed(int i, Practice_Test_Detail_Bean bean) {
                if (bean.isSuccess()) {
                    Practice_Test_Detail_Bean.Data data = bean.data;
                    // A successful response without a count is treated as an error, and the
                    // current question and state are kept.
                    if(data.count == null){
                        MyToast.showError(bean.msg);
                        return;
                    }
                    // The state fields are assigned only here, so they describe the last question
                    // that loaded.
                    isSubmit = data.isSubmit;
                    count = data.count;
                    binding.tvTitle.setText(data.q_title);
                    right = data.q_right_key;
                    curId = data.curId;
                    StudyPratiiceVM.this.q_id = data.q_id;
                    binding.tvPage.setText(curId + "/" + data.count);

                    List<Practice_Test_Detail_Bean.Data.Q_keys> list_qKeys = new ArrayList<>();
                    // With no saved answer, answers stays null and no option is preselected.
                    List<String> answers = data.answer == null ? null : Arrays.asList(data.answer.split(","));
                    for (int j = 0; j < data.q_keys.size(); j++) {
                        // The option rows are fresh copies. One is preselected only when its key
                        // value is one of the comma-separated values in the saved answer.
                        Practice_Test_Detail_Bean.Data.Q_keys qKeys = new Practice_Test_Detail_Bean().new Data().new Q_keys();
                        qKeys.key_name = data.q_keys.get(j).key_name;
                        qKeys.key_val = data.q_keys.get(j).key_val;
                        if (answers != null && answers.contains(qKeys.key_val)) {
                            qKeys.is_select = "1";
                        } else {
                            qKeys.is_select = "0";
                        }
                        // Copying the question type onto each row lets the click listener pick
                        // single or multiple selection.
                        qKeys.type = data.q_type;
                        list_qKeys.add(qKeys);
                    }
                    adp.setNewData(list_qKeys);
                } else {
                    // On failure, the screen and the state fields stay as they were.
                    MyToast.showError(bean.msg);

                }
            }
        });
    }

    //打开考试结果页
    private void openExamResultPage() {

        act.openActivity(StudyExamineResultAct.class, "exam_num", "", "EXAM_ID", act.getIntent().getStringExtra("EXAM_ID"), "EXAM_TYPE", act.getIntent().getStringExtra("EXAM_TYPE"));
        act.finish();
    }

}

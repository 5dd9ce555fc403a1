/*
 * Drives the question-by-question exam screen. Construction sets up the option list, reads the
 * exam number and starting page from the intent, and loads that page's question. Each load
 * replaces the options, builds a numbered title with a type label, stores the total page count,
 * and toggles the submit and next buttons. Tapping an option changes selection flags in place.
 * Next and submit join the selected values with commas and post them. On success the following
 * page loads, or the result screen opens after the last page. Server status 2 also leads to the
 * result screen. A countdown starts on the first successful load when the activity enables it.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetExamQuestion;
import com.yq008.partyschool.base.databinding.StudentStudyExamineBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.student.study.StudyExamineAct;
import com.yq008.partyschool.base.ui.student.study.StudyExamineResultAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyExamineAdapter;
import com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel;
import com.yq008.partyschool.base.utils.CountDown;
import com.yq008.partyschool.base.utils.MyDate;

import java.util.ArrayList;

public class StudyExamineVM {

    private StudyExamineAct act;
    public StudyExamineModel model;
    private StudyExamineAdapter adp;
    private StudentStudyExamineBinding binding;
    /**
     * Identifies this attempt in every request and is forwarded to the result screen.
     */
    private String exam_num;
    /**
     * Formats the remaining seconds for the title bar. It is created together with the countdown.
     */
    MyDate myDate;

    /**
     * These codes are compared as strings ("0", "1", "2") against each option's type, and as ints
     * in the title switch.
     */
    private final int QUESTION_SINGLE = 0;//单选题
    private final int QUESTION_MANY = 1;//多选题
    private final int QUESTION_JUDGMENT = 2;//判定题
    /**
     * Pages are 1-based. max_page stays 1 until the first response replaces it with the server's
     * max_count.
     */
    private int page = 1; //当前为哪一页
    private int max_page = 1;//总共多少页
    /**
     * -1 means no countdown exists yet. After the first load it holds exam_time, so later page
     * loads do not create another countdown.
     */
    private int time = -1;

    private CountDown countDown;

    public StudyExamineVM(Context act, StudentStudyExamineBinding binding) {

        // The context must be a StudyExamineAct, or this cast throws a ClassCastException.
        this.act = (StudyExamineAct) act;
        this.binding = binding;
        model = new StudyExamineModel();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this.act));
        // The divider is inset 40 scaled units on the left only, is one pixel high, and uses the
        // gray line color.
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.act)
                .margin(AutoUtils.getWidthSize(40), 0)
                .size((int) AutoUtils.getWidth1px())
                .color(ContextCompat.getColor(this.act, R.color.gray_line))
                .build());

        exam_num = this.act.getIntent().getStringExtra("exam_num");
        // The page extra is read as an int with a default of 1.
        page = this.act.getIntent().getIntExtra("page", 1);
        // The list must exist before the request, because the callback clears it and refills it.
        model.setKeys(new ArrayList<StudyExamineModel.Keys>());
        // The success callback uses adp, which is assigned only after this request is sent.
        onGetExamQuestion();
        adp = new StudyExamineAdapter();
        adp.setNewData(model.getKeys());
        binding.rvList.setAdapter(adp);
        binding.setVm(this);

        adp.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int pos) {

                StudyExamineModel.Keys keys = (StudyExamineModel.Keys) adapter.getItem(pos);
                // Every option carries its question's type, so the tapped option decides how
                // selection behaves.
                if (keys.getType().equals("" + QUESTION_SINGLE) || keys.getType().equals("" + QUESTION_JUDGMENT)) {   //单选题、判断单选题

                    // Tapping an option that is already selected does nothing, so a single or
                    // judgment answer can change but cannot be cleared. Otherwise the loop sets
                    // "1" on the option whose key_val matches and "0" on all others. Example: with
                    // B selected, tapping A gives A "1", B "0" and C "0".
                    if (keys.getIs_select().equals("0")) {   //当前为未选中状态

                        for (int k = 0; k < adapter.getData().size(); k++) {

                            StudyExamineModel.Keys sk = (StudyExamineModel.Keys) adapter.getItem(k);
                            if (sk.getKey_val().equals(keys.getKey_val())) {

                                sk.setIs_select("1");
                            } else {

                                sk.setIs_select("0");
                            }
                        }

                    }
                } else if (keys.getType().equals("" + QUESTION_MANY)) {   //多选题

                    if (keys.getIs_select().equals("0")) {   //当前为未选中状态

                        // Multiple choice toggles only the tapped option. Values other than "0"
                        // and "1" are left unchanged.
                        keys.setIs_select("1");

                    } else if (keys.getIs_select().equals("1")) { //当前为已选中状态

                        keys.setIs_select("0");
                    }
                }
                // The whole list is redrawn, because a single-choice tap can change every row.
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void onSubmitClick(View view) {

        String selectAnswer = "";

        // Selected values are joined with a leading comma that is cut off afterwards. Example: A
        // and C selected gives ",A,C", which becomes "A,C".
        for (int i = 0; i < adp.getData().size(); i++) {

            if (adp.getData().get(i).getIs_select().equals("1")) {

                selectAnswer = selectAnswer + "," + adp.getData().get(i).getKey_val();
            }
        }
        if (selectAnswer.length() > 0) {

            selectAnswer = selectAnswer.substring(1);
            // Submit always sends is_last "2", meaning all questions are answered, with operatype
            // "3"; next sends operatype "2".
            onSetExamQuestion(model.getTitle_id(), selectAnswer, "2", "3");
        } else {

            MyToast.showError(act.getResources().getString(R.string.please_select_the_answer));
        }

    }

    public void onLastClick(View view) {

        // No request is made on page 1, and nothing further happens.
        if (page == 1) {

            MyToast.showError(act.getResources().getString(R.string.is_the_first_question));
            return;
        }

        // Selections on the current page are not posted. The previous page reloads from the server
        // with its own is_select flags.
        page--;
        onGetExamQuestion();
    }

    public void onNextClick(View view) {

        String selectAnswer = "";

        for (int i = 0; i < adp.getData().size(); i++) {
            if (adp.getData().get(i).getIs_select().equals("1")) {

                selectAnswer = selectAnswer + "," + adp.getData().get(i).getKey_val();
            }
        }
        if (selectAnswer.length() > 0) {

            selectAnswer = selectAnswer.substring(1);
            //最后一页 点击下一页视为提交
            String is_last = page == max_page ? "2" : "1";
            onSetExamQuestion(model.getTitle_id(), selectAnswer, is_last, "2");
        } else {

            MyToast.showError(act.getResources().getString(R.string.please_select_the_answer));
        }
    }

    /**
     * 获取试题
     */
    private void onGetExamQuestion() {

        ParamsString ps = new ParamsString("getExamQuestion");
        ps.add("s_id", StudyExamineAct.user.id);
        ps.add("exam_num", exam_num);
        ps.add("page", "" + page);

        act.sendBeanPost(DataGetExamQuestion.class, ps, act.getResources().getString(R.string.loading), new HttpCallBack<DataGetExamQuestion>() {
            @Override
            public void onSucceed(int i, DataGetExamQuestion response) {

                if (response.isSuccess()) {

                    // The countdown is created only once: when the activity asks for it and time
                    // is still -1. Its length is exam_time from that first response.
                    if(act.isCountDown&&time==-1) {
                        time = response.data.exam_time;
                        myDate = new MyDate();
                        countDown = new CountDown(act.getRxManager(), time) {
                            @Override
                            public void onCountStart() {

                            }
                            @Override
                            public void onCountNext(Long second) {
                                // Each tick puts the remaining time, formatted by MyDate, in the
                                // title bar's right text.
                                act.titleBar.setRightText(myDate.formatTimeToMinute(second));
                            }
                            @Override
                            public void onCountCompleted() {
                            }
                        };
                    }

                    // Both lists are emptied first, so options from the previous question do not
                    // remain.
                    adp.getData().clear();
                    model.getKeys().clear();

                    // An unparseable type becomes 0 and is labelled as single choice. Any value
                    // other than 0, 1 or 2 gets the extra-question label. Example: page 3, title
                    // "X", type "1" gives "3.X(多选题)".
                    switch (ConvertTools.convertToInt(response.data.exam_data.type, 0)) {

                        case QUESTION_SINGLE:
                            model.setTitle(page + "." + response.data.exam_data.title + "(单选题)");
                            break;
                        case QUESTION_MANY:
                            model.setTitle(page + "." + response.data.exam_data.title + "(多选题)");
                            break;
                        case QUESTION_JUDGMENT:
                            model.setTitle(page + "." + response.data.exam_data.title + "(判断题)");
                            break;
                        default:
                            model.setTitle(page + "." + response.data.exam_data.title + "(附加题)");
                            break;
                    }
                    max_page = response.data.max_count;
                    model.setTitle_id(response.data.exam_data.id);
                    // The progress text uses the page number from the response, while the title
                    // uses the local page. Example: "3/10".
                    model.setProgress(response.data.page + "/" + max_page);
                    model.setRight_key(response.data.exam_data.right_key);

                    for (int k = 0; k < response.data.exam_data.keys.size(); k++) {

                        StudyExamineModel.Keys keys = new StudyExamineModel.Keys();
                        keys.setIs_select(response.data.exam_data.keys.get(k).is_select);
                        keys.setKey_name(response.data.exam_data.keys.get(k).key_name);
                        keys.setKey_val(response.data.exam_data.keys.get(k).key_val);
                        // Copying the question type onto each option is what the click handler
                        // relies on.
                        keys.setType(response.data.exam_data.type);

                        model.getKeys().add(keys);
                    }

                    adp.setNewData(model.getKeys());
                    adp.notifyDataSetChanged();

                    // On the last page, next is disabled and submit is shown, so finishing goes
                    // through submit.
                    if (page == max_page) { // 最后一题

                        binding.tvSubmit.setVisibility(View.VISIBLE);
                        binding.tvNext.setEnabled(false);

                    } else {

                        binding.tvSubmit.setVisibility(View.GONE);
                        binding.tvNext.setEnabled(true);
                    }

                } else {

                    if (response.status == 2) {  //考试已经提交 （跳过答题页直接到提交页面）

                        openExamResultPage();

                    } else {

                        // Any other failure shows the message and closes the exam screen.
                        MyToast.showError(response.msg);
                        act.finish();
                    }
                }
            }
        });
    }

    /**
     * 提交本地答案接口
     */
    private void onSetExamQuestion(String exam_id, String answer, String is_last, String operatype) {

        ParamsString ps = new ParamsString("setExamQuestion");
        ps.add("s_id", StudyExamineAct.user.id);
        ps.add("exam_num", exam_num);
        ps.add("exam_id", exam_id);
        // The answer is the comma-joined string of selected key_val values.
        ps.add("values/home/value", answer);
        ps.add("is_last", is_last); // 考试题目是否答完(1 未答完  /  2 答完)
        act.sendBeanPost(BaseBean.class, ps, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int i, BaseBean response) {

                if (response.isSuccess()) {

                    // After a save, the result screen opens if this was the last page. Otherwise
                    // the page advances and loads. Example: page 4 of 10 moves to 5.
                    if (max_page == page) {

                        openExamResultPage();
                    } else {

                        page++;
                        onGetExamQuestion();
                    }
                } else {
                    if (response.status == 2) { //考试时间到

                        // The dialog cannot be dismissed by back or an outside tap. Its btn_mid
                        // button leads to the result page.
                        new MyDialog(act).showCancle("考试时间已结束!")
                                .setOnClickView(R.id.btn_mid, new DialogClickListener() {
                                    @Override
                                    public void onClick(View btn) {
                                        openExamResultPage();
                                    }
                                }).setCancelable(false);

                    } else {
                        MyToast.showError(response.msg);
                    }
                }
            }
        });
    }

    /**
     * 跳转至试卷结果页面
     */
    private void openExamResultPage() {

        // The exam number, EXAM_ID and EXAM_TYPE passed here are what the result screen reads to
        // show the summary and to restart.
        act.openActivity(StudyExamineResultAct.class, "exam_num", exam_num, "EXAM_ID", act.getIntent().getStringExtra("EXAM_ID"),"EXAM_TYPE",act.getIntent().getStringExtra("EXAM_TYPE"));
        act.finish();
    }

}

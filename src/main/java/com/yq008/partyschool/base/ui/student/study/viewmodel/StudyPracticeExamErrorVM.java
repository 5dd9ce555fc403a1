/*
 * Shows a learner's wrong practice answers one at a time. It fetches pages of wrong questions for
 * the activity's question bank and user, adds them to a growing list, and draws the entry at the
 * current index. The constructor binds itself to the layout and sends the first request, then sets
 * up the list view and an adapter backed by the model's option list. Next and previous clicks move
 * the index, and moving past the loaded entries requests another page, whose callback clamps the
 * index and redraws. Each redraw fills in the explanation, the chosen answers, the title, the
 * progress and option rows that mark the correct options.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetPracticeEorrorQuestion;
import com.yq008.partyschool.base.databinding.ActivityStudyPracticeErrorBinding;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyExamErrorAdapter;
import com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel;
import com.yq008.partyschool.base.ui.student.study.practice.Study_PracticeError_Act;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StudyPracticeExamErrorVM {
    private Study_PracticeError_Act act;

    /**
     * 绑定变量
     */
    private ActivityStudyPracticeErrorBinding binding;

    /**
     * 答题数据变量
     */
    public StudyExamineModel model;
    private StudyExamErrorAdapter adp;
    /**
     * Server page number sent as the page parameter. It only grows, by one each time next runs
     * past the loaded entries, and it is also the number in front of the displayed title.
     */
    private Integer page = 1;
    /**
     * Total question count taken from the last shown entry. Next compares the index against it to
     * stop at the end.
     */
    private int max_page = 1;
    /**
     * Index into data of the entry on screen, not a server page.
     */
    private int nowpage = 0;
    /**
     * Entries from every page fetched so far, in arrival order. The list is never cleared, so
     * going back reads from it without a request.
     */
    private List<DataGetPracticeEorrorQuestion.DataBean> data = new ArrayList<>();
    private Observable observable = Observable.interval(1500, TimeUnit.MILLISECONDS).take(1);


    public StudyPracticeExamErrorVM(Context context, ActivityStudyPracticeErrorBinding binding) {
        this.act = (Study_PracticeError_Act) context;
        this.binding = binding;
        binding.setVm(this);

        onGetErrorQuestion();
        model = new StudyExamineModel();
        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).margin(AutoUtils.getWidthSize(40), 0).size((int) AutoUtils.getWidth1px()).color(ContextCompat.getColor(act, R.color.gray_line)).build());
        adp = new StudyExamErrorAdapter();
        model.setKeys(new ArrayList<StudyExamineModel.Keys>());
        adp.setNewData(model.getKeys());
        binding.rvList.setAdapter(adp);
    }

    //下一题事件
    public void onNextClick(View view) {
        // If the next index is already loaded, it is shown from data. If it equals max_page, it is
        // past the last question, so it is stepped back and a toast is shown. Otherwise the next
        // page is requested and the callback shows it. Example with count 3 and one entry per
        // page: from index 0 the click makes 1, which is not loaded and not 3, so page 2 is
        // fetched.
        nowpage++;
        if (nowpage < data.size()) {
            setList(data.get(nowpage));
        } else if (nowpage == max_page) {
            nowpage--;
            Toast.show(act.getResources().getString(R.string.question_final));
        } else {
            page++;
            onGetErrorQuestion();
        }

    }

    //上一题事件
    public void onLastClick(View view) {
        // The first entry is index 0, so there is nothing before it.
        if (nowpage <= 0) {
            Toast.show(act.getResources().getString(R.string.question_first));
            return;
        } else {
            nowpage--;
            setList(data.get(nowpage));
        }
    }


    //获取错题解析
    private void onGetErrorQuestion() {

        ParamsString ps = new ParamsString("errorQuestionList");
        ps.add("qb_id", act.qb_id);
        ps.add("s_id", act.user.id);
        ps.add("page", page.toString());

        act.sendBeanPost(DataGetPracticeEorrorQuestion.class, ps, act.getResources().getString(R.string.loading), new HttpCallBack<DataGetPracticeEorrorQuestion>() {
            @Override
            public void onSucceed(int i, DataGetPracticeEorrorQuestion errorQuestion) {
                if (errorQuestion.isSuccess()) {
                    data.addAll(errorQuestion.data);
                    // If the list is still empty after adding, nothing is drawn and the screen is
                    // left as it was.
                    if (data.size() >= 1) {
                        // If the new page added nothing, the index now points past the end, so it
                        // is pulled back to the last loaded entry to keep a real question on
                        // screen.
                        if (nowpage >= data.size()) {
                            nowpage = data.size() - 1;
                        }
                        setList(data.get(nowpage));
                    }
                } else {
                    Toast.show(errorQuestion.msg);
                }
            }
        });
    }


    private void setList(DataGetPracticeEorrorQuestion.DataBean dataBean) {
        // An explanation that is null, empty or the literal 无 leaves the text blank instead of
        // showing an empty quoted value.
        if (dataBean.q_right_explain != null && !dataBean.q_right_explain.equals("") && !dataBean.q_right_explain.equals("无")) {
            String right_str = act.getResources().getString(R.string.best_explanation) + "\"" + dataBean.q_right_explain + "\"";
            SpannableStringBuilder style = new SpannableStringBuilder(right_str);
            // Colors the first five characters of the combined string blue.
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(act, R.color.text_blue)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);    //设置指定位置文字的颜色
            binding.tvRight.setText(style);
        } else {
            binding.tvRight.setText("");
        }
        // Both lists are emptied before the options are rebuilt, so rows from the previous
        // question don't remain.
        adp.getData().clear();
        model.getKeys().clear();

        // The wrong answer is a comma-separated list of option values. Each option whose value
        // appears in it adds its name on a new line, in option order, and the break keeps an
        // option from being added twice.
        String[] err = dataBean.qsee_erroranswer.split(",");
        String s = "你选择的答案:";
        for (int i = 0; i < dataBean.q_keys.size(); i++) {
            for (int j = 0; j < err.length; j++) {
                if (dataBean.q_keys.get(i).key_val.equals(err[j])) {
                    s = s + "\n" + dataBean.q_keys.get(i).key_name;
                    break;
                }
            }
        }
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        // The prefix 你选择的答案: is seven characters long, so the span from 0 to 7 colors exactly that
        // label.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(act, R.color.text_blue)), 0, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);    //设置指定位置文字的颜色
        binding.tvChoice.setText(style);

        // Type 1 is single choice, 2 is multiple choice and 3 is true/false. Any other value is
        // labelled as an extra question.
        switch (dataBean.q_type) {
            case "1":
                model.setTitle(page + "." + dataBean.q_title + "(单选题)");
                break;
            case "2":
                model.setTitle(page + "." + dataBean.q_title + "(多选题)");
                break;
            case "3":
                model.setTitle(page + "." + dataBean.q_title + "(判断题)");
                break;
            default:
                model.setTitle(page + "." + dataBean.q_title + "(附加题)");
                break;
        }
        model.setTitle_id(dataBean.qsee_id);
        // max_page is refreshed from each shown entry, so next always compares against the latest
        // count.
        max_page = dataBean.count;
        model.setProgress(dataBean.curId + "/" + dataBean.count);
        model.setRight_key(dataBean.q_right_key);

        List<String> rightKeys = Arrays.asList(dataBean.q_right_key.split(","));
        // These rows mark the correct options, not the learner's choices, which are shown in the
        // text above.
        for (int i = 0; i < dataBean.q_keys.size(); i++) {
            StudyExamineModel.Keys keys = new StudyExamineModel.Keys();
            // Each option is compared with every value in the comma-separated right key.
            if (rightKeys.contains(dataBean.q_keys.get(i).key_val)) {
                keys.setIs_select("1");
            } else {
                keys.setIs_select("0");
            }
            keys.setKey_name(dataBean.q_keys.get(i).key_name);
            model.getKeys().add(keys);
        }
        // The adapter gets the rebuilt list and is told to redraw all rows.
        adp.setNewData(model.getKeys());
        adp.notifyDataSetChanged();
    }

}

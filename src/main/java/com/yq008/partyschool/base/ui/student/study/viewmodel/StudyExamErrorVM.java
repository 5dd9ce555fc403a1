/*
 * Shows one wrong exam answer at a time and pages through them with next and previous buttons.
 * Each page change sends the 1-based page with the student id as getErrorQuestion. The response
 * replaces the explanation text, the list of choices the student picked, the title, the progress
 * label and the option list held in StudyExamineModel. max_page starts at 1 and is taken from the
 * server's max_count on each successful response, so the next button stays at page 1 until the
 * first response arrives.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.yq008.partyschool.base.databean.stu_study.DataGetErrorQuestion;
import com.yq008.partyschool.base.databinding.StudentStudyExamineErrorBinding;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.study.StudyExamErrorAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyExamErrorAdapter;
import com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class StudyExamErrorVM {
    public StudyExamineModel model;
    private StudyExamErrorAct act;
    private StudyExamErrorAdapter adp;
    private StudentStudyExamineErrorBinding binding;
    /**
     * Boxed Integer; the comparisons with the int values max_page and 1 unbox it, so they compare
     * values.
     */
    private Integer page = 1;
    private int max_page = 1;
    private Observable observable = Observable.interval(1500, TimeUnit.MILLISECONDS).take(1);

    public StudyExamErrorVM(Context act, StudentStudyExamineErrorBinding binding) {
        this.act = (StudyExamErrorAct) act;
        this.binding = binding;
        binding.setVm(this);
        onGetErrorQuestion();
        // The bound model and the option list are only created after the first request has been
        // sent, so the callback's use of them depends on the response arriving after the
        // constructor finishes.
        model = new StudyExamineModel();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this.act));
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.act)
                .margin(AutoUtils.getWidthSize(40), 0)
                .size((int) AutoUtils.getWidth1px()).
                        color(ContextCompat.getColor(this.act, R.color.gray_line)).build());
        adp = new StudyExamErrorAdapter();
        model.setKeys(new ArrayList<>());
        adp.setNewData(model.getKeys());
        this.binding.rvList.setAdapter(adp);
    }

    public void onNextClick(View view) {
        // At the last page a toast is shown and no request is sent; otherwise the page is raised
        // by one and refetched.
        if (page == max_page) {
            Toast.show(act.getResources().getString(R.string.question_final));
        } else {
            page += 1;
            onGetErrorQuestion();
        }
    }

    public void onLastClick(View view) {
        // Page 1 is the lower bound; going back from there only shows a toast.
        if (page == 1) {
            Toast.show(act.getResources().getString(R.string.question_first));
        } else {
            page -= 1;
            onGetErrorQuestion();
        }
    }

    private void onGetErrorQuestion() {
        ParamsString params = new ParamsString("getErrorQuestion");
        params.add("s_id", StudyExamErrorAct.user.id);
        // Page number is the 1-based index of the wrong question to fetch.
        params.add("page", page.toString());
        act.sendBeanPost(DataGetErrorQuestion.class, params,
                act.getResources().getString(R.string.loading), new HttpCallBack<DataGetErrorQuestion>() {
                    @Override
                    public void onSucceed(int what, DataGetErrorQuestion model) {
                        if (model.isSuccess()) {
                            String explainText = "", choiceText = "你选择的答案:";
                            // The explanation is shown only when it is non-null, non-empty and not
                            // the literal "无"; otherwise the text view is cleared so the previous
                            // question's explanation does not remain.
                            if (model.getData().getExam_data().getRight_explain() != null && !model.getData().getExam_data().getRight_explain().equals("") && !model.getData().getExam_data().getRight_explain().equals("无")) {
                                explainText = act.getResources().getString(R.string.best_explanation) + "\"" + model.getData().getExam_data().getRight_explain() + "\"";
                                SpannableStringBuilder explainSpan = new SpannableStringBuilder(explainText);
                                // Colors only the first five characters of the explanation text
                                // blue.
                                explainSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(act, R.color.text_blue)), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                binding.tvRight.setText(explainSpan);
                            } else {
                                binding.tvRight.setText("");
                            }
                            adp.getData().clear();
                            StudyExamErrorVM.this.model.getKeys().clear();
                            // error_key is a comma-separated list of the values the student chose.
                            String[] errorKeys = model.getData().getExam_data().getError_key().split(",");
                            // Each option whose key_val matches one of the chosen values adds its
                            // key_name on a new line, in option order; for example, error_key
                            // "A,C" with options A, B, C lists A's name, then C's.
                            for (int i = 0; i < model.getData().getExam_data().getKeys().size(); i++) {
                                for (int j = 0; j < errorKeys.length; j++) {
                                    if (model.getData().getExam_data().getKeys().get(i).getKey_val().equals(errorKeys[j])) {
                                        choiceText = choiceText + "\n" + model.getData().getExam_data().getKeys().get(i).getKey_name();
                                        break;
                                    }
                                }
                            }
                            SpannableStringBuilder choiceSpan = new SpannableStringBuilder(choiceText);
                            // Colors the seven-character prefix "你选择的答案:" blue.
                            choiceSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(act, R.color.text_blue)), 0, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            binding.tvChoice.setText(choiceSpan);
                            // The type code picks the title suffix: "0", "1" and "2" each have
                            // their own, and any other code gets the default; for example, page 3
                            // of type "1" is titled "3." plus the title plus the multiple-choice
                            // suffix.
                            switch (model.getData().getExam_data().getType()) {
                                case "0":
                                    StudyExamErrorVM.this.model.setTitle(page + "." + model.getData().getExam_data().getTitle() + "(单选题)");
                                    break;
                                case "1":
                                    StudyExamErrorVM.this.model.setTitle(page + "." + model.getData().getExam_data().getTitle() + "(多选题)");
                                    break;
                                case "2":
                                    StudyExamErrorVM.this.model.setTitle(page + "." + model.getData().getExam_data().getTitle() + "(判断题)");
                                    break;
                                default:
                                    StudyExamErrorVM.this.model.setTitle(page + "." + model.getData().getExam_data().getTitle() + "(附加题)");
                                    break;
                            }
                            // Refreshed on every response, so the next button's limit follows the
                            // server's current count.
                            max_page = model.getData().getMax_count();
                            StudyExamErrorVM.this.model.setTitle_id(model.getData().getExam_data().getId());
                            StudyExamErrorVM.this.model.setProgress(page + "/" + max_page);
                            StudyExamErrorVM.this.model.setRight_key(model.getData().getExam_data().getRight_key());
                            // Rebuilds the option list from scratch; the selected flag marks the
                            // right answer, not the student's choice.
                            for (int i = 0; i < model.getData().getExam_data().getKeys().size(); i++) {
                                StudyExamineModel.Keys key = new StudyExamineModel.Keys();
                                if (model.getData().getExam_data().getRight_key().equals(model.getData().getExam_data().getKeys().get(i).getKey_val())) {
                                    key.setIs_select("1");
                                }
                                // This if/else always runs after the equality test above and
                                // overwrites its flag, so the final value comes from
                                // OtherTools.charInStr applied to key_val and right_key.
                                if (OtherTools.charInStr(model.getData().getExam_data().getKeys().get(i).getKey_val(), model.getData().getExam_data().getRight_key())) {
                                    key.setIs_select("1");
                                } else {
                                    key.setIs_select("0");
                                }
                                key.setKey_name(model.getData().getExam_data().getKeys().get(i).getKey_name());
                                key.setType(model.getData().getExam_data().getType());
                                StudyExamErrorVM.this.model.getKeys().add(key);
                            }
                            // Hands the refilled keys list to the adapter again so it shows the
                            // new question's options.
                            adp.setNewData(StudyExamErrorVM.this.model.getKeys());
                            adp.notifyDataSetChanged();
                        } else {
                            Toast.show(model.msg);
                        }
                    }
                });
    }
}

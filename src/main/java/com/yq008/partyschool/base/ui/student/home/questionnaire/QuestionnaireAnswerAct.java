/*
 * Walks a student through one survey, one question per page. The survey arrives as a parcelable
 * DataQuestionnaireIndex.DataBean, and its now_page holds the current page. getData loads one page
 * with "getSurveyItem", updates the progress text and buttons, and shows the page's first item in
 * a new QuestionnaireAnswerActFragment. Moving forward goes through submitAnswerAndGoNext, which
 * posts the selected values with "setSurveyAnswer"; on success it advances now_page and loads the
 * next page. Moving back only loads the previous page. On the last page the answer is handed to
 * PopIntegral, whose click sets RESULT_OK and closes.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireAnswer;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireIndex;
import com.yq008.partyschool.base.databinding.StudentQuestionnaireAnswerBinding;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;

public class QuestionnaireAnswerAct extends AbBackBindingActivity<StudentQuestionnaireAnswerBinding> {
    /**
     * Total page count from the latest getData response. The fragment reads it together with
     * dataQuestionnaire.now_page to decide whether to show its confirm button.
     */
    public int totalCount;
    public DataQuestionnaireIndex.DataBean dataQuestionnaire;

    /**
     * Item for the page currently shown. submitAnswerAndGoNext reads its keys, so a getData
     * response must have set it before any submit.
     */
    DataQuestionnaireAnswer.DataBean.ItemsBean answerItems;

    @Override
    protected void onCreate(Bundle mbundle) {
        super.onCreate(mbundle);
        dataQuestionnaire = getIntent().getParcelableExtra(DataQuestionnaireIndex.class.getName());
        // isNext true requests now_page itself, so the screen opens at whatever page the list
        // entry carried.
        getData(true);
        binding.setAct(this); // 为了使用onClick方法
    }

    @Override
    public int setContentView() {
        return R.layout.student_questionnaire_answer;
    }

    @Override
    public String setTitle() {
        return getString(R.string.questionnaire);
    }

    // 上一页 / 下一页按钮的点击
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_last) {// 上一页
            // Going back lowers the page only once the previous page has loaded. The current
            // page's answer is not submitted.
            getData(false);
        } else if (id == R.id.tv_next) {// 下一页
            submitAnswerAndGoNext();
        }
    }

    // 提交答案并获取下一题
    public void submitAnswerAndGoNext() {
        // 选中的答案
        StringBuilder answer = new StringBuilder();
        // Only one custom value is sent. When several keys are selected, the custom_value of the
        // last selected key wins.
        String custom = "";
        for (int i = 0; i < answerItems.sui_keys.size(); i++) {
            DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean itemsBean = answerItems.sui_keys.get(i);
            if (itemsBean.isSelect()) {
                custom = itemsBean.custom_value;
                answer.append(itemsBean.value);
                // Each selected value is followed by a comma. Selecting "A" and "C" builds "A,C,",
                // and the trailing comma is removed below, giving "A,C".
                if (i < answerItems.sui_keys.size()) {
                    answer.append(",");
                }
            }
        }
        // An empty builder means nothing was selected, so no request is sent.
        if (answer.length() > 0) {
            answer.deleteCharAt(answer.length() - 1);
        } else {
            MyToast.showError("请先勾选答案");
            return;
        }

        ParamsString paramsString = new ParamsString("setSurveyAnswer");
        // isLast compares now_page with totalCount from the last getData. "2" marks the final
        // answer and "1" marks any other.
        boolean isLast = dataQuestionnaire.now_page == totalCount;
        paramsString.add("is_last", isLast ? "2" : "1");
        paramsString.add("s_id", user.id);
        paramsString.add("custom", custom);
        paramsString.add("sui_id", answerItems.sui_id);
        paramsString.add("values/home/value", answer.toString());
        paramsString.add("su_id", answerItems.su_id);
        if (isLast) {
            // On the last page the request parameters go to PopIntegral instead of sendBeanPost.
            // Its onClick reports RESULT_OK so the calling list can close or reload.
            new PopIntegral(QuestionnaireAnswerAct.this).setRequestParmasAndShow(paramsString).setTitle("提交成功").setListener(new PopIntegral.IntegralListener() {
                @Override
                public void isAddScore(boolean flag) {
                }

                @Override
                public void onClick() {
                    setResult(RESULT_OK);
                    closeActivity();
                }
            });
        } else {
            sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading), new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int requestCode, BaseBean responseData) {
                    if (responseData.isSuccess()) {
                        // now_page advances only after the server accepts the answer;
                        // getData(true) then loads that new page.
                        dataQuestionnaire.now_page++;
                        getData(true);
                    } else {
                        MyToast.showError(responseData.msg);
                    }
                }
            });
        }
    }

    // 获取数据
    private void getData(final boolean isNext) {
        ParamsString paramsString = new ParamsString("getSurveyItem");
        paramsString.add("su_id", dataQuestionnaire.su_id);
        paramsString.add("s_id", user.id);
        // Going back requests now_page - 1, but now_page itself changes only in the success branch
        // below, so a failed or empty response keeps the current page. For example, on page 3,
        // back requests page 2, and now_page becomes 2 only if that page arrives with items.
        final int page = isNext ? dataQuestionnaire.now_page : dataQuestionnaire.now_page - 1;
        paramsString.add("page", page + "");
        sendBeanPost(DataQuestionnaireAnswer.class, paramsString, getString(R.string.loading), new HttpCallBack<DataQuestionnaireAnswer>() {
            @Override
            public void onSucceed(int requestCode, DataQuestionnaireAnswer responseData) {
                if (responseData.isSuccess()) {
                    if (responseData.data.items.size() > 0) {
                        // now_page and totalCount must be updated before the fragment is created,
                        // because the fragment reads both from this activity when its view is
                        // created.
                        dataQuestionnaire.now_page = page;
                        updeteProgress(responseData);
                        answerItems = responseData.data.items.get(0);
                        // Prefixes the question text with its page number; on page 3, "Name"
                        // becomes "3.Name".
                        answerItems.sui_name = dataQuestionnaire.now_page + "." + answerItems.sui_name;
                        if (isNext) {
                            openFragment(QuestionnaireAnswerActFragment.newInstance(answerItems));
                        } else {
                            openFragment(QuestionnaireAnswerActFragment.newInstance(answerItems));
                        }
                    } else {
                        // An empty page shows a no-data dialog that cannot be cancelled; its
                        // button closes this screen.
                        new MyDialog(QuestionnaireAnswerAct.this).showCancle(getString(R.string.no_data), new DialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                closeActivity();
                            }
                        }).setCancelable(false);
                    }

                } else {
                    MyToast.showError(responseData.msg);
                }
            }
        });
    }

    // 更新进度
    private void updeteProgress(DataQuestionnaireAnswer responseData) {
        totalCount = responseData.data.count;
        binding.tvProgress.setText(dataQuestionnaire.now_page + "/" + responseData.data.count);
        // Next is hidden on the last page, where the fragment shows its own confirm button
        // instead. Previous is hidden on page 1.
        if (dataQuestionnaire.now_page == totalCount) {
            binding.tvNext.setVisibility(View.INVISIBLE);
        } else {
            binding.tvNext.setVisibility(View.VISIBLE);
        }
        if (dataQuestionnaire.now_page == 1) {
            binding.tvLast.setVisibility(View.INVISIBLE);
        } else {
            binding.tvLast.setVisibility(View.VISIBLE);
        }
    }
}

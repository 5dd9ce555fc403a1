/*
 * Shows one survey question. The item passed to newInstance is read back from the arguments: its
 * title goes into tv_topic and its option keys into the list. Tapping an option changes is_select
 * on the key objects, and in single-choice mode all other keys are cleared first. When the host
 * QuestionnaireAnswerAct's now_page equals its totalCount, a confirm button appears that calls the
 * host's submitAnswerAndGoNext.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireAnswer;
import com.yq008.partyschool.base.ui.student.home.questionnaire.adapter.QuestionnaireAnswerAdapter;

public class QuestionnaireAnswerActFragment extends AbListFragment<Object, DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean, QuestionnaireAnswerAdapter> {
    @Override
    public int setContentView() {
        return R.layout.student_questionnaire_answer_fragment;
    }

    @Override
    public String setTitle() {
        return null;
    }

    private static final String ARG_PARAM1 = "param1";
    private DataQuestionnaireAnswer.DataBean.ItemsBean pageItem;
    QuestionnaireAnswerAct act;

    public static QuestionnaireAnswerActFragment newInstance(DataQuestionnaireAnswer.DataBean.ItemsBean param1) {
        QuestionnaireAnswerActFragment fragment = new QuestionnaireAnswerActFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be QuestionnaireAnswerAct; any other host makes this cast throw
        // ClassCastException.
        act = (QuestionnaireAnswerAct) activity;
        adapter = new QuestionnaireAnswerAdapter();
        initListView(adapter, "");
        pageItem = getArguments().getParcelable(ARG_PARAM1);
        setListData(pageItem.sui_keys);
        TextView tv_topic = view.findViewById(R.id.tv_topic);
        tv_topic.setText(pageItem.sui_name);
        // Compares values that the host sets before it creates this fragment. On any other page
        // btn_sure keeps its layout visibility and has no listener.
        if (act.dataQuestionnaire.now_page == act.totalCount) {
            View btn_sure = view.findViewById(R.id.btn_sure);
            btn_sure.setVisibility(View.VISIBLE);
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    act.submitAnswerAndGoNext();
                }
            });
        }
        setOnItemChildClickListener(new OnItemChildClickListener<DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean, QuestionnaireAnswerAdapter>() {
            @Override
            public void onItemChildClick(QuestionnaireAnswerAdapter mbaseQuickAdapter, View view, DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean suikeysbean, int mposition) {
                // 只能选择一项
                if (pageItem.isSingle()) {
                    // All keys are cleared before the tapped one is set, so exactly one stays
                    // selected. Tapping B after A leaves only B.
                    clearChecked();
                    suikeysbean.is_select = 1;
                } else {
                    // Toggles the tapped key: 1 becomes 0, and any other value becomes 1.
                    suikeysbean.is_select = (suikeysbean.is_select == 1) ? 0 : 1;
                }
                // The whole list is refreshed because a single-choice tap can change several rows.
                mbaseQuickAdapter.notifyDataSetChanged();
            }


        });
    }

    // 将单选的都设置为未选中
    private void clearChecked() {
        for (DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean sui_key : pageItem.sui_keys) {
            sui_key.is_select = 0;
        }
    }

    @Override
    public void getListData() {
        // NO-NEED
    }
}

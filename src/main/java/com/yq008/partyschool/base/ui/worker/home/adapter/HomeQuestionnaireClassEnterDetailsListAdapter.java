/*
 * Lists questionnaire topics for class entry, each row numbered and holding a nested one-column
 * list of its answer options. Every option is shown with a label from A. to Z. and its answer
 * count. The outer adapter builds a new inner adapter and layout manager on every bind and hands
 * it the topic's options, while the inner adapter reads the shared label table.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataEnterClassGetSurveyItemsList;

/**
 * 问卷调查 班级录入 详情列表
 */
public class HomeQuestionnaireClassEnterDetailsListAdapter extends RecyclerAdapter<DataEnterClassGetSurveyItemsList.DataBean> {

    private Activity activity;
    /**
     * Labels are picked by an option's position within its topic, so a topic can show at most 26
     * options; a 27th would index past the array.
     */
    private String optionLabels[] = {"A.", "B.", "C.", "D.", "E.", "F.", "G.", "H.", "I.", "J.", "K.", "L.", "M.", "N.", "O.", "P.", "Q.", "R.", "S.", "T.", "U.", "V.", "W.", "X.", "Y.", "Z."};


    public HomeQuestionnaireClassEnterDetailsListAdapter(Activity activity) {
        super(R.layout.item_tea_home_questionnaire_details_list);
        this.activity = activity;
    }

    @Override
    protected void convert(RecyclerViewHolder viewHolder, DataEnterClassGetSurveyItemsList.DataBean item) {
        // Topic numbers come from the row's layout position plus one, so position 0 shows "1."
        // before the topic label and name.
        viewHolder.setText(R.id.tv_topic, (viewHolder.getLayoutPosition() + 1) + "." + mContext.getString(R.string.topic) + item.getSui_name());
        RecyclerView recyclerView = viewHolder.getView(R.id.recycler);
        // Vertical scrolling is turned off so the nested list does not scroll on its own inside
        // the outer list.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止recycleView滑动
            }
        });
        HomeQuestionnaireDetailsListAdapter2 adapter = new HomeQuestionnaireDetailsListAdapter2();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getSui_keys());
    }

    private class HomeQuestionnaireDetailsListAdapter2 extends RecyclerAdapter<DataEnterClassGetSurveyItemsList.DataBean.SuiKeysBean> {
        public HomeQuestionnaireDetailsListAdapter2() {
            super(R.layout.item_tea_home_questionnaire_details_list2);
        }

        @Override
        protected void convert(RecyclerViewHolder viewHolder, DataEnterClassGetSurveyItemsList.DataBean.SuiKeysBean item) {
            viewHolder.setText(R.id.tv_answer1, optionLabels[viewHolder.getLayoutPosition()] + item.getItemname())
                    .setText(R.id.tv_count1, "(" + item.getAnswer() + ")");
        }
    }
}

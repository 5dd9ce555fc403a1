/*
 * Shows survey results question by question. The outer adapter binds one row per question with its
 * number and name, and gives each row a nested list. In that list, the inner adapter binds one row
 * per answer option with a letter label and its answer count. The inner adapter is an inner class
 * so it can read the outer labels array. A fresh inner adapter and layout manager are made on
 * every bind.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataGetSurveyItemsList;

public class HomeQuestionnaireDetailsListAdapter extends RecyclerAdapter<DataGetSurveyItemsList.DataBean.SuiListBean>{

    /**
     * Option letters are indexed by an option's layout position in the nested list, so a
     * question's option list must stay within these 26 entries.
     */
    private String[] labels = { "A.", "B.", "C.", "D.", "E.", "F.", "G.", "H.", "I.", "J.", "K.", "L.", "M.", "N.", "O.", "P.", "Q.", "R.", "S.",
            "T.", "U.", "V.", "W.", "X.", "Y.", "Z." };
    private Activity activity;

    public HomeQuestionnaireDetailsListAdapter(Activity activity){
        super(R.layout.item_tea_home_questionnaire_details_list);
        this.activity = activity;
    }



    @Override
    protected void convert(RecyclerViewHolder holder, DataGetSurveyItemsList.DataBean.SuiListBean data) {
        // The question number is the row's layout position plus one, so the first question reads
        // 1.
        holder.setText(R.id.tv_topic,((holder.getLayoutPosition()+1)+"."+ mContext.getString(R.string.topic)+data.getSui_name()));

        RecyclerView recyclerView = holder.getView(R.id.recycler);
        // A one-column grid with vertical scrolling turned off lets the nested list take its full
        // height and leaves all scrolling to the outer list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1) {

            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);

        HomeQuestionnaireDetailsListAdapter2 adapter = new HomeQuestionnaireDetailsListAdapter2();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data.getSui_keys());
    }

    private class HomeQuestionnaireDetailsListAdapter2 extends RecyclerAdapter<DataGetSurveyItemsList.DataBean.SuiListBean.SuiKeysBean>{
        public HomeQuestionnaireDetailsListAdapter2(){
            super(R.layout.item_tea_home_questionnaire_details_list2);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataGetSurveyItemsList.DataBean.SuiListBean.SuiKeysBean data) {
            // Position 0 gets "A." and position 2 gets "C.". The answer value follows the option
            // name in parentheses.
            holder.setText(R.id.tv_answer1,(labels[holder.getLayoutPosition()]+data.getItemname()))
                    .setText(R.id.tv_count1,"("+data.getAnswer()+")");

        }
    }


}

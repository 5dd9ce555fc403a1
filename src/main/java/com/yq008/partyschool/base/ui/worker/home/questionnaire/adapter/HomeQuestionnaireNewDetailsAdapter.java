/*
 * Shows each survey question as a numbered title above a nested list of its options, and that
 * inner list does not scroll. Each option shows a letter label, its name and its answer count in
 * parentheses. Every bound row gets a new inner adapter. A tap on an option's tv_details view
 * becomes a pair of positions, the question's layout position and the option's index, which is
 * passed to the OnChildClickListener that the host sets. That listener is optional; if none is
 * set, taps are ignored.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireNewDetails;

public class HomeQuestionnaireNewDetailsAdapter extends RecyclerAdapter<DataQuestionnaireNewDetails.DataBean.SuiListBean> {
    /**
     * Labels are picked by an option's layout position in the inner list: position 0 gets "A." and
     * position 2 gets "C.".
     */
    private String[] optionLabels = {"A.", "B.", "C.", "D.", "E.", "F.", "G.", "H.", "I.", "J.", "K.", "L.", "M.", "N.", "O.", "P.", "Q.", "R.", "S.", "T.", "U.", "V.", "W.", "X.", "Y.", "Z."};
    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public HomeQuestionnaireNewDetailsAdapter() {
        super(R.layout.item_tea_home_questionnaire_new_details);
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, DataQuestionnaireNewDetails.DataBean.SuiListBean item) {
        // Numbering adds 1 to the layout position, so the row at position 2 shows "3." before the
        // topic string and the question name.
        holder.setText(R.id.tv_topic, holder.getLayoutPosition() + 1 + "." + mContext.getString(R.string.topic) + item.sui_name);

        RecyclerView recyclerView = holder.getView(R.id.recycler);
        // Vertical scrolling is turned off so the inner list does not scroll by itself inside the
        // outer list; a span count of 1 lays the options out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        HomeQuestionnaireDetailsListAdapter2 adapter = new HomeQuestionnaireDetailsListAdapter2();
        adapter.setOnItemChildClickListener(new RecyclerBaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(RecyclerBaseAdapter parent, View view, int position) {
                if (listener!=null){
                    // holder is captured, so the question's layout position is read when the tap
                    // happens, not when the row was bound.
                    listener.onClick(holder.getLayoutPosition(),position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.sui_keys);
    }

    private class HomeQuestionnaireDetailsListAdapter2 extends RecyclerAdapter<DataQuestionnaireNewDetails.DataBean.SuiListBean.SuiKeysBean> {
        public HomeQuestionnaireDetailsListAdapter2() {
            super(R.layout.item_tea_home_questionnaire_new_details2);
        }

        @Override
        protected void convert(final RecyclerViewHolder helper, DataQuestionnaireNewDetails.DataBean.SuiListBean.SuiKeysBean item) {
            // The details link shows only when custom equals 1; it is hidden for any other value,
            // and both branches are needed because recycled holders keep their last visibility.
            if (item.custom==1){
                helper.setVisible(R.id.tv_details,true);
            }else {
                helper.setVisible(R.id.tv_details,false);
            }

            helper.setText(R.id.tv_answer1,optionLabels[helper.getLayoutPosition()] + item.itemname)
                    .setText(R.id.tv_count1, "(" +item.answer + ")");
            // Routes taps on tv_details to the child-click listener that the outer convert set on
            // this inner adapter.
            helper.addOnClickListener(R.id.tv_details);
        }
    }

    /**
     * Called with the question's layout position first and the option's index within that question
     * second.
     */
    public interface OnChildClickListener{
        void onClick(int i ,int position);
    }
}

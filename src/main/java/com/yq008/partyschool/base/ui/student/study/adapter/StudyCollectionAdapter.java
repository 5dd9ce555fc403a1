/*
 * Fills each collected course row with its title, its label name and a line joining class time
 * with hit count. It also registers the cancel button for child clicks.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetCollectList;

public class StudyCollectionAdapter extends RecyclerAdapter<DataGetCollectList.DataBean.CollectListBean> {


    public StudyCollectionAdapter() {
        super(R.layout.item_student_study_collection);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataGetCollectList.DataBean.CollectListBean item) {
        helper.setText(R.id.tv_name, item.getEv_title())
                .setText(R.id.tv_group, item.getL_name())
                .setText(R.id.tv_timeAndPoint, mContext.getResources().getString(R.string.class_time) + item.getEv_start_time() + "　　" + mContext.getResources().getString(R.string.hits) + item.getHit_count())
        ;
        // Cancel taps are not handled here; they go to whatever listens for this adapter's child
        // clicks.
        helper.addOnClickListener(R.id.tv_collectionCancel);
    }

}

/*
 * Lists collection labels in a popup, showing a check mark beside each label whose is_select is
 * true.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetLabelList;

public class StudyCollectionPopAdapter extends RecyclerAdapter<DataGetLabelList.DataBean.LabelListBean> {


    public StudyCollectionPopAdapter() {
        super(R.layout.item_student_study_collection_label);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataGetLabelList.DataBean.LabelListBean item) {
        helper.setText(R.id.tv_label, item.getL_name());
        // is_select is a Boolean object, so null counts as not selected. The explicit else branch
        // is needed because recycled rows would otherwise keep a stale check mark.
        if (item.getIs_select() != null && item.getIs_select())
            helper.getView(R.id.img_check).setVisibility(View.VISIBLE);
        else
            helper.getView(R.id.img_check).setVisibility(View.GONE);

    }

}

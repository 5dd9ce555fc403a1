/*
 * Fills each student-class row with the class name, training start time and head teacher, and
 * shows the class group button only when the class has a group id.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsStudentList;

public class ContactsStudentListAdapter extends RecyclerAdapter<DataContactsStudentList.DataBean> {
    public ContactsStudentListAdapter() {
        super(R.layout.item_tea_contacts_student_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataContactsStudentList.DataBean item) {
        // A group id that is null, empty or the literal text "null" counts as absent, and the
        // button is hidden.
        if(null==item.c_group_id 
                || ("").equals(item.c_group_id) || ("null").equals(item.c_group_id)){
            holder.getView(R.id.tv_classGroup).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tv_classGroup).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_className, item.c_name);
        // The labels come from string resources and are put in front of the raw field values.
        holder.setText(R.id.tv_classTime,mContext.getString(R.string.class_time2) + item.c_traintimebegin);
        holder.setText(R.id.tv_teacherName, mContext.getString(R.string.headteacher2) + item.p_name);
        // These three views are registered as child-click targets, so taps on them reach the
        // adapter's child-click listener.
        holder.addOnClickListener(R.id.tv_classGroup);
        holder.addOnClickListener(R.id.tv_classStudent);
        holder.addOnClickListener(R.id.tv_sendGroupSms);
    }
}

/*
 * Lists class names and shows the check icon only on the row whose c_id equals selectClassId. That
 * value starts as the current student's classId and changes through setNewSelect.
 */
package com.yq008.partyschool.base.ui.student.contact.adapter;

import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.databean.stu_contacts.DataContactsSelectClass;

public class ContactsSelectClassAdapter extends RecyclerAdapter<DataContactsSelectClass.DataBean> {

    public ContactsSelectClassAdapter(AbActivity act) {
        super(R.layout.item_contacts_select_class);
        this.act = act;
        selectClassId = act.student.classId;

    }

    AbActivity act;


    @Override
    protected void convert(RecyclerViewHolder helper, DataContactsSelectClass.DataBean item) {

        helper.setText(R.id.tv_name, item.c_name);
        ImageView ivSelected = helper.getView(R.id.iv_selceted);
        // equals is called on c_id, so each item needs a non-null c_id. A null selectClassId just
        // matches no row.
        if (item.c_id.equals(selectClassId)) {
            ivSelected.setVisibility(View.VISIBLE);
        } else {
            ivSelected.setVisibility(View.GONE);
        }


    }

    String selectClassId;

    /**
     * Every row is redrawn because both the old and the new checked rows change, and only the ID
     * is stored, not their positions.
     */
    public void setNewSelect(String classId) {
        this.selectClassId = classId;
        notifyDataSetChanged();
    }
}

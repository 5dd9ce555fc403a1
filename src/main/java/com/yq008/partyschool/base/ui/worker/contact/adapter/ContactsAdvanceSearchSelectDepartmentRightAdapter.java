/*
 * Right column of the department picker, listing the sub-departments of the department chosen on
 * the left as single-choice checkboxes. It checks the clicked one and reports its id and name
 * through the dialog listener.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.ui.worker.contact.dialog.DialogContactsSelectDepartment;

public class ContactsAdvanceSearchSelectDepartmentRightAdapter extends RecyclerAdapter<DataContactsGroupLv1> {

    /**
     * Public so the left adapter can reset it to -1, meaning no row is checked, when the list is
     * replaced.
     */
    public int selectPos = -1;
    DialogContactsSelectDepartment.OnClickListener clickListener;

    public ContactsAdvanceSearchSelectDepartmentRightAdapter( DialogContactsSelectDepartment.OnClickListener clickListener) {
        super(R.layout.item_tea_contacts_advance_search_right_select_department);
        this.clickListener = clickListener;
    }


    @Override
    protected void convert(final RecyclerViewHolder holder, final DataContactsGroupLv1 item) {
        final CheckBox checkBox = holder.getView(R.id.cb_text);
        checkBox.setText(item.de_name);
        if (selectPos == holder.getLayoutPosition()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // The position is captured at bind time and refreshed by the full rebind that each click
        // triggers.
        checkBox.setOnClickListener(new OnViewClickListener(holder.getLayoutPosition(), item));
    }


    private class OnViewClickListener implements View.OnClickListener {
        int pos;
        DataContactsGroupLv1 item;

        public OnViewClickListener(int pos, DataContactsGroupLv1 item) {
            this.pos = pos;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Clicking the selected row again keeps it selected; only a new choice in the left
            // column clears it.
            selectPos = pos;
            item.isSelect = !item.isSelect;
            clickListener.onDialogClick(item.de_id, item.de_name);
            notifyDataSetChanged();
        }
    }
}

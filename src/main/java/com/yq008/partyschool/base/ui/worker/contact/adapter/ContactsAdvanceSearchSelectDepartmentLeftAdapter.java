/*
 * Left column of a two-column department picker, listing top-level departments as single-choice
 * checkboxes. Picking one marks it and clears the right column's selection. It then fills the
 * right column with that department's sub-departments through the shared RecyclerViewHelper and
 * reports the department's id and name through the dialog listener. The selection is kept as a
 * list position in selectPos, so each rebind checks only the row at that position.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.ui.worker.contact.dialog.DialogContactsSelectDepartment;

public class ContactsAdvanceSearchSelectDepartmentLeftAdapter extends RecyclerAdapter<DataContactsGroupLv0> {
    RecyclerViewHelper<DataContactsGroupLv1, ContactsAdvanceSearchSelectDepartmentRightAdapter> viewHelperRight;

    int selectPos = -1;
    DialogContactsSelectDepartment.OnClickListener clickListener;

    public ContactsAdvanceSearchSelectDepartmentLeftAdapter(RecyclerViewHelper<DataContactsGroupLv1, ContactsAdvanceSearchSelectDepartmentRightAdapter> viewHelperRight,
                                                            DialogContactsSelectDepartment.OnClickListener clickListener) {
        super(R.layout.item_tea_contacts_advance_search_left_select_department);
        this.clickListener = clickListener;
        this.viewHelperRight = viewHelperRight;
    }


    @Override
    protected void convert(final RecyclerViewHolder holder, final DataContactsGroupLv0 item) {
        final CheckBox checkBox = holder.getView(R.id.cb_text);
        checkBox.setText(item.de_name);
        if (selectPos == holder.getLayoutPosition()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // The listener captures the position at bind time. notifyDataSetChanged after each click
        // rebinds all rows, so every listener gets its current position again.
        checkBox.setOnClickListener(new OnViewClickListener(holder.getLayoutPosition(), item));
    }


    private class OnViewClickListener implements View.OnClickListener {
        int pos;
        DataContactsGroupLv0 item;

        public OnViewClickListener(int pos, DataContactsGroupLv0 item) {
            this.pos = pos;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            selectPos = pos;
            item.isSelect = !item.isSelect;

            // The right column's selection is reset before the new sub-list arrives; otherwise its
            // old position would check a row of the new list.
            viewHelperRight.getAdapter().selectPos = -1;
            viewHelperRight.setListData(item.getSubItems(),false);
            clickListener.onDialogClick(item.de_id, item.de_name);
            notifyDataSetChanged();
        }
    }
}

/*
 * Shows duty posts as checkboxes, with at most one checked at a time. The choice is tracked by
 * list position rather than on the items, and the selected post's p_zw value is reported.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContanctsAdvancedSearch;

public class ContactsAdvanceSearchDutyListAdapter extends RecyclerAdapter<DataContanctsAdvancedSearch.DataBean>{

    /**
     * Position of the selected row, or -1 for none. Clicking the selected row again clears it;
     * clicking another row moves the selection there.
     */
    int  selectPos = -1;
    public ContactsAdvanceSearchDutyListAdapter() {
        super(R.layout.item_tea_contacts_advance_search);
    }


    @Override
    protected void convert(final RecyclerViewHolder holder, final DataContanctsAdvancedSearch.DataBean item) {
        final CheckBox checkBox = holder.getView(R.id.cb_check);
        checkBox.setText(item.post);
        if (selectPos == holder.getLayoutPosition()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        checkBox.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPos == holder.getLayoutPosition()) {
                    item.isSelect = !item.isSelect;
                    selectPos = -1;
                } else {
                    selectPos = holder.getLayoutPosition();
                }
                // Rebinds every row so the previously checked box is unchecked.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns "0" when nothing is selected, and otherwise the selected item's p_zw.
     */
    public String getSelectId(){
        if(selectPos<0){
            return "0";
        }
       return mData.get(selectPos).p_zw;
    }
}

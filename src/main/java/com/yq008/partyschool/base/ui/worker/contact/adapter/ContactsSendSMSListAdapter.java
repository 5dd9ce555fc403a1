/*
 * Binds a list of class entries for choosing SMS recipients, each with its own check box, plus a
 * select-all box whose listener is attached only on the first row. Every item carries a shared
 * checked count in chage_size. The first item holds the select-all state and its label, and the
 * two listeners keep these in step. A single isAll flag lets one listener's work cause the next
 * callback to be skipped.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.log.Log;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup;

public class ContactsSendSMSListAdapter extends RecyclerBindingAdapter<DataClassGroup.Data> {

    /**
     * Once a listener leaves this false, the next call of either listener does nothing except set
     * it back to true.
     */
    private  boolean isAll=true;

    public ContactsSendSMSListAdapter() {
        super(R.layout.item_tea_contacts_sms_list);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataClassGroup.Data item) {
        CheckBox checkBox = holder.getView(R.id.cb_check);
        // Listeners are removed before the recycled row is rebound, so applying the new item's
        // checked state cannot fire a listener left over from the previous item.
        checkBox.setOnCheckedChangeListener(null);
        ((CheckBox) holder.getView(R.id.all_check)).setOnCheckedChangeListener(null);
        binding.setVariable(BR.data, item);
        binding.executePendingBindings();
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), ConfigUrl.getDomain() + item.getS_pic());
        // Only the item whose stored position is 0 gets the select-all behaviour.
        if (item.getPostion() == 0) {
            CheckBox allCheckBox = holder.getView(R.id.all_check);
            allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                   if (isAll){
                       for (int i = 0; i < getData().size(); i++) {
                           if (isChecked){
                               getData().get(i).setChage_size(getData().size());
                               getData().get(0).setAll_string("全部取消");
                           }else {
                               getData().get(i).setChage_size(0);
                               getData().get(0).setAll_string("全选");
                           }
                           // isAll turns false as soon as any item's checked state really changes;
                           // if every item already matched the header, nothing changes and isAll
                           // stays true.
                           if (isAll&&isChecked!=getData().get(i).isChecked()){
                               isAll=false;
                           }
                           getData().get(i).setChecked(isChecked);
                       }
                       getData().get(0).setAll_check(isChecked);
                   }else {
                       isAll=true;
                   }
                }
            });
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isAll){
                    isAll=false;
                    getData().get(item.getPostion()).setChecked(isChecked);
                    for (int i = 0; i < getData().size(); i++) {
                        // Every item's count moves together and stays between 0 and the list size:
                        // with 5 items and 4 checked, checking the fifth raises each count to 5,
                        // which then ticks the select-all box.
                        if (isChecked && getData().get(i).getChage_size() < getData().size()) {
                            getData().get(i).setChage_size(getData().get(i).getChage_size() + 1);
                        } else if (!isChecked && getData().get(i).getChage_size() > 0) {
                            getData().get(i).setChage_size(getData().get(i).getChage_size() - 1);
                        }
                    }
                    Log.e(getData().size() + "----------" + item.getChage_size());
                    if (item.getChage_size() == getData().size() && !getData().get(0).isAll_check()) {
                        getData().get(0).setAll_check(true);
                        getData().get(0).setAll_string("全部取消");
                    } else if (item.getChage_size() != getData().size() && getData().get(0).isAll_check()) {
                        getData().get(0).setAll_check(false);
                        getData().get(0).setAll_string("全选");
                    }else {
                        isAll=true;
                    }
                }else {
                    isAll=true;
                }
            }
        });
    }
}

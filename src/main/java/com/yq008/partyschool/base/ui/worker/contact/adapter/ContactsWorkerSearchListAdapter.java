/*
 * Binds a flat list of worker search results, each row showing photo, name, department name and
 * phone, with the phone and message icons registered as child click targets. With the select flag,
 * each row shows a checkbox that mirrors and toggles the item's own isSelect field, so selection
 * lives in the data rather than in the views. The selection readers walk the data in order and
 * return the flagged items as a comma-joined string, a Person or a list.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsWorkerSearchList;
import com.yq008.partyschool.base.ui.worker.home.apply.Person;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContactsWorkerSearchListAdapter extends RecyclerAdapter<DataContactsWorkerSearchList.DataBean> {

    public ContactsWorkerSearchListAdapter() {
        super(R.layout.item_tea_contacts_worker_search_list);
    }

    /**
     * Fixed per instance; false when built through the no-argument constructor.
     */
    boolean isSelect;

    public ContactsWorkerSearchListAdapter(boolean isSelect) {
        this();
        this.isSelect=isSelect;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final DataContactsWorkerSearchList.DataBean item) {
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), Utils.getImageUrl(item.p_photourl));
        holder.setText(R.id.tv_name,item.p_name);
        holder.setText(R.id.tv_duty,item.de_name);
        holder.setText(R.id.tv_phone,item.p_phone);
        holder.addOnClickListener(R.id.iv_phone);
        holder.addOnClickListener(R.id.iv_msg);
        // Only the non-select mode sets padding, 40 scaled units on the top, left and bottom;
        // select mode shows the checkbox instead.
        if(!isSelect)
        holder.itemView.setPadding(AutoUtils.getWidthSize(40),AutoUtils.getWidthSize(40),0,AutoUtils.getWidthSize(40));
        else {
            CheckBox checkBox = holder.getView(R.id.cb_check);
            checkBox.setVisibility(View.VISIBLE);
            // Restored from the item on every bind, so a recycled row never keeps another item's
            // check state.
            checkBox.setChecked(item.isSelect);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isSelect = !item.isSelect;
                }
            });
        }
    }

    /**
     * Each selected id is prefixed with a comma, and the leading comma is removed at the end, e.g.
     * ids 5 and 9 build ",5,9" and return "5,9". With no selection the method returns null rather
     * than an empty string.
     */
    public String getSelectWorkerIds(){
        StringBuilder sb=new StringBuilder();
        for(DataContactsWorkerSearchList.DataBean data:mData){
            if(data.isSelect){
                sb.append(",");
                sb.append(data.p_id);
            }
        }
        if(sb.length()==0)
            return null;
        return sb.deleteCharAt(0).toString();
    }

    /**
     * Same joining as the id reader, using phones.
     */
    public String getSelectWorkerPhones(){
        StringBuilder sb=new StringBuilder();
        for(DataContactsWorkerSearchList.DataBean data:mData){
            if(data.isSelect){
                sb.append(",");
                sb.append(data.p_phone);
            }
        }
        if(sb.length()==0)
            return null;
        return sb.deleteCharAt(0).toString();
    }

    /**
     * Never returns null; with no selection the Person holds an empty list.
     */
    public Person getSelectPerson(){
        Person person=new Person();
        ArrayList<Person.Bean> list=new ArrayList<>();
        Person.Bean bean;
        for(DataContactsWorkerSearchList.DataBean data:mData){
            if(data.isSelect){
                bean=new Person.Bean();
                bean.names=data.p_name;
                bean.ids=data.p_id;
                list.add(bean);
            }
        }
        person.setPersonList(list);
        return person;
    }

    /**
     * Returns the selected beans themselves in data order, or an empty list.
     */
    public List<DataContactsWorkerSearchList.DataBean> getSelectDataBean(){
        ArrayList<DataContactsWorkerSearchList.DataBean> list=new ArrayList<>();
        for(DataContactsWorkerSearchList.DataBean data:mData){
            if(data.isSelect){
                list.add(data);
            }
        }
        return list;
    }

}

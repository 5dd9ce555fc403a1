/*
 * Binds search result rows for DepartmentPersonBean: name, school and duty, phone and a round
 * avatar fed from the bean's LiveData URL. In select mode each row also gets a check box that
 * flips the bean's own select flag. The avatar observer is tied to a LifecycleOwner and removed
 * when a row is rebound. The getters walk mData and return the selected beans as comma-joined ids
 * or phones, a Person, or the beans themselves.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.contact.DepartmentPersonBean;
import com.yq008.partyschool.base.constant.country.CountryPersonHeadPicUtils;
import com.yq008.partyschool.base.ui.worker.home.apply.Person;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索列表使用
 */
public class CountyUserInfoSearchListAdapter extends RecyclerAdapter<DepartmentPersonBean> {

    /**
     * Owner for the avatar observers. When it is null, the row's context is used instead if that
     * context is a LifecycleOwner.
     */
    private LifecycleOwner mLifecycleOwner;
    /**
     * Select mode: true shows a check box on each row, false pads the row instead.
     */
    boolean isSelect;

    public CountyUserInfoSearchListAdapter() {
        super(R.layout.item_tea_county_user_search_list);
    }

    public CountyUserInfoSearchListAdapter(boolean isSelect) {
        this();
        this.isSelect = isSelect;
        mLifecycleOwner = null;
    }

    public CountyUserInfoSearchListAdapter(Context mContext, LifecycleOwner mLifecycleOwner , boolean isSelect){
        this();
        this.mContext = mContext;
        this.mLifecycleOwner = mLifecycleOwner;
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DepartmentPersonBean item) {
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        // The previous binding stored its LiveData on the row view and its observer on the avatar
        // view, both under the R.id.iv_avatar key. Removing that observer stops an earlier bean's
        // URL from drawing into this reused image view.
        Object oldHeadUrl = holder.itemView.getTag(R.id.iv_avatar);
        Object oldObserver = iv_avatar.getTag(R.id.iv_avatar);
        if(oldHeadUrl instanceof LiveData && oldObserver instanceof Observer)
            ((LiveData<String>) oldHeadUrl).removeObserver((Observer<String>) oldObserver);
        Observer<String> avatarObserver = new Observer<String>() {
            @Override
            public void onChanged(String url) {
                ImageLoader.showCircleImage(iv_avatar, url);
            }
        };
        LifecycleOwner owner = mLifecycleOwner;
        if (owner == null && holder.itemView.getContext() instanceof LifecycleOwner)
            owner = (LifecycleOwner) holder.itemView.getContext();
        // With no owner, nothing is observed, and the avatar is set only once below.
        if (owner != null) {
            item.getHeadUrl().observe(owner, avatarObserver);
            iv_avatar.setTag(R.id.iv_avatar, avatarObserver);
            holder.itemView.setTag(R.id.iv_avatar, item.getHeadUrl());
        }
        if(item!=null){
            // An empty URL shows a blank circle and asks CountryPersonHeadPicUtils to download the
            // picture. The observer registered above redraws the avatar if the LiveData value
            // changes later.
            if(TextUtils.isEmpty(item.getHeadUrl().getValue())){
                ImageLoader.showCircleImage(iv_avatar, "");
                CountryPersonHeadPicUtils.getInstance().downloadHeadPic(item);
            }else {
                ImageLoader.showCircleImage(iv_avatar, item.getHeadUrl().getValue());
            }
        }
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_duty, item.getSchoolName()+" "+item.getDutiesName());
        holder.setText(R.id.tv_phone, item.getPhone());
        // The phone and message icons are reported through the adapter's child click handling, not
        // handled here.
        holder.addOnClickListener(R.id.iv_phone);
        holder.addOnClickListener(R.id.iv_msg);
        // Outside select mode the row is padded left, top and bottom by
        // AutoUtils.getWidthSize(40).
        if(!isSelect){
            holder.itemView.setPadding(AutoUtils.getWidthSize(40), AutoUtils.getWidthSize(40), 0, AutoUtils.getWidthSize(40));
        }else {
            CheckBox checkBox = holder.getView(R.id.cb_check);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(item.isSelect());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the bean's flag is changed, with no refresh; the CheckBox has already
                    // toggled its own checked state on the click.
                    item.setSelect(!item.isSelect());
                 }
            });
        }
    }

    /**
     * Comma-joined person ids of the selected beans in list order, or null when none are selected.
     */
    public String getSelectWorkerIds() {
        StringBuilder builder = new StringBuilder();
        for (DepartmentPersonBean bean : mData) {
              if(bean.isSelect()){
                   builder.append(",");
                   builder.append(bean.getPerson_id());
              }
        }
        return builder.length() == 0 ? null : builder.deleteCharAt(0).toString();
    }

    /**
     * Works the same way as getSelectWorkerIds but with phones, and duplicates are kept.
     */
    public String getSelectWorkerPhones() {
        StringBuilder builder = new StringBuilder();
        for (DepartmentPersonBean bean : mData) {
            if(bean.isSelect()){
                builder.append(",");
                builder.append(bean.getPhone());
            }
        }
        return builder.length() == 0 ? null : builder.deleteCharAt(0).toString();
    }

    /**
     * Unlike the string getters, this returns a Person even when nothing is selected, holding an
     * empty list. Each id is turned into a string by appending "".
     */
    public Person getSelectPerson() {
        Person person = new Person();
        ArrayList<Person.Bean> listBean = new ArrayList<>();
        for (DepartmentPersonBean bean : mData) {
            if(bean.isSelect()){
                Person.Bean personBean = new Person.Bean();
                personBean.names = bean.getName();
                personBean.ids = bean.getPerson_id() +"";
                listBean.add(personBean);
            }
        }

        person.setPersonList(listBean);
        return person;
    }

    /**
     * Returns the selected bean objects themselves, or an empty list when none are selected.
     */
    public List<DepartmentPersonBean> getSelectDataBean() {
        List<DepartmentPersonBean> dataBeanList = new ArrayList<>();
        for (DepartmentPersonBean bean : mData) {
            if(bean.isSelect()){
                dataBeanList.add(bean);
            }
        }

        return dataBeanList;
    }
}

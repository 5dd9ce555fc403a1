/*
 * Gives typed access to the item_tea_contacts_sms_list layout: two CheckBoxes and an avatar
 * ImageView as public fields, plus one bindable DataClassGroup.Data row. A subclass passes the
 * views into the constructor and implements setData, while getData reads back the stored mData.
 * Each inflate overload ends in inflateInternal with this layout id, and the bind overloads wrap
 * an existing view. The overloads without a component use DataBindingUtil's default component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the item_tea_contacts_sms_list layout.
 */
public abstract class ItemTeaContactsSmsListBinding extends ViewDataBinding {
    /**
     * The views are final and set once in the constructor, so each instance always points at the
     * same views.
     */
    @NonNull
    public final android.widget.CheckBox allCheck;
    @NonNull
    public final android.widget.CheckBox cbCheck;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @Bindable
    protected com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup.Data mData;

    /**
     * Receives the views already resolved from the inflated layout and stores them before any data
     * is set.
     */
    protected ItemTeaContactsSmsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox allCheck
        , android.widget.CheckBox cbCheck
        , android.widget.ImageView ivAvatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCheck = allCheck;
        this.cbCheck = cbCheck;
        this.ivAvatar = ivAvatar;
    }

    /**
     * An implementation must store the row in mData and schedule a rebind for the views to reflect
     * it.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup.Data data);

    @Nullable
    public com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup.Data getData() {
        // Returns null until setData has supplied a row.
        return mData;
    }

    @NonNull
    public static ItemTeaContactsSmsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether root receives the new view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaContactsSmsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaContactsSmsListBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_tea_contacts_sms_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeaContactsSmsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaContactsSmsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached view that the caller must attach.
        return ViewDataBinding.<ItemTeaContactsSmsListBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_tea_contacts_sms_list, null, false, component);
    }
    @NonNull
    public static ItemTeaContactsSmsListBinding bind(@NonNull View view) {
        // Reuses the default component so both bind forms act the same.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaContactsSmsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general binding for this layout id to this type.
        return (ItemTeaContactsSmsListBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_tea_contacts_sms_list);
    }
}

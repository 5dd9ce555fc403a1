/*
 * Declares the typed binding for the item_work_office_supplies layout. It holds one bindable
 * office-supplies list entry in mData and offers static factories that either inflate the layout
 * or wrap an existing view. Each factory without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component, and that twin calls ViewDataBinding with this
 * layout id. The concrete subclass implements setData and pushes the entry's fields into the
 * views.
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
 * Typed access to the item_work_office_supplies layout.
 */
public abstract class ItemWorkOfficeSuppliesBinding extends ViewDataBinding {
    /**
     * Current row entry, which may be null. It is written through the subclass's setData and read
     * back by getData.
     */
    @Bindable
    protected com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean mData;

    protected ItemWorkOfficeSuppliesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the entry, mark it dirty and schedule a rebind, so views change on the
     * next binding pass and not inside this call.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean data);

    @Nullable
    public com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean getData() {
        return mData;
    }

    @NonNull
    public static ItemWorkOfficeSuppliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkOfficeSuppliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkOfficeSuppliesBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_work_office_supplies, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWorkOfficeSuppliesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkOfficeSuppliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkOfficeSuppliesBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_work_office_supplies, null, false, component);
    }
    @NonNull
    public static ItemWorkOfficeSuppliesBinding bind(@NonNull View view) {
        // The view must have been inflated from item_work_office_supplies for the cast on the
        // result to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkOfficeSuppliesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWorkOfficeSuppliesBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_work_office_supplies);
    }
}

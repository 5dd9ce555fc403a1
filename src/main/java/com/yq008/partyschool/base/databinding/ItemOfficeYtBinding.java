/*
 * Gives typed access to the item_office_yt layout through its operation_layout LinearLayout and
 * one bindable ChooseContent value. Static inflate and bind factories create or attach the
 * binding. Every factory ends in ViewDataBinding.inflateInternal or bind with the item_office_yt
 * layout id, and uses DataBindingUtil's default component when the caller passes none. Subclasses
 * must implement setData, while getData only returns the stored field, which stays null until
 * something is set.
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
 * Typed access to the item_office_yt layout.
 */
public abstract class ItemOfficeYtBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout operationLayout;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.ChooseContent mData;

    /**
     * The subclass locates operationLayout before calling this, and _localFieldCount is passed
     * straight through to ViewDataBinding.
     */
    protected ItemOfficeYtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout operationLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operationLayout = operationLayout;
    }

    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.ChooseContent data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.ChooseContent getData() {
        return mData;
    }

    @NonNull
    public static ItemOfficeYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false the root only supplies layout parameters, and the inflated
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfficeYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOfficeYtBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_office_yt, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOfficeYtBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view receives no layout parameters from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfficeYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOfficeYtBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_office_yt, null, false, component);
    }
    @NonNull
    public static ItemOfficeYtBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfficeYtBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returns the binding for the item_office_yt layout id, so the view
        // must come from that layout.
        return (ItemOfficeYtBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_office_yt);
    }
}

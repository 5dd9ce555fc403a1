/*
 * Declares the typed binding for the item_content_sw layout. It exposes the views with ids time
 * and tv_name as the fields time and tvName, and holds the ApplyInfo bound as the data variable.
 * Each factory without a component argument passes DataBindingUtil's default component on. The
 * forwarded call reaches ViewDataBinding.inflateInternal or bind with the item_content_sw resource
 * id. A subclass supplies setData and the step that pushes mData into the layout.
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
 * Typed access to the item_content_sw layout.
 */
public abstract class ItemContentSwBinding extends ViewDataBinding {
    /**
     * The view with id time, stored as passed by the subclass; this class gives it no data.
     */
    @NonNull
    public final android.widget.TextView time;
    /**
     * The view with id tv_name, likewise stored without any binding expression.
     */
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo mData;

    protected ItemContentSwBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView time
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.time = time;
        this.tvName = tvName;
    }

    /**
     * Implementations store the value and request a rebind.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo getData() {
        return mData;
    }

    /**
     * attachToRoot true attaches the tree to root; false uses root only for layout parameters, and
     * root may be null.
     */
    @NonNull
    public static ItemContentSwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentSwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContentSwBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_sw, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned tree is not attached.
     */
    @NonNull
    public static ItemContentSwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentSwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContentSwBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_sw, null, false, component);
    }
    /**
     * The view should be the root of an item_content_sw layout, as the lookup uses that resource
     * id.
     */
    @NonNull
    public static ItemContentSwBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentSwBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContentSwBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_content_sw);
    }
}

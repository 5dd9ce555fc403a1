/*
 * Typed handle for the item_data layout: it exposes the image view with id img and stores a
 * List_Bean_Bean as the data variable, leaving setData and rebinding to the subclass. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default one. They then defer to
 * the forms that take a component, which call inflateInternal or bind with R.layout.item_data.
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
 * Typed access to the item_data layout.
 */
public abstract class ItemDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean mData;

    protected ItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The image view is handed over by the subclass from mapped slot 2.
        this.img = img;
    }

    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean getData() {
        // Null until a value is set.
        return mData;
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. Otherwise root is used only for layout
        // parameters and may be null.
        return ViewDataBinding.<ItemDataBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_data, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the view later.
        return ViewDataBinding.<ItemDataBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_data, null, false, component);
    }
    @NonNull
    public static ItemDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type relies on the view coming from item_data.
        return (ItemDataBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_data);
    }
}

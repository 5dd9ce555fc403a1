/*
 * Gives typed access to the item_postdialog layout together with one bindable PostBean.Data value.
 * Subclasses implement setData to store that value and schedule a rebind, while getData just
 * returns the stored field, which is null until set. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_postdialog. DataBindingUtil's default
 * component is used whenever the caller passes none.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yq008.partyschool.base.R;

public abstract class ItemPostdialogBinding extends ViewDataBinding {
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.khjd.adapter.PostBean.Data mData;

    protected ItemPostdialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.adapter.PostBean.Data data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.khjd.adapter.PostBean.Data getData() {
        return mData;
    }

    @NonNull
    public static ItemPostdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only lends layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPostdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPostdialogBinding>inflateInternal(inflater, R.layout.item_postdialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPostdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPostdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemPostdialogBinding>inflateInternal(inflater, R.layout.item_postdialog, null, false, component);
    }

    public static ItemPostdialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPostdialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returns the binding for item_postdialog, so the view must come
        // from that layout.
        return (ItemPostdialogBinding) bind(component, view, R.layout.item_postdialog);
    }
}

/*
 * Declares the typed binding for the item_process_head layout, with a public state TextView and
 * one bindable Detail_Bean.Data.ReceiptBase value. The subclass constructor finds the TextView and
 * hands it to this constructor, which keeps it in a final field that callers use directly.
 * Factories without a component fill in DataBindingUtil's default and delegate. The
 * component-taking factories pass R.layout.item_process_head to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setData is abstract, and the subclass stores the value in mData and
 * schedules a rebind.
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
 * Typed access to the item_process_head layout.
 */
public abstract class ItemProcessHeadBinding extends ViewDataBinding {
    /**
     * Found by view id instead of by binding tag, so callers can set its text or visibility
     * themselves.
     */
    @NonNull
    public final android.widget.TextView state;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ReceiptBase mData;

    protected ItemProcessHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView state
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here, from slot 1 of the mapped views that the subclass supplies.
        this.state = state;
    }

    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ReceiptBase data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ReceiptBase getData() {
        return mData;
    }

    @NonNull
    public static ItemProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the view is added
        // to root.
        return ViewDataBinding.<ItemProcessHeadBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_process_head, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProcessHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached.
        return ViewDataBinding.<ItemProcessHeadBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_process_head, null, false, component);
    }
    @NonNull
    public static ItemProcessHeadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProcessHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_process_head.
        return (ItemProcessHeadBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_process_head);
    }
}

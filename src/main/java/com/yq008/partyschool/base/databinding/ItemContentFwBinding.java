/*
 * Gives typed access to the views and the bound ApplyInfo value of the item_content_fw layout. The
 * binding logic lives in a concrete subclass that implements setData. Callers get an instance
 * through the static inflate or bind factories, which all pass this layout's resource id to the
 * androidx ViewDataBinding helpers. Overloads without a component fill in DataBindingUtil's
 * default component.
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
 * Typed access to the item_content_fw layout.
 */
public abstract class ItemContentFwBinding extends ViewDataBinding {
    /**
     * View with the id title, passed in by the subclass constructor; it is only exposed here, and
     * the binding never writes to it.
     */
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    protected ItemContentFwBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and queues a rebind.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo getData() {
        return mData;
    }

    @NonNull
    public static ItemContentFwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentFwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_content_fw; root and attachToRoot follow LayoutInflater rules, so
        // attachToRoot true adds the new views to root.
        return ViewDataBinding.<ItemContentFwBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_fw, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContentFwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentFwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, the same as passing null and false to the
        // four-argument form.
        return ViewDataBinding.<ItemContentFwBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_fw, null, false, component);
    }
    @NonNull
    public static ItemContentFwBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentFwBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated, which is expected to come from item_content_fw
        // for the cast to hold.
        return (ItemContentFwBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_content_fw);
    }
}

/*
 * Declares the typed binding for the item_content_xb layout. The layout has no views with ids, so
 * the class keeps only the ApplyInfo bound as the data variable and the static factories.
 * Factories without a component argument pass DataBindingUtil's default component to the overloads
 * that take one. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * item_content_xb resource id. The concrete subclass implements setData and the write into views.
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
 * Typed access to the item_content_xb layout.
 */
public abstract class ItemContentXbBinding extends ViewDataBinding {
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo mData;

    protected ItemContentXbBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value and ask for a rebind.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only contributes layout parameters; with true the tree is
     * added to it.
     */
    @NonNull
    public static ItemContentXbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentXbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContentXbBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_xb, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned tree is unattached.
     */
    @NonNull
    public static ItemContentXbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentXbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContentXbBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_xb, null, false, component);
    }
    /**
     * The view must be the root of an item_content_xb layout, as that resource id drives the
     * lookup.
     */
    @NonNull
    public static ItemContentXbBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentXbBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContentXbBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_content_xb);
    }
}

/*
 * Declares the typed binding for the item_content_text layout. The layout has no views with ids,
 * so the class holds only the ContentBean bound as the data variable plus static factories.
 * Factories without a component argument forward with DataBindingUtil's default component. Those
 * overloads then call ViewDataBinding.inflateInternal or bind with the item_content_text resource
 * id. A subclass must implement setData and the copy of mData into views.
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
 * Typed access to the item_content_text layout.
 */
public abstract class ItemContentTextBinding extends ViewDataBinding {
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.bean.ContentBean mData;

    protected ItemContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the bean and schedule a rebind.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.ContentBean data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.ContentBean getData() {
        return mData;
    }

    /**
     * With attachToRoot true the tree joins root; with false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContentTextBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_text, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the result unattached.
     */
    @NonNull
    public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContentTextBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_text, null, false, component);
    }
    /**
     * The view should come from item_content_text, since the lookup passes that resource id.
     */
    @NonNull
    public static ItemContentTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContentTextBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_content_text);
    }
}

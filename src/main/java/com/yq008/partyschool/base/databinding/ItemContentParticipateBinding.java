/*
 * Gives typed access to the item_content_participate layout: a radio group with two radio buttons,
 * an edit field and a text view are exposed as public fields, and a ContentBean value is held as
 * the bound data. A concrete subclass implements setData. The static inflate and bind factories
 * pass this layout's resource id to the ViewDataBinding helpers, and overloads without a component
 * fill in DataBindingUtil's default component.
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
 * Typed access to the item_content_participate layout.
 */
public abstract class ItemContentParticipateBinding extends ViewDataBinding {
    /**
     * Each of the five views is found by id and passed in by the subclass constructor; the binding
     * never writes to any of them, so reading their state, such as the checked button or the typed
     * text, is left to callers.
     */
    @NonNull
    public final android.widget.TextView btnSure;
    @NonNull
    public final android.widget.EditText edt;
    @NonNull
    public final android.widget.RadioGroup radio;
    @NonNull
    public final android.widget.RadioButton rbAgree;
    @NonNull
    public final android.widget.RadioButton rbDisagree;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.bean.ContentBean mData;

    /**
     * The parameter order must match the subclass call, which passes bindings slots 5, 4, 1, 2 and
     * 3 to these views in turn.
     */
    protected ItemContentParticipateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSure
        , android.widget.EditText edt
        , android.widget.RadioGroup radio
        , android.widget.RadioButton rbAgree
        , android.widget.RadioButton rbDisagree
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.edt = edt;
        this.radio = radio;
        this.rbAgree = rbAgree;
        this.rbDisagree = rbDisagree;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and queues a rebind.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.ContentBean data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.ContentBean getData() {
        return mData;
    }

    @NonNull
    public static ItemContentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_content_participate; attachToRoot true adds the views to root, following
        // LayoutInflater.
        return ViewDataBinding.<ItemContentParticipateBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_participate, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContentParticipateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ItemContentParticipateBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_participate, null, false, component);
    }
    @NonNull
    public static ItemContentParticipateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentParticipateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views that were already inflated; the view must come from item_content_participate
        // for the cast to hold.
        return (ItemContentParticipateBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_content_participate);
    }
}

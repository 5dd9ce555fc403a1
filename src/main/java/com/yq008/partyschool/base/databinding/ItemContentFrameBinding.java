/*
 * Exposes the image and message views of the item_content_frame layout and declares one bindable
 * variable, a ContentBean. getData returns the stored field, and the concrete binding supplies
 * setData, which marks the binding dirty and schedules the view update. The static factories
 * without a component pass DataBindingUtil's default component to the deprecated overloads, and
 * those call ViewDataBinding with this layout's id.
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
 * Typed access to the item_content_frame layout.
 */
public abstract class ItemContentFrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView message;
    /**
     * This is the bean whose name, time and message the concrete binding writes into text views.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.bean.ContentBean mData;

    /**
     * The subclass passes in the two views it found by id; _localFieldCount is the number of
     * observable fields tracked.
     */
    protected ItemContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.TextView message
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.message = message;
    }

    /**
     * Takes a nullable bean; with null, the bound texts are cleared.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.ContentBean data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.ContentBean getData() {
        return mData;
    }

    @NonNull
    public static ItemContentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies the layout parameters, and with attachToRoot set to true it
        // also receives the inflated view.
        return ViewDataBinding.<ItemContentFrameBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_frame, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root view is inflated on its own, with no container layout parameters.
        return ViewDataBinding.<ItemContentFrameBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_frame, null, false, component);
    }
    @NonNull
    public static ItemContentFrameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_content_frame; the cast relies on that layout's
        // binding being this type.
        return (ItemContentFrameBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_content_frame);
    }
}

/*
 * Declares the bindable item and position of the item_contact_sys_message_detail layout, plus
 * factories to inflate the layout or attach a binding to it. The getters return the stored fields,
 * while the concrete binding supplies the abstract setters, which record the value, mark it dirty
 * and schedule a view update. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, and those call ViewDataBinding with this layout's id.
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

public abstract class ItemContactSysMessageDetailBinding extends ViewDataBinding {
    /**
     * The concrete setItem writes this field, and the views show its title, content and send time.
     */
    @Bindable
    protected com.yq008.partyschool.base.databean.common.DataAssistantMessage mItem;

    /**
     * Because this is an Integer and not an int, a binding can be left with no position at all.
     */
    @Bindable
    protected java.lang.Integer mPosition;

    /**
     * No views are passed up, so the layout exposes none of its views as public fields.
     */
    protected ItemContactSysMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.yq008.partyschool.base.databean.common.DataAssistantMessage item);

    @Nullable
    public com.yq008.partyschool.base.databean.common.DataAssistantMessage getItem() {
        return mItem;
    }

    /**
     * Takes a nullable Integer, which matches the field.
     */
    public abstract void setPosition(@Nullable java.lang.Integer position);

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemContactSysMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactSysMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root provides the layout parameters, and attachToRoot decides whether the new
        // view is added to it.
        return ViewDataBinding.<ItemContactSysMessageDetailBinding>inflateInternal(inflater, R.layout.item_contact_sys_message_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactSysMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactSysMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root has no parent and no container layout parameters.
        return ViewDataBinding.<ItemContactSysMessageDetailBinding>inflateInternal(inflater, R.layout.item_contact_sys_message_detail, null, false, component);
    }

    public static ItemContactSysMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactSysMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_contact_sys_message_detail; the cast relies on the
        // binding for that layout being this type.
        return (ItemContactSysMessageDetailBinding) bind(component, view, R.layout.item_contact_sys_message_detail);
    }
}

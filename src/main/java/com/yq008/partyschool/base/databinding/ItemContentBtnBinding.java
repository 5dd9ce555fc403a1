/*
 * Exposes the item_content_btn layout's single TextView, named btnSure, as a field, along with
 * static ways to inflate the layout or attach to an existing view. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with this layout's id. The subclass supplies the view through the protected
 * constructor.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the item_content_btn layout.
 */
public abstract class ItemContentBtnBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSure;

    /**
     * The subclass passes in the text view it took from the inflated tree; _localFieldCount is the
     * number of observable fields tracked.
     */
    protected ItemContentBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSure
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
    }

    @NonNull
    public static ItemContentBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is not null it supplies the layout parameters, and when attachToRoot is true
        // it also becomes the parent.
        return ViewDataBinding.<ItemContentBtnBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_btn, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContentBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root view is not attached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<ItemContentBtnBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_btn, null, false, component);
    }
    @NonNull
    public static ItemContentBtnBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_content_btn; the cast relies on that layout's binding
        // being an ItemContentBtnBinding.
        return (ItemContentBtnBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_content_btn);
    }
}

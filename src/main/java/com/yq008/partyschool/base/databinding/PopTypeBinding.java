/*
 * Gives typed access to the single RecyclerView of the pop_type layout, with static ways to get a
 * binding for it by inflating the layout or by wrapping an existing view. Overloads without a
 * component use the default binding component. Those with a component pass pop_type's resource id
 * to the data binding library, which calls the protected constructor of the concrete subclass.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the pop_type layout.
 */
public abstract class PopTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * The RecyclerView arrives already found, so this class does no view lookup itself.
     */
    protected PopTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static PopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout parameters only and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopTypeBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.pop_type, root, attachToRoot, component);
    }
    @NonNull
    public static PopTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and has no container layout
        // parameters.
        return ViewDataBinding.<PopTypeBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.pop_type, null, false, component);
    }
    @NonNull
    public static PopTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from pop_type for the result to be of this type.
        return (PopTypeBinding) bind(component, view, com.yq008.partyschool.base.R.layout.pop_type);
    }
}

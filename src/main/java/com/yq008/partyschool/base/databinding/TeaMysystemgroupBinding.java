/*
 * Gives typed access to the tea_mysystemgroup layout. The static inflate and bind methods create
 * an instance through ViewDataBinding. Each instance exposes the layout's FrameLayout and one
 * bindable MySystemGroupVM variable. The concrete subclass supplies setVm and the rebinding work,
 * while this class holds the references and picks the default binding component when the caller
 * gives none.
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
 * Typed access to the tea_mysystemgroup layout.
 */
public abstract class TeaMysystemgroupBinding extends ViewDataBinding {
    /**
     * The FrameLayout found by its id when the layout is bound. It is final, so it stays the same
     * view for the life of the binding.
     */
    @NonNull
    public final android.widget.FrameLayout fragment;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.my.viewmodel.MySystemGroupVM mVm;

    protected TeaMysystemgroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
    }

    /**
     * Abstract so the concrete class can record the change in its dirty bits and schedule a
     * rebind, not just store the field.
     */
    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.worker.my.viewmodel.MySystemGroupVM vm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.my.viewmodel.MySystemGroupVM getVm() {
        return mVm;
    }

    /**
     * The parent supplies layout parameters for the root. The parent only receives the new view
     * when attachToRoot is true.
     */
    @NonNull
    public static TeaMysystemgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMysystemgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeaMysystemgroupBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_mysystemgroup, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no parent layout
     * parameters and is not attached anywhere.
     */
    @NonNull
    public static TeaMysystemgroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMysystemgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeaMysystemgroupBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_mysystemgroup, null, false, component);
    }
    /**
     * Wraps a view already inflated from tea_mysystemgroup. The cast holds because that layout id
     * maps to this binding type.
     */
    @NonNull
    public static TeaMysystemgroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMysystemgroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (TeaMysystemgroupBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_mysystemgroup);
    }
}

/*
 * Typed handle for the tea_my_system_only_text layout. It holds a public RecyclerView field, a
 * bindable MySystemOnlyTextVM reference, and static factories that inflate or bind the layout and
 * return an instance of this type. TeaMySystemOnlyTextBindingImpl implements setVm, which stores
 * into mVm, and getVm reads it back.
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
 * Typed access to the tea_my_system_only_text layout.
 */
public abstract class TeaMySystemOnlyTextBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped view tree and never reassigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Null until setVm is called; getVm returns it as it is.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.my.viewmodel.MySystemOnlyTextVM mVm;

    protected TeaMySystemOnlyTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.worker.my.viewmodel.MySystemOnlyTextVM vm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.my.viewmodel.MySystemOnlyTextVM getVm() {
        return mVm;
    }

    @NonNull
    public static TeaMySystemOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and delegates to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMySystemOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<TeaMySystemOnlyTextBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_my_system_only_text, root, attachToRoot, component);
    }
    @NonNull
    public static TeaMySystemOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMySystemOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the view is inflated detached, with no layout parameters from a
        // container.
        return ViewDataBinding.<TeaMySystemOnlyTextBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_my_system_only_text, null, false, component);
    }
    @NonNull
    public static TeaMySystemOnlyTextBinding bind(@NonNull View view) {
        // Supplies the default component for a view that was already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMySystemOnlyTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of this layout and casts it
        // to this abstract type.
        return (TeaMySystemOnlyTextBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_my_system_only_text);
    }
}

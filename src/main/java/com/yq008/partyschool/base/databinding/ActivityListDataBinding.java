/*
 * Gives code a typed handle on the inflated activity_list_data view tree: its framelayout view is
 * a final field, and a ListDataAct can be attached as the act variable. Callers get an instance
 * only through the static inflate or bind factories, which pass this layout's id to
 * ViewDataBinding and receive a concrete subclass back. That subclass supplies setAct and does the
 * work of recording changes and scheduling rebinds.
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
 * Typed access to the activity_list_data layout.
 */
public abstract class ActivityListDataBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the mapped views, so it stays the same non-null view
     * for the life of the binding.
     */
    @NonNull
    public final android.widget.FrameLayout framelayout;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.ListDataAct mAct;

    protected ActivityListDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout framelayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayout = framelayout;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.office.ListDataAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.ListDataAct getAct() {
        // Returns null until setAct has been called with a non-null value.
        return mAct;
    }

    @NonNull
    public static ActivityListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; when attachToRoot is true the inflated
        // tree is added to root as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityListDataBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_list_data, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityListDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityListDataBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_list_data, null, false, component);
    }
    @NonNull
    public static ActivityListDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityListDataBinding) bind(component, view, com.yq008.partyschool.base.R.layout.activity_list_data);
    }
}

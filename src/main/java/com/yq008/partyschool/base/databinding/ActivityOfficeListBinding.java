/*
 * Typed view holder for the office list layout: it exposes the RecyclerView with id rv_list and an
 * act variable of type OfficeAgency. The concrete subclass supplies setAct. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with the activity_office_list
 * layout. The short overloads fill in DataBindingUtil's default component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.ui.worker.office.OfficeAgency;

public abstract class ActivityOfficeListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Holds the bindable variable that getAct returns; only a subclass's setAct assigns it.
     */
    @Bindable
    protected OfficeAgency mAct;

    /**
     * Receives the view that the concrete binding has already found, and rvList stays fixed for
     * the binding's lifetime.
     */
    protected ActivityOfficeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }
    public abstract void setAct(@Nullable OfficeAgency Act);

    @Nullable
    public OfficeAgency getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityOfficeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component can be null, which the component-taking overload accepts.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfficeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityOfficeListBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_office_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfficeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfficeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view.
        return androidx.databinding.ViewDataBinding.<ActivityOfficeListBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_office_list, null, false, component);
    }
    @NonNull
    public static ActivityOfficeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfficeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type; the view must come from the
        // activity_office_list layout.
        return (ActivityOfficeListBinding)bind(component, view, com.yq008.partyschool.base.R.layout.activity_office_list);
    }
}

/*
 * Declares the holder for fm_officequery, exposing a RecyclerView (rvList), a SwipeRefreshLayout
 * (swipeLayout) and a FmOfficeQuery variable named fm. Each short inflate overload supplies
 * DataBindingUtil's default component and delegates to the overload that calls
 * ViewDataBinding.inflateInternal with R.layout.fm_officequery. The bind overloads work the same
 * way through ViewDataBinding.bind. The subclass supplies the two views from its mapped array and
 * implements setFm.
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
 * Typed access to the fm_officequery layout.
 */
public abstract class FmOfficequeryBinding extends ViewDataBinding {
    /**
     * Final and filled by the constructor. The subclass passes slot 2 of its mapped array here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Final. The subclass passes slot 1 of its mapped array, the swipe layout.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    /**
     * Stored by setFm in the subclass and returned as is by getFm, which may return null.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.quey.FmOfficeQuery mFm;

    /**
     * The views are passed in a fixed order, list first and then swipe layout, and the subclass's
     * casts must follow this same order.
     */
    protected FmOfficequeryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setFm(@Nullable com.yq008.partyschool.base.ui.worker.office.quey.FmOfficeQuery fm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.quey.FmOfficeQuery getFm() {
        return mFm;
    }

    @NonNull
    public static FmOfficequeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so plain callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmOfficequeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmOfficequeryBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.fm_officequery, root, attachToRoot, component);
    }
    @NonNull
    public static FmOfficequeryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmOfficequeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the new root detached from any view group.
        return ViewDataBinding.<FmOfficequeryBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.fm_officequery, null, false, component);
    }
    @NonNull
    public static FmOfficequeryBinding bind(@NonNull View view) {
        // Binds an existing view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmOfficequeryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the matching binding class, and the result is cast
        // to this type.
        return (FmOfficequeryBinding) bind(component, view, com.yq008.partyschool.base.R.layout.fm_officequery);
    }
}

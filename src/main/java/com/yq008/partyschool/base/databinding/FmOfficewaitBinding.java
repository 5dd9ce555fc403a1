/*
 * Declares the holder for fm_officewait, exposing rvList (RecyclerView), swipeLayout
 * (SwipeRefreshLayout) and a FmOfficeWait variable named fm. The shorter inflate overloads add
 * DataBindingUtil's default component and forward to the versions that call
 * ViewDataBinding.inflateInternal with R.layout.fm_officewait. Both bind overloads resolve through
 * ViewDataBinding.bind using the same id, and cast the result to this type. A subclass provides
 * the views from its mapped array and implements setFm.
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
 * Typed access to the fm_officewait layout.
 */
public abstract class FmOfficewaitBinding extends ViewDataBinding {
    /**
     * Final and assigned in the constructor. The subclass supplies slot 2 of its mapped array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Final. The subclass supplies slot 1, the swipe layout wrapping the list.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    /**
     * Set only through the subclass's setFm. getFm returns it unchanged, null included.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.officewait.FmOfficeWait mFm;

    /**
     * The argument order, list and then swipe layout, is what the subclass's casts must match.
     */
    protected FmOfficewaitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setFm(@Nullable com.yq008.partyschool.base.ui.worker.office.officewait.FmOfficeWait fm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.officewait.FmOfficeWait getFm() {
        return mFm;
    }

    @NonNull
    public static FmOfficewaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component for callers that have none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmOfficewaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmOfficewaitBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.fm_officewait, root, attachToRoot, component);
    }
    @NonNull
    public static FmOfficewaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmOfficewaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root comes back detached.
        return ViewDataBinding.<FmOfficewaitBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.fm_officewait, null, false, component);
    }
    @NonNull
    public static FmOfficewaitBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmOfficewaitBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the matching binding class, and the cast relies on that.
        return (FmOfficewaitBinding) bind(component, view, com.yq008.partyschool.base.R.layout.fm_officewait);
    }
}

/*
 * Typed binding for the fm_election_detail layout, exposing four of its views as final fields and
 * one bindable Fm_Election_Detail in mFm. A subclass finds the views and hands them to the
 * protected constructor. The concrete binding installs click listeners that call into mFm, so the
 * fields serve for reading and configuring views while clicks go through the variable. Every
 * inflate and bind overload ends in ViewDataBinding with the fm_election_detail layout id, and the
 * short forms supply DataBindingUtil's default component.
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

public abstract class FmElectionDetailBinding extends ViewDataBinding {
    /**
     * endTime, startTime and status also receive click listeners in the concrete binding;
     * nameRecyclerview is only located by id.
     */
    @NonNull
    public final android.widget.TextView endTime;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nameRecyclerview;

    @NonNull
    public final android.widget.TextView startTime;

    @NonNull
    public final android.widget.TextView status;

    /**
     * Null until setFm runs; the concrete binding reads it when building its click listeners.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail mFm;

    /**
     * Parameters are alphabetical, not in layout order; the concrete binding maps slot 2 to
     * endTime, 7 to nameRecyclerview, 1 to startTime and 3 to status.
     */
    protected FmElectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView endTime,
            androidx.recyclerview.widget.RecyclerView nameRecyclerview,
            android.widget.TextView startTime,
            android.widget.TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.nameRecyclerview = nameRecyclerview;
        this.startTime = startTime;
        this.status = status;
    }

    public abstract void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail fm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail getFm() {
        return mFm;
    }

    @NonNull
    public static FmElectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmElectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root, if non-null, provides layout params; it becomes the parent only when attachToRoot
        // is true.
        return ViewDataBinding.<FmElectionDetailBinding>inflateInternal(inflater, R.layout.fm_election_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FmElectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmElectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmElectionDetailBinding>inflateInternal(inflater, R.layout.fm_election_detail, null, false, component);
    }

    public static FmElectionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmElectionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view tree inflated from fm_election_detail.
        return (FmElectionDetailBinding) bind(component, view, R.layout.fm_election_detail);
    }
}

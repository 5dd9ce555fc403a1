/*
 * Typed binding for the fm_election layout, holding one bindable Fm_Election reference in mFm and
 * no view fields. Creation runs through the static inflate or bind overloads, which all end in
 * ViewDataBinding with the fm_election layout id; the shorter forms pass DataBindingUtil's default
 * component.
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

public abstract class FmElectionBinding extends ViewDataBinding {
    /**
     * Null until setFm runs; getFm returns the stored value as is.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election mFm;

    protected FmElectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the concrete binding can mark the variable dirty and schedule a rebind after
     * storing it.
     */
    public abstract void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election fm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election getFm() {
        return mFm;
    }

    @NonNull
    public static FmElectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmElectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root, when non-null, supplies layout params for the inflated root, and is its parent
        // only if attachToRoot is true.
        return ViewDataBinding.<FmElectionBinding>inflateInternal(inflater, R.layout.fm_election, root, attachToRoot, component);
    }

    @NonNull
    public static FmElectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmElectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<FmElectionBinding>inflateInternal(inflater, R.layout.fm_election, null, false, component);
    }

    public static FmElectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmElectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the binding class that the fm_election layout id resolves to.
        return (FmElectionBinding) bind(component, view, R.layout.fm_election);
    }
}

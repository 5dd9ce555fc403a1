/*
 * Typed view holder for the option layout: it exposes a TextView with id btnSure and a
 * RecyclerView with id recycler, plus a bindable fm variable of type FmOption. The concrete
 * binding implements setFm and uses fm to wire btnSure's click. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with the activity_option layout. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.ui.worker.home.khjd.FmOption;

public abstract class ActivityOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSure;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * Holds the bindable fm variable; getFm returns it, and the subclass's setFm assigns it and
     * schedules a rebind.
     */
    @Bindable
    protected FmOption mFm;

    protected ActivityOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSure
        , androidx.recyclerview.widget.RecyclerView recycler
        ) {
        // The views arrive already found by the concrete binding; this constructor only stores
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.recycler = recycler;
    }
    /**
     * The implementation must update mFm and request a rebind so that btnSure's click listener
     * follows the new value.
     */
    public abstract void setFm(@Nullable FmOption Fm);

    @Nullable
    public FmOption getFm() {
        return mFm;
    }

    @NonNull
    public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityOptionBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_option, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must place the returned view.
        return androidx.databinding.ViewDataBinding.<ActivityOptionBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_option, null, false, component);
    }
    @NonNull
    public static ActivityOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_option for the cast to this type to succeed.
        return (ActivityOptionBinding)bind(component, view, com.yq008.partyschool.base.R.layout.activity_option);
    }
}

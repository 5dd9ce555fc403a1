/*
 * Typed view holder for the person list layout: it exposes a FrameLayout with id framelayout and a
 * bindable act variable of type Person_List_Act. The concrete subclass implements setAct. Every
 * static factory resolves to ViewDataBinding.inflateInternal or bind using the
 * activity_person__list_ layout. The overloads that omit a component use DataBindingUtil's default
 * one.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.ui.worker.home.khjd.Person_List_Act;

public abstract class ActivityPersonListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout framelayout;
    /**
     * Backing field for act; getAct returns it and the subclass's setAct assigns it.
     */
    @Bindable
    protected Person_List_Act mAct;

    protected ActivityPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout framelayout
        ) {
        // Passes the observed-field count up to ViewDataBinding and keeps the FrameLayout found by
        // the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayout = framelayout;
    }
    public abstract void setAct(@Nullable Person_List_Act Act);

    @Nullable
    public Person_List_Act getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated root is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityPersonListBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_person__list_, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent.
        return androidx.databinding.ViewDataBinding.<ActivityPersonListBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_person__list_, null, false, component);
    }
    @NonNull
    public static ActivityPersonListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the activity_person__list_ layout for this cast to hold.
        return (ActivityPersonListBinding)bind(component, view, com.yq008.partyschool.base.R.layout.activity_person__list_);
    }
}

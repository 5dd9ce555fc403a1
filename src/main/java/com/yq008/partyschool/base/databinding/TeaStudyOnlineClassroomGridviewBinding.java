/*
 * Binds the tea_study_online_classroom_gridview layout to a TabLayout reference and one nullable
 * activity variable, leaving setAct to a concrete subclass. Each inflate and bind overload without
 * a component argument passes DataBindingUtil's default component to its deprecated twin, so both
 * routes reach the same inflateInternal or bind call with this layout id.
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

import com.google.android.material.tabs.TabLayout;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaOnlineClassroomGridAct;

public abstract class TeaStudyOnlineClassroomGridviewBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabList;
    @Bindable
    protected TeaOnlineClassroomGridAct mAct;
    protected TeaStudyOnlineClassroomGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabList = tabList;
    }
    /**
     * Abstract so the subclass decides whether assigning the activity also schedules a rebind.
     */
    public abstract void setAct(@Nullable TeaOnlineClassroomGridAct act);

    @Nullable
    public TeaOnlineClassroomGridAct getAct() {
        return mAct;
    }

    @NonNull
    public static TeaStudyOnlineClassroomGridviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaStudyOnlineClassroomGridviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeaStudyOnlineClassroomGridviewBinding>inflateInternal(inflater, R.layout.tea_study_online_classroom_gridview, root, attachToRoot, component);
    }
    @NonNull
    public static TeaStudyOnlineClassroomGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaStudyOnlineClassroomGridviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false inflates the tree detached, without layout params
        // from any parent.
        return ViewDataBinding.<TeaStudyOnlineClassroomGridviewBinding>inflateInternal(inflater, R.layout.tea_study_online_classroom_gridview, null, false, component);
    }
    public static TeaStudyOnlineClassroomGridviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeaStudyOnlineClassroomGridviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout, whose id is
        // passed along to pick the binding.
        return (TeaStudyOnlineClassroomGridviewBinding)bind(component, view, R.layout.tea_study_online_classroom_gridview);
    }
}

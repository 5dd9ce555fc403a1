/*
 * Typed handle on the activity_practice__test view tree, exposing its RecyclerView as rvList and
 * carrying a Practice_TestAct as the act variable. Static inflate and bind factories create
 * instances by passing this layout's id to ViewDataBinding and casting the concrete subclass it
 * returns. setAct is abstract; the subclass stores the value and schedules a rebind.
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

public abstract class ActivityPracticeTestBinding extends ViewDataBinding {
    /**
     * Filled in once by the constructor from the mapped views, so it refers to the same list view
     * for the binding's whole life.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @Bindable
    protected com.yq008.partyschool.base.ui.student.study.practice.Practice_TestAct mAct;

    protected ActivityPracticeTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.student.study.practice.Practice_TestAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.practice.Practice_TestAct getAct() {
        // Null until setAct is called with a value.
        return mAct;
    }

    @NonNull
    public static ActivityPracticeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; if attachToRoot is true the tree is added to
        // root, otherwise root only shapes layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPracticeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPracticeTestBinding>inflateInternal(inflater, R.layout.activity_practice__test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPracticeTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPracticeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPracticeTestBinding>inflateInternal(inflater, R.layout.activity_practice__test, null, false, component);
    }

    public static ActivityPracticeTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPracticeTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view has to be the root of an activity_practice__test layout for the returned
        // binding to be this type.
        return (ActivityPracticeTestBinding) bind(component, view, R.layout.activity_practice__test);
    }
}

/*
 * Exposes five views of tea_work_repair as typed final fields and holds a bindable WorkRepairAct
 * variable. A subclass supplies the located views through the constructor and implements setAct.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * tea_work_repair layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
 * Typed access to the tea_work_repair layout.
 */
public abstract class TeaWorkRepairBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flRepair;
    @NonNull
    public final android.widget.TextView tvRepairApplication;
    @NonNull
    public final android.widget.TextView tvRepairMine;
    @NonNull
    public final android.widget.TextView tvRepairNotice;
    @NonNull
    public final android.view.View vLine;
    /**
     * Assigned by the subclass's setAct and returned by getAct; null until an act is set.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairAct mAct;

    /**
     * The five views arrive already located by the subclass and are stored unchanged;
     * _localFieldCount is the number of observable fields tracked.
     */
    protected TeaWorkRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flRepair
        , android.widget.TextView tvRepairApplication
        , android.widget.TextView tvRepairMine
        , android.widget.TextView tvRepairNotice
        , android.view.View vLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRepair = flRepair;
        this.tvRepairApplication = tvRepairApplication;
        this.tvRepairMine = tvRepairMine;
        this.tvRepairNotice = tvRepairNotice;
        this.vLine = vLine;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairAct getAct() {
        return mAct;
    }

    @NonNull
    public static TeaWorkRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is added to root only if attachToRoot is true; a null root means there
        // is no parent.
        return ViewDataBinding.<TeaWorkRepairBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_repair, root, attachToRoot, component);
    }
    @NonNull
    public static TeaWorkRepairBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view's layout params are not applied against any container.
        return ViewDataBinding.<TeaWorkRepairBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_repair, null, false, component);
    }
    @NonNull
    public static TeaWorkRepairBinding bind(@NonNull View view) {
        // Wraps an already-inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkRepairBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is cast to this type, so the view must come from tea_work_repair.
        return (TeaWorkRepairBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_work_repair);
    }
}

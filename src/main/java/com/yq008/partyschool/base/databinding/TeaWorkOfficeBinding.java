/*
 * Gives typed fields for five views of tea_work_office plus a bindable WorkOfficeAct variable, and
 * static factories that inflate or bind that layout. The views are handed in by a subclass
 * constructor that has already located them. setAct is left abstract so the subclass decides how a
 * new act is recorded and scheduled for rebinding. Every factory overload funnels into
 * ViewDataBinding.inflateInternal or bind with the tea_work_office layout id. When no component is
 * given, the overloads use DataBindingUtil's default component.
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
 * Typed access to the tea_work_office layout.
 */
public abstract class TeaWorkOfficeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flApplicationOffice;
    @NonNull
    public final android.widget.TextView tvApplicationMine;
    @NonNull
    public final android.widget.TextView tvApplicationOffice;
    @NonNull
    public final android.widget.TextView tvApplicationVerify;
    @NonNull
    public final android.view.View vLine;
    /**
     * Written only by the subclass's setAct and read back through getAct; it stays null until an
     * act is set.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeAct mAct;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; each view argument
     * is stored as-is into its final field.
     */
    protected TeaWorkOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flApplicationOffice
        , android.widget.TextView tvApplicationMine
        , android.widget.TextView tvApplicationOffice
        , android.widget.TextView tvApplicationVerify
        , android.view.View vLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flApplicationOffice = flApplicationOffice;
        this.tvApplicationMine = tvApplicationMine;
        this.tvApplicationOffice = tvApplicationOffice;
        this.tvApplicationVerify = tvApplicationVerify;
        this.vLine = vLine;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeAct getAct() {
        return mAct;
    }

    @NonNull
    public static TeaWorkOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root. If root is null, no parent
        // is used and the root view's layout params are not resolved against one.
        return ViewDataBinding.<TeaWorkOfficeBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_office, root, attachToRoot, component);
    }
    @NonNull
    public static TeaWorkOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the view is returned unattached and its root
        // layout params are not applied.
        return ViewDataBinding.<TeaWorkOfficeBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_office, null, false, component);
    }
    @NonNull
    public static TeaWorkOfficeBinding bind(@NonNull View view) {
        // Wraps an already-inflated view of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkOfficeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must come from
        // tea_work_office.
        return (TeaWorkOfficeBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_work_office);
    }
}

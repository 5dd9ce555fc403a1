/*
 * Gives typed access to tea_work_repair_application_fragment: an EditText and a TextView, plus a
 * bindable WorkRepairApplicationFragment variable. A subclass locates the views and passes them to
 * the constructor, and it implements setFrag. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * use DataBindingUtil's default component.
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
 * Typed access to the tea_work_repair_application_fragment layout.
 */
public abstract class TeaWorkRepairApplicationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etRepairReason;
    @NonNull
    public final android.widget.TextView tvRepairName;
    /**
     * Set only through the subclass's setFrag and returned by getFrag; it is null until a fragment
     * is set.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment mFrag;

    /**
     * Stores the two views exactly as located by the subclass; _localFieldCount is the number of
     * observable fields that subclass tracks.
     */
    protected TeaWorkRepairApplicationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etRepairReason
        , android.widget.TextView tvRepairName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRepairReason = etRepairReason;
        this.tvRepairName = tvRepairName;
    }

    public abstract void setFrag(@Nullable com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment frag);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment getFrag() {
        return mFrag;
    }

    @NonNull
    public static TeaWorkRepairApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkRepairApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a null root means no parent
        // is used.
        return ViewDataBinding.<TeaWorkRepairApplicationFragmentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_repair_application_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TeaWorkRepairApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkRepairApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null, the root view's layout params are not resolved against any
        // container.
        return ViewDataBinding.<TeaWorkRepairApplicationFragmentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_repair_application_fragment, null, false, component);
    }
    @NonNull
    public static TeaWorkRepairApplicationFragmentBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkRepairApplicationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view has to have been inflated from
        // tea_work_repair_application_fragment.
        return (TeaWorkRepairApplicationFragmentBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_work_repair_application_fragment);
    }
}

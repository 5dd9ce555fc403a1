/*
 * Offers typed inflate and bind entry points for tea_work_application_repair and holds one
 * bindable variable, a WorkApplicationRepairAct. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with the layout id. The variable is written only through the abstract setter, which
 * TeaWorkApplicationRepairBindingImpl implements, and it is read back through the getter.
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
 * Typed access to the tea_work_application_repair layout.
 */
public abstract class TeaWorkApplicationRepairBinding extends ViewDataBinding {
    /**
     * Holds the value last given to setWorkApplicationRepairAct; it is null until set, and
     * getWorkApplicationRepairAct returns it as is.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.work.WorkApplicationRepairAct mWorkApplicationRepairAct;

    protected TeaWorkApplicationRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value in mWorkApplicationRepairAct, marks it dirty and requests a
     * rebind.
     */
    public abstract void setWorkApplicationRepairAct(@Nullable com.yq008.partyschool.base.ui.worker.work.WorkApplicationRepairAct WorkApplicationRepairAct);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.work.WorkApplicationRepairAct getWorkApplicationRepairAct() {
        return mWorkApplicationRepairAct;
    }

    @NonNull
    public static TeaWorkApplicationRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkApplicationRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view joins root; with false, root only provides layout
        // parameters.
        return ViewDataBinding.<TeaWorkApplicationRepairBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_application_repair, root, attachToRoot, component);
    }
    @NonNull
    public static TeaWorkApplicationRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkApplicationRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the view comes out detached.
        return ViewDataBinding.<TeaWorkApplicationRepairBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_application_repair, null, false, component);
    }
    @NonNull
    public static TeaWorkApplicationRepairBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkApplicationRepairBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind returning a binding made for the layout id given here.
        return (TeaWorkApplicationRepairBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_work_application_repair);
    }
}

/*
 * Gives typed fields for the six views that have ids in the worker_office_file_manage layout: a
 * FrameLayout, a DynamicRadio and four RadioButtons. It also holds one bindable variable, a
 * FileManageAct. Every static inflate and bind overload ends in the data binding library's
 * inflateInternal or bind, called with this layout's resource id; the library hands back an
 * instance of a concrete subclass, which fills the fields in its constructor. setAct is abstract,
 * so the subclass decides how a new value marks the binding dirty and schedules a rebind. getAct
 * only reads the stored field.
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
 * Typed access to the worker_office_file_manage layout.
 */
public abstract class WorkerOfficeFileManageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout framelayout;
    @NonNull
    public final com.yq008.partyschool.base.utils.dynamicradio.DynamicRadio radio;
    @NonNull
    public final android.widget.RadioButton rbGwFile;
    @NonNull
    public final android.widget.RadioButton rbHyFile;
    @NonNull
    public final android.widget.RadioButton rbLeaderPlan;
    @NonNull
    public final android.widget.RadioButton rbXwFile;
    /**
     * Last value given to setAct. It stays null until set and is returned as is by getAct.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct mAct;

    /**
     * The views arrive already resolved. The subclass pulls each one from the array that
     * mapBindings builds, so this constructor only stores them and does no lookup of its own.
     */
    protected WorkerOfficeFileManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout framelayout
        , com.yq008.partyschool.base.utils.dynamicradio.DynamicRadio radio
        , android.widget.RadioButton rbGwFile
        , android.widget.RadioButton rbHyFile
        , android.widget.RadioButton rbLeaderPlan
        , android.widget.RadioButton rbXwFile
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayout = framelayout;
        this.radio = radio;
        this.rbGwFile = rbGwFile;
        this.rbHyFile = rbHyFile;
        this.rbLeaderPlan = rbLeaderPlan;
        this.rbXwFile = rbXwFile;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct getAct() {
        return mAct;
    }

    @NonNull
    public static WorkerOfficeFileManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies DataBindingUtil's default component to the deprecated
        // overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkerOfficeFileManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root.
        // Otherwise root only supplies layout parameters.
        return ViewDataBinding.<WorkerOfficeFileManageBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.worker_office_file_manage, root, attachToRoot, component);
    }
    @NonNull
    public static WorkerOfficeFileManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkerOfficeFileManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view is never attached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<WorkerOfficeFileManageBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.worker_office_file_manage, null, false, component);
    }
    @NonNull
    public static WorkerOfficeFileManageBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkerOfficeFileManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library building the binding class registered for this layout id.
        return (WorkerOfficeFileManageBinding) bind(component, view, com.yq008.partyschool.base.R.layout.worker_office_file_manage);
    }
}

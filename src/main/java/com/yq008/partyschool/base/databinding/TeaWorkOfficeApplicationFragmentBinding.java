/*
 * Provides typed access to tea_work_office_application_fragment: two EditTexts, one TextView and a
 * bindable WorkOfficeApplicationFragment variable. The views are handed in once through the
 * constructor and never reassigned. The variable is written only through the abstract setFrag and
 * read with getFrag. The inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to those that call ViewDataBinding with the
 * layout id.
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
 * Typed access to the tea_work_office_application_fragment layout.
 */
public abstract class TeaWorkOfficeApplicationFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only by the constructor.
     */
    @NonNull
    public final android.widget.EditText etApplicationAmount;
    @NonNull
    public final android.widget.EditText etApplicationReason;
    @NonNull
    public final android.widget.TextView tvOfficeSuppliesName;
    /**
     * Last value given to setFrag; null until a subclass stores one.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment mFrag;

    /**
     * The views must be passed in the order amount, reason, supplies name to land in the right
     * fields, since two of them share the EditText type.
     */
    protected TeaWorkOfficeApplicationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etApplicationAmount
        , android.widget.EditText etApplicationReason
        , android.widget.TextView tvOfficeSuppliesName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etApplicationAmount = etApplicationAmount;
        this.etApplicationReason = etApplicationReason;
        this.tvOfficeSuppliesName = tvOfficeSuppliesName;
    }

    /**
     * getFrag returns mFrag, so an implementation must assign mFrag for the getter to see the new
     * value.
     */
    public abstract void setFrag(@Nullable com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment frag);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment getFrag() {
        return mFrag;
    }

    @NonNull
    public static TeaWorkOfficeApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkOfficeApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return ViewDataBinding.<TeaWorkOfficeApplicationFragmentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_office_application_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TeaWorkOfficeApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkOfficeApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout parameters.
        return ViewDataBinding.<TeaWorkOfficeApplicationFragmentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_office_application_fragment, null, false, component);
    }
    @NonNull
    public static TeaWorkOfficeApplicationFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkOfficeApplicationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding built for this layout id.
        return (TeaWorkOfficeApplicationFragmentBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_work_office_application_fragment);
    }
}

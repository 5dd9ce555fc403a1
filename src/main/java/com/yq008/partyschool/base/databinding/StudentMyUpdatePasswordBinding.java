/*
 * Declares the typed binding for the student_my_update_password layout. It exposes three
 * ClearWriteEditText fields, for the old, new and confirmation password, plus a bindable
 * MyUpdatePasswordVM variable. Callers get an instance from the static inflate or bind factories,
 * which all resolve to this one layout resource. They then pass in a view model through setVm,
 * which a concrete subclass implements.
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
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM;
import com.yq008.partyschool.base.view.ClearWriteEditText;

public abstract class StudentMyUpdatePasswordBinding extends ViewDataBinding {
    @NonNull
    public final ClearWriteEditText etNewPasswrod;
    @NonNull
    public final ClearWriteEditText etOldPassword;
    @NonNull
    public final ClearWriteEditText etSurePassword;
    /**
     * Holds the view model given to setVm; it is null until setVm is called, so getVm may return
     * null.
     */
    @Bindable
    protected MyUpdatePasswordVM mVm;

    /**
     * Receives the three edit texts already located in the inflated hierarchy and passes
     * _localFieldCount unchanged to ViewDataBinding.
     */
    protected StudentMyUpdatePasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull ClearWriteEditText etNewPasswrod,
            @NonNull ClearWriteEditText etOldPassword,
            @NonNull ClearWriteEditText etSurePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNewPasswrod = etNewPasswrod;
        this.etOldPassword = etOldPassword;
        this.etSurePassword = etSurePassword;
    }

    public abstract void setVm(@Nullable MyUpdatePasswordVM vm);

    @Nullable
    public MyUpdatePasswordVM getVm() {
        return mVm;
    }

    @NonNull
    public static StudentMyUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload, so
        // both paths inflate the same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.student_my_update_password, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static StudentMyUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StudentMyUpdatePasswordBinding>inflateInternal(inflater, R.layout.student_my_update_password, root, attachToRoot, component);
    }

    @NonNull
    public static StudentMyUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload with
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.student_my_update_password, null, false, component)
     */
    @NonNull
    @Deprecated
    public static StudentMyUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<StudentMyUpdatePasswordBinding>inflateInternal(inflater, R.layout.student_my_update_password, null, false, component);
    }

    @NonNull
    public static StudentMyUpdatePasswordBinding bind(@NonNull View view) {
        // Adds the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static StudentMyUpdatePasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks the binding up by this layout id; the cast assumes the view was inflated from
        // student_my_update_password.
        return (StudentMyUpdatePasswordBinding)bind(component, view, R.layout.student_my_update_password);
    }
}

/*
 * Typed binding for the login_index layout. It exposes the student-info button, the logo TextView
 * and two ClearWriteEditText inputs as public final fields, and holds one bindable LoginIndexAct
 * in mLoginIndexAct. The concrete subclass uses that object as the click handler for the button
 * and two other views, so callers must set it after inflating for those clicks to do anything. The
 * static inflate and bind methods default to DataBindingUtil's component and forward to deprecated
 * overloads that pass the login_index layout id.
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

public abstract class LoginIndexBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnStudentInputInfo;

    @NonNull
    public final android.widget.TextView deLoginLogo;

    @NonNull
    public final com.yq008.partyschool.base.view.ClearWriteEditText etPhone;

    @NonNull
    public final com.yq008.partyschool.base.view.ClearWriteEditText etPwd;

    /**
     * Click target for the bound views. When it is null, the next binding pass leaves them without
     * a click listener.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.login.LoginIndexAct mLoginIndexAct;

    /**
     * The view arguments come from the subclass's bindings array in parameter order and are stored
     * unchanged.
     */
    protected LoginIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnStudentInputInfo,
            android.widget.TextView deLoginLogo,
            com.yq008.partyschool.base.view.ClearWriteEditText etPhone,
            com.yq008.partyschool.base.view.ClearWriteEditText etPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStudentInputInfo = btnStudentInputInfo;
        this.deLoginLogo = deLoginLogo;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
    }

    /**
     * Implementations store the object and schedule a rebind, and that pass installs the click
     * listeners.
     */
    public abstract void setLoginIndexAct(@Nullable com.yq008.partyschool.base.ui.login.LoginIndexAct LoginIndexAct);

    @Nullable
    public com.yq008.partyschool.base.ui.login.LoginIndexAct getLoginIndexAct() {
        return mLoginIndexAct;
    }

    @NonNull
    public static LoginIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The returned binding already has its public view fields filled.
        return ViewDataBinding.<LoginIndexBinding>inflateInternal(inflater, R.layout.login_index, root, attachToRoot, component);
    }

    @NonNull
    public static LoginIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginIndexBinding>inflateInternal(inflater, R.layout.login_index, null, false, component);
    }

    public static LoginIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to have been inflated from login_index.
        return (LoginIndexBinding) bind(component, view, R.layout.login_index);
    }
}

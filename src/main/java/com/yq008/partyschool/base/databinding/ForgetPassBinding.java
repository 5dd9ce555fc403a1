/*
 * Declares typed fields for the etPhone, etPassword, etPasswordTwice and etVerify inputs and the
 * tvVerify text of the forget_pass layout, plus the ForgetPassAct variable mAct. Static factories
 * inflate or bind that layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is given. A subclass receives the located views in its constructor and implements
 * setAct, which fills mAct for getAct.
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

public abstract class ForgetPassBinding extends ViewDataBinding {
    @NonNull
    public final com.yq008.partyschool.base.view.ClearWriteEditText etPassword;

    @NonNull
    public final com.yq008.partyschool.base.view.ClearWriteEditText etPasswordTwice;

    @NonNull
    public final com.yq008.partyschool.base.view.ClearWriteEditText etPhone;

    /**
     * A plain EditText, unlike the three ClearWriteEditText fields.
     */
    @NonNull
    public final android.widget.EditText etVerify;

    /**
     * The subclass gives this view the click listener that calls onStartVerify.
     */
    @NonNull
    public final android.widget.TextView tvVerify;

    @Bindable
    protected com.yq008.partyschool.base.ui.login.ForgetPassAct mAct;

    /**
     * The subclass passes the views already cast, in the order the parameters are declared here.
     */
    protected ForgetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.yq008.partyschool.base.view.ClearWriteEditText etPassword,
            com.yq008.partyschool.base.view.ClearWriteEditText etPasswordTwice,
            com.yq008.partyschool.base.view.ClearWriteEditText etPhone,
            android.widget.EditText etVerify,
            android.widget.TextView tvVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.etPasswordTwice = etPasswordTwice;
        this.etPhone = etPhone;
        this.etVerify = etVerify;
        this.tvVerify = tvVerify;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.login.ForgetPassAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.login.ForgetPassAct getAct() {
        return mAct;
    }

    @NonNull
    public static ForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ForgetPassBinding>inflateInternal(inflater, R.layout.forget_pass, root, attachToRoot, component);
    }

    @NonNull
    public static ForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ForgetPassBinding>inflateInternal(inflater, R.layout.forget_pass, null, false, component);
    }

    public static ForgetPassBinding bind(@NonNull View view) {
        // Binds an existing forget_pass root view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForgetPassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id maps to a ForgetPassBinding.
        return (ForgetPassBinding) bind(component, view, R.layout.forget_pass);
    }
}

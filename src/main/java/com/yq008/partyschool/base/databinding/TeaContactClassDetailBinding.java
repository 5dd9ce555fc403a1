/*
 * Declares the abstract binding for the tea_contact_class_detail layout. Nine views are exposed as
 * final public fields. Two bindable variables, a DataPersonInfo model and the
 * ContactClassDetailAct, are held for the subclass to apply. Setters for both variables are
 * abstract, so what a change does to the views depends on the concrete subclass; the getters only
 * return the stored references. Static inflate and bind factories resolve
 * R.layout.tea_contact_class_detail, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataPersonInfo;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;

public abstract class TeaContactClassDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.yq008.partyschool.base.view.XCRoundImageViewByXfermode ivHead;
    @NonNull
    public final TextView msg;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvJob;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameVerify;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final TextView tvUnit;
    /**
     * Set through the subclass's setModel; null until a model is supplied.
     */
    @Bindable
    protected DataPersonInfo mModel;

    /**
     * Held alongside the model; getAct returns it as set, or null.
     */
    @Bindable
    protected ContactClassDetailAct mAct;
    /**
     * The subclass must pass its mapped views in this parameter order; swapping two TextView
     * arguments would still compile but bind the wrong text view to each field.
     */
    protected TeaContactClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.yq008.partyschool.base.view.XCRoundImageViewByXfermode ivHead, TextView msg
        , TextView tvDepartment, TextView tvJob, TextView tvName, TextView tvNameVerify
        , TextView tvPhone, TextView tvTel, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.msg = msg;
        this.tvDepartment = tvDepartment;
        this.tvJob = tvJob;
        this.tvName = tvName;
        this.tvNameVerify = tvNameVerify;
        this.tvPhone = tvPhone;
        this.tvTel = tvTel;
        this.tvUnit = tvUnit;
    }
    /**
     * Abstract, so whether a new model refreshes the text views is decided by the subclass.
     */
    public abstract void setModel(@Nullable DataPersonInfo model);
    @Nullable
    public DataPersonInfo getModel() {
        return mModel;
    }

    public abstract void setAct(@Nullable ContactClassDetailAct act);
    @Nullable
    public ContactClassDetailAct getAct() {
        return mAct;
    }

    /**
     * Uses the default component; the view is attached to root only when attachToRoot is true.
     */
    public static TeaContactClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeaContactClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TeaContactClassDetailBinding>inflateInternal(inflater, R.layout.tea_contact_class_detail, root, attachToRoot, bindingComponent);
    }
    public static TeaContactClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeaContactClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view to a container.
        return ViewDataBinding.<TeaContactClassDetailBinding>inflateInternal(inflater, R.layout.tea_contact_class_detail, null, false, bindingComponent);
    }
    public static TeaContactClassDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeaContactClassDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a tea_contact_class_detail layout.
        return (TeaContactClassDetailBinding)bind(bindingComponent, view, R.layout.tea_contact_class_detail);
    }
}

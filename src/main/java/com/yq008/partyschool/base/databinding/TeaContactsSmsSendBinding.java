/*
 * Base binding for the tea_contacts_sms_send layout. It holds one EditText and a bindable
 * ContactsSMSSendAct whose setter is abstract. Instances come from the inflate overloads, which
 * pass the layout id to inflateInternal, or from bind on a view that was already inflated.
 * getContactsSMSSendAct returns whatever the setter stored.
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
 * Typed access to the tea_contacts_sms_send layout.
 */
public abstract class TeaContactsSmsSendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct mContactsSMSSendAct;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores the EditText
     * for the binding's lifetime.
     */
    protected TeaContactsSmsSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
    }

    /**
     * Abstract, so the implementing class decides how the change schedules a rebind.
     */
    public abstract void setContactsSMSSendAct(@Nullable com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct ContactsSMSSendAct);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct getContactsSMSSendAct() {
        return mContactsSMSSendAct;
    }

    @NonNull
    public static TeaContactsSmsSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the shared default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaContactsSmsSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only contributes layout parameters.
        return ViewDataBinding.<TeaContactsSmsSendBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_contacts_sms_send, root, attachToRoot, component);
    }
    @NonNull
    public static TeaContactsSmsSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaContactsSmsSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return ViewDataBinding.<TeaContactsSmsSendBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_contacts_sms_send, null, false, component);
    }
    @NonNull
    public static TeaContactsSmsSendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaContactsSmsSendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from tea_contacts_sms_send.
        return (TeaContactsSmsSendBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_contacts_sms_send);
    }
}

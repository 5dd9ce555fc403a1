/*
 * Base binding for the tea_contacts_sms_index layout. It exposes two TextViews and a ViewPager,
 * plus a bindable ContactsSMSIndexAct. The inflate overloads call inflateInternal with the layout
 * id, and the bind overloads reuse a view that already exists. The setter is abstract and the
 * getter returns the stored field.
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
 * Typed access to the tea_contacts_sms_index layout.
 */
public abstract class TeaContactsSmsIndexBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAddressBook;
    @NonNull
    public final android.widget.TextView tvMyGroup;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;
    /**
     * Holds the act given to setContactsSMSIndexAct. It is null until that call.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.contact.ContactsSMSIndexAct mContactsSMSIndexAct;

    /**
     * After the base constructor runs, the three views are stored in final fields that never
     * change.
     */
    protected TeaContactsSmsIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAddressBook
        , android.widget.TextView tvMyGroup
        , androidx.viewpager.widget.ViewPager vpPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddressBook = tvAddressBook;
        this.tvMyGroup = tvMyGroup;
        this.vpPager = vpPager;
    }

    /**
     * Abstract, so the implementing class decides how the change is flagged and when a rebind is
     * scheduled.
     */
    public abstract void setContactsSMSIndexAct(@Nullable com.yq008.partyschool.base.ui.worker.contact.ContactsSMSIndexAct ContactsSMSIndexAct);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.contact.ContactsSMSIndexAct getContactsSMSIndexAct() {
        return mContactsSMSIndexAct;
    }

    @NonNull
    public static TeaContactsSmsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaContactsSmsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return ViewDataBinding.<TeaContactsSmsIndexBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_contacts_sms_index, root, attachToRoot, component);
    }
    @NonNull
    public static TeaContactsSmsIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaContactsSmsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a detached view with no parent layout parameters.
        return ViewDataBinding.<TeaContactsSmsIndexBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_contacts_sms_index, null, false, component);
    }
    @NonNull
    public static TeaContactsSmsIndexBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaContactsSmsIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be inflated from tea_contacts_sms_index.
        return (TeaContactsSmsIndexBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_contacts_sms_index);
    }
}

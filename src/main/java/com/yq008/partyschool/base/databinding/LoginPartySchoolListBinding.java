/*
 * Typed binding for the login_party_school_list layout, which has no variables and no exposed
 * child views. Its static factories either inflate the layout or bind an existing view. The
 * overloads without a component supply DataBindingUtil's default component and forward to
 * deprecated versions, which pass the login_party_school_list layout id to ViewDataBinding.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yq008.partyschool.base.R;

public abstract class LoginPartySchoolListBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding, and the concrete subclass passes a local field count of 0.
     */
    protected LoginPartySchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LoginPartySchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginPartySchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and is not given the
        // inflated view.
        return ViewDataBinding.<LoginPartySchoolListBinding>inflateInternal(inflater, R.layout.login_party_school_list, root, attachToRoot, component);
    }

    @NonNull
    public static LoginPartySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginPartySchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginPartySchoolListBinding>inflateInternal(inflater, R.layout.login_party_school_list, null, false, component);
    }

    public static LoginPartySchoolListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginPartySchoolListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from login_party_school_list for the cast to hold.
        return (LoginPartySchoolListBinding) bind(component, view, R.layout.login_party_school_list);
    }
}

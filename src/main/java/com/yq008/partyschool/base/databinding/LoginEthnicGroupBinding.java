/*
 * Typed binding for the login_ethnic_group layout. It exposes the layout's RecyclerView as the
 * public rvEthnicGroup field and has no bindable variables. Callers inflate or bind through the
 * static factories, which use DataBindingUtil's default component unless one is given. Callers
 * then configure the RecyclerView themselves, since nothing in the binding sets its adapter or
 * data.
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

public abstract class LoginEthnicGroupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEthnicGroup;

    protected LoginEthnicGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvEthnicGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEthnicGroup = rvEthnicGroup;
    }

    @NonNull
    public static LoginEthnicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginEthnicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<LoginEthnicGroupBinding>inflateInternal(inflater, R.layout.login_ethnic_group, root, attachToRoot, component);
    }

    @NonNull
    public static LoginEthnicGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginEthnicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginEthnicGroupBinding>inflateInternal(inflater, R.layout.login_ethnic_group, null, false, component);
    }

    public static LoginEthnicGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginEthnicGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view whose layout is login_ethnic_group, since the result is cast to this
        // binding type.
        return (LoginEthnicGroupBinding) bind(component, view, R.layout.login_ethnic_group);
    }
}

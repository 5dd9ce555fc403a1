/*
 * Typed binding for the senddialog layout. It exposes no views and no variables, only the inflate
 * and bind factories tied to R.layout.senddialog. Each factory without a component argument adds
 * DataBindingUtil's default component and forwards to the deprecated overload, which calls
 * ViewDataBinding.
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

public abstract class SenddialogBinding extends ViewDataBinding {
    /**
     * Passes the local field count straight through. The implementation supplies 0 because the
     * layout observes nothing.
     */
    protected SenddialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SenddialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SenddialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<SenddialogBinding>inflateInternal(inflater, R.layout.senddialog, root, attachToRoot, component);
    }

    @NonNull
    public static SenddialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SenddialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container.
        return ViewDataBinding.<SenddialogBinding>inflateInternal(inflater, R.layout.senddialog, null, false, component);
    }

    public static SenddialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SenddialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the untyped result of binding an existing view against this layout id.
        return (SenddialogBinding) bind(component, view, R.layout.senddialog);
    }
}

/*
 * Abstract binding for the activity_khjd_ layout. It declares no variables and exposes no views,
 * so its only job is to inflate or attach that layout through ViewDataBinding. The short inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated forms, which carry
 * the layout id.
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

public abstract class ActivityKhjdBinding extends ViewDataBinding {
    /**
     * With no views or variables, the subclass passes only the component, the root and a field
     * count.
     */
    protected ActivityKhjdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityKhjdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKhjdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityKhjdBinding>inflateInternal(inflater, R.layout.activity_khjd_, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKhjdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKhjdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityKhjdBinding>inflateInternal(inflater, R.layout.activity_khjd_, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_khjd_ instead of inflating a new one.
     */
    public static ActivityKhjdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKhjdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityKhjdBinding) bind(component, view, R.layout.activity_khjd_);
    }
}

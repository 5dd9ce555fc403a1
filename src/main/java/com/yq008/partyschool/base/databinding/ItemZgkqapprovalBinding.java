/*
 * Typed binding for the item_zgkqapproval layout. The layout declares no variables and exposes no
 * child views, so the class carries only factory methods. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to their deprecated versions, which call
 * ViewDataBinding with the item_zgkqapproval layout id.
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

public abstract class ItemZgkqapprovalBinding extends ViewDataBinding {
    /**
     * The local field count is passed straight through, and the concrete subclass passes 0.
     */
    protected ItemZgkqapprovalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemZgkqapprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemZgkqapprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated view to root. False only borrows root's layout
        // parameters.
        return ViewDataBinding.<ItemZgkqapprovalBinding>inflateInternal(inflater, R.layout.item_zgkqapproval, root, attachToRoot, component);
    }

    @NonNull
    public static ItemZgkqapprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemZgkqapprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemZgkqapprovalBinding>inflateInternal(inflater, R.layout.item_zgkqapproval, null, false, component);
    }

    public static ItemZgkqapprovalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemZgkqapprovalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_zgkqapproval for this cast to succeed.
        return (ItemZgkqapprovalBinding) bind(component, view, R.layout.item_zgkqapproval);
    }
}

/*
 * Gives typed access to the item_officequery layout through its title and time TextViews. It
 * declares no data variable, so callers fill those two views themselves. Static inflate and bind
 * factories create or attach the binding, each ending in ViewDataBinding.inflateInternal or bind
 * with the item_officequery layout id. DataBindingUtil's default component is used whenever the
 * caller passes none.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the item_officequery layout.
 */
public abstract class ItemOfficequeryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The subclass locates both TextViews before calling this. The argument order is time first,
     * then title, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemOfficequeryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView time
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static ItemOfficequeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only lends layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfficequeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOfficequeryBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_officequery, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOfficequeryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfficequeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemOfficequeryBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_officequery, null, false, component);
    }
    @NonNull
    public static ItemOfficequeryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfficequeryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returns the binding for the item_officequery layout id, so the
        // view must come from that layout.
        return (ItemOfficequeryBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_officequery);
    }
}

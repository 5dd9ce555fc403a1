/*
 * Exposes the name and time TextViews of item_list as public final fields, filled by the subclass
 * constructor from the views it maps. The layout declares no bindable variables, so callers set
 * text on these fields directly. Every inflate and bind overload ends in inflateInternal or bind
 * with item_list's id. DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the item_list layout.
 */
public abstract class ItemListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never rebound, since no expression targets it.
     */
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView time;

    /**
     * The subclass finds both views and passes them in. _localFieldCount is the number of
     * observable fields it tracks.
     */
    protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView name
        , android.widget.TextView time
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.time = time;
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view comes back
        // unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view is detached.
        return ViewDataBinding.<ItemListBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_list, null, false, component);
    }
    @NonNull
    public static ItemListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding for a view already inflated from item_list.
        return (ItemListBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_list);
    }
}

/*
 * Declares the typed binding for item_type, exposing a text view and a plain View that the
 * implementation passes in through the constructor. There are no bindable variables. The static
 * inflate and bind overloads all resolve to R.layout.item_type and differ only in parent handling
 * and in whether the default component is used.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the item_type layout.
 */
public abstract class ItemTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvType;
    /**
     * Typed only as android.view.View, so callers get no widget-specific methods through this
     * field.
     */
    @NonNull
    public final android.view.View view;

    protected ItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvType
        , android.view.View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both references are set once and never change, because the fields are final.
        this.tvType = tvType;
        this.view = view;
    }

    @NonNull
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent resolves the root's layout parameters, and attachToRoot decides whether the
        // view is also added to it.
        return ViewDataBinding.<ItemTypeBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must insert the returned
        // root.
        return ViewDataBinding.<ItemTypeBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_type, null, false, component);
    }
    @NonNull
    public static ItemTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout ID picks the binding class the mapper
        // builds.
        return (ItemTypeBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_type);
    }
}

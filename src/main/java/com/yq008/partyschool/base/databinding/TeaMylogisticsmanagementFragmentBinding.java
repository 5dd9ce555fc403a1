/*
 * Typed handle for the tea_mylogisticsmanagement_fragment layout. It declares no public view
 * fields, only a bindable MyLogisticsFragment reference with its getter and an abstract setter, so
 * the constructor passes only the component, the root and the local field count upward. The static
 * inflate and bind overloads supply the default component when none is given, and they fix the
 * layout id.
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
 * Typed access to the tea_mylogisticsmanagement_fragment layout.
 */
public abstract class TeaMylogisticsmanagementFragmentBinding extends ViewDataBinding {
    /**
     * Null until setLogistics runs; the subclass reads it to build click listeners.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment mLogistics;

    protected TeaMylogisticsmanagementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // There are no view arguments, because the clickable text views are kept private in the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implementation also marks the binding dirty and requests a rebind.
     */
    public abstract void setLogistics(@Nullable com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment logistics);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment getLogistics() {
        return mLogistics;
    }

    @NonNull
    public static TeaMylogisticsmanagementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then calls the four-argument form with the layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMylogisticsmanagementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root; when it is false, root is kept for
        // layout parameters only.
        return ViewDataBinding.<TeaMylogisticsmanagementFragmentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_mylogisticsmanagement_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TeaMylogisticsmanagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMylogisticsmanagementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the parent is null and the tree is not attached.
        return ViewDataBinding.<TeaMylogisticsmanagementFragmentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_mylogisticsmanagement_fragment, null, false, component);
    }
    @NonNull
    public static TeaMylogisticsmanagementFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMylogisticsmanagementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses or creates the binding for a view already inflated from this layout, then casts
        // it to this type.
        return (TeaMylogisticsmanagementFragmentBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_mylogisticsmanagement_fragment);
    }
}

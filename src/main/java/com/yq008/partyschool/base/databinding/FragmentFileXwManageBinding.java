/*
 * Exposes the rvList and swipeLayout views of the fragment_file_xw_manage layout, with no bindable
 * variable, and provides inflate and bind factories for that layout. The factories without a
 * component fill in DataBindingUtil's default component and delegate to the component-taking
 * forms. Those forms pass the layout id to ViewDataBinding and cast the result. Whatever subclass
 * is created hands both views to the protected constructor.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the fragment_file_xw_manage layout.
 */
public abstract class FragmentFileXwManageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Final like rvList, so neither reference can be swapped after construction.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    /**
     * There are no variables, so the constructor only records the two located views.
     */
    protected FragmentFileXwManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static FragmentFileXwManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileXwManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFileXwManageBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.fragment_file_xw_manage, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFileXwManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must attach the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileXwManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFileXwManageBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.fragment_file_xw_manage, null, false, component);
    }
    @NonNull
    public static FragmentFileXwManageBinding bind(@NonNull View view) {
        // The view is expected to be the root of a fragment_file_xw_manage layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileXwManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id maps to a FragmentFileXwManageBinding.
        return (FragmentFileXwManageBinding) bind(component, view, com.yq008.partyschool.base.R.layout.fragment_file_xw_manage);
    }
}

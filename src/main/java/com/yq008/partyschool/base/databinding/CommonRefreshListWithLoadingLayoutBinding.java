/*
 * Exposes the LoadingLayout of common_refresh_list_with_loading_layout as a typed field and
 * supplies the static inflate and bind paths for it. The component-free overloads hand
 * DataBindingUtil's default component to the deprecated forms. Those reach inflateInternal or the
 * base bind with that layout id. No variables or setters are declared, so the binding serves only
 * view lookup.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.loading.LoadingLayout;
import com.yq008.partyschool.base.R;

public abstract class CommonRefreshListWithLoadingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LoadingLayout loadingLayout;

    protected CommonRefreshListWithLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingLayout loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // loadingLayout is also the root view, since the matching implementation maps it from slot
        // 0.
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    public static CommonRefreshListWithLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonRefreshListWithLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the result is
        // left detached.
        return ViewDataBinding.<CommonRefreshListWithLoadingLayoutBinding>inflateInternal(inflater, R.layout.common_refresh_list_with_loading_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CommonRefreshListWithLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonRefreshListWithLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<CommonRefreshListWithLoadingLayoutBinding>inflateInternal(inflater, R.layout.common_refresh_list_with_loading_layout, null, false, component);
    }

    public static CommonRefreshListWithLoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonRefreshListWithLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be this layout's root; the cast narrows the base result.
        return (CommonRefreshListWithLoadingLayoutBinding)bind(component, view, R.layout.common_refresh_list_with_loading_layout);
    }
}

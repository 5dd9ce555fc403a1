/*
 * Gives typed access to the one recycler view of the fm_yt_list layout and to its FmYt variable,
 * and provides inflate and bind factories for that layout. The factories without a component fill
 * in DataBindingUtil's default component and delegate to the component-taking forms. Those forms
 * pass the layout id to ViewDataBinding and cast the result. A subclass implements setFm and
 * stores the value in mFm, which getFm returns.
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
 * Typed access to the fm_yt_list layout.
 */
public abstract class FmYtListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.detail.sign.FmYt mFm;

    /**
     * recycler is final, so the view found at construction is used for the binding's whole life.
     */
    protected FmYtListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setFm(@Nullable com.yq008.partyschool.base.ui.worker.office.detail.sign.FmYt fm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.detail.sign.FmYt getFm() {
        return mFm;
    }

    @NonNull
    public static FmYtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmYtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmYtListBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.fm_yt_list, root, attachToRoot, component);
    }
    @NonNull
    public static FmYtListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmYtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmYtListBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.fm_yt_list, null, false, component);
    }
    @NonNull
    public static FmYtListBinding bind(@NonNull View view) {
        // The view is expected to be the root of an fm_yt_list layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmYtListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id maps to an FmYtListBinding.
        return (FmYtListBinding) bind(component, view, com.yq008.partyschool.base.R.layout.fm_yt_list);
    }
}

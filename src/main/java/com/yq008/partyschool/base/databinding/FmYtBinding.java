/*
 * Declares typed fields for the recycler, stateImg and time views of the fm_yt layout and for the
 * Fm_YT variable mFm. It also offers static factories that inflate or bind that layout. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which hands the layout id to ViewDataBinding and casts the result to
 * FmYtBinding. A subclass fills the final view fields through the protected constructor and
 * implements setFm. getFm just reads mFm.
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
 * Typed access to the fm_yt layout.
 */
public abstract class FmYtBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.ImageView stateImg;
    @NonNull
    public final android.widget.TextView time;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.detail.xw.Fm_YT mFm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already located and stay fixed for the life of the binding.
     */
    protected FmYtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.ImageView stateImg
        , android.widget.TextView time
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.stateImg = stateImg;
        this.time = time;
    }

    public abstract void setFm(@Nullable com.yq008.partyschool.base.ui.worker.office.detail.xw.Fm_YT fm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.detail.xw.Fm_YT getFm() {
        return mFm;
    }

    @NonNull
    public static FmYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root is only used
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmYtBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.fm_yt, root, attachToRoot, component);
    }
    @NonNull
    public static FmYtBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmYtBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.fm_yt, null, false, component);
    }
    @NonNull
    public static FmYtBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the view is expected to be the root of an fm_yt
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmYtBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is an FmYtBinding.
        return (FmYtBinding) bind(component, view, com.yq008.partyschool.base.R.layout.fm_yt);
    }
}

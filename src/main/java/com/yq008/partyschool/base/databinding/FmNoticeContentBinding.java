/*
 * Declares a holder for fm_notice_content that exposes its RecyclerView and an Fm_Notice_Base
 * variable named fm. The two-argument and four-argument inflate overloads, and the one-argument
 * and two-argument ones, pair up: the shorter overload fills in DataBindingUtil's default
 * component and delegates to the longer one. Each longer overload then calls
 * ViewDataBinding.inflateInternal with R.layout.fm_notice_content. Both bind overloads go through
 * ViewDataBinding.bind with that same layout id, and the result is cast to this type. The concrete
 * subclass stores fm and requests rebinds.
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
 * Typed access to the fm_notice_content layout.
 */
public abstract class FmNoticeContentBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view array that the subclass builds, and final
     * afterwards.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.detail.notice.Fm_Notice_Base mFm;

    protected FmNoticeContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    /**
     * Implementations store fm, flag it dirty and schedule a rebind. A null value is allowed.
     */
    public abstract void setFm(@Nullable com.yq008.partyschool.base.ui.worker.office.detail.notice.Fm_Notice_Base fm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.detail.notice.Fm_Notice_Base getFm() {
        return mFm;
    }

    @NonNull
    public static FmNoticeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component lets callers inflate without supplying one of their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmNoticeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmNoticeContentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.fm_notice_content, root, attachToRoot, component);
    }
    @NonNull
    public static FmNoticeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmNoticeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, which suits callers that
        // add the view themselves.
        return ViewDataBinding.<FmNoticeContentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.fm_notice_content, null, false, component);
    }
    @NonNull
    public static FmNoticeContentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, with the default component, rather than creating
        // a new tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmNoticeContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the library can choose the matching binding class before the
        // cast.
        return (FmNoticeContentBinding) bind(component, view, com.yq008.partyschool.base.R.layout.fm_notice_content);
    }
}

/*
 * Declares the abstract binding for the tabofficefr layout. It holds the four views taken from
 * that layout as final public fields, plus a bindable TabOfficeFragment, and offers static inflate
 * and bind factories. The overloads without a component argument delegate to the deprecated ones,
 * passing DataBindingUtil's default component, and those resolve the layout through
 * R.layout.tabofficefr. The concrete subclass supplies setFm.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.TabOfficeFragment;
import com.yq008.partyschool.base.utils.radio_utils.HorizontalRadio;

public abstract class TabofficefrBinding extends ViewDataBinding {
    @NonNull
    public final BannerView bvBanner;
    @NonNull
    public final HorizontalRadio horRadio;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final com.yq008.basepro.applib.widget.VerticalSwipeRefreshLayout swipeLayout;
    /**
     * Written by the subclass's setFm and read through getFm; null until set.
     */
    @Bindable
    protected TabOfficeFragment mFm;
    /**
     * The subclass passes the views it took from the mapped binding array; they are stored once
     * and never reassigned.
     */
    protected TabofficefrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerView bvBanner, HorizontalRadio horRadio, RecyclerView rvList
        , com.yq008.basepro.applib.widget.VerticalSwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bvBanner = bvBanner;
        this.horRadio = horRadio;
        this.rvList = rvList;
        this.swipeLayout = swipeLayout;
    }
    @Nullable
    public TabOfficeFragment getFm() {
        return mFm;
    }
    public static TabofficefrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabofficefrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.tabofficefr into root, attaching only when attachToRoot is true, and
        // returns the binding created for it.
        return ViewDataBinding.<TabofficefrBinding>inflateInternal(inflater, R.layout.tabofficefr, root, attachToRoot, bindingComponent);
    }
    public static TabofficefrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabofficefrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout root's XML layout params are not applied and the
        // view stays detached.
        return ViewDataBinding.<TabofficefrBinding>inflateInternal(inflater, R.layout.tabofficefr, null, false, bindingComponent);
    }
    public static TabofficefrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabofficefrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a tabofficefr layout, since bind looks up
        // the binding by that layout id.
        return (TabofficefrBinding)bind(bindingComponent, view, R.layout.tabofficefr);
    }
    public abstract void setFm(@Nullable TabOfficeFragment fm);
}

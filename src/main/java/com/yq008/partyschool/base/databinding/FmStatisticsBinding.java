/*
 * Gives typed access to the fm_statistics layout: a TextView called time and an RZ_Statistics
 * variable named fm. The two inflate pairs and the bind pair each route the short form through
 * DataBindingUtil's default component into a form that calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fm_statistics. The library picks the concrete subclass from
 * that id, and that subclass implements setFm.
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
import com.yq008.partyschool.base.R;

public abstract class FmStatisticsBinding extends ViewDataBinding {
    /**
     * Final and set once from the mapped view tree passed to the constructor.
     */
    @NonNull
    public final android.widget.TextView time;

    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics mFm;

    protected FmStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.time = time;
    }

    /**
     * Implementations store fm and schedule a rebind. null is permitted.
     */
    public abstract void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics fm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics getFm() {
        return mFm;
    }

    @NonNull
    public static FmStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FmStatisticsBinding>inflateInternal(inflater, R.layout.fm_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static FmStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view.
        return ViewDataBinding.<FmStatisticsBinding>inflateInternal(inflater, R.layout.fm_statistics, null, false, component);
    }

    public static FmStatisticsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FmStatisticsBinding) bind(component, view, R.layout.fm_statistics);
    }
}

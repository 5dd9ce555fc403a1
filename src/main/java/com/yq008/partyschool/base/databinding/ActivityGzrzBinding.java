/*
 * Abstract binding for the activity_gzrz layout. It exposes the layout's ViewPager and holds the
 * GzrzAct variable for a subclass to bind. The static inflate and bind methods are the entry
 * points. The short overloads pass DataBindingUtil's default component to the deprecated ones, and
 * those give the layout id to ViewDataBinding, which builds the concrete binding. setAct is left
 * to the subclass.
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

public abstract class ActivityGzrzBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpFragmentPager;

    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct mAct;

    protected ActivityGzrzBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.viewpager.widget.ViewPager vpFragmentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpFragmentPager = vpFragmentPager;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityGzrzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGzrzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGzrzBinding>inflateInternal(inflater, R.layout.activity_gzrz, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGzrzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGzrzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGzrzBinding>inflateInternal(inflater, R.layout.activity_gzrz, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_gzrz instead of inflating a new one.
     */
    public static ActivityGzrzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGzrzBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGzrzBinding) bind(component, view, R.layout.activity_gzrz);
    }
}

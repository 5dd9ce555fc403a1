/*
 * Typed view holder for the office query layout, which has a RadioGroup with id radio and a
 * ViewPager with id viewpager, plus an act variable of type OfficeQuery. The subclass constructor
 * finds both views once and fixes them in final fields. All static factories delegate to
 * ViewDataBinding.inflateInternal or bind using the activity_office_query layout. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.ui.worker.office.quey.OfficeQuery;

public abstract class ActivityOfficeQueryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup radio;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * Backing field for the bindable act variable, assigned by the subclass's setAct and read by
     * getAct.
     */
    @Bindable
    protected OfficeQuery mAct;

    protected ActivityOfficeQueryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup radio
        , androidx.viewpager.widget.ViewPager viewpager
        ) {
        // _localFieldCount tells the base class how many observable fields to track; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
        this.viewpager = viewpager;
    }
    public abstract void setAct(@Nullable OfficeQuery Act);

    @Nullable
    public OfficeQuery getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityOfficeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfficeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated hierarchy is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityOfficeQueryBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_office_query, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfficeQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfficeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the result is unattached.
        return androidx.databinding.ViewDataBinding.<ActivityOfficeQueryBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_office_query, null, false, component);
    }
    @NonNull
    public static ActivityOfficeQueryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfficeQueryBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view that is already inflated, so the view must come from
        // activity_office_query for the cast to hold.
        return (ActivityOfficeQueryBinding)bind(component, view, com.yq008.partyschool.base.R.layout.activity_office_query);
    }
}

/*
 * Typed handle on the activity_notice_detail view tree, exposing its DynamicRadio and ViewPager as
 * final fields and carrying a NoticeDetail as the act variable. Instances come only from the
 * static inflate and bind factories, which pass this layout's id to ViewDataBinding and get a
 * concrete subclass back. setAct is left abstract so that subclass can record the change and queue
 * a rebind.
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
 * Typed access to the activity_notice_detail layout.
 */
public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.yq008.partyschool.base.utils.dynamicradio.DynamicRadio radio;
    /**
     * Like radio, filled in once by the constructor from the mapped views and never reassigned
     * afterwards.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * Last value given to setAct, readable through getAct and observable by listeners under
     * BR.act.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail mAct;

    protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.yq008.partyschool.base.utils.dynamicradio.DynamicRadio radio
        , androidx.viewpager.widget.ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
        this.viewpager = viewpager;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned tree is
        // left unattached to it.
        return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_notice_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until something adds it to one.
        return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_notice_detail, null, false, component);
    }
    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_notice_detail layout; the cast relies
        // on the framework returning the binding type registered for that layout.
        return (ActivityNoticeDetailBinding) bind(component, view, com.yq008.partyschool.base.R.layout.activity_notice_detail);
    }
}

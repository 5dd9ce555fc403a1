/*
 * Declares the binding for the meeting-logistics layout: it exposes the layout's RecyclerView and
 * holds the bindable activity variable. Its static inflate and bind overloads resolve a missing
 * component to DataBindingUtil's default and pass this layout's resource id to ViewDataBinding.
 * Subclasses implement setAct, which stores the activity so the layout's click handler can reach
 * it.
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

import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingLogisticsAct;

public abstract class TeaWorkMeetingLogisticsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the subclass fills it from slot 2 of its mapped views.
     */
    @NonNull
    public final RecyclerView rvLogistics;
    /**
     * Activity whose sureClick handles the layout's confirm click; it stays null until setAct
     * runs.
     */
    @Bindable
    protected WorkMeetingLogisticsAct mAct;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * here passes 0.
     */
    protected TeaWorkMeetingLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvLogistics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLogistics = rvLogistics;
    }

    public abstract void setAct(@Nullable WorkMeetingLogisticsAct act);

    @Nullable
    public WorkMeetingLogisticsAct getAct() {
        return mAct;
    }

    /**
     * Uses the default binding component on behalf of the four-argument overload.
     */
    @NonNull
    public static TeaWorkMeetingLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tea_work_meeting_logistics, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static TeaWorkMeetingLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeaWorkMeetingLogisticsBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_meeting_logistics, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static TeaWorkMeetingLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tea_work_meeting_logistics, null, false, component)
     */
    @NonNull
    @Deprecated
    public static TeaWorkMeetingLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TeaWorkMeetingLogisticsBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_meeting_logistics, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    @NonNull
    public static TeaWorkMeetingLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static TeaWorkMeetingLogisticsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to build for this view, and the result is
        // cast to this type.
        return (TeaWorkMeetingLogisticsBinding)bind(component, view, com.yq008.partyschool.base.R.layout.tea_work_meeting_logistics);
    }
}

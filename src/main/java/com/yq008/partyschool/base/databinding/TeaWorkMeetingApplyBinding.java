/*
 * Declares the binding for the meeting-apply layout: it keeps typed references to nine of the
 * layout's views and the bindable activity variable, and offers static factories that inflate or
 * bind that layout. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads, which give ViewDataBinding this layout's resource id. Subclasses
 * implement setAct, which stores the activity so that click listeners pointing at it can be
 * attached on the next rebind.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct;

public abstract class TeaWorkMeetingApplyBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it stays the same view for
     * the life of the binding.
     */
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final RecyclerView rvMeetingPeople;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMeetingContent;
    @NonNull
    public final TextView tvMeetingLogistics;
    @NonNull
    public final TextView tvMeetingRoom;
    @NonNull
    public final TextView tvMeetingTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSure;
    /**
     * Activity that the bound click handlers call into; it stays null until setAct runs, and
     * getAct returns it as stored.
     */
    @Bindable
    protected WorkMeetingApplyAct mAct;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * here passes 0. The views must arrive in this parameter order, because each is assigned to
     * the field of the same name.
     */
    protected TeaWorkMeetingApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llMain, RecyclerView rvMeetingPeople, TextView tvDate, TextView tvMeetingContent,
        TextView tvMeetingLogistics, TextView tvMeetingRoom, TextView tvMeetingTitle, TextView tvName,
        TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.rvMeetingPeople = rvMeetingPeople;
        this.tvDate = tvDate;
        this.tvMeetingContent = tvMeetingContent;
        this.tvMeetingLogistics = tvMeetingLogistics;
        this.tvMeetingRoom = tvMeetingRoom;
        this.tvMeetingTitle = tvMeetingTitle;
        this.tvName = tvName;
        this.tvSure = tvSure;
    }

    /**
     * Implementations store the activity and schedule a rebind; a null activity is allowed.
     */
    public abstract void setAct(@Nullable WorkMeetingApplyAct act);

    @Nullable
    public WorkMeetingApplyAct getAct() {
        return mAct;
    }

    /**
     * Uses the default binding component, so callers that don't supply one get the same result as
     * the four-argument overload.
     */
    @NonNull
    public static TeaWorkMeetingApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tea_work_meeting_apply, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static TeaWorkMeetingApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; the result is returned typed as this
        // binding.
        return ViewDataBinding.<TeaWorkMeetingApplyBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_meeting_apply, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static TeaWorkMeetingApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tea_work_meeting_apply, null, false, component)
     */
    @NonNull
    @Deprecated
    public static TeaWorkMeetingApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TeaWorkMeetingApplyBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_meeting_apply, null, false, component);
    }

    /**
     * For a view that is already inflated, such as one from setContentView, rather than one
     * inflated here.
     */
    @NonNull
    public static TeaWorkMeetingApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static TeaWorkMeetingApplyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to build for this view, and the result is
        // cast to this type.
        return (TeaWorkMeetingApplyBinding)bind(component, view, com.yq008.partyschool.base.R.layout.tea_work_meeting_apply);
    }
}

/*
 * Provides typed access to the tea_work_meeting_room layout, whose one exposed view is the
 * RecyclerView rvRoom. The static inflate and bind overloads all reach ViewDataBinding's
 * inflateInternal or bind with this layout id; the shorter ones first supply
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the tea_work_meeting_room layout.
 */
public abstract class TeaWorkMeetingRoomBinding extends ViewDataBinding {
    /**
     * Set once from the subclass constructor, which takes it from slot 1 of the mapped views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRoom;

    /**
     * _localFieldCount is 0 from the subclass, as no observable fields are tracked.
     */
    protected TeaWorkMeetingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvRoom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRoom = rvRoom;
    }

    @NonNull
    public static TeaWorkMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true attaches the view to root; false takes only root's layout parameters.
        return ViewDataBinding.<TeaWorkMeetingRoomBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_meeting_room, root, attachToRoot, component);
    }
    @NonNull
    public static TeaWorkMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated detached, with no parent.
        return ViewDataBinding.<TeaWorkMeetingRoomBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_meeting_room, null, false, component);
    }
    @NonNull
    public static TeaWorkMeetingRoomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkMeetingRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding made for tea_work_meeting_room.
        return (TeaWorkMeetingRoomBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_work_meeting_room);
    }
}

/*
 * Provides typed access to tea_work_meeting_title_or_content_edit: the EditText etContent, the
 * TextView tvSure and one bindable variable of type WorkMeetingTitleOrContentEditAct. The views
 * arrive through the constructor from the subclass. The variable changes only through the abstract
 * setAct and is read with getAct. The inflate and bind overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the ones that call ViewDataBinding
 * with the layout id.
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
 * Typed access to the tea_work_meeting_title_or_content_edit layout.
 */
public abstract class TeaWorkMeetingTitleOrContentEditBinding extends ViewDataBinding {
    /**
     * Taken from slot 1 of the subclass's mapped views.
     */
    @NonNull
    public final android.widget.EditText etContent;
    /**
     * Taken from slot 2 of the subclass's mapped views.
     */
    @NonNull
    public final android.widget.TextView tvSure;
    /**
     * Last value given to setAct; stays null until set.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingTitleOrContentEditAct mAct;

    protected TeaWorkMeetingTitleOrContentEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.TextView tvSure
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvSure = tvSure;
    }

    /**
     * The subclass stores the act, raises flag 0x1, notifies listeners for BR.act and requests a
     * rebind.
     */
    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingTitleOrContentEditAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingTitleOrContentEditAct getAct() {
        return mAct;
    }

    @NonNull
    public static TeaWorkMeetingTitleOrContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkMeetingTitleOrContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return ViewDataBinding.<TeaWorkMeetingTitleOrContentEditBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_meeting_title_or_content_edit, root, attachToRoot, component);
    }
    @NonNull
    public static TeaWorkMeetingTitleOrContentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkMeetingTitleOrContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the view is inflated detached.
        return ViewDataBinding.<TeaWorkMeetingTitleOrContentEditBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_work_meeting_title_or_content_edit, null, false, component);
    }
    @NonNull
    public static TeaWorkMeetingTitleOrContentEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaWorkMeetingTitleOrContentEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding built for this layout id.
        return (TeaWorkMeetingTitleOrContentEditBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_work_meeting_title_or_content_edit);
    }
}

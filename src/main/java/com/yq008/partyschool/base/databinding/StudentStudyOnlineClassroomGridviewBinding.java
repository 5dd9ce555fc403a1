/*
 * Inflates or binds the student_study_online_classroom_gridview layout and exposes its TabLayout
 * together with a bindable act variable. The static inflate and bind methods create the binding,
 * the implementation class supplies setAct, and getAct returns whatever was last stored in mAct.
 * The overloads without a component pass DataBindingUtil's default component to the ones that take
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
import com.yq008.partyschool.base.R;

public abstract class StudentStudyOnlineClassroomGridviewBinding extends ViewDataBinding {
    /**
     * Tab strip taken from the layout, passed in by the implementation constructor and fixed for
     * the life of the binding.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabList;

    @Bindable
    protected com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomGridAct mAct;

    protected StudentStudyOnlineClassroomGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.tabs.TabLayout tabList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabList = tabList;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomGridAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomGridAct getAct() {
        return mAct;
    }

    @NonNull
    public static StudentStudyOnlineClassroomGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentStudyOnlineClassroomGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<StudentStudyOnlineClassroomGridviewBinding>inflateInternal(inflater, R.layout.student_study_online_classroom_gridview, root, attachToRoot, component);
    }

    @NonNull
    public static StudentStudyOnlineClassroomGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentStudyOnlineClassroomGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached.
        return ViewDataBinding.<StudentStudyOnlineClassroomGridviewBinding>inflateInternal(inflater, R.layout.student_study_online_classroom_gridview, null, false, component);
    }

    public static StudentStudyOnlineClassroomGridviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentStudyOnlineClassroomGridviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, so that the mapper
        // builds this binding class for it.
        return (StudentStudyOnlineClassroomGridviewBinding) bind(component, view, R.layout.student_study_online_classroom_gridview);
    }
}

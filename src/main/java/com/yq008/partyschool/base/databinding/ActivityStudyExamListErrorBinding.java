/*
 * Typed binding for the activity_study_exam_list_error layout, holding one bindable variable, a
 * StudyExamListErrorAct reference, and exposing no view fields. The static inflate overloads
 * create the layout and its binding in one step, while the bind overloads attach a binding to a
 * view tree that already exists. Both kinds route the component argument to ViewDataBinding, and
 * the non-deprecated forms pass DataBindingUtil's default component.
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

public abstract class ActivityStudyExamListErrorBinding extends ViewDataBinding {
    /**
     * Set only through setAct, which the concrete subclass implements; getAct returns it unchanged
     * and gives null before any call.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.student.study.practice.StudyExamListErrorAct mAct;

    protected ActivityStudyExamListErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.student.study.practice.StudyExamListErrorAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.practice.StudyExamListErrorAct getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityStudyExamListErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, so every inflate path ends in inflateInternal with
        // the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyExamListErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is non-null it supplies layout params for the inflated root, and it becomes
        // the parent only if attachToRoot is true.
        return ViewDataBinding.<ActivityStudyExamListErrorBinding>inflateInternal(inflater, R.layout.activity_study_exam_list_error, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudyExamListErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyExamListErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root view has no parent and the caller must
        // add it to a container.
        return ViewDataBinding.<ActivityStudyExamListErrorBinding>inflateInternal(inflater, R.layout.activity_study_exam_list_error, null, false, component);
    }

    public static ActivityStudyExamListErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudyExamListErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view tree inflated from activity_study_exam_list_error, whose layout
        // id resolves to this binding class.
        return (ActivityStudyExamListErrorBinding) bind(component, view, R.layout.activity_study_exam_list_error);
    }
}

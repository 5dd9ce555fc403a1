/*
 * Gives typed access to the student_study_examine_result layout. It declares no view fields, only
 * the StudyExamineResultVM the layout reads, so the views are reached through the root. inflate
 * builds a new tree from the layout resource, and bind wraps an existing one. Both return the
 * binding class that the Data Binding library maps to this layout id, and that class implements
 * setVm.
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

public abstract class StudentStudyExamineResultBinding extends ViewDataBinding {
    /**
     * Null until setVm is first called, and getVm returns it as is.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM mVm;

    /**
     * No views are passed in; _localFieldCount is the number of observable slots the concrete
     * class uses.
     */
    protected StudentStudyExamineResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM vm);

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM getVm() {
        return mVm;
    }

    @NonNull
    public static StudentStudyExamineResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentStudyExamineResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters, and the caller adds the
        // view itself.
        return ViewDataBinding.<StudentStudyExamineResultBinding>inflateInternal(inflater, R.layout.student_study_examine_result, root, attachToRoot, component);
    }

    @NonNull
    public static StudentStudyExamineResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentStudyExamineResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no container layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<StudentStudyExamineResultBinding>inflateInternal(inflater, R.layout.student_study_examine_result, null, false, component);
    }

    public static StudentStudyExamineResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentStudyExamineResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class built around the view, and the result is cast to
        // this type.
        return (StudentStudyExamineResultBinding) bind(component, view, R.layout.student_study_examine_result);
    }
}

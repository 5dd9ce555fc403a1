/*
 * Gives typed access to the student_study_examine_error layout: the list, the choice TextView and
 * the right TextView, plus the StudyExamErrorVM the layout reads. inflate builds a fresh tree from
 * the layout resource, while bind attaches to a tree that already exists. Both return the binding
 * class that the Data Binding library maps to this layout id, and that class implements setVm and
 * performs the view updates.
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

public abstract class StudentStudyExamineErrorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.TextView tvChoice;

    @NonNull
    public final android.widget.TextView tvRight;

    /**
     * Null until setVm is first called, and getVm returns it without any check.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete class uses. The
     * three views come from the already-inflated tree and cannot change afterwards.
     */
    protected StudentStudyExamineErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.TextView tvChoice,
            android.widget.TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvChoice = tvChoice;
        this.tvRight = tvRight;
    }

    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM vm);

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM getVm() {
        return mVm;
    }

    @NonNull
    public static StudentStudyExamineErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentStudyExamineErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view.
        return ViewDataBinding.<StudentStudyExamineErrorBinding>inflateInternal(inflater, R.layout.student_study_examine_error, root, attachToRoot, component);
    }

    @NonNull
    public static StudentStudyExamineErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentStudyExamineErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root lacks container layout parameters until the caller
        // adds it.
        return ViewDataBinding.<StudentStudyExamineErrorBinding>inflateInternal(inflater, R.layout.student_study_examine_error, null, false, component);
    }

    public static StudentStudyExamineErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentStudyExamineErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built for the view, and the result is cast
        // to this type.
        return (StudentStudyExamineErrorBinding) bind(component, view, R.layout.student_study_examine_error);
    }
}

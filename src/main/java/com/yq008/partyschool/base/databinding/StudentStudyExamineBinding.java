/*
 * Gives typed access to the student_study_examine layout: the question RecyclerView, the next and
 * submit TextViews, and the StudyExamineVM the layout reads. Callers create it through inflate,
 * which builds a new tree from the layout resource. They can also call bind, which wraps an
 * existing tree. Both return the concrete binding class that the Data Binding library maps to this
 * layout id, and that class supplies setVm.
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

public abstract class StudentStudyExamineBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.TextView tvNext;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Null until setVm is first called; getVm hands it back as is.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM mVm;

    /**
     * _localFieldCount is the number of observable slots the concrete class watches. The three
     * views are passed in already found in the inflated tree and stay fixed, since the fields are
     * final.
     */
    protected StudentStudyExamineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.TextView tvNext,
            android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvNext = tvNext;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM vm);

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM getVm() {
        return mVm;
    }

    @NonNull
    public static StudentStudyExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless the app installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentStudyExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters, and the caller adds
        // the returned view itself.
        return ViewDataBinding.<StudentStudyExamineBinding>inflateInternal(inflater, R.layout.student_study_examine, root, attachToRoot, component);
    }

    @NonNull
    public static StudentStudyExamineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentStudyExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no container layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<StudentStudyExamineBinding>inflateInternal(inflater, R.layout.student_study_examine, null, false, component);
    }

    public static StudentStudyExamineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentStudyExamineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class built around the view, and the result is cast to
        // this type.
        return (StudentStudyExamineBinding) bind(component, view, R.layout.student_study_examine);
    }
}

/*
 * Inflates or binds the student_study_online_exam layout and exposes its two TextViews together
 * with a bindable act of type StudyOnlineExamAct. The static inflate and bind methods create the
 * binding, the implementation supplies setAct, and getAct returns the last stored value. The
 * overloads without a component forward DataBindingUtil's default component to the ones that
 * accept it.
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

public abstract class StudentStudyOnlineExamBinding extends ViewDataBinding {
    /**
     * tvExamMsg and tvScore are handed in by the implementation constructor from slots 2 and 3 of
     * the mapped views.
     */
    @NonNull
    public final android.widget.TextView tvExamMsg;

    @NonNull
    public final android.widget.TextView tvScore;

    @Bindable
    protected com.yq008.partyschool.base.ui.student.study.StudyOnlineExamAct mAct;

    protected StudentStudyOnlineExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvExamMsg,
            android.widget.TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExamMsg = tvExamMsg;
        this.tvScore = tvScore;
    }

    /**
     * The implementation stores the act and schedules a rebind that attaches the exam start click
     * handler.
     */
    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.student.study.StudyOnlineExamAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.StudyOnlineExamAct getAct() {
        return mAct;
    }

    @NonNull
    public static StudentStudyOnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentStudyOnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<StudentStudyOnlineExamBinding>inflateInternal(inflater, R.layout.student_study_online_exam, root, attachToRoot, component);
    }

    @NonNull
    public static StudentStudyOnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentStudyOnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned view is unattached, and its root layout params are not
        // applied against a container.
        return ViewDataBinding.<StudentStudyOnlineExamBinding>inflateInternal(inflater, R.layout.student_study_online_exam, null, false, component);
    }

    public static StudentStudyOnlineExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentStudyOnlineExamBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this binding class, so the view must come from
        // student_study_online_exam.
        return (StudentStudyOnlineExamBinding) bind(component, view, R.layout.student_study_online_exam);
    }
}

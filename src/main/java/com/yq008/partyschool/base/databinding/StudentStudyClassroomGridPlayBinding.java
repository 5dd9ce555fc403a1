/*
 * Declares the typed binding for the student_study_classroom_grid_play layout. It exposes a
 * comment EditText, a bottom RelativeLayout and a send TextView, plus a bindable
 * StudyClassroomGridPlayAct variable. The static inflate and bind factories all resolve to this
 * one layout resource, and the non-deprecated ones fill in DataBindingUtil's default component. A
 * concrete subclass implements setAct.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.study.StudyClassroomGridPlayAct;

public abstract class StudentStudyClassroomGridPlayBinding extends ViewDataBinding {
    @NonNull
    public final EditText etComment;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final TextView tvSendComment;
    /**
     * Holds the activity given to setAct; getAct returns it, or null until setAct is called.
     */
    @Bindable
    protected StudyClassroomGridPlayAct mAct;

    /**
     * Receives the three views with ids already found in the hierarchy and passes _localFieldCount
     * unchanged to ViewDataBinding.
     */
    protected StudentStudyClassroomGridPlayBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull EditText etComment, @NonNull RelativeLayout rlBottom,
            @NonNull TextView tvSendComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.rlBottom = rlBottom;
        this.tvSendComment = tvSendComment;
    }

    public abstract void setAct(@Nullable StudyClassroomGridPlayAct act);

    @Nullable
    public StudyClassroomGridPlayAct getAct() {
        return mAct;
    }

    @NonNull
    public static StudentStudyClassroomGridPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.student_study_classroom_grid_play, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static StudentStudyClassroomGridPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StudentStudyClassroomGridPlayBinding>inflateInternal(inflater, R.layout.student_study_classroom_grid_play, root, attachToRoot, component);
    }

    @NonNull
    public static StudentStudyClassroomGridPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.student_study_classroom_grid_play, null, false, component)
     */
    @NonNull
    @Deprecated
    public static StudentStudyClassroomGridPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<StudentStudyClassroomGridPlayBinding>inflateInternal(inflater, R.layout.student_study_classroom_grid_play, null, false, component);
    }

    @NonNull
    public static StudentStudyClassroomGridPlayBinding bind(@NonNull View view) {
        // Adds the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static StudentStudyClassroomGridPlayBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks the binding up by this layout id; the cast assumes the view was inflated from
        // student_study_classroom_grid_play.
        return (StudentStudyClassroomGridPlayBinding)bind(component, view, R.layout.student_study_classroom_grid_play);
    }
}

/*
 * Declares the typed binding for the student_study_classroom_play layout. It exposes a
 * JCVideoPlayerStandard player, the main LinearLayout, two RecyclerViews and a TextView, plus a
 * bindable StudyClassroomVM. All static inflate and bind factories resolve to that one layout
 * resource, and the non-deprecated ones supply DataBindingUtil's default component. A concrete
 * subclass implements setVm, while getVm returns whatever mVm holds, which is null until it is
 * set.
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

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyClassroomVM;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public abstract class StudentStudyClassroomPlayBinding extends ViewDataBinding {
    @NonNull
    public final JCVideoPlayerStandard jcvClassroom;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final RecyclerView rvCommnents;
    @NonNull
    public final RecyclerView rvVideo;
    @NonNull
    public final TextView tvHit;
    /**
     * Holds the view model passed to setVm; it is null until setVm is called.
     */
    @Bindable
    protected StudyClassroomVM mVm;

    /**
     * Receives the five views already located in the inflated hierarchy and passes
     * _localFieldCount unchanged to ViewDataBinding.
     */
    protected StudentStudyClassroomPlayBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull JCVideoPlayerStandard jcvClassroom,
            @NonNull LinearLayout llMain, @NonNull RecyclerView rvCommnents,
            @NonNull RecyclerView rvVideo, @NonNull TextView tvHit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jcvClassroom = jcvClassroom;
        this.llMain = llMain;
        this.rvCommnents = rvCommnents;
        this.rvVideo = rvVideo;
        this.tvHit = tvHit;
    }

    public abstract void setVm(@Nullable StudyClassroomVM vm);

    @Nullable
    public StudyClassroomVM getVm() {
        return mVm;
    }

    @NonNull
    public static StudentStudyClassroomPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload, so
        // both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.student_study_classroom_play, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static StudentStudyClassroomPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to ViewDataBinding.inflateInternal with this class's layout id, passing the
        // parent and attach flag through unchanged.
        return ViewDataBinding.<StudentStudyClassroomPlayBinding>inflateInternal(inflater, R.layout.student_study_classroom_play, root, attachToRoot, component);
    }

    @NonNull
    public static StudentStudyClassroomPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload with
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.student_study_classroom_play, null, false, component)
     */
    @NonNull
    @Deprecated
    public static StudentStudyClassroomPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<StudentStudyClassroomPlayBinding>inflateInternal(inflater, R.layout.student_study_classroom_play, null, false, component);
    }

    @NonNull
    public static StudentStudyClassroomPlayBinding bind(@NonNull View view) {
        // Adds the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static StudentStudyClassroomPlayBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks the binding up by this layout id; the cast assumes the view was inflated from
        // student_study_classroom_play.
        return (StudentStudyClassroomPlayBinding)bind(component, view, R.layout.student_study_classroom_play);
    }
}

/*
 * Gives typed access to the student_study_dibbling_play layout: the two RecyclerViews and the
 * TextView that carry ids, plus the StudyDibblingVM the layout reads. The static inflate methods
 * build a new view tree from the layout resource. The bind methods wrap a tree that already
 * exists. Both hand back the concrete binding class that the Data Binding library maps to this
 * layout id. That class implements setVm and does the actual view updates.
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

public abstract class StudentStudyDibblingPlayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommnents;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideo;

    @NonNull
    public final android.widget.TextView tvHit;

    /**
     * Null until setVm is first called, and getVm returns it unchanged, so callers of getVm must
     * handle null.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.student.study.viewmodel.StudyDibblingVM mVm;

    /**
     * _localFieldCount is how many observable slots the concrete class watches. The three views
     * arrive already located in the inflated tree, and the fields are final, so they are fixed for
     * the life of the binding.
     */
    protected StudentStudyDibblingPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvCommnents,
            androidx.recyclerview.widget.RecyclerView rvVideo,
            android.widget.TextView tvHit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCommnents = rvCommnents;
        this.rvVideo = rvVideo;
        this.tvHit = tvHit;
    }

    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyDibblingVM vm);

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.viewmodel.StudyDibblingVM getVm() {
        return mVm;
    }

    @NonNull
    public static StudentStudyDibblingPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentStudyDibblingPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<StudentStudyDibblingPlayBinding>inflateInternal(inflater, R.layout.student_study_dibbling_play, root, attachToRoot, component);
    }

    @NonNull
    public static StudentStudyDibblingPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentStudyDibblingPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until the caller adds it to one.
        return ViewDataBinding.<StudentStudyDibblingPlayBinding>inflateInternal(inflater, R.layout.student_study_dibbling_play, null, false, component);
    }

    public static StudentStudyDibblingPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentStudyDibblingPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build around the given view; the
        // result is then cast to this type.
        return (StudentStudyDibblingPlayBinding) bind(component, view, R.layout.student_study_dibbling_play);
    }
}

/*
 * Declares the typed handle for the student_my_rank layout. It holds a recycler view, three text
 * views fixed at construction and a bindable view-model slot that only a subclass fills through
 * setVm. Each static factory ends in the library's inflateInternal or bind with the
 * student_my_rank layout id, and the shorter overloads pass DataBindingUtil's default component.
 * The result is the binding the library maps to that layout, cast to this type.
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

public abstract class StudentMyRankBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.TextView tvExam;

    @NonNull
    public final android.widget.TextView tvIntegral;

    @NonNull
    public final android.widget.TextView tvStudy;

    /**
     * Returned by getVm and assigned by the subclass's setVm. It is null until a view model is
     * set.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM mVm;

    protected StudentMyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.TextView tvExam,
            android.widget.TextView tvIntegral,
            android.widget.TextView tvStudy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvExam = tvExam;
        this.tvIntegral = tvIntegral;
        this.tvStudy = tvStudy;
    }

    /**
     * Implementations store the view model and schedule a rebind, so the views are not updated
     * within this call.
     */
    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM vm);

    @Nullable
    public com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM getVm() {
        return mVm;
    }

    @NonNull
    public static StudentMyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentMyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root supplies layout parameters, and the tree is attached to it only when attachToRoot
        // is true, following LayoutInflater rules.
        return ViewDataBinding.<StudentMyRankBinding>inflateInternal(inflater, R.layout.student_my_rank, root, attachToRoot, component);
    }

    @NonNull
    public static StudentMyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentMyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<StudentMyRankBinding>inflateInternal(inflater, R.layout.student_my_rank, null, false, component);
    }

    public static StudentMyRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentMyRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from student_my_rank, since the library
        // chooses the binding class by this layout id.
        return (StudentMyRankBinding) bind(component, view, R.layout.student_my_rank);
    }
}

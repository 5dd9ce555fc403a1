/*
 * Typed handle on the activity_practice__test__detail_ view tree: its rvList, tvPage and tvTitle
 * views are final fields, and a StudyPratiiceVM is attached as the vm variable. Static inflate and
 * bind factories create instances by passing this layout's id to ViewDataBinding and casting the
 * concrete subclass returned. setVm is abstract; the subclass stores the view model and schedules
 * the rebind that wires click handling to it.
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

public abstract class ActivityPracticeTestDetailBinding extends ViewDataBinding {
    /**
     * Each of the three view fields is set once by the constructor from the mapped views and never
     * reassigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.TextView tvPage;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM mVm;

    protected ActivityPracticeTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.TextView tvPage,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvPage = tvPage;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM vm);

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM getVm() {
        // Returns null until setVm has been called with a view model.
        return mVm;
    }

    @NonNull
    public static ActivityPracticeTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is
        // added to root or only sized for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPracticeTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPracticeTestDetailBinding>inflateInternal(inflater, R.layout.activity_practice__test__detail_, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPracticeTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPracticeTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view receives no container layout
        // parameters until it is added to one.
        return ViewDataBinding.<ActivityPracticeTestDetailBinding>inflateInternal(inflater, R.layout.activity_practice__test__detail_, null, false, component);
    }

    public static ActivityPracticeTestDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPracticeTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_practice__test__detail_ layout; otherwise the
        // cast to this binding type cannot succeed.
        return (ActivityPracticeTestDetailBinding) bind(component, view, R.layout.activity_practice__test__detail_);
    }
}

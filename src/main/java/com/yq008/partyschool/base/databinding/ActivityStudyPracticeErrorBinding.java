/*
 * Typed binding for the activity_study__practice_error_ layout, giving direct final references to
 * eight of its views and holding one bindable StudyPracticeExamErrorVM. A subclass resolves the
 * views from the inflated tree and passes them into the protected constructor, after which they
 * never change; callers read the fields instead of looking views up by id. The inflate and bind
 * overloads mirror each other: the short forms supply DataBindingUtil's default component, and the
 * long forms pass the layout id to ViewDataBinding.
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

public abstract class ActivityStudyPracticeErrorBinding extends ViewDataBinding {
    /**
     * Final and non-null once built, so each field refers to the same view for the binding's whole
     * life; a different view needs a new binding.
     */
    @NonNull
    public final android.widget.LinearLayout llBottom;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.TextView tvChoice;

    @NonNull
    public final android.widget.TextView tvNext;

    @NonNull
    public final android.widget.TextView tvPage;

    @NonNull
    public final android.widget.TextView tvRight;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View vLineBottom;

    /**
     * Holds the last value given to setVm; getVm returns it, and it is null until setVm runs.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM mVm;

    /**
     * The view arguments follow the field order, and a subclass must pass them in this same order:
     * five share the type TextView, so a swapped argument would still compile.
     */
    protected ActivityStudyPracticeErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llBottom,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.TextView tvChoice,
            android.widget.TextView tvNext,
            android.widget.TextView tvPage,
            android.widget.TextView tvRight,
            android.widget.TextView tvTitle,
            android.view.View vLineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.rvList = rvList;
        this.tvChoice = tvChoice;
        this.tvNext = tvNext;
        this.tvPage = tvPage;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.vLineBottom = vLineBottom;
    }

    /**
     * Abstract so the concrete binding decides how to store the value and trigger a rebind.
     */
    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM vm);

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityStudyPracticeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyPracticeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The same layout id appears in all three factories that name it, so renaming the layout
        // means changing each of them.
        return ViewDataBinding.<ActivityStudyPracticeErrorBinding>inflateInternal(inflater, R.layout.activity_study__practice_error_, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudyPracticeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyPracticeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudyPracticeErrorBinding>inflateInternal(inflater, R.layout.activity_study__practice_error_, null, false, component);
    }

    public static ActivityStudyPracticeErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudyPracticeErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view tree inflated from this same layout; the cast expects the binding class
        // that layout resolves to.
        return (ActivityStudyPracticeErrorBinding) bind(component, view, R.layout.activity_study__practice_error_);
    }
}

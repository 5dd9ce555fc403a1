/*
 * Static entry points for the tea_home_evaluation_rank layout. They return a binding that exposes
 * two text views and holds a HomeEvaluationRankAct variable. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That
 * counterpart calls ViewDataBinding.inflateInternal or bind with this layout's fixed id. setAct is
 * abstract, so the subclass decides how a change is recorded. getAct simply returns the stored
 * mAct.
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

public abstract class TeaHomeEvaluationRankBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCourseNice;

    @NonNull
    public final android.widget.TextView tvTeacherNice;

    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationRankAct mAct;

    protected TeaHomeEvaluationRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCourseNice,
            android.widget.TextView tvTeacherNice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCourseNice = tvCourseNice;
        this.tvTeacherNice = tvTeacherNice;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind; null is allowed.
     */
    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationRankAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationRankAct getAct() {
        // Returns null until setAct has been called with a non-null value.
        return mAct;
    }

    @NonNull
    public static TeaHomeEvaluationRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomeEvaluationRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the view is added to root. Otherwise root only supplies layout
        // params.
        return ViewDataBinding.<TeaHomeEvaluationRankBinding>inflateInternal(inflater, R.layout.tea_home_evaluation_rank, root, attachToRoot, component);
    }

    @NonNull
    public static TeaHomeEvaluationRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomeEvaluationRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so no container layout params are applied.
        return ViewDataBinding.<TeaHomeEvaluationRankBinding>inflateInternal(inflater, R.layout.tea_home_evaluation_rank, null, false, component);
    }

    public static TeaHomeEvaluationRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeaHomeEvaluationRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to create; the cast relies on
        // that.
        return (TeaHomeEvaluationRankBinding) bind(component, view, R.layout.tea_home_evaluation_rank);
    }
}

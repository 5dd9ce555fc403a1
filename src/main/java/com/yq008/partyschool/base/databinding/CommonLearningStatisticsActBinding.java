/*
 * Exposes the views of the learning-statistics layout as typed fields and supplies the static ways
 * to get a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.common_learning_statistics_act. Every bind overload casts the base bind result for the
 * same layout, so callers get an instance without naming the concrete subclass. The constructor
 * only stores the six views. The activity reference lives in mAct and is written through the
 * abstract setAct, which the subclass implements to schedule the view update.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct;

public abstract class CommonLearningStatisticsActBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvCalender;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * Holds the activity last passed to setAct; it is null until then, and getAct returns it as
     * is.
     */
    @Bindable
    protected LearningStatisticsAct mAct;

    protected CommonLearningStatisticsActBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHead, RecyclerView rvList, TextView tvCalender, TextView tvDescribe, TextView tvName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.rvList = rvList;
        this.tvCalender = tvCalender;
        this.tvDescribe = tvDescribe;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setAct(@Nullable LearningStatisticsAct act);

    @Nullable
    public LearningStatisticsAct getAct() {
        return mAct;
    }

    @NonNull
    public static CommonLearningStatisticsActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so this is the overload to use when no
        // custom component is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLearningStatisticsActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root is
        // not yet added to it, following LayoutInflater rules.
        return ViewDataBinding.<CommonLearningStatisticsActBinding>inflateInternal(inflater, R.layout.common_learning_statistics_act, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLearningStatisticsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLearningStatisticsActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommonLearningStatisticsActBinding>inflateInternal(inflater, R.layout.common_learning_statistics_act, null, false, component);
    }

    public static CommonLearningStatisticsActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLearningStatisticsActBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of common_learning_statistics_act; the cast narrows
        // the base result to this type.
        return (CommonLearningStatisticsActBinding)bind(component, view, R.layout.common_learning_statistics_act);
    }
}

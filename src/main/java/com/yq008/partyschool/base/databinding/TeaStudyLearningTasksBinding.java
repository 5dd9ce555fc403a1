/*
 * Typed handle for the tea_study_learning_tasks layout, which exposes no views and no variables.
 * Each inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The ones without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only forwards its arguments to
 * ViewDataBinding.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yq008.partyschool.base.R;

public abstract class TeaStudyLearningTasksBinding extends ViewDataBinding {
    protected TeaStudyLearningTasksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TeaStudyLearningTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaStudyLearningTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated tree is added to it.
        return ViewDataBinding.<TeaStudyLearningTasksBinding>inflateInternal(inflater, R.layout.tea_study_learning_tasks, root, attachToRoot, component);
    }

    @NonNull
    public static TeaStudyLearningTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaStudyLearningTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<TeaStudyLearningTasksBinding>inflateInternal(inflater, R.layout.tea_study_learning_tasks, null, false, component);
    }

    public static TeaStudyLearningTasksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeaStudyLearningTasksBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind for this layout id to this type.
        return (TeaStudyLearningTasksBinding) bind(component, view, R.layout.tea_study_learning_tasks);
    }
}

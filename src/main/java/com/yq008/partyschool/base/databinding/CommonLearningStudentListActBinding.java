/*
 * Exposes the search field of the learning student-list layout as a typed field and offers the
 * static ways to obtain a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.common_learning_student_list_act, either inside a given parent or detached. Each bind
 * overload narrows the base bind result for the same layout. The activity reference is held in
 * mAct, written through the abstract setAct and read back through getAct.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.learning.LearningStudentListAct;

public abstract class CommonLearningStudentListActBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    /**
     * Null until setAct is called; getAct returns it unchanged.
     */
    @Bindable
    protected LearningStudentListAct mAct;

    protected CommonLearningStudentListActBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
    }

    public abstract void setAct(@Nullable LearningStudentListAct act);

    @Nullable
    public LearningStudentListAct getAct() {
        return mAct;
    }

    @NonNull
    public static CommonLearningStudentListActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLearningStudentListActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLearningStudentListActBinding>inflateInternal(inflater, R.layout.common_learning_student_list_act, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLearningStudentListActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLearningStudentListActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned
        // binding's root to a view tree.
        return ViewDataBinding.<CommonLearningStudentListActBinding>inflateInternal(inflater, R.layout.common_learning_student_list_act, null, false, component);
    }

    public static CommonLearningStudentListActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLearningStudentListActBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of common_learning_student_list_act; the result is cast to
        // this type.
        return (CommonLearningStudentListActBinding)bind(component, view, R.layout.common_learning_student_list_act);
    }
}

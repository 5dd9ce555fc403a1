/*
 * Binds the item_student_home_questionnaire_new_list layout, which has no variables and no view
 * fields exposed here. The class consists of the protected constructor and the static factories.
 * Inflating goes through ViewDataBinding.inflateInternal with this layout id, and wrapping an
 * existing view goes through bind. The overloads without a component pass DataBindingUtil's
 * default one.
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

public abstract class ItemStudentHomeQuestionnaireNewListBinding extends ViewDataBinding {
    /**
     * The local field count is forwarded to the base class, which uses it for observable field
     * tracking.
     */
    protected ItemStudentHomeQuestionnaireNewListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemStudentHomeQuestionnaireNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root may be null and only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudentHomeQuestionnaireNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Takes an explicit binding component. The three-argument overload delegates here.
        return ViewDataBinding.<ItemStudentHomeQuestionnaireNewListBinding>inflateInternal(inflater, R.layout.item_student_home_questionnaire_new_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudentHomeQuestionnaireNewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudentHomeQuestionnaireNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemStudentHomeQuestionnaireNewListBinding>inflateInternal(inflater, R.layout.item_student_home_questionnaire_new_list, null, false, component);
    }

    public static ItemStudentHomeQuestionnaireNewListBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated instead of inflating anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudentHomeQuestionnaireNewListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type for this layout id.
        return (ItemStudentHomeQuestionnaireNewListBinding) bind(component, view, R.layout.item_student_home_questionnaire_new_list);
    }
}

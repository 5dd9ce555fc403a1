/*
 * Static entry points for the tea_home_evaluation_class_list layout. They return a binding that
 * exposes the layout's LoadingLayout as loadingLayout. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart
 * calls ViewDataBinding.inflateInternal or bind with this layout's fixed id. The implementation
 * class supplies the LoadingLayout through the protected constructor, which stores it in the final
 * field.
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

public abstract class TeaHomeEvaluationClassListBinding extends ViewDataBinding {
    @NonNull
    public final com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout;

    protected TeaHomeEvaluationClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    public static TeaHomeEvaluationClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomeEvaluationClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root only
        // contributes layout params.
        return ViewDataBinding.<TeaHomeEvaluationClassListBinding>inflateInternal(inflater, R.layout.tea_home_evaluation_class_list, root, attachToRoot, component);
    }

    @NonNull
    public static TeaHomeEvaluationClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomeEvaluationClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the new view is not attached and gets no container layout
        // params.
        return ViewDataBinding.<TeaHomeEvaluationClassListBinding>inflateInternal(inflater, R.layout.tea_home_evaluation_class_list, null, false, component);
    }

    public static TeaHomeEvaluationClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeaHomeEvaluationClassListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class that the base class creates for the view; the
        // cast expects this class.
        return (TeaHomeEvaluationClassListBinding) bind(component, view, R.layout.tea_home_evaluation_class_list);
    }
}

/*
 * Holds the binding for the tea_home_report_class_list layout: one LoadingLayout view plus a
 * bindable HomeReportClassListAct variable named act. The static inflate and bind factories all
 * resolve the concrete subclass through ViewDataBinding using R.layout.tea_home_report_class_list.
 * The subclass fills loadingLayout once in the constructor and implements setAct.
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

import com.yq008.basepro.applib.widget.loading.LoadingLayout;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportClassListAct;

public abstract class TeaHomeReportClassListBinding extends ViewDataBinding {
    @NonNull
    public final LoadingLayout loadingLayout;
    /**
     * Null until setAct runs; getAct returns it unchanged.
     */
    @Bindable
    protected HomeReportClassListAct mAct;

    /**
     * loadingLayout is final, so the view reference cannot change after construction.
     */
    protected TeaHomeReportClassListBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingLayout loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
    }

    public abstract void setAct(@Nullable HomeReportClassListAct act);

    @Nullable
    public HomeReportClassListAct getAct() {
        return mAct;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and may be null.
     */
    @NonNull
    public static TeaHomeReportClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static TeaHomeReportClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeaHomeReportClassListBinding>inflateInternal(inflater, R.layout.tea_home_report_class_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static TeaHomeReportClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static TeaHomeReportClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeaHomeReportClassListBinding>inflateInternal(inflater, R.layout.tea_home_report_class_list, null, false, component);
    }

    /**
     * Expects the root view of an inflated tea_home_report_class_list layout.
     */
    public static TeaHomeReportClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static TeaHomeReportClassListBinding bind(@NonNull View view, @Nullable Object component) {
        return (TeaHomeReportClassListBinding)bind(component, view, R.layout.tea_home_report_class_list);
    }
}

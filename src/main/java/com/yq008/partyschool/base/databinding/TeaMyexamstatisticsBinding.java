/*
 * Typed handle for the tea_myexamstatistics layout. It exposes the layout's RecyclerView and
 * SwipeRefreshLayout as final fields, plus a bindable MyExamStatisticsAct reference. The static
 * inflate and bind overloads route to two library calls, inflateInternal and bind, with the layout
 * id fixed. The concrete subclass supplies setMyExamStatisticsAct.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the tea_myexamstatistics layout.
 */
public abstract class TeaMyexamstatisticsBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    /**
     * The variable keeps its capitalized name, so the setter parameter and the id matched in
     * setVariable are both spelled MyExamStatisticsAct. It stays null until the setter runs.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.my.MyExamStatisticsAct mMyExamStatisticsAct;

    protected TeaMyexamstatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setMyExamStatisticsAct(@Nullable com.yq008.partyschool.base.ui.worker.my.MyExamStatisticsAct MyExamStatisticsAct);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.my.MyExamStatisticsAct getMyExamStatisticsAct() {
        return mMyExamStatisticsAct;
    }

    @NonNull
    public static TeaMyexamstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument overload it calls is deprecated
        // for direct use.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMyexamstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root is
        // used only for layout parameters.
        return ViewDataBinding.<TeaMyexamstatisticsBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_myexamstatistics, root, attachToRoot, component);
    }
    @NonNull
    public static TeaMyexamstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMyexamstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere.
        return ViewDataBinding.<TeaMyexamstatisticsBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_myexamstatistics, null, false, component);
    }
    @NonNull
    public static TeaMyexamstatisticsBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMyexamstatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed here, so the result is cast to this type.
        return (TeaMyexamstatisticsBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_myexamstatistics);
    }
}

/*
 * Typed binding for the student_home_yb_dynamic_list layout. It exposes the tab strip as a field
 * and offers inflate and bind factories for that layout id. The layout has no variables. Overloads
 * without a component argument add DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding.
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

public abstract class StudentHomeYbDynamicListBinding extends ViewDataBinding {
    /**
     * Assigned once from the implementation's id lookup and never replaced.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabList;

    protected StudentHomeYbDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.tabs.TabLayout tabList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabList = tabList;
    }

    @NonNull
    public static StudentHomeYbDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentHomeYbDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<StudentHomeYbDynamicListBinding>inflateInternal(inflater, R.layout.student_home_yb_dynamic_list, root, attachToRoot, component);
    }

    @NonNull
    public static StudentHomeYbDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentHomeYbDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned tree.
        return ViewDataBinding.<StudentHomeYbDynamicListBinding>inflateInternal(inflater, R.layout.student_home_yb_dynamic_list, null, false, component);
    }

    public static StudentHomeYbDynamicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentHomeYbDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the untyped result of binding an existing view against this layout id.
        return (StudentHomeYbDynamicListBinding) bind(component, view, R.layout.student_home_yb_dynamic_list);
    }
}

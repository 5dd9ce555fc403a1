/*
 * Declares typed access to the tea_work_materials layout: five TextViews and a ViewPager, held as
 * final public fields that the constructor receives from the subclass. The static inflate and bind
 * overloads create or attach the binding. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward, and the rest call ViewDataBinding with the
 * layout id. The class declares no bindable variables, so no setters appear.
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

public abstract class TeaWorkMaterialsBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.TextView tvMaterialContact;

    @NonNull
    public final android.widget.TextView tvMaterialCourse;

    @NonNull
    public final android.widget.TextView tvMaterialCourseAp;

    @NonNull
    public final android.widget.TextView tvMaterialKy;

    @NonNull
    public final android.widget.TextView tvMaterialTea;

    /**
     * vpPager is the only field that is not a TextView, matching the ViewPager cast in the
     * subclass.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * The subclass passes each view in the order its sViewsWithIds slots give, 1 through 6.
     */
    protected TeaWorkMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvMaterialContact,
            android.widget.TextView tvMaterialCourse,
            android.widget.TextView tvMaterialCourseAp,
            android.widget.TextView tvMaterialKy,
            android.widget.TextView tvMaterialTea,
            androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMaterialContact = tvMaterialContact;
        this.tvMaterialCourse = tvMaterialCourse;
        this.tvMaterialCourseAp = tvMaterialCourseAp;
        this.tvMaterialKy = tvMaterialKy;
        this.tvMaterialTea = tvMaterialTea;
        this.vpPager = vpPager;
    }

    @NonNull
    public static TeaWorkMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaWorkMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return ViewDataBinding.<TeaWorkMaterialsBinding>inflateInternal(inflater, R.layout.tea_work_materials, root, attachToRoot, component);
    }

    @NonNull
    public static TeaWorkMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaWorkMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout parameters.
        return ViewDataBinding.<TeaWorkMaterialsBinding>inflateInternal(inflater, R.layout.tea_work_materials, null, false, component);
    }

    public static TeaWorkMaterialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeaWorkMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding built for tea_work_materials.
        return (TeaWorkMaterialsBinding) bind(component, view, R.layout.tea_work_materials);
    }
}

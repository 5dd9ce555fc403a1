/*
 * Gives typed access to the teacher gain-list layout, exposing its one id'd view, a RecyclerView,
 * as rvList. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.tea_home_material_teacher_gain_list. The overloads lacking a component
 * argument pass DataBindingUtil's default component to the versions that take one. The concrete
 * subclass passes the RecyclerView to the constructor, so rvList is set when inflate or bind
 * returns.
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

public abstract class TeaHomeMaterialTeacherGainListBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and final, so the same RecyclerView instance is used for the
     * binding's lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected TeaHomeMaterialTeacherGainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList) {
        // ViewDataBinding gets the component, root and observed-field count unchanged; this class
        // keeps only the list view.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static TeaHomeMaterialTeacherGainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomeMaterialTeacherGainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the new root joins root; with false, root only provides layout
        // parameters.
        return ViewDataBinding.<TeaHomeMaterialTeacherGainListBinding>inflateInternal(inflater, R.layout.tea_home_material_teacher_gain_list, root, attachToRoot, component);
    }

    @NonNull
    public static TeaHomeMaterialTeacherGainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomeMaterialTeacherGainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent means no container layout parameters are applied and the root is returned
        // unattached.
        return ViewDataBinding.<TeaHomeMaterialTeacherGainListBinding>inflateInternal(inflater, R.layout.tea_home_material_teacher_gain_list, null, false, component);
    }

    public static TeaHomeMaterialTeacherGainListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeaHomeMaterialTeacherGainListBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding registered for this layout id over view, and the cast
        // narrows it to this type.
        return (TeaHomeMaterialTeacherGainListBinding) bind(component, view, R.layout.tea_home_material_teacher_gain_list);
    }
}

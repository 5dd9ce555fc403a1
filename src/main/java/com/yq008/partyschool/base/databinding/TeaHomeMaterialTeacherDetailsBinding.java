/*
 * Gives typed access to the teacher-details layout: the round head image, two text views and a
 * bindable HomeMaterialTeacherDetailsAct variable. The static inflate and bind overloads all
 * resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.tea_home_material_teacher_details. The overloads without a component argument fill in
 * DataBindingUtil's default component. The activity reaches the layout only through setAct, which
 * the concrete subclass implements; getAct just reads back the stored reference.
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
import com.yq008.partyschool.base.R;

public abstract class TeaHomeMaterialTeacherDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.yq008.partyschool.base.view.XCRoundImageViewByXfermode ivHead;

    @NonNull
    public final android.widget.TextView tvTeacherDescribe;

    @NonNull
    public final android.widget.TextView tvTeacherIntroduction;

    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct mAct;

    /**
     * The subclass hands in the three views already cast from the array mapBindings produced, so
     * these fields stay fixed for the binding's life.
     */
    protected TeaHomeMaterialTeacherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.yq008.partyschool.base.view.XCRoundImageViewByXfermode ivHead,
            android.widget.TextView tvTeacherDescribe,
            android.widget.TextView tvTeacherIntroduction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvTeacherDescribe = tvTeacherDescribe;
        this.tvTeacherIntroduction = tvTeacherIntroduction;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct act);

    /**
     * Returns null until setAct is called with an activity, and again after setAct(null).
     */
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct getAct() {
        return mAct;
    }

    @NonNull
    public static TeaHomeMaterialTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomeMaterialTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<TeaHomeMaterialTeacherDetailsBinding>inflateInternal(inflater, R.layout.tea_home_material_teacher_details, root, attachToRoot, component);
    }

    @NonNull
    public static TeaHomeMaterialTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomeMaterialTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no container layout parameters apply and the root is returned
        // unattached.
        return ViewDataBinding.<TeaHomeMaterialTeacherDetailsBinding>inflateInternal(inflater, R.layout.tea_home_material_teacher_details, null, false, component);
    }

    public static TeaHomeMaterialTeacherDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeaHomeMaterialTeacherDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding registered for this layout id over view, and the cast
        // narrows it to this type.
        return (TeaHomeMaterialTeacherDetailsBinding) bind(component, view, R.layout.tea_home_material_teacher_details);
    }
}

/*
 * Exposes typed references to eight views of the student_my_daily_check layout: two ImageViews, a
 * RecyclerView and five TextViews. It also holds one bindable MyDailyCheckVM variable. Every
 * static inflate and bind factory gives this layout and a binding component to ViewDataBinding.
 * The implementing class supplies the views through the constructor and defines setVm, and getVm
 * returns whatever setVm last stored.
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

public abstract class StudentMyDailyCheckBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgHeadPortrait;

    @NonNull
    public final android.widget.ImageView llSign;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.TextView tvClass;

    @NonNull
    public final android.widget.TextView tvDescribe;

    @NonNull
    public final android.widget.TextView tvGrade;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvSign;

    /**
     * Holds the view model given to setVm, or null before the first call. getVm returns it without
     * scheduling a rebind.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM mVm;

    /**
     * The view arguments are stored in final fields in the order received, so the references stay
     * fixed for the life of the binding.
     */
    protected StudentMyDailyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgHeadPortrait,
            android.widget.ImageView llSign,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.TextView tvClass,
            android.widget.TextView tvDescribe,
            android.widget.TextView tvGrade,
            android.widget.TextView tvName,
            android.widget.TextView tvSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeadPortrait = imgHeadPortrait;
        this.llSign = llSign;
        this.rvList = rvList;
        this.tvClass = tvClass;
        this.tvDescribe = tvDescribe;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
        this.tvSign = tvSign;
    }

    /**
     * Abstract so that the implementing class can store the view model and also request the rebind
     * that attaches its click handlers.
     */
    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM vm);

    @Nullable
    public com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM getVm() {
        return mVm;
    }

    @NonNull
    public static StudentMyDailyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentMyDailyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true; otherwise a non-null
        // root only supplies layout parameters.
        return ViewDataBinding.<StudentMyDailyCheckBinding>inflateInternal(inflater, R.layout.student_my_daily_check, root, attachToRoot, component);
    }

    @NonNull
    public static StudentMyDailyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentMyDailyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy.
        return ViewDataBinding.<StudentMyDailyCheckBinding>inflateInternal(inflater, R.layout.student_my_daily_check, null, false, component);
    }

    public static StudentMyDailyCheckBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentMyDailyCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this same layout.
        return (StudentMyDailyCheckBinding) bind(component, view, R.layout.student_my_daily_check);
    }
}

/*
 * Holds typed, non-null references to the views of the student_tab_my_fragment layout, plus one
 * bindable TabMyFragment variable whose setter is left abstract. Callers get an instance either
 * from an inflate overload or from bind on a view that was already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and every bind overload
 * ends in the base bind method. getTabMyFragment reads back whatever the concrete setter stored in
 * mTabMyFragment.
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

/**
 * Each public view field is final and is assigned once in the constructor, so a view reference
 * never changes for the life of the binding.
 */
public abstract class StudentTabMyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnLogin;

    @NonNull
    public final android.widget.FrameLayout check;

    @NonNull
    public final android.widget.FrameLayout flAbout;

    @NonNull
    public final android.widget.FrameLayout flChangePwd;

    @NonNull
    public final android.widget.FrameLayout flFeedback;

    @NonNull
    public final android.widget.FrameLayout flRank;

    @NonNull
    public final android.widget.FrameLayout flRecord;

    @NonNull
    public final android.widget.FrameLayout flShare;

    @NonNull
    public final android.widget.FrameLayout flSign;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.LinearLayout llLeft;

    @NonNull
    public final android.widget.TextView tvIntegral;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.view.View viewSign;

    @Bindable
    protected com.yq008.partyschool.base.ui.student.my.TabMyFragment mTabMyFragment;

    /**
     * Receives views that were already found in the inflated hierarchy. _localFieldCount tells
     * ViewDataBinding how many observable fields it must track, and the base constructor runs
     * before the view fields are stored.
     */
    protected StudentTabMyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnLogin,
            android.widget.FrameLayout check,
            android.widget.FrameLayout flAbout,
            android.widget.FrameLayout flChangePwd,
            android.widget.FrameLayout flFeedback,
            android.widget.FrameLayout flRank,
            android.widget.FrameLayout flRecord,
            android.widget.FrameLayout flShare,
            android.widget.FrameLayout flSign,
            android.widget.ImageView ivAvatar,
            android.widget.LinearLayout llLeft,
            android.widget.TextView tvIntegral,
            android.widget.TextView tvName,
            android.view.View viewSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.check = check;
        this.flAbout = flAbout;
        this.flChangePwd = flChangePwd;
        this.flFeedback = flFeedback;
        this.flRank = flRank;
        this.flRecord = flRecord;
        this.flShare = flShare;
        this.flSign = flSign;
        this.ivAvatar = ivAvatar;
        this.llLeft = llLeft;
        this.tvIntegral = tvIntegral;
        this.tvName = tvName;
        this.viewSign = viewSign;
    }

    /**
     * Abstract, so the implementing class decides how storing the fragment schedules a rebind.
     */
    public abstract void setTabMyFragment(@Nullable com.yq008.partyschool.base.ui.student.my.TabMyFragment TabMyFragment);

    @Nullable
    public com.yq008.partyschool.base.ui.student.my.TabMyFragment getTabMyFragment() {
        return mTabMyFragment;
    }

    @NonNull
    public static StudentTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers that supply no component all share
        // the same one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters and the
        // inflated view is not added to it.
        return ViewDataBinding.<StudentTabMyFragmentBinding>inflateInternal(inflater, R.layout.student_tab_my_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static StudentTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view has no parent and no parent layout
        // parameters.
        return ViewDataBinding.<StudentTabMyFragmentBinding>inflateInternal(inflater, R.layout.student_tab_my_fragment, null, false, component);
    }

    public static StudentTabMyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentTabMyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding. The cast expects the view to come from
        // student_tab_my_fragment; a view from another layout yields a different binding type.
        return (StudentTabMyFragmentBinding) bind(component, view, R.layout.student_tab_my_fragment);
    }
}

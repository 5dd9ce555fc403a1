/*
 * Binds the tea_tab_my_fragment layout to thirty final view references and two nullable bindable
 * variables, a TabMyFragmentVM and a User. The constructor stores every view handed to it, and a
 * concrete subclass implements setVm and setUser to fill mVm and mUser, which getVm and getUser
 * return as they stand. The static inflate and bind overloads all end in ViewDataBinding with this
 * layout id; those without a component argument pass DataBindingUtil's default component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM;

public abstract class TeaTabMyFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor, so callers read them directly instead
     * of calling findViewById.
     */
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final FrameLayout check;
    @NonNull
    public final FrameLayout flAbout;
    @NonNull
    public final FrameLayout flAdvise;
    @NonNull
    public final FrameLayout flChangePwd;
    @NonNull
    public final FrameLayout flLearningTask;
    @NonNull
    public final FrameLayout flPlatformStatistics;
    @NonNull
    public final FrameLayout flShare;
    @NonNull
    public final FrameLayout flSign;
    @NonNull
    public final FrameLayout flSystemLogistics;
    @NonNull
    public final FrameLayout flSystemSchool;
    @NonNull
    public final FrameLayout flSystemStudy;
    @NonNull
    public final FrameLayout flSystemWork;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final FrameLayout flUpLoad;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llServicePersons;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPt;
    @NonNull
    public final TextView tvRedCircle;
    /**
     * The v- and view- fields are typed only as View, so code needing a more specific widget has
     * to cast.
     */
    @NonNull
    public final View vSystemLogistics;
    @NonNull
    public final View vSystemSchool;
    @NonNull
    public final View vSystemStudyTop;
    @NonNull
    public final View vSystemWork;
    @NonNull
    public final View viewAdvise;
    @NonNull
    public final View viewServiceTop;
    @NonNull
    public final View viewSign;
    @Bindable
    protected TabMyFragmentVM mVm;
    @Bindable
    protected User mUser;
    /**
     * The view arguments must arrive in exactly this order, since each is assigned by position to
     * its same-named field.
     */
    protected TeaTabMyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnLogin, FrameLayout check, FrameLayout flAbout, FrameLayout flAdvise
        , FrameLayout flChangePwd, FrameLayout flLearningTask, FrameLayout flPlatformStatistics
        , FrameLayout flShare, FrameLayout flSign, FrameLayout flSystemLogistics
        , FrameLayout flSystemSchool, FrameLayout flSystemStudy, FrameLayout flSystemWork
        , FrameLayout flTop, FrameLayout flUpLoad, ImageView ivAvatar, LinearLayout llLeft
        , LinearLayout llServicePersons, ScrollView svContent, TextView tvIntegral, TextView tvName
        , TextView tvPt, TextView tvRedCircle, View vSystemLogistics, View vSystemSchool
        , View vSystemStudyTop, View vSystemWork, View viewAdvise, View viewServiceTop
        , View viewSign) {
        // The superclass constructor runs before any view field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.check = check;
        this.flAbout = flAbout;
        this.flAdvise = flAdvise;
        this.flChangePwd = flChangePwd;
        this.flLearningTask = flLearningTask;
        this.flPlatformStatistics = flPlatformStatistics;
        this.flShare = flShare;
        this.flSign = flSign;
        this.flSystemLogistics = flSystemLogistics;
        this.flSystemSchool = flSystemSchool;
        this.flSystemStudy = flSystemStudy;
        this.flSystemWork = flSystemWork;
        this.flTop = flTop;
        this.flUpLoad = flUpLoad;
        this.ivAvatar = ivAvatar;
        this.llLeft = llLeft;
        this.llServicePersons = llServicePersons;
        this.svContent = svContent;
        this.tvIntegral = tvIntegral;
        this.tvName = tvName;
        this.tvPt = tvPt;
        this.tvRedCircle = tvRedCircle;
        this.vSystemLogistics = vSystemLogistics;
        this.vSystemSchool = vSystemSchool;
        this.vSystemStudyTop = vSystemStudyTop;
        this.vSystemWork = vSystemWork;
        this.viewAdvise = viewAdvise;
        this.viewServiceTop = viewServiceTop;
        this.viewSign = viewSign;
    }
    /**
     * Abstract so the subclass decides whether assigning the view model also schedules a rebind.
     */
    public abstract void setVm(@Nullable TabMyFragmentVM vm);

    @Nullable
    public TabMyFragmentVM getVm() {
        return mVm;
    }

    /**
     * Same contract as setVm, applied to the User variable.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static TeaTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both four-argument and three-argument callers
        // share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<TeaTabMyFragmentBinding>inflateInternal(inflater, R.layout.tea_tab_my_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TeaTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and no parent layout params.
        return ViewDataBinding.<TeaTabMyFragmentBinding>inflateInternal(inflater, R.layout.tea_tab_my_fragment, null, false, component);
    }
    public static TeaTabMyFragmentBinding bind(@NonNull View view) {
        // Delegates with the default component, giving the same result as the deprecated
        // two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeaTabMyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from tea_tab_my_fragment; the layout id
        // selects the binding.
        return (TeaTabMyFragmentBinding)bind(component, view, R.layout.tea_tab_my_fragment);
    }
}

/*
 * Gives typed handles to the tea_home_questionnaire_new_list layout: a tab strip, a pager and one
 * bindable variable of the questionnaire list screen type. Callers either inflate the layout
 * through the static inflate overloads or wrap an already inflated view with bind, and both routes
 * go through ViewDataBinding, which builds the concrete subclass and passes it the views. The
 * variable is written only through the abstract setAct and read back with getAct.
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

public abstract class TeaHomeQuestionnaireNewListBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it names the same TabLayout for the whole
     * life of the binding.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabList;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * Backing field for the act variable. The subclass's setAct writes it and getAct returns it,
     * and it stays null until the first setAct.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.questionnaire.HomeQuestionnaireNewListAct mAct;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already cast by the subclass from its lookup array.
     */
    protected TeaHomeQuestionnaireNewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.tabs.TabLayout tabList,
            androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabList = tabList;
        this.vpPager = vpPager;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.questionnaire.HomeQuestionnaireNewListAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.questionnaire.HomeQuestionnaireNewListAct getAct() {
        return mAct;
    }

    @NonNull
    public static TeaHomeQuestionnaireNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component held by DataBindingUtil, then delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomeQuestionnaireNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, LayoutInflater uses root only for layout params and leaves the
        // new view detached.
        return ViewDataBinding.<TeaHomeQuestionnaireNewListBinding>inflateInternal(inflater, R.layout.tea_home_questionnaire_new_list, root, attachToRoot, component);
    }

    @NonNull
    public static TeaHomeQuestionnaireNewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomeQuestionnaireNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no parent layout params.
        return ViewDataBinding.<TeaHomeQuestionnaireNewListBinding>inflateInternal(inflater, R.layout.tea_home_questionnaire_new_list, null, false, component);
    }

    public static TeaHomeQuestionnaireNewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeaHomeQuestionnaireNewListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by layout id and casts it, so view is expected to be the root of
        // tea_home_questionnaire_new_list.
        return (TeaHomeQuestionnaireNewListBinding) bind(component, view, R.layout.tea_home_questionnaire_new_list);
    }
}

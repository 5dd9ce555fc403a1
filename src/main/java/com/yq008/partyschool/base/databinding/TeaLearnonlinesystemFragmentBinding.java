/*
 * Declares a binding with no view fields and one bindable variable, learn, of the online learning
 * fragment type. setLearn is left abstract for the concrete subclass, and getLearn returns the
 * stored field, which is null until it is set. The static inflate and bind overloads all go
 * through ViewDataBinding using the tea_learnonlinesystem_fragment layout id. The overloads
 * without a component use the default one from DataBindingUtil.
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
 * Typed access to the tea_learnonlinesystem_fragment layout.
 */
public abstract class TeaLearnonlinesystemFragmentBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setLearn and read by getLearn.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment mLearn;

    /**
     * No views are passed on, only the component, the root and the number of watched fields.
     */
    protected TeaLearnonlinesystemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLearn(@Nullable com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment learn);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment getLearn() {
        return mLearn;
    }

    @NonNull
    public static TeaLearnonlinesystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaLearnonlinesystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only gives the inflated view its layout params.
        return ViewDataBinding.<TeaLearnonlinesystemFragmentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_learnonlinesystem_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TeaLearnonlinesystemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaLearnonlinesystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root is detached.
        return ViewDataBinding.<TeaLearnonlinesystemFragmentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_learnonlinesystem_fragment, null, false, component);
    }
    @NonNull
    public static TeaLearnonlinesystemFragmentBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaLearnonlinesystemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for view under this layout id and casts it to this type.
        return (TeaLearnonlinesystemFragmentBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_learnonlinesystem_fragment);
    }
}

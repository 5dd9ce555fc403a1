/*
 * Gives typed access to the tea_myxietongsystem_fragment layout, with a WorkManagementVm as its
 * only bindable variable. The inflate and bind helpers pass this layout id to ViewDataBinding and
 * fall back to the default binding component when none is supplied. The concrete subclass
 * implements setVm and uses the view model to route the layout's clicks. No views are public
 * fields, because the subclass holds its own private references.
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
 * Typed access to the tea_myxietongsystem_fragment layout.
 */
public abstract class TeaMyxietongsystemFragmentBinding extends ViewDataBinding {
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm mVm;

    /**
     * Takes no view arguments, because this layout has no id-mapped views.
     */
    protected TeaMyxietongsystemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass can set its dirty bit and request the rebind that installs or
     * removes the click listeners.
     */
    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm vm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm getVm() {
        return mVm;
    }

    /**
     * The parent supplies layout parameters for the root. The parent only receives the view when
     * attachToRoot is true.
     */
    @NonNull
    public static TeaMyxietongsystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMyxietongsystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeaMyxietongsystemFragmentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_myxietongsystem_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and without attaching, so the caller adds the root itself.
     */
    @NonNull
    public static TeaMyxietongsystemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMyxietongsystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeaMyxietongsystemFragmentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_myxietongsystem_fragment, null, false, component);
    }
    /**
     * Wraps a view already inflated from tea_myxietongsystem_fragment. The cast relies on that
     * layout id.
     */
    @NonNull
    public static TeaMyxietongsystemFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMyxietongsystemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TeaMyxietongsystemFragmentBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_myxietongsystem_fragment);
    }
}

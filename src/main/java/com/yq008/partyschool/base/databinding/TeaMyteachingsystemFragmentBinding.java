/*
 * Gives typed access to the tea_myteachingsystem_fragment layout, whose bindable variable is a
 * MyTeachingSystemFragment rather than a view model. The inflate and bind helpers delegate to
 * ViewDataBinding with this layout id and, unless a component is given, the default binding
 * component. The concrete subclass implements setTeach and uses the stored fragment to wire click
 * handling. No views are exposed as public fields, because the subclass keeps its own private
 * references.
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
 * Typed access to the tea_myteachingsystem_fragment layout.
 */
public abstract class TeaMyteachingsystemFragmentBinding extends ViewDataBinding {
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment mTeach;

    /**
     * Takes no view arguments, because this layout has no id-mapped views to hand up.
     */
    protected TeaMyteachingsystemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass can mark the binding dirty and schedule the rebind that installs
     * the click listeners.
     */
    public abstract void setTeach(@Nullable com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment teach);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment getTeach() {
        return mTeach;
    }

    /**
     * The parent supplies layout parameters for the root. The parent only receives the view when
     * attachToRoot is true.
     */
    @NonNull
    public static TeaMyteachingsystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMyteachingsystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeaMyteachingsystemFragmentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_myteachingsystem_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached.
     */
    @NonNull
    public static TeaMyteachingsystemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMyteachingsystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeaMyteachingsystemFragmentBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.tea_myteachingsystem_fragment, null, false, component);
    }
    /**
     * Wraps a view already inflated from tea_myteachingsystem_fragment. The cast depends on that
     * layout id.
     */
    @NonNull
    public static TeaMyteachingsystemFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeaMyteachingsystemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TeaMyteachingsystemFragmentBinding) bind(component, view, com.yq008.partyschool.base.R.layout.tea_myteachingsystem_fragment);
    }
}

/*
 * Exposes the content LinearLayout of common_refehsh_list as a typed field and offers the static
 * inflate and bind routes for that layout. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms. Those call inflateInternal or the base bind with
 * R.layout.common_refehsh_list. No variables or setters are declared.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;

public abstract class CommonRefehshListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;

    protected CommonRefehshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        // The implementation maps content from slot 0, so it is also the root view.
        this.content = content;
    }

    @NonNull
    public static CommonRefehshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonRefehshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree joins root or root only lends layout
        // parameters.
        return ViewDataBinding.<CommonRefehshListBinding>inflateInternal(inflater, R.layout.common_refehsh_list, root, attachToRoot, component);
    }

    @NonNull
    public static CommonRefehshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonRefehshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller adds the returned root to a hierarchy.
        return ViewDataBinding.<CommonRefehshListBinding>inflateInternal(inflater, R.layout.common_refehsh_list, null, false, component);
    }

    public static CommonRefehshListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonRefehshListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of common_refehsh_list.
        return (CommonRefehshListBinding)bind(component, view, R.layout.common_refehsh_list);
    }
}

/*
 * Gives code direct references to four views of item_state: three TextViews and a RelativeLayout.
 * This layout declares no bound variables. The protected constructor receives the views already
 * located by the subclass and stores them in final fields. The static inflate and bind factories
 * resolve to ViewDataBinding.inflateInternal or bind with the item_state layout id, using the
 * default component unless one is passed.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the item_state layout.
 */
public abstract class ItemStateBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is annotated non-null, so callers
     * can use it straight after inflate or bind returns.
     */
    @NonNull
    public final android.widget.TextView more;
    @NonNull
    public final android.widget.TextView postionTv;
    @NonNull
    public final android.widget.RelativeLayout stateLayout;
    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * The subclass must pass the views in this parameter order: more, postionTv, stateLayout,
     * titleTv. This order is not the order of their slots in the mapping table.
     */
    protected ItemStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView more
        , android.widget.TextView postionTv
        , android.widget.RelativeLayout stateLayout
        , android.widget.TextView titleTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
        this.postionTv = postionTv;
        this.stateLayout = stateLayout;
        this.titleTv = titleTv;
    }

    @NonNull
    public static ItemStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit binding component. The three-argument overload delegates here with the
        // default one.
        return ViewDataBinding.<ItemStateBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_state, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: a null parent and no attachment.
        return ViewDataBinding.<ItemStateBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_state, null, false, component);
    }
    @NonNull
    public static ItemStateBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type for the item_state layout.
        return (ItemStateBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_state);
    }
}

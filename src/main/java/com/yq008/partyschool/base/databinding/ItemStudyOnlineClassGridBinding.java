/*
 * Gives typed entry points to the item_study_online_class_grid layout. The inflate overloads all
 * reach inflateInternal with that layout id, and those without a component first take
 * DataBindingUtil's default component. The bind overloads wrap a view that is already inflated. No
 * views or variables are declared here.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yq008.partyschool.base.R;

public abstract class ItemStudyOnlineClassGridBinding extends ViewDataBinding {
    protected ItemStudyOnlineClassGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemStudyOnlineClassGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; attachToRoot true adds the view to root, false only
        // borrows root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyOnlineClassGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemStudyOnlineClassGridBinding>inflateInternal(inflater, R.layout.item_study_online_class_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyOnlineClassGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload below that has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyOnlineClassGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the result is standalone.
        return ViewDataBinding.<ItemStudyOnlineClassGridBinding>inflateInternal(inflater, R.layout.item_study_online_class_grid, null, false, component);
    }

    public static ItemStudyOnlineClassGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyOnlineClassGridBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's general binding for this layout id to the grid item type.
        return (ItemStudyOnlineClassGridBinding) bind(component, view, R.layout.item_study_online_class_grid);
    }
}

/*
 * Binds the item_statists layout to one list entry held in mData. All the static inflate and bind
 * factories reach ViewDataBinding.inflateInternal or bind with that layout id, and the default
 * component is supplied when none is given. The entry is read through getData. It is written
 * through the abstract setData, which the subclass implements to store the entry and schedule a
 * rebind of the text it feeds.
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

public abstract class ItemStatistsBinding extends ViewDataBinding {
    @Bindable
    protected com.yq008.partyschool.base.databean.zgrz.Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList mData;

    protected ItemStatistsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed. In the subclass shown, null leaves the bound text empty.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.databean.zgrz.Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList data);

    @Nullable
    public com.yq008.partyschool.base.databean.zgrz.Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList getData() {
        return mData;
    }

    @NonNull
    public static ItemStatistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Takes an explicit binding component. The overload above forwards here with the default.
        return ViewDataBinding.<ItemStatistsBinding>inflateInternal(inflater, R.layout.item_statists, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatistsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view with no parent and no attachment.
        return ViewDataBinding.<ItemStatistsBinding>inflateInternal(inflater, R.layout.item_statists, null, false, component);
    }

    /**
     * Attaches this binding to a view that is already inflated from item_statists.
     */
    public static ItemStatistsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatistsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this binding type.
        return (ItemStatistsBinding) bind(component, view, R.layout.item_statists);
    }
}

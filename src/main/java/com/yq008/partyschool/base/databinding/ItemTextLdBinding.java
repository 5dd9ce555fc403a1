/*
 * Defines the typed binding for item_text_ld, with one ImageView and one bindable file item.
 * Implementations receive the image view through the constructor and must supply setData, while
 * getData returns the last stored item. The static inflate and bind overloads all resolve to
 * R.layout.item_text_ld, so the data-binding mapper returns the matching implementation.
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
 * Typed access to the item_text_ld layout.
 */
public abstract class ItemTextLdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.File mData;

    protected ItemTextLdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view comes from the implementation's mapped bindings array, not from a lookup here.
        this.img = img;
    }

    /**
     * The implementation stores the item, marks it dirty, notifies BR.data and schedules a rebind.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.File data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.File getData() {
        return mData;
    }

    @NonNull
    public static ItemTextLdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTextLdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent helps resolve the root's layout parameters, and attachToRoot chooses whether
        // the view is also added to it.
        return ViewDataBinding.<ItemTextLdBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_text_ld, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTextLdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTextLdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller has to insert the returned root.
        return ViewDataBinding.<ItemTextLdBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_text_ld, null, false, component);
    }
    @NonNull
    public static ItemTextLdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTextLdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, which must come from item_text_ld so that the
        // cast matches.
        return (ItemTextLdBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_text_ld);
    }
}

/*
 * Declares the typed binding for the item_content_qj layout. It exposes the view with id time and
 * holds the ApplyInfo bound as the data variable. Static factories either inflate the layout or
 * attach to a view already inflated from it. Each overload without a component argument forwards
 * to the one that takes a component, passing DataBindingUtil's default component. Those overloads
 * then call ViewDataBinding.inflateInternal or bind with the item_content_qj resource id.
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
 * Typed access to the item_content_qj layout.
 */
public abstract class ItemContentQjBinding extends ViewDataBinding {
    /**
     * Reference to the layout's view with id time, handed in by the subclass constructor; no
     * binding expression in this class writes to it.
     */
    @NonNull
    public final android.widget.TextView time;
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo mData;

    protected ItemContentQjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView time
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.time = time;
    }

    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo getData() {
        return mData;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ItemContentQjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentQjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContentQjBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_qj, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is unattached and gets no parent layout parameters.
     */
    @NonNull
    public static ItemContentQjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentQjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContentQjBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.item_content_qj, null, false, component);
    }
    /**
     * The view should be the root of an item_content_qj layout, because the lookup is made with
     * that layout's resource id.
     */
    @NonNull
    public static ItemContentQjBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentQjBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContentQjBinding) bind(component, view, com.yq008.partyschool.base.R.layout.item_content_qj);
    }
}

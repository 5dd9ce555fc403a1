/*
 * Abstract typed binding for the item_khjd_detail_head layout with one bindable variable, a
 * DetailBean data. The concrete setData implementation stores it, and getData returns the
 * protected field directly. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemKhjdDetailHeadBinding extends ViewDataBinding {
    /**
     * Null until setData runs.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean mData;

    protected ItemKhjdDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation in this package also marks the value dirty and schedules a rebind. Null
     * is allowed and clears the bound texts to null.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean getData() {
        return mData;
    }

    @NonNull
    public static ItemKhjdDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view comes back
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKhjdDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemKhjdDetailHeadBinding>inflateInternal(inflater, R.layout.item_khjd_detail_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKhjdDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKhjdDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view carries no parent layout params.
        return ViewDataBinding.<ItemKhjdDetailHeadBinding>inflateInternal(inflater, R.layout.item_khjd_detail_head, null, false, component);
    }

    public static ItemKhjdDetailHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKhjdDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding returned for a view already inflated from this layout.
        return (ItemKhjdDetailHeadBinding) bind(component, view, R.layout.item_khjd_detail_head);
    }
}

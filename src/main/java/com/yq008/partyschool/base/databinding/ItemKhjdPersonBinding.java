/*
 * Abstract typed binding for the item_khjd_person layout with one bindable variable, a
 * Person_Bean.Data. The getter returns the protected field, which only the concrete setData
 * assigns. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. DataBindingUtil.getDefaultComponent() stands in when no component is given.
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

public abstract class ItemKhjdPersonBinding extends ViewDataBinding {
    /**
     * Null until setData runs.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.khjd.bean.Person_Bean.Data mData;

    protected ItemKhjdPersonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation in this package stores the value, marks it dirty and schedules a rebind.
     * A null value blanks both texts to null.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.bean.Person_Bean.Data data);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.khjd.bean.Person_Bean.Data getData() {
        return mData;
    }

    @NonNull
    public static ItemKhjdPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKhjdPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemKhjdPersonBinding>inflateInternal(inflater, R.layout.item_khjd_person, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKhjdPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKhjdPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view is detached.
        return ViewDataBinding.<ItemKhjdPersonBinding>inflateInternal(inflater, R.layout.item_khjd_person, null, false, component);
    }

    public static ItemKhjdPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKhjdPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding for a view already inflated from this layout.
        return (ItemKhjdPersonBinding) bind(component, view, R.layout.item_khjd_person);
    }
}

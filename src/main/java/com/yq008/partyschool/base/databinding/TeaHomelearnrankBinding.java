/*
 * Gives typed access to the tea_homelearnrank layout's RecyclerView and a bindable vm variable of
 * the learning rank view-model type. The static inflate overloads create the views, and bind wraps
 * a view that already exists. Both go through ViewDataBinding to reach the concrete subclass. That
 * subclass implements setVm, and getVm reads the same field back.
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

public abstract class TeaHomelearnrankBinding extends ViewDataBinding {
    /**
     * Final, set once in the constructor to the RecyclerView the subclass located.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * Backing field for vm. setVm in the subclass writes it, and it is null until then.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.viewmodel.HomeLearnRankVM mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and rvList arrives
     * already cast.
     */
    protected TeaHomelearnrankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.worker.home.viewmodel.HomeLearnRankVM vm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.viewmodel.HomeLearnRankVM getVm() {
        return mVm;
    }

    @NonNull
    public static TeaHomelearnrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomelearnrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only provides layout params for the inflated view.
        return ViewDataBinding.<TeaHomelearnrankBinding>inflateInternal(inflater, R.layout.tea_homelearnrank, root, attachToRoot, component);
    }

    @NonNull
    public static TeaHomelearnrankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomelearnrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return ViewDataBinding.<TeaHomelearnrankBinding>inflateInternal(inflater, R.layout.tea_homelearnrank, null, false, component);
    }

    public static TeaHomelearnrankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeaHomelearnrankBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view by this layout id and casts it to this type.
        return (TeaHomelearnrankBinding) bind(component, view, R.layout.tea_homelearnrank);
    }
}

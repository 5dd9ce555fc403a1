/*
 * Gives typed access to the fm_l_journal layout: the DynamicRadio view found in it and an
 * L_Journal variable named fm. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fm_l_journal, and both bind overloads end in ViewDataBinding.bind with the same layout
 * id. The data binding library picks the concrete subclass from that id, and the subclass stores
 * fm and schedules rebinds.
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

public abstract class FmLJournalBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the inflated tree, and final, so it keeps pointing at
     * the same view for the life of the binding.
     */
    @NonNull
    public final com.yq008.partyschool.base.utils.dynamicradio.DynamicRadio radio;

    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.zgrz.L_Journal mFm;

    protected FmLJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.yq008.partyschool.base.utils.dynamicradio.DynamicRadio radio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
    }

    /**
     * The subclass stores the value in mFm, marks it dirty and requests a rebind. null is
     * accepted.
     */
    public abstract void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.L_Journal fm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.zgrz.L_Journal getFm() {
        return mFm;
    }

    @NonNull
    public static FmLJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers with no component can still
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmLJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FmLJournalBinding>inflateInternal(inflater, R.layout.fm_l_journal, root, attachToRoot, component);
    }

    @NonNull
    public static FmLJournalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmLJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any view group
        // and gets no parent layout params.
        return ViewDataBinding.<FmLJournalBinding>inflateInternal(inflater, R.layout.fm_l_journal, null, false, component);
    }

    public static FmLJournalBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmLJournalBinding bind(@NonNull View view, @Nullable Object component) {
        return (FmLJournalBinding) bind(component, view, R.layout.fm_l_journal);
    }
}

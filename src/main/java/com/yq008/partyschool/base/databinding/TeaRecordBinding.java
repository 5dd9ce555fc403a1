/*
 * Gives typed access to the tea_record layout. It exposes its one id-mapped TextView and holds a
 * HomeRecordAct as the bindable variable. The static inflate and bind helpers delegate to
 * ViewDataBinding with R.layout.tea_record and use the default binding component unless one is
 * passed. The concrete subclass implements setAct and the rebinding.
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

public abstract class TeaRecordBinding extends ViewDataBinding {
    /**
     * The TextView found by its id during binding, and final for the binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView tvNum;

    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.record.HomeRecordAct mAct;

    /**
     * The subclass passes the TextView it pulled from slot 1 of its bindings array.
     */
    protected TeaRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNum = tvNum;
    }

    /**
     * Abstract so the subclass can mark itself dirty and request a rebind.
     */
    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.record.HomeRecordAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.record.HomeRecordAct getAct() {
        return mAct;
    }

    /**
     * The parent supplies layout parameters for the root. The parent only receives the view when
     * attachToRoot is true.
     */
    @NonNull
    public static TeaRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TeaRecordBinding>inflateInternal(inflater, R.layout.tea_record, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is returned detached.
     */
    @NonNull
    public static TeaRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeaRecordBinding>inflateInternal(inflater, R.layout.tea_record, null, false, component);
    }

    /**
     * Wraps a view already inflated from tea_record. The cast in the overload below relies on that
     * layout id.
     */
    public static TeaRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeaRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (TeaRecordBinding) bind(component, view, R.layout.tea_record);
    }
}

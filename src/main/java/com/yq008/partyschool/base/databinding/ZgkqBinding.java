/*
 * Exposes the zgkq layout's approvalFrequency TextView and holds one bindable ZGKQAct variable.
 * The inflate and bind factories all pass R.layout.zgkq to the data binding library, using
 * DataBindingUtil's default component unless one is supplied. The concrete subclass implements
 * setAct and wires click listeners from the act.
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

public abstract class ZgkqBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView approvalFrequency;

    /**
     * Read by the subclass's executeBindings to build click listeners. While it is null, those
     * views get no listener.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct mAct;

    /**
     * approvalFrequency arrives already resolved from the mapped bindings array.
     */
    protected ZgkqBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView approvalFrequency) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approvalFrequency = approvalFrequency;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct getAct() {
        return mAct;
    }

    @NonNull
    public static ZgkqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZgkqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<ZgkqBinding>inflateInternal(inflater, R.layout.zgkq, root, attachToRoot, component);
    }

    @NonNull
    public static ZgkqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZgkqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached.
        return ViewDataBinding.<ZgkqBinding>inflateInternal(inflater, R.layout.zgkq, null, false, component);
    }

    public static ZgkqBinding bind(@NonNull View view) {
        // Binds an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZgkqBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library building the binding class registered for R.layout.zgkq.
        return (ZgkqBinding) bind(component, view, R.layout.zgkq);
    }
}

/*
 * Typed access to the zgkqapproval layout's RadioGroup and ViewPager, plus one bindable
 * ZGKQRecoredAct variable. Every inflate and bind overload resolves to the data binding library
 * with R.layout.zgkqapproval. The overloads without a component argument supply DataBindingUtil's
 * default component. setAct is abstract and implemented by the concrete subclass, which stores the
 * value and schedules a rebind; getAct returns whatever was stored.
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

public abstract class ZgkqapprovalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup group;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Written by the subclass's setAct and null until then.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct mAct;

    /**
     * group and viewpager arrive already resolved from the subclass's mapped array.
     */
    protected ZgkqapprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RadioGroup group,
            androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.viewpager = viewpager;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct getAct() {
        return mAct;
    }

    @NonNull
    public static ZgkqapprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZgkqapprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Adds the tree to root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<ZgkqapprovalBinding>inflateInternal(inflater, R.layout.zgkqapproval, root, attachToRoot, component);
    }

    @NonNull
    public static ZgkqapprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZgkqapprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation; the result is not attached anywhere.
        return ViewDataBinding.<ZgkqapprovalBinding>inflateInternal(inflater, R.layout.zgkqapproval, null, false, component);
    }

    public static ZgkqapprovalBinding bind(@NonNull View view) {
        // Binds an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZgkqapprovalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library building the binding class registered for
        // R.layout.zgkqapproval.
        return (ZgkqapprovalBinding) bind(component, view, R.layout.zgkqapproval);
    }
}

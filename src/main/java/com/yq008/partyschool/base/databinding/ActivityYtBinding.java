/*
 * Base type for the binding of the activity_yt layout. It exposes the layout's DynamicRadio and
 * ViewPager and holds a bindable YTAct variable, whose setter a subclass supplies. The static
 * inflate methods build a binding from the activity_yt resource, and bind attaches one to an
 * already inflated view; both cast the result to this type. The overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.detail.xw.YTAct;
import com.yq008.partyschool.base.utils.dynamicradio.DynamicRadio;

public abstract class ActivityYtBinding extends ViewDataBinding {

    @NonNull
    public final DynamicRadio radio;
    @NonNull
    public final ViewPager viewpager;

    @Bindable
    protected YTAct mAct;

    protected ActivityYtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DynamicRadio radio
        , ViewPager viewpager
    ) {
        // _localFieldCount is the number of observable objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
        this.viewpager = viewpager;
    }
    public abstract void setAct(@Nullable YTAct Act);

    @Nullable
    public YTAct getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityYtBinding)inflateInternal(inflater, R.layout.activity_yt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityYtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return (ActivityYtBinding)inflateInternal(inflater, R.layout.activity_yt, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityYtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYtBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class applied to the existing view.
        return (ActivityYtBinding)bind(bindingComponent, view, R.layout.activity_yt);
    }
}

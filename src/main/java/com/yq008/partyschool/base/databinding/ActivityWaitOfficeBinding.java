/*
 * Base type for the binding of the activity_wait__office layout. It exposes the layout's
 * RadioGroup and ViewPager and holds a bindable Wait_Office variable, whose setter a subclass
 * supplies. The static inflate methods create a binding from that layout resource, and bind
 * attaches one to a view that is already inflated; both cast the result to this type. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.officewait.Wait_Office;

public abstract class ActivityWaitOfficeBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup radio;
    @NonNull
    public final ViewPager viewpager;

    @Bindable
    protected Wait_Office mAct;

    protected ActivityWaitOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup radio
        , ViewPager viewpager
    ) {
        // _localFieldCount tells the base class how many observable objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
        this.viewpager = viewpager;
    }
    public abstract void setAct(@Nullable Wait_Office Act);

    @Nullable
    public Wait_Office getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityWaitOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the inflated layout to root, and false
        // only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWaitOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWaitOfficeBinding)inflateInternal(inflater, R.layout.activity_wait__office, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWaitOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWaitOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return (ActivityWaitOfficeBinding)inflateInternal(inflater, R.layout.activity_wait__office, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWaitOfficeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWaitOfficeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding class is applied to the existing view.
        return (ActivityWaitOfficeBinding)bind(bindingComponent, view, R.layout.activity_wait__office);
    }
}

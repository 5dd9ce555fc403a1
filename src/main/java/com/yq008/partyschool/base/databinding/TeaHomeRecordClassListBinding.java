/*
 * Gives typed handles to the tea_home_record_class_list layout: its LoadingLayout and one bindable
 * variable of the record class list screen type. The static inflate overloads create the views
 * from the layout, while bind wraps a view that already exists. Both end in ViewDataBinding, which
 * builds the concrete subclass. That subclass implements setAct, and getAct reads the same field
 * back.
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

public abstract class TeaHomeRecordClassListBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the view the subclass located.
     */
    @NonNull
    public final com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout;

    /**
     * Backing field for act, written by the subclass's setAct and null until it is called.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.record.HomeRecordClassListAct mAct;

    /**
     * The LoadingLayout is handed in already cast, and _localFieldCount tells ViewDataBinding how
     * many observable fields are watched.
     */
    protected TeaHomeRecordClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.record.HomeRecordClassListAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.record.HomeRecordClassListAct getAct() {
        return mAct;
    }

    @NonNull
    public static TeaHomeRecordClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomeRecordClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params to the inflated view.
        return ViewDataBinding.<TeaHomeRecordClassListBinding>inflateInternal(inflater, R.layout.tea_home_record_class_list, root, attachToRoot, component);
    }

    @NonNull
    public static TeaHomeRecordClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaHomeRecordClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the returned root detached.
        return ViewDataBinding.<TeaHomeRecordClassListBinding>inflateInternal(inflater, R.layout.tea_home_record_class_list, null, false, component);
    }

    public static TeaHomeRecordClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeaHomeRecordClassListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view by this layout id and casts the result to this type.
        return (TeaHomeRecordClassListBinding) bind(component, view, R.layout.tea_home_record_class_list);
    }
}

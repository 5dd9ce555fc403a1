/*
 * Binds the activity_appraisal layout, exposing its feedback EditText as etFeedback and one
 * bindable variable holding an AppraisalAct. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent to their deprecated twins, which look up the layout by id
 * and build the binding. A concrete subclass supplies setAct, and getAct returns whatever mAct
 * currently holds.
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

public abstract class ActivityAppraisalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etFeedback;

    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct mAct;

    protected ActivityAppraisalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and assigned once here, so the field always refers to the view passed in at
        // construction.
        this.etFeedback = etFeedback;
    }

    /**
     * Abstract, so the concrete binding decides how the value is stored and when the layout is
     * rebound.
     */
    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityAppraisalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppraisalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAppraisalBinding>inflateInternal(inflater, R.layout.activity_appraisal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppraisalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppraisalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent without attaching, so the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<ActivityAppraisalBinding>inflateInternal(inflater, R.layout.activity_appraisal, null, false, component);
    }

    public static ActivityAppraisalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppraisalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAppraisalBinding) bind(component, view, R.layout.activity_appraisal);
    }
}

/*
 * Typed handle for the tea_study_classroom_grid_play layout. It exposes a comment EditText, a
 * bottom RelativeLayout and a send TextView as final fields, plus one bindable variable that holds
 * a TeaClassroomGridPlayAct. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class TeaStudyClassroomGridPlayBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the subclass's mapped views; the NonNull mark means the
     * layout must contain each of these views.
     */
    @NonNull
    public final android.widget.EditText etComment;

    @NonNull
    public final android.widget.RelativeLayout rlBottom;

    @NonNull
    public final android.widget.TextView tvSendComment;

    /**
     * Screen object last passed to setAct, null until then; the subclass stores into it and then
     * reports BR.act through notifyPropertyChanged.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaClassroomGridPlayAct mAct;

    /**
     * _localFieldCount is how many observable objects the subclass tracks; the three views come
     * from its mapped bindings array.
     */
    protected TeaStudyClassroomGridPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etComment,
            android.widget.RelativeLayout rlBottom,
            android.widget.TextView tvSendComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.rlBottom = rlBottom;
        this.tvSendComment = tvSendComment;
    }

    /**
     * The concrete subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaClassroomGridPlayAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaClassroomGridPlayAct getAct() {
        return mAct;
    }

    @NonNull
    public static TeaStudyClassroomGridPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; root may be null when nothing
        // is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaStudyClassroomGridPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TeaStudyClassroomGridPlayBinding>inflateInternal(inflater, R.layout.tea_study_classroom_grid_play, root, attachToRoot, component);
    }

    @NonNull
    public static TeaStudyClassroomGridPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeaStudyClassroomGridPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<TeaStudyClassroomGridPlayBinding>inflateInternal(inflater, R.layout.tea_study_classroom_grid_play, null, false, component);
    }

    public static TeaStudyClassroomGridPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeaStudyClassroomGridPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind for this layout id to this type.
        return (TeaStudyClassroomGridPlayBinding) bind(component, view, R.layout.tea_study_classroom_grid_play);
    }
}

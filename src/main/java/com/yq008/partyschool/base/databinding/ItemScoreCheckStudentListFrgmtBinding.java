/*
 * Binds the item_score_check_student_list_frgmt layout to one student score record held in mItem.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * the overloads without a component argument pass DataBindingUtil's default component. The record
 * is read back through getItem. It is written only through the abstract setItem, which a subclass
 * implements to store the record, mark the views stale and schedule a rebind.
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

public abstract class ItemScoreCheckStudentListFrgmtBinding extends ViewDataBinding {
    @Bindable
    protected com.yq008.partyschool.base.databean.work_score.DataScoreStudentList.DataBean.StudentBean mItem;

    protected ItemScoreCheckStudentListFrgmtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must accept null. The subclass shown then clears both texts on the next
     * pass.
     */
    public abstract void setItem(@Nullable com.yq008.partyschool.base.databean.work_score.DataScoreStudentList.DataBean.StudentBean item);

    @Nullable
    public com.yq008.partyschool.base.databean.work_score.DataScoreStudentList.DataBean.StudentBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemScoreCheckStudentListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScoreCheckStudentListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Takes an explicit binding component. The three-argument overload above delegates here
        // with the default component.
        return ViewDataBinding.<ItemScoreCheckStudentListFrgmtBinding>inflateInternal(inflater, R.layout.item_score_check_student_list_frgmt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScoreCheckStudentListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScoreCheckStudentListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached with no parent layout
        // parameters.
        return ViewDataBinding.<ItemScoreCheckStudentListFrgmtBinding>inflateInternal(inflater, R.layout.item_score_check_student_list_frgmt, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The two-argument form
     * casts the result to this type.
     */
    public static ItemScoreCheckStudentListFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScoreCheckStudentListFrgmtBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScoreCheckStudentListFrgmtBinding) bind(component, view, R.layout.item_score_check_student_list_frgmt);
    }
}

/*
 * Declares the typed binding for the item_score_check_index_frgmt layout, which holds two bindable
 * values: an AddBean in mItemAdd and a SubtractBean in mItemDeduct. The subclass fills the same
 * row from whichever bean it is given. Static factories without a component fill in
 * DataBindingUtil's default component and delegate. The component-taking factories pass
 * R.layout.item_score_check_index_frgmt to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Both setters are abstract, and the subclass stores each value in its field
 * and requests a rebind.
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

public abstract class ItemScoreCheckIndexFrgmtBinding extends ViewDataBinding {
    /**
     * The added-score entry, returned by getItemAdd; it stays null until setItemAdd is called.
     */
    @Bindable
    protected com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.AddBean mItemAdd;

    /**
     * The deducted-score entry, returned by getItemDeduct; it stays null until setItemDeduct is
     * called.
     */
    @Bindable
    protected com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.SubtractBean mItemDeduct;

    protected ItemScoreCheckIndexFrgmtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemAdd(@Nullable com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.AddBean itemAdd);

    @Nullable
    public com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.AddBean getItemAdd() {
        return mItemAdd;
    }

    public abstract void setItemDeduct(@Nullable com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.SubtractBean itemDeduct);

    @Nullable
    public com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.SubtractBean getItemDeduct() {
        return mItemDeduct;
    }

    @NonNull
    public static ItemScoreCheckIndexFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScoreCheckIndexFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the view is added
        // to root.
        return ViewDataBinding.<ItemScoreCheckIndexFrgmtBinding>inflateInternal(inflater, R.layout.item_score_check_index_frgmt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScoreCheckIndexFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScoreCheckIndexFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached.
        return ViewDataBinding.<ItemScoreCheckIndexFrgmtBinding>inflateInternal(inflater, R.layout.item_score_check_index_frgmt, null, false, component);
    }

    public static ItemScoreCheckIndexFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScoreCheckIndexFrgmtBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_score_check_index_frgmt.
        return (ItemScoreCheckIndexFrgmtBinding) bind(component, view, R.layout.item_score_check_index_frgmt);
    }
}

/*
 * Declares the typed binding for the item_score_check_class_list_frgmt layout, which holds one
 * bindable DataScoreClassList.DataBean called item. The overloads without a component fill in
 * DataBindingUtil's default component and delegate. The overloads that take a component pass
 * R.layout.item_score_check_class_list_frgmt to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setItem is abstract, and the subclass stores the value in mItem and asks
 * for a rebind.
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

public abstract class ItemScoreCheckClassListFrgmtBinding extends ViewDataBinding {
    /**
     * The bound list entry, returned by getItem; it stays null until setItem is called.
     */
    @Bindable
    protected com.yq008.partyschool.base.databean.work_score.DataScoreClassList.DataBean mItem;

    protected ItemScoreCheckClassListFrgmtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.yq008.partyschool.base.databean.work_score.DataScoreClassList.DataBean item);

    @Nullable
    public com.yq008.partyschool.base.databean.work_score.DataScoreClassList.DataBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemScoreCheckClassListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScoreCheckClassListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // becomes a child of root.
        return ViewDataBinding.<ItemScoreCheckClassListFrgmtBinding>inflateInternal(inflater, R.layout.item_score_check_class_list_frgmt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScoreCheckClassListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScoreCheckClassListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and has no parent layout params.
        return ViewDataBinding.<ItemScoreCheckClassListFrgmtBinding>inflateInternal(inflater, R.layout.item_score_check_class_list_frgmt, null, false, component);
    }

    public static ItemScoreCheckClassListFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScoreCheckClassListFrgmtBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an item_score_check_class_list_frgmt
        // layout.
        return (ItemScoreCheckClassListFrgmtBinding) bind(component, view, R.layout.item_score_check_class_list_frgmt);
    }
}

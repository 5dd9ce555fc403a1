/*
 * Gives typed access to the item_study_error_more layout, whose one bindable property is a
 * Study_ListData row. The row is kept in mData, which a subclass fills through setData and getData
 * reads back. The inflate overloads all reach inflateInternal with this layout id, and the bind
 * overloads wrap an existing view. The overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class ItemStudyErrorMoreBinding extends ViewDataBinding {
    @Bindable
    protected com.yq008.partyschool.base.ui.student.study.model.Study_ListBean.Study_ListData mData;

    protected ItemStudyErrorMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store the value, mark it dirty and request a rebind, or the row's
     * text views keep stale values.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.student.study.model.Study_ListBean.Study_ListData data);

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.model.Study_ListBean.Study_ListData getData() {
        // Returns null until setData is first called, or after setData(null).
        return mData;
    }

    @NonNull
    public static ItemStudyErrorMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyErrorMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Ends in inflateInternal with this layout id; attachToRoot decides whether root receives
        // the view.
        return ViewDataBinding.<ItemStudyErrorMoreBinding>inflateInternal(inflater, R.layout.item_study_error_more, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyErrorMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyErrorMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false produce a detached view, so the caller must attach it.
        return ViewDataBinding.<ItemStudyErrorMoreBinding>inflateInternal(inflater, R.layout.item_study_error_more, null, false, component);
    }

    public static ItemStudyErrorMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyErrorMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general binding for this layout id.
        return (ItemStudyErrorMoreBinding) bind(component, view, R.layout.item_study_error_more);
    }
}

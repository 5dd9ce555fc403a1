/*
 * Declares the typed binding for the item_practice_test layout. It holds one bindable
 * Practice_Test_Bean.Data value and offers static factories that either inflate the layout or
 * attach to a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_practice_test.
 * setData is abstract, and the subclass stores the value in mData and asks for a rebind.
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

public abstract class ItemPracticeTestBinding extends ViewDataBinding {
    /**
     * The current row value, returned unchanged by getData; it stays null until setData is called.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.student.study.model.Practice_Test_Bean.Data mData;

    protected ItemPracticeTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable com.yq008.partyschool.base.ui.student.study.model.Practice_Test_Bean.Data data);

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.model.Practice_Test_Bean.Data getData() {
        return mData;
    }

    @NonNull
    public static ItemPracticeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPracticeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it; with true it becomes a child of root.
        return ViewDataBinding.<ItemPracticeTestBinding>inflateInternal(inflater, R.layout.item_practice_test, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPracticeTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPracticeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout params.
        return ViewDataBinding.<ItemPracticeTestBinding>inflateInternal(inflater, R.layout.item_practice_test, null, false, component);
    }

    public static ItemPracticeTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPracticeTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an inflated item_practice_test layout.
        return (ItemPracticeTestBinding) bind(component, view, R.layout.item_practice_test);
    }
}

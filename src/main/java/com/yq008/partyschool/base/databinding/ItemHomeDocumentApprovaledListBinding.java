/*
 * Abstract typed binding for the item_home_document_approvaled_list layout. It exposes one
 * bindable variable, an OtherBean item, and static factories that create the binding. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). getItem
 * reads mItem directly, so it reflects only what the concrete setItem has assigned.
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

public abstract class ItemHomeDocumentApprovaledListBinding extends ViewDataBinding {
    /**
     * Null until setItem runs.
     */
    @Bindable
    protected com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean.OtherBean mItem;

    protected ItemHomeDocumentApprovaledListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation in this package stores the item, marks it dirty and schedules a rebind. A
     * null item leaves every bound text null.
     */
    public abstract void setItem(@Nullable com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean.OtherBean item);

    @Nullable
    public com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean.OtherBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeDocumentApprovaledListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeDocumentApprovaledListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Deprecated path kept for explicit components; the non-deprecated overloads reach it with
        // the default component.
        return ViewDataBinding.<ItemHomeDocumentApprovaledListBinding>inflateInternal(inflater, R.layout.item_home_document_approvaled_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeDocumentApprovaledListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeDocumentApprovaledListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view has no parent layout params.
        return ViewDataBinding.<ItemHomeDocumentApprovaledListBinding>inflateInternal(inflater, R.layout.item_home_document_approvaled_list, null, false, component);
    }

    public static ItemHomeDocumentApprovaledListBinding bind(@NonNull View view) {
        // Uses the default component for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeDocumentApprovaledListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general type, which is narrowed here to this layout's binding.
        return (ItemHomeDocumentApprovaledListBinding) bind(component, view, R.layout.item_home_document_approvaled_list);
    }
}

/*
 * Declares a binding for a preview-person list row that exposes no view fields and has one
 * bindable input: a viewable-person bean held in mItem and set by a subclass. Static inflate
 * overloads build the binding from the item_document_preview_person_list_frgmt layout, with or
 * without a parent and attach flag, and bind overloads attach it to an existing view. The
 * overloads without a component use the default binding component.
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

public abstract class ItemDocumentPreviewPersonListFrgmtBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and returned unchanged by getItem.
     */
    @Bindable
    protected com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean.ViewableBean mItem;

    /**
     * No views are passed up, so the layout's views are reached only through the root view.
     */
    protected ItemDocumentPreviewPersonListFrgmtBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean.ViewableBean item);

    public com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean.ViewableBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDocumentPreviewPersonListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocumentPreviewPersonListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDocumentPreviewPersonListFrgmtBinding>inflateInternal(inflater, R.layout.item_document_preview_person_list_frgmt, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDocumentPreviewPersonListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocumentPreviewPersonListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds with no parent and without attaching, so the caller adds the returned root view.
        return ViewDataBinding.<ItemDocumentPreviewPersonListFrgmtBinding>inflateInternal(inflater, R.layout.item_document_preview_person_list_frgmt, null, false, component);
    }
    public static ItemDocumentPreviewPersonListFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDocumentPreviewPersonListFrgmtBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of this layout.
        return (ItemDocumentPreviewPersonListFrgmtBinding)bind(component, view, R.layout.item_document_preview_person_list_frgmt);
    }
}

/*
 * Abstract typed binding for the item_home_document_list_frgmt layout with two bindable variables:
 * a boolean isPreview and a DataBean item. Concrete subclasses implement both setters, and the
 * getters return the protected fields directly. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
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

public abstract class ItemHomeDocumentListFrgmtBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsPreview;

    @Bindable
    protected com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean mItem;

    protected ItemHomeDocumentListFrgmtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIsPreview(@Nullable boolean isPreview);

    @Nullable
    public boolean getIsPreview() {
        // Reads the field as is, so it shows only what the subclass setter has assigned.
        return mIsPreview;
    }

    public abstract void setItem(@Nullable com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean item);

    @Nullable
    public com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeDocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeDocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and is not given the view.
        return ViewDataBinding.<ItemHomeDocumentListFrgmtBinding>inflateInternal(inflater, R.layout.item_home_document_list_frgmt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeDocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeDocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view is detached.
        return ViewDataBinding.<ItemHomeDocumentListFrgmtBinding>inflateInternal(inflater, R.layout.item_home_document_list_frgmt, null, false, component);
    }

    public static ItemHomeDocumentListFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeDocumentListFrgmtBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout and narrows the base type returned by
        // bind.
        return (ItemHomeDocumentListFrgmtBinding) bind(component, view, R.layout.item_home_document_list_frgmt);
    }
}

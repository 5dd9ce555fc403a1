/*
 * Typed handle for the item_document_approval_list_frgmt layout, exposing a RecyclerView and two
 * text views by id. It declares three bound variables: an int buttonStatus, a
 * DocumentApprovalListFrgmt and a DataBean item. Only the getters are implemented here, and each
 * returns a protected field that only a subclass can set, since the setters are abstract. The
 * inflate and bind overloads fill in DataBindingUtil's default component and forward with
 * R.layout.item_document_approval_list_frgmt.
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

public abstract class ItemDocumentApprovalListFrgmtBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTimelineList;

    @NonNull
    public final android.widget.TextView tvCreateTime;

    @NonNull
    public final android.widget.TextView tvFileName;

    /**
     * Being an int, it reads 0 until a setter assigns it.
     */
    @Bindable
    protected int mButtonStatus;

    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.document.fragment.DocumentApprovalListFrgmt mFrgmt;

    /**
     * Null until set; getItem returns it as stored.
     */
    @Bindable
    protected com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean mItem;

    protected ItemDocumentApprovalListFrgmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvTimelineList,
            android.widget.TextView tvCreateTime,
            android.widget.TextView tvFileName) {
        // Each view argument is stored once in a final field, so a binding always refers to the
        // views it was built with.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTimelineList = rvTimelineList;
        this.tvCreateTime = tvCreateTime;
        this.tvFileName = tvFileName;
    }

    public abstract void setButtonStatus(@Nullable int buttonStatus);

    @Nullable
    public int getButtonStatus() {
        // Returns 0 before any value is set, as for any int field.
        return mButtonStatus;
    }

    public abstract void setFrgmt(@Nullable com.yq008.partyschool.base.ui.worker.home.document.fragment.DocumentApprovalListFrgmt frgmt);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.document.fragment.DocumentApprovalListFrgmt getFrgmt() {
        // Returns the stored fragment, or null.
        return mFrgmt;
    }

    public abstract void setItem(@Nullable com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean item);

    @Nullable
    public com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean getItem() {
        // Returns the stored item, or null.
        return mItem;
    }

    @NonNull
    public static ItemDocumentApprovalListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDocumentApprovalListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and may be null.
        return ViewDataBinding.<ItemDocumentApprovalListFrgmtBinding>inflateInternal(inflater, R.layout.item_document_approval_list_frgmt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDocumentApprovalListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDocumentApprovalListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the view unattached.
        return ViewDataBinding.<ItemDocumentApprovalListFrgmtBinding>inflateInternal(inflater, R.layout.item_document_approval_list_frgmt, null, false, component);
    }

    public static ItemDocumentApprovalListFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDocumentApprovalListFrgmtBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout.
        return (ItemDocumentApprovalListFrgmtBinding) bind(component, view, R.layout.item_document_approval_list_frgmt);
    }
}

/*
 * Declares the typed binding for the document_approval_frgmt layout, holding three bindable
 * values: an input text, one document preview record and the approval fragment that receives
 * clicks. The getters read the protected fields directly, and the setters are abstract, leaving a
 * subclass to record the change and schedule a rebind. Every static inflate and bind entry point
 * resolves to ViewDataBinding.inflateInternal or bind with the same layout id. The overloads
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
import com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview;
import com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentApprovalFrgmt;

public abstract class DocumentApprovalFrgmtBinding extends ViewDataBinding {

    /**
     * Text shown in the layout's editable field; a subclass also writes it back here when the user
     * types.
     */
    @Bindable
    protected String mContent;
    /**
     * Record whose status and name decide what the layout shows; it may be null.
     */
    @Bindable
    protected DataDocumentPreview.DataBean mData;
    /**
     * Fragment that click handlers call into; while it is null, clicks do nothing.
     */
    @Bindable
    protected HomeDocumentApprovalFrgmt mFrgmt;

    protected DocumentApprovalFrgmtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A subclass stores the value and marks the dependent views for the next bind pass.
     */
    public abstract void setContent(@Nullable String content);

    public HomeDocumentApprovalFrgmt getFrgmt() {
        return mFrgmt;
    }

    public DataDocumentPreview.DataBean getData() {
        return mData;
    }

    public String getContent() {
        return mContent;
    }

    public abstract void setFrgmt(@Nullable HomeDocumentApprovalFrgmt frgmt);

    public abstract void setData(@Nullable DataDocumentPreview.DataBean data);

    /**
     * Inflates with the default component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DocumentApprovalFrgmtBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument form but with an explicit component, which may be null.
     */
    @NonNull
    @Deprecated
    public static DocumentApprovalFrgmtBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DocumentApprovalFrgmtBinding>inflateInternal(inflater, R.layout.document_approval_frgmt, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root view is unattached.
     */
    @NonNull
    public static DocumentApprovalFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DocumentApprovalFrgmtBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<DocumentApprovalFrgmtBinding>inflateInternal(inflater, R.layout.document_approval_frgmt, null, false, component);
    }
    /**
     * Wraps an already inflated view; the view must come from document_approval_frgmt.
     */
    public static DocumentApprovalFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DocumentApprovalFrgmtBinding bind(@NonNull View view, @Nullable Object component) {
        return (DocumentApprovalFrgmtBinding)bind(component, view, R.layout.document_approval_frgmt);
    }
}

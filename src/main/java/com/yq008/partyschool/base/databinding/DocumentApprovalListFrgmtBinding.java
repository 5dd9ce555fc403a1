/*
 * Declares the typed binding for the document_approval_list_frgmt layout, which has no bindable
 * variables. It only exposes its loading layout as a public field. The static inflate and bind
 * methods resolve that layout id through ViewDataBinding.inflateInternal or bind. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;

public abstract class DocumentApprovalListFrgmtBinding extends ViewDataBinding {

    /**
     * The layout's loading container; it is assigned once in the constructor and cannot be
     * replaced.
     */
    @NonNull
    public final com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout;

    /**
     * A subclass passes in the view already found in the inflated layout, and this class only
     * stores it.
     */
    protected DocumentApprovalListFrgmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static DocumentApprovalListFrgmtBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form; passing null is accepted.
     */
    @NonNull
    @Deprecated
    public static DocumentApprovalListFrgmtBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DocumentApprovalListFrgmtBinding>inflateInternal(inflater, R.layout.document_approval_list_frgmt, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is unattached.
     */
    @NonNull
    public static DocumentApprovalListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DocumentApprovalListFrgmtBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<DocumentApprovalListFrgmtBinding>inflateInternal(inflater, R.layout.document_approval_list_frgmt, null, false, component);
    }
    /**
     * The view must be the root of document_approval_list_frgmt, or bind cannot map it.
     */
    public static DocumentApprovalListFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DocumentApprovalListFrgmtBinding bind(@NonNull View view, @Nullable Object component) {
        return (DocumentApprovalListFrgmtBinding)bind(component, view, R.layout.document_approval_list_frgmt);
    }
}

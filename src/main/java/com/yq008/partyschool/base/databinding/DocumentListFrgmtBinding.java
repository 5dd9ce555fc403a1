/*
 * Declares the typed binding for the document_list_frgmt layout. It exposes eight views as public
 * final fields fixed at construction. It holds three bindable values: a preview flag, a search
 * string and the list fragment. Getters read those fields directly, while the setters are abstract
 * and left to a subclass that records the change and schedules a rebind. The static inflate and
 * bind methods resolve the layout id through ViewDataBinding.inflateInternal or bind. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt;

public abstract class DocumentListFrgmtBinding extends ViewDataBinding {

    /**
     * Views the layout gives ids to; code can reach them directly without findViewById.
     */
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * The loading container, which wraps the list content.
     */
    @NonNull
    public final com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout;
    @NonNull
    public final android.widget.TextView tvApproval;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.view.View vSearch;

    /**
     * Plain boolean that defaults to false until setIsPreview runs.
     */
    @Bindable
    protected boolean mIsPreview;
    /**
     * Search text for the layout; it stays null until set.
     */
    @Bindable
    protected String mSearchText;
    /**
     * Fragment the layout calls into; it may be null.
     */
    @Bindable
    protected HomeDocumentListFrgmt mFrgmt;

    /**
     * A subclass passes in the views already found in the inflated layout, in this parameter
     * order, and this constructor only stores them.
     */
    protected DocumentListFrgmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etSearch, android.widget.ImageView ivSearch,
            android.widget.LinearLayout llContent, com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout,
            android.widget.TextView tvApproval, android.widget.TextView tvPreview, android.widget.TextView tvSearch,
            android.view.View vSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.llContent = llContent;
        this.loadingLayout = loadingLayout;
        this.tvApproval = tvApproval;
        this.tvPreview = tvPreview;
        this.tvSearch = tvSearch;
        this.vSearch = vSearch;
    }

    /**
     * A subclass stores the flag and marks the views that depend on it for the next bind pass.
     */
    public abstract void setIsPreview(boolean IsPreview);

    public abstract void setSearchText(@Nullable String searchText);

    /**
     * Reads the field as last stored by the setter.
     */
    public boolean getIsPreview() {
        return mIsPreview;
    }

    public String getSearchText() {
        return mSearchText;
    }

    public abstract void setFrgmt(@Nullable HomeDocumentListFrgmt frgmt);

    public HomeDocumentListFrgmt getFrgmt() {
        return mFrgmt;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static DocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DocumentListFrgmtBinding>inflateInternal(inflater, R.layout.document_list_frgmt, root, attachToRoot, component);
    }
    @NonNull
    public static DocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent using the given component, which may be null.
     */
    @NonNull
    @Deprecated
    public static DocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<DocumentListFrgmtBinding>inflateInternal(inflater, R.layout.document_list_frgmt, null, false, component);
    }
    /**
     * The view must be the root of document_list_frgmt.
     */
    public static DocumentListFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form; the cast relies on the layout id matching this binding type.
     */
    @Deprecated
    public static DocumentListFrgmtBinding bind(@NonNull View view, @Nullable Object component) {
        return (DocumentListFrgmtBinding)bind(component, view, R.layout.document_list_frgmt);
    }
}

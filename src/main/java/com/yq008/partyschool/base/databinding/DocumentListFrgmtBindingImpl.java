/*
 * Binds a document-list screen's views to three variables: a preview/approval flag, the search
 * text and the fragment that handles clicks and typing. Each setter stores its value, ORs one bit
 * into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views tied to them. Three click listeners carry source
 * ids 1 to 3, which _internalCallbackOnClick routes to the fragment's search, preview and approval
 * handlers. The search field writes its edits back into searchText through an inverse listener.
 */
package com.yq008.partyschool.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class DocumentListFrgmtBindingImpl extends DocumentListFrgmtBinding implements com.yq008.partyschool.base.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the search icon and the search view are located by id, in slots 8 and 9 of the bindings
     * array; slots 0 to 7 are filled from the views the constructor later resets with
     * setTag(null).
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.v_search, 9);
    }
    // views
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // variables
    private OnTextChangedImpl mOnTextChanged;

    public DocumentListFrgmtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, so indexes 0 to 9 must match the
        // casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DocumentListFrgmtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.yq008.basepro.applib.widget.loading.LoadingLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Each mapped view has its tag reset to null once it sits in the bindings array; the
        // id-only views at slots 8 and 9 are not touched.
        this.etSearch.setTag(null);
        this.llContent.setTag(null);
        this.loadingLayout.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvApproval.setTag(null);
        this.tvPreview.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.yq008.partyschool.base.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.yq008.partyschool.base.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.yq008.partyschool.base.generated.callback.OnClickListener(this, 2);
        // Flag 0x8 belongs to every mask in executeBindings (0x9, 0xa, 0xc and 0x8), so the first
        // pass refreshes all views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits instead of ORing them, which loses nothing
                // because 0x8 already triggers every update block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than isPreview, searchText or frgmt; a null value for
        // isPreview throws NullPointerException when it is unboxed to boolean.
        boolean variableSet = true;
        if (BR.isPreview == variableId) {
            setIsPreview((boolean) variable);
        }
        else if (BR.searchText == variableId) {
            setSearchText((java.lang.String) variable);
        }
        else if (BR.frgmt == variableId) {
            setFrgmt((com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPreview(boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            // Bit 0x1 marks isPreview, 0x2 searchText and 0x4 frgmt; each setter sets only its own
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPreview);
        super.requestRebind();
    }
    @Override
    public void setSearchText(@Nullable java.lang.String SearchText) {
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchText);
        super.requestRebind();
    }
    @Override
    public void setFrgmt(@Nullable com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt Frgmt) {
        this.mFrgmt = Frgmt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.frgmt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPreview = mIsPreview;
        java.lang.String searchText = mSearchText;
        com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt frgmt = mFrgmt;
        int viewVISIBLEViewGONE = 0;
        java.lang.String androidStringPublishDateAndroidStringApprovalStatus = null;
        int tvApprovalAndroidColorBlueAndroidColorTextGray9 = 0;
        int tvPreviewAndroidColorBlueAndroidColorTextGray9 = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged frgmtOnTextChanged = null;

        // Runs when isPreview changed or on full invalidation. Example: when isPreview is true,
        // the preview tab is text_blue, the approval tab is text_gray9, mboundView5 is VISIBLE and
        // mboundView6 reads publish_date; when it is false, the colours swap, mboundView5 is GONE
        // and the label reads approval_status.
        if ((dirtyFlags & 0x9L) != 0) {
                // read isPreview ? @color/text_blue : @color/text_gray9
                tvPreviewAndroidColorBlueAndroidColorTextGray9 = getColorFromResource(tvPreview, isPreview ? R.color.text_blue : R.color.text_gray9);
                // read isPreview ? @color/text_gray9 : @color/text_blue
                tvApprovalAndroidColorBlueAndroidColorTextGray9 = getColorFromResource(tvApproval, isPreview ? R.color.text_gray9 : R.color.text_blue);
                // read isPreview ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = isPreview ? android.view.View.VISIBLE : android.view.View.GONE;
                // read isPreview ? @string/publish_date : @string/approval_status
                androidStringPublishDateAndroidStringApprovalStatus = mboundView6.getResources().getString(isPreview ? R.string.publish_date : R.string.approval_status);
        }
        // A single OnTextChangedImpl is created lazily and then repointed at each new fragment; a
        // null frgmt leaves frgmtOnTextChanged null, so no text callback is installed.
        if ((dirtyFlags & 0xcL) != 0) {
                if (frgmt != null) {
                    // read frgmt::onTextChanged
                    frgmtOnTextChanged = (((mOnTextChanged == null) ? (mOnTextChanged = new OnTextChangedImpl()) : mOnTextChanged).setValue(frgmt));
                }
        }
        // Values are worked out first and applied to the views afterwards, using the same masks as
        // the blocks above.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidStringPublishDateAndroidStringApprovalStatus);
            this.tvApproval.setTextColor(tvApprovalAndroidColorBlueAndroidColorTextGray9);
            this.tvPreview.setTextColor(tvPreviewAndroidColorBlueAndroidColorTextGray9);
            this.mboundView5.setVisibility(viewVISIBLEViewGONE);
        }
        // The click listeners are fixed objects, so they are attached only on full invalidation
        // and not on variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvApproval.setOnClickListener(mCallback6);
            this.tvPreview.setOnClickListener(mCallback5);
            this.tvSearch.setOnClickListener(mCallback4);
        }
        // Mask 0xa covers searchText set by the caller as well as by the inverse listener after
        // the user types.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, searchText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The watcher is reinstalled whenever frgmt changes, so typing reaches the current
            // fragment; the before and after callbacks are always null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, frgmtOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etSearchInverseBindingListener);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // frgmt != null
        boolean frgmtJavaLangObjectNull = false;
        // mFrgmt is read at click time, so clicks made while no fragment is set do nothing.
        com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt frgmt = mFrgmt;

        switch(sourceId) {
            case 3: {
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {
                    frgmt.clickApproval();
                }
                break;
            }
            case 1: {
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {
                    frgmt.clickSearch();
                }
                break;
            }
            case 2: {
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {
                    frgmt.clickPreview();
                }
                break;
            }
        }
    }
    // Inverse binding: writes the edited search text back into searchText
    private androidx.databinding.InverseBindingListener etSearchInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            java.lang.String searchText = mSearchText;

            setSearchText(((java.lang.String) (callbackArg_0)));
        }
    };

    // Forwards text changes of the search field to the bound fragment
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt value;

        /**
         * Returns null when value is null, so executeBindings passes no listener instead of one
         * that points at nothing.
         */
        public OnTextChangedImpl setValue(com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Passes the four text-change arguments to the fragment unchanged.
            this.value.onTextChanged(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): isPreview
        flag 1 (0x2L): searchText
        flag 2 (0x4L): frgmt
        flag 3 (0x8L): null
    flag mapping end*/
}

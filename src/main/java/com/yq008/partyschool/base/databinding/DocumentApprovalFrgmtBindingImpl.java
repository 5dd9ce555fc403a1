/*
 * Binds one record and one fragment to a vertical layout of six child views and keeps the edit
 * field two-way linked to the content string. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * the bits, and only rewrites the views whose inputs changed. The record's status selects the
 * status text and shows or hides the approval controls. Two click listeners route back through
 * _internalCallbackOnClick to whichever fragment is set at the moment of the click.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.generated.callback.OnClickListener;

public class DocumentApprovalFrgmtBindingImpl extends DocumentApprovalFrgmtBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Both listeners are created once in the constructor and attached only on a full bind, with
     * ids 1 and 2 that select the switch case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Inverse half of the two-way link: on each text change in the edit field it pushes the
     * current text into setContent, which sets bit 0x1 and schedules a rebind.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String contentValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            String localcontent = mContent;
            DocumentApprovalFrgmtBindingImpl binding = DocumentApprovalFrgmtBindingImpl.this;
            if (binding != null) {
                binding.setContent(contentValue);
            }
        }
    };
    /**
     * Bits: 0x1 content, 0x2 fragment, 0x4 data, 0x8 full bind. Starting at -1 leaves every bit
     * set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DocumentApprovalFrgmtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of views mapped from the layout, root included, which fills
        // bindings[0] to bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DocumentApprovalFrgmtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the layout's binding markers so the views hold no stale tag
        // values.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick; swapping them would swap
        // the two actions.
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        // Forces the first bind pass to attach listeners and write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-bind bit is enough, because each block in executeBindings
                // also tests 0x8.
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

    /**
     * Returns false for an id this layout does not declare, so callers setting variables by id can
     * tell the layout lacks it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.frgmt == variableId) {
            setFrgmt((com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentApprovalFrgmt) variable);
        }
        else if (BR.data == variableId) {
            setData((com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // The lock guards the bit update against a concurrent bind pass that reads and clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setFrgmt(@Nullable com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentApprovalFrgmt Frgmt) {
        this.mFrgmt = Frgmt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.frgmt);
        super.requestRebind();
    }
    public void setData(@Nullable com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps any bit set during this pass for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;
        com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentApprovalFrgmt frgmt = mFrgmt;
        java.lang.String dataOfName = null;
        int dataOfaStatus = 0;
        java.lang.String statusText = null;
        boolean dataOfaStatus1 = false;
        int approvalVisibility = 0;
        com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean data = mData;

        // Mask 0xc is data or full bind, so a content-only or fragment-only change skips this
        // whole block.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null record, status stays 0 and the name stays null, so the null case
                // shows the second status string and makes the controls visible.
                if (data != null) {
                    // read data.ofa_status
                    dataOfaStatus = data.ofa_status;
                    // read data.of_name
                    dataOfName = data.of_name;
                }


                // read data.ofa_status == 1
                dataOfaStatus1 = (dataOfaStatus) == (1);
            // These extra bits are set only on the local copy, never on mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataOfaStatus1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.ofa_status == 1 ? \u60a8\u5df2\u5ba1\u6279 : \u5f85\u60a8\u5ba1\u6279
                statusText = ((dataOfaStatus1) ? ("\u60a8\u5df2\u5ba1\u6279") : ("\u5f85\u60a8\u5ba1\u6279"));
                // read data.ofa_status == 1 ? View.GONE : View.VISIBLE
                approvalVisibility = ((dataOfaStatus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: ofa_status 1 gives the first string and GONE for views 4, 5 and 6; ofa_status 0
        // gives the second string and VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataOfName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusText);
            this.mboundView4.setVisibility(approvalVisibility);
            this.mboundView5.setVisibility(approvalVisibility);
            this.mboundView6.setVisibility(approvalVisibility);
        }
        // Listener and text-watcher wiring happens only on a full bind, because these objects
        // never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback13);
        }
        // Mask 0x9 is content or full bind, so typing updates the edit field without recomputing
        // the status views.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, content);
        }
    }

    /**
     * The fragment is read at click time, so calling setFrgmt after the views are bound still
     * takes effect without a rebind.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean frgmtNonNull2 = false;
        boolean frgmtNonNull0 = false;
        switch(sourceId) {
            // Id 1 comes from the listener on view 3.
            case 1: {
                // frgmt != null
                frgmtNonNull0 = (mFrgmt) != (null);
                if (frgmtNonNull0) {
                    com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentApprovalFrgmt frgmt = mFrgmt;

                    frgmt.clickLookDocment();
                }
                break;
            }
            // Id 2 comes from the listener on view 6, which is hidden whenever ofa_status is 1.
            case 2: {
                // frgmt != null
                frgmtNonNull2 = (mFrgmt) != (null);
                if (frgmtNonNull2) {
                    com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentApprovalFrgmt frgmt = mFrgmt;

                    frgmt.clickSubmit();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to act on.
        return false;
    }
}

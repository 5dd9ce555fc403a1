/*
 * Binds fm_pdf by locating its views once and tracking pending work in a dirty bit mask; no view
 * property here is driven by the PdfFm variable. The constructor maps the views with mapBindings,
 * hands them to the parent constructor, tags the root and calls invalidateAll, which sets bit 0x2
 * and asks for a rebind. executeBindings later only clears the mask, and the mask is all that
 * hasPendingBindings checks. setVariable and setFm only store the PdfFm reference.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.PdfFm;

public class FmPdfBindingImpl extends FmPdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view found by one of these ids is stored at the paired index in the bindings array,
        // with index 0 reserved for the root: pdf_view goes to 1, web_view to 2 and tv_change to
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdf_view, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.tv_change, 3);
    }

    public FmPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FmPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which matches onFieldChange
        // always returning false. The casts follow the index map: the PDFView comes from slot 1,
        // the TextView from slot 3 and the WebView from slot 2.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (PDFView) bindings[1]
            , (TextView) bindings[3]
            , (WebView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to recognise the root view.
        this.pdf.setTag(null);
        // Records this binding on the root so that later bind calls on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by a single
                // pending bit.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.fm so the caller can tell the variable was not
        // taken. For BR.fm, a value that is not a PdfFm fails the cast.
        boolean variableSet = true;
        if (BR.fm == variableId) {
            setFm((PdfFm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable PdfFm Fm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mFm = Fm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole pass. Afterwards hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

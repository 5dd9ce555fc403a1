/*
 * Concrete binding for office_pdf_details_act. It resolves the root LinearLayout and four views
 * with ids into one array, then passes the views to the abstract parent by slot. A dirty mask
 * records pending work: 0x1 when act changes and 0x2 on full invalidation. Setters and
 * invalidateAll set bits and request a rebind, and executeBindings resets the mask. Nothing in the
 * layout reads act, so executing the bindings changes no view.
 */
package com.yq.moduleoffice.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;

public class OfficePdfDetailsActBindingImpl extends OfficePdfDetailsActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. pdfView, tv_change, tv_top and web_view
        // take slots 1 to 4 in that order, matching the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 1);
        sViewsWithIds.put(R.id.tv_change, 2);
        sViewsWithIds.put(R.id.tv_top, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OfficePdfDetailsActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root plus the four mapped views, which is why the bindings array
        // is indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OfficePdfDetailsActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, 0x2, and requests the initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, for example 0x2 right after construction, until
        // executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.act and returns false for every other id. A non-PdfDetailsAct value
        // throws on the cast.
        if (BR.act == variableId) {
            setAct((com.yq.moduleoffice.base.ui.details.PdfDetailsAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq.moduleoffice.base.ui.details.PdfDetailsAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // The bit is ORed in, so an earlier 0x2 stays set and the mask becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the parent (count 0), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. The bound act is not applied to any view here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten by invalidateAll in the constructor, so this all-ones value is never read as
     * pending state.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

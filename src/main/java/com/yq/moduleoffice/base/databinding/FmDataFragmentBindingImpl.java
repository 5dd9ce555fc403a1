/*
 * Implements FmDataFragmentBinding by finding the layout's views once and handing them to the base
 * fields. A static table gives each view id a slot in the bindings array, and the private
 * constructor casts each slot to its typed field; slot 0 is the root. Pending work is a dirty-flag
 * long guarded by synchronizing on this: invalidateAll sets a flag and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether any are left. No view
 * attribute depends on fm, so setting it only stores the reference.
 */
package com.yq.moduleoffice.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;

public class FmDataFragmentBindingImpl extends FmDataFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 through 6; mapBindings puts the root in slot 0, which makes
        // seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.iv_data, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.pdf_view, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.tv_change, 6);
    }

    public FmDataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, so adding an id to the table also means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FmDataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the base constructor, not the slot numbers; for
        // example ivData takes slot 2 and pdf takes slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the root's layout tag that mapBindings reads, then setRootTag records this
        // binding on the root so bind can find it later.
        this.pdf.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the slot that holds no variable, which forces one rebind
                // even though the fm bit stays clear.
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
        boolean variableSet = true;
        // Any other variable id returns false, so callers can tell that the variable does not
        // belong to this layout.
        if (BR.fm == variableId) {
            setFm((com.yq.moduleoffice.base.ui.details.sign.fragment.FmData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFm(@Nullable com.yq.moduleoffice.base.ui.details.sign.fragment.FmData Fm) {
        // Only stores the value; no dirty flag is set and no rebind is requested, since no view
        // reads fm.
        this.mFm = Fm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported as needing a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so executing only resets the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fm
        flag 1 (0x2L): null
    flag mapping end*/
}

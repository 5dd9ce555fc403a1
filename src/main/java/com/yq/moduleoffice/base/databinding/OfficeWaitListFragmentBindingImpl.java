/*
 * Concrete binding for the wait-list layout. The constructor maps two views, the root LinearLayout
 * at index 0 and the RecyclerView at index 1, then schedules a first rebind. One long,
 * mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. The layout's only variable, fm,
 * reaches setFm through setVariable.
 */
package com.yq.moduleoffice.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;

public class OfficeWaitListFragmentBindingImpl extends OfficeWaitListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the rv_list view in slot 1 of the bindings array; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.rv_list, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OfficeWaitListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 2 slots, one for the root and one for
        // the id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OfficeWaitListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it, so the
        // view can later be resolved back to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it.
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
        // Only the fm id is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.fm == variableId) {
            setFm((com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListFragment Fm) {
        // Stores the fragment only; no dirty flag is set and no rebind is requested.
        this.mFm = Fm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so a change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds fm_person_list, whose only mapped view is the root LinearLayout, held privately.
 * Construction maps the tree, clears the root's tag, records this binding on the root and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings only zeroes the mask,
 * and after that hasPendingBindings returns false. setFm stores the FmPerson_List reference
 * without marking anything dirty.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.ui.worker.home.khjd.FmPerson_List;

public class FmPersonListBindingImpl extends FmPersonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-mapped views, so mapBindings only picks up views carrying binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FmPersonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 1 holds only the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FmPersonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag by which mapBindings located the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with the single bit 0x2, so one binding pass
                // is pending.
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
        // Accepts only BR.fm; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.fm == variableId) {
            setFm((FmPerson_List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable FmPerson_List Fm) {
        // Only stores the reference: no dirty bit is set and no rebind is scheduled.
        this.mFm = Fm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set so pending work is reported before the constructor runs
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the party circle tab layout, which has no binding expressions. The constructor maps two
 * slots (root LinearLayout at 0, rlContent at 1), clears their tags and marks the binding dirty.
 * executeBindings only resets mDirtyFlags, so each pass leaves the views untouched.
 * setTabPartyCircleFragment stores the fragment reference, and nothing in the binding pass reads
 * it.
 */
package com.yq008.partyschool.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yq008.partyschool.base.BR;

public class StudentTabPartyCircleFragmentBindingImpl extends StudentTabPartyCircleFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so both views are found from their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): TabPartyCircleFragment
        flag 1 (0x2L): null
    flag mapping end*/

    public StudentTabPartyCircleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root and 1 for rlContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StudentTabPartyCircleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; it replaces any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other returns false.
        if (BR.TabPartyCircleFragment == variableId) {
            setTabPartyCircleFragment((com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabPartyCircleFragment(@Nullable com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment TabPartyCircleFragment) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, since the
        // binding pass reads nothing from it.
        this.mTabPartyCircleFragment = TabPartyCircleFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

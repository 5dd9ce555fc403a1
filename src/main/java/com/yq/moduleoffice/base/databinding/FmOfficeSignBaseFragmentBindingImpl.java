/*
 * Implements FmOfficeSignBaseFragmentBinding for a FrameLayout root with two views carrying ids.
 * Slots 1 and 2 of the static table hold recycler_base and tv_contact, and mapBindings returns a
 * three-element array with the root at index 0. The private constructor casts those elements into
 * the base fields and keeps the root in a private field. Rebinds are tracked with a dirty-flag
 * long under a lock on this: invalidateAll sets bit 1 and requests a rebind, and executeBindings
 * zeroes it. setFm only records the FmContent, since no view expression reads it.
 */
package com.yq.moduleoffice.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;

public class FmOfficeSignBaseFragmentBindingImpl extends FmOfficeSignBaseFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot; the constructor reads the same indices, so the two must change
        // together.
        sViewsWithIds.put(R.id.recycler_base, 1);
        sViewsWithIds.put(R.id.tv_contact, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FmOfficeSignBaseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root and two views with ids; adding a view with an id raises it
        // by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FmOfficeSignBaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root tag used during mapping before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which maps to no variable, so it forces one rebind without
                // marking fm.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, for example the initial 0x2, counts as pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fm is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.fm == variableId) {
            setFm((com.yq.moduleoffice.base.ui.details.sign.fragment.FmContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFm(@Nullable com.yq.moduleoffice.base.ui.details.sign.fragment.FmContent Fm) {
        // Stores the reference and nothing more: no flag is set and no rebind is requested.
        this.mFm = Fm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing only resets the flags, because there are no view attributes to update.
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

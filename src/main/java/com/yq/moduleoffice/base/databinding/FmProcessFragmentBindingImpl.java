/*
 * Implements FmProcessFragmentBinding for a RelativeLayout root holding four views with ids. The
 * static table assigns slots 1 to 4, and mapBindings fills a five-element array with the root at
 * index 0. The private constructor hands those elements to the base constructor in its parameter
 * order and keeps the root privately. A synchronized dirty-flag long records pending work:
 * invalidateAll sets bit 1, executeBindings clears it, and hasPendingBindings checks for a
 * non-zero value. No view uses fm, so setFm only stores it.
 */
package com.yq.moduleoffice.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;

public class FmProcessFragmentBindingImpl extends FmProcessFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table: view1 is 1, reason 2, view3 3 and recycler 4.
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.reason, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FmProcessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four views with ids; it must grow along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmProcessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes reason, recycler, view1 and view3 in that order, so the slot
        // indices read 2, 4, 1, 3 and must not be reordered by slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag read during mapping, and setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass once the fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), which stands for no variable, to force a rebind while the fm
                // bit stays clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock on this, the same lock the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.fm return false and change nothing.
        if (BR.fm == variableId) {
            setFm((com.yq.moduleoffice.base.ui.details.sign.fragment.FmProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFm(@Nullable com.yq.moduleoffice.base.ui.details.sign.fragment.FmProcess Fm) {
        // Stores only; no dirty bit is set because no view depends on fm.
        this.mFm = Fm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change is never reported.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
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

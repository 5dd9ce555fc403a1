/*
 * Concrete binding for gkqperson_select that locates the layout's views once and tracks whether a
 * rebind is pending. The constructor maps the tree into an array: slot 0 is the root and slot 1 is
 * the FrameLayout with an id. It hands both slots to the parent fields and then schedules a first
 * pass. A single long of dirty flags, guarded by the instance lock, is shared by invalidateAll,
 * hasPendingBindings and executeBindings. No expression reads the act variable, so executeBindings
 * only clears those flags.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class GkqpersonSelectBindingImpl extends GkqpersonSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 1);
    }

    public GkqpersonSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers the root in slot 0 plus the single id-mapped view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GkqpersonSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The root LinearLayout
        // in slot 0 becomes the scale field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout tag that mapBindings used to find this view, now that the view is held
        // in a field.
        this.scale.setTag(null);
        // Links the binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Only the act variable exists in this layout; any other id returns false so the caller
        // knows it was not accepted.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.check.ZGKQPersonGroupAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference for getAct. No expression reads it, so no flag is set and no
     * rebind is requested.
     */
    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.check.ZGKQPersonGroupAct Act) {
        this.mAct = Act;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values depend on variables, so a pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

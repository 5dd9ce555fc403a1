/*
 * Implements the update-password binding. It maps the inflated views, tracks pending changes in a
 * bit mask, and on each rebind wires a click listener on the layout's TextView to the view model's
 * onUpdate. setVm stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears the mask under the lock, then rebuilds the
 * listener when either bit is set. A single OnClickListenerImpl is created on first use and
 * reused, pointed at the current model on every pass.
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

public class StudentMyUpdatePasswordBindingImpl extends StudentMyUpdatePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root
        // LinearLayout and the TextView, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_oldPassword, 2);
        sViewsWithIds.put(R.id.et_newPasswrod, 3);
        sViewsWithIds.put(R.id.et_surePassword, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mVmOnUpdateAndroidViewViewOnClickListener;

    public StudentMyUpdatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must cover the highest slot index used, 4 for et_surePassword.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StudentMyUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 is the new-password field and slot 2 the
        // old one, as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.yq008.partyschool.base.view.ClearWriteEditText) bindings[3]
            , (com.yq008.partyschool.base.view.ClearWriteEditText) bindings[2]
            , (com.yq008.partyschool.base.view.ClearWriteEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each view that mapBindings located without an id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs even if setVm is never called;
        // in that case it installs a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped; 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a rebind has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves state untouched and returns false.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: if no rebind has run since construction, the mask goes from 0x2 to 0x3, and
            // executeBindings sees 0x3 & 0x3 != 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a setVm arriving during this pass sets a
        // fresh bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM vm = mVm;
        android.view.View.OnClickListener vmOnUpdateAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, so the setOnClickListener call below
                // clears the TextView's listener.
                if (vm != null) {
                    // read (vm::onUpdate)
                    vmOnUpdateAndroidViewViewOnClickListener = (((mVmOnUpdateAndroidViewViewOnClickListener == null) ? (mVmOnUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnUpdateAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(vmOnUpdateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed that would call onUpdate
            // on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is needed here because setValue hands out this instance only when
            // value is non-null.
            this.value.onUpdate(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

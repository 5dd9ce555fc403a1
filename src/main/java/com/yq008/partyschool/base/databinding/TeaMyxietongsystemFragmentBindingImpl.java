/*
 * Binds the tea_myxietongsystem_fragment layout so that four TextViews send clicks to methods of a
 * WorkManagementVm. setVm and invalidateAll set dirty bits 0x1 and 0x2 under a lock and request a
 * rebind. executeBindings consumes those bits and, if either is set, installs or clears one
 * reusable listener per TextView. Each listener class stores the view model and forwards the
 * clicked view to one of its open methods.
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

public class TeaMyxietongsystemFragmentBindingImpl extends TeaMyxietongsystemFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. The root and the four TextViews come from binding indexes
        // 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Kept across passes and created only the first time a non-null vm is bound. The same holds
     * for the three fields below.
     */
    private OnClickListenerImpl mVmOpenMeetingListener;
    private OnClickListenerImpl1 mVmOpenOfficeListener;
    private OnClickListenerImpl2 mVmOpenRepairListener;
    private OnClickListenerImpl3 mVmOpenToBeDoneListener;

    /**
     * Starts fully set. The constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeaMyxietongsystemFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, matching the root LinearLayout and the four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TeaMyxietongsystemFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is assigned, so the first pass never sees an unset
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared both bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled, and other ids report false. A value that is not a
        // WorkManagementVm throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm vm) {
        // The view model is stored before the bit is set and the rebind is requested, so the next
        // pass reads it.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Consumes the bits atomically, so a setVm on another thread during the pass sets a
            // fresh bit and causes another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        // A single read means all four listeners in one pass target the same view model.
        com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm vm = mVm;
        // Example: setVm(null) sets 0x1, and 0x1 & 0x3 is non-zero, so this block runs, every
        // ternary yields null, and all four TextViews lose their listeners. With a non-null vm,
        // each listener is created once and then only retargeted.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each entry of the collaborative-office page opens its work through the view model.
            this.mboundView1.setOnClickListener(vm == null ? null : ((mVmOpenMeetingListener == null)
                    ? (mVmOpenMeetingListener = new OnClickListenerImpl()) : mVmOpenMeetingListener).setValue(vm));
            // The null test comes before setValue, so a null vm never touches the listener
            // objects. Their old target stays stored, but they are no longer installed.
            this.mboundView2.setOnClickListener(vm == null ? null : ((mVmOpenOfficeListener == null)
                    ? (mVmOpenOfficeListener = new OnClickListenerImpl1()) : mVmOpenOfficeListener).setValue(vm));
            this.mboundView3.setOnClickListener(vm == null ? null : ((mVmOpenRepairListener == null)
                    ? (mVmOpenRepairListener = new OnClickListenerImpl2()) : mVmOpenRepairListener).setValue(vm));
            this.mboundView4.setOnClickListener(vm == null ? null : ((mVmOpenToBeDoneListener == null)
                    ? (mVmOpenToBeDoneListener = new OnClickListenerImpl3()) : mVmOpenToBeDoneListener).setValue(vm));
        }
    }
    /**
     * Adapts View.OnClickListener to one view-model method. setValue lets the same object serve
     * each newly bound vm.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value) {
            this.value = value;
            // A null target yields null, which would leave the view without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to openMeeting.
            this.value.openMeeting(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to openOffice.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openOffice(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to openRepair.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openRepair(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to openToBeDone.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openToBeDone(arg0);
        }
    }
}

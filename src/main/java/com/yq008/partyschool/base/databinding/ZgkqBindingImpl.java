/*
 * Binds the zgkq layout to a ZGKQAct. Four untyped views in slots 1 to 4 get click listeners that
 * call the act's kqrecord, leave, leaverecord and approvalrecord methods. setAct sets dirty bit
 * 0x1 and requests a rebind. executeBindings then creates or reuses one listener object per
 * action, points it at the current act and installs it on its view. Because each listener class
 * holds the act it was last given, one instance per view is kept across rebinds instead of a new
 * one each pass.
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

public class ZgkqBindingImpl extends ZgkqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only approval_frequency is mapped by id, to slot 5. Slots 0 to 4 get no entry here but
        // are still read by the private constructor.
        sViewsWithIds.put(R.id.approval_frequency, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Listener caches. Each is null until the first rebind with a non-null act creates it, and the
     * same instance is reused after that.
     */
    private OnClickListenerImpl mActKqrecordListener;
    private OnClickListenerImpl1 mActLeaveListener;
    private OnClickListenerImpl2 mActLeaverecordListener;
    private OnClickListenerImpl3 mActApprovalrecordListener;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZgkqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the four clickable views at 1 to 4 and approvalFrequency at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZgkqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view drops its mapping tag once it is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind. It and setAct's 0x1 are both caught by the 0x3 mask
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the act id is accepted; any other id returns false. A value of another type fails
        // the cast.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct act) {
        // Store, flag 0x1, notify BR.act observers, then schedule the rebind that reinstalls the
        // listeners.
        this.mAct = act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are never handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock. A change made during this pass then sets
            // new bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct act = mAct;
        OnClickListenerImpl actKqrecordListener = null;
        OnClickListenerImpl1 actLeaveListener = null;
        OnClickListenerImpl2 actLeaverecordListener = null;
        OnClickListenerImpl3 actApprovalrecordListener = null;
        // Either bit triggers the work. Example: after setAct the flags are 0x1, and 0x1 & 0x3 =
        // 0x1 is non-zero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null act all four locals stay null, so the views below get null listeners and
            // clicks call nothing.
            if (act != null) {
                // Create the listener on first use, otherwise reuse it; setValue swaps in the
                // current act and returns the same instance.
                actKqrecordListener = ((mActKqrecordListener == null) ? (mActKqrecordListener = new OnClickListenerImpl()) : mActKqrecordListener).setValue(act);
                actLeaveListener = ((mActLeaveListener == null) ? (mActLeaveListener = new OnClickListenerImpl1()) : mActLeaveListener).setValue(act);
                actLeaverecordListener = ((mActLeaverecordListener == null) ? (mActLeaverecordListener = new OnClickListenerImpl2()) : mActLeaverecordListener).setValue(act);
                actApprovalrecordListener = ((mActApprovalrecordListener == null) ? (mActApprovalrecordListener = new OnClickListenerImpl3()) : mActApprovalrecordListener).setValue(act);
            }
        }
        // Same mask as above, so listeners are set, or cleared to null, exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(actKqrecordListener);
            this.mboundView2.setOnClickListener(actLeaveListener);
            this.mboundView3.setOnClickListener(actLeaverecordListener);
            this.mboundView4.setOnClickListener(actApprovalrecordListener);
        }
    }
    /**
     * Click listener for the slot-1 view that calls the held act's kqrecord.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value) {
            this.value = value;
            // Returning null for a null act tells the caller to install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This instance is installed only after setValue received a non-null act.
            this.value.kqrecord(arg0);
        }
    }
    /**
     * Click listener for the slot-2 view that calls leave on the held act, with the same null
     * handling as above.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.leave(arg0);
        }
    }
    /**
     * Click listener for the slot-3 view that calls leaverecord on the held act.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.leaverecord(arg0);
        }
    }
    /**
     * Click listener for the slot-4 view that calls approvalrecord on the held act.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.approvalrecord(arg0);
        }
    }
}

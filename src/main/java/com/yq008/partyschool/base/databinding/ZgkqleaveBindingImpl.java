/*
 * Binds the zgkqleave layout to a ZGKQLeaveAct. mapBindings fills twelve slots, seven of them
 * found by id. The startTime, endTime and person TextViews (slots 1 to 3) and an untyped view
 * (slot 4) get click listeners that call the act's StartTime, EndTime, approver and onSave
 * methods. setAct and invalidateAll set dirty bits and schedule a rebind. executeBindings then
 * reuses one cached listener per action, points it at the current act, and installs the listeners
 * or clears them.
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

public class ZgkqleaveBindingImpl extends ZgkqleaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 have no entry here. The constructor still reads slots 1 to 3 as startTime,
        // person and endTime and slot 4 as the save view.
        sViewsWithIds.put(R.id.edt, 5);
        sViewsWithIds.put(R.id.end_layout, 6);
        sViewsWithIds.put(R.id.endgroup, 7);
        sViewsWithIds.put(R.id.endtime, 8);
        sViewsWithIds.put(R.id.startgroup, 9);
        sViewsWithIds.put(R.id.starttime, 10);
        sViewsWithIds.put(R.id.typegroup, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Listener caches. Each is created on the first rebind with a non-null act and reused after
     * that.
     */
    private OnClickListenerImpl mActStartTimeListener;
    private OnClickListenerImpl1 mActEndTimeListener;
    private OnClickListenerImpl2 mActApproverListener;
    private OnClickListenerImpl3 mActOnSaveListener;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZgkqleaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the four clickable views and the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ZgkqleaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The clickable TextViews and slot 4 drop their mapping tags, just as the root does.
        this.startTime.setTag(null);
        this.endTime.setTag(null);
        this.person.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The 0x3 mask in executeBindings catches it together
                // with setAct's 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero while a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the act id is accepted; other ids return false. A value of the wrong type fails the
        // cast.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct act) {
        // Store the value, flag 0x1, notify BR.act observers, then schedule the rebind that
        // reinstalls the listeners.
        this.mAct = act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the flags under the lock. A change made during this pass sets new
            // bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct act = mAct;
        OnClickListenerImpl actStartTimeListener = null;
        OnClickListenerImpl1 actEndTimeListener = null;
        OnClickListenerImpl2 actApproverListener = null;
        OnClickListenerImpl3 actOnSaveListener = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this runs
        // even if setAct was never called. In that case act is null and all four listeners stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null act no listener is created, so the views below get null listeners and
            // clicks call nothing.
            if (act != null) {
                // Create the listener on first use, otherwise reuse it; setValue points it at the
                // current act and returns it.
                actStartTimeListener = ((mActStartTimeListener == null) ? (mActStartTimeListener = new OnClickListenerImpl()) : mActStartTimeListener).setValue(act);
                actEndTimeListener = ((mActEndTimeListener == null) ? (mActEndTimeListener = new OnClickListenerImpl1()) : mActEndTimeListener).setValue(act);
                actApproverListener = ((mActApproverListener == null) ? (mActApproverListener = new OnClickListenerImpl2()) : mActApproverListener).setValue(act);
                actOnSaveListener = ((mActOnSaveListener == null) ? (mActOnSaveListener = new OnClickListenerImpl3()) : mActOnSaveListener).setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Listeners go on startTime (slot 1) and endTime (slot 2). starttime and endtime get
            // none.
            this.startTime.setOnClickListener(actStartTimeListener);
            this.endTime.setOnClickListener(actEndTimeListener);
            this.person.setOnClickListener(actApproverListener);
            this.mboundView4.setOnClickListener(actOnSaveListener);
        }
    }
    /**
     * Click listener for startTime that calls the act's StartTime.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct value) {
            this.value = value;
            // Null for a null act, so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue received a non-null act, because that is the only case
            // in which this instance is installed.
            this.value.StartTime(arg0);
        }
    }
    /**
     * Click listener for endTime that calls the act's EndTime, with the same null rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.EndTime(arg0);
        }
    }
    /**
     * Click listener for person that calls approver on the held act.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.approver(arg0);
        }
    }
    /**
     * Click listener for the slot-4 view that calls onSave on the held act.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSave(arg0);
        }
    }
}

/*
 * Connects the appraisal layout's views to an AppraisalAct and keeps one view's click handler
 * pointed at that act's sure method. setAct stores the act, sets bit 0x1 in mDirtyFlags and asks
 * for a rebind. invalidateAll sets bit 0x2 and also asks for a rebind. executeBindings then takes
 * and clears those bits, and if either was set it installs or removes the click listener on
 * mboundView1. The dirty-flag word is the state these methods share, and it is read and written
 * only while holding the object's lock.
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

public class ActivityAppraisalBindingImpl extends ActivityAppraisalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // et_feedback is looked up by id and goes into slot 2 of the bindings array. Slot 0 holds
        // the root and slot 1 holds the tagged clickable view.
        sViewsWithIds.put(R.id.et_feedback, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    private OnClickListenerImpl mActSureListener;

    /**
     * Bit 0x1 means the act changed and bit 0x2 means a full rebind was requested. The all-ones
     * start value is replaced with 0x2 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAppraisalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root, the clickable view and the feedback EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAppraisalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings runs the listener step even if
        // setAct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false, which tells the caller that the variable was not taken. A
        // value of the wrong type fails at the cast.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every call sets bit 0x1 and schedules a rebind, including a call with null. With null, the
     * next pass removes the click listener from mboundView1.
     */
    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct act) {
        this.mAct = act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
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
            // The flags are copied and reset under the lock. A setAct that arrives during this
            // pass then sets its bit again and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct act = mAct;
        OnClickListenerImpl actSureListener = null;
        // 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2. After
        // setAct they hold at least 0x1, and 0x1 & 0x3 = 1. Both results are nonzero, so the
        // listener is refreshed in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            if (act != null) {
                // One OnClickListenerImpl is created on first need and reused on later passes.
                // setValue only repoints it at the current act.
                actSureListener = ((mActSureListener == null) ? (mActSureListener = new OnClickListenerImpl()) : mActSureListener).setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(actSureListener);
        }
    }
    /**
     * setValue returns null when given a null target. Because of that, executeBindings does not
     * hand a listener without a target to the view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sure(arg0);
        }
    }
}

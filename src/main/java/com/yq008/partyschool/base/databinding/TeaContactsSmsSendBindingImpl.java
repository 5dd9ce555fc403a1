/*
 * Connects the SMS-send layout to a ContactsSMSSendAct object, so that a click on the text view in
 * slot 1 is passed to that object's onClick. The constructor maps three views, hands the edit text
 * to the superclass and calls invalidateAll. setContactsSMSSendAct stores the object and sets bit
 * 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. When either bit was set, it points one reused OnClickListenerImpl at the current object,
 * or removes the listener when the object is null.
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

public class TeaContactsSmsSendBindingImpl extends TeaContactsSmsSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The edit text is found by its id and placed in slot 2, after the root in slot 0 and the
        // text view in slot 1.
        sViewsWithIds.put(R.id.et_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private OnClickListenerImpl mContactsSMSSendActOnClickListener;

    /**
     * Bit 0x1 means the act variable changed and bit 0x2 means a full rebind was requested.
     * Starting with every bit set keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeaContactsSmsSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the highest slot index, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeaContactsSmsSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass of executeBindings, so the click state is applied even if no act is
        // ever assigned.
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
        // Only the ContactsSMSSendAct id is accepted; any other id returns false. A value of the
        // wrong type fails in the cast.
        if (BR.ContactsSMSSendAct == variableId) {
            setContactsSMSSendAct((com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactsSMSSendAct(@Nullable com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct ContactsSMSSendAct) {
        this.mContactsSMSSendAct = ContactsSMSSendAct;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ContactsSMSSendAct);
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
            // The flags are cleared inside the lock, so a change made while bindings run sets
            // fresh bits rather than being lost.
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct ContactsSMSSendAct = mContactsSMSSendAct;
        OnClickListenerImpl ContactsSMSSendActOnClickListener = null;
        // Mask 0x3 covers both bits. For example, after only invalidateAll (0x2), the listener is
        // still rebuilt from the current act.
        if ((dirtyFlags & 0x3L) != 0 && ContactsSMSSendAct != null) {
            // A single cached listener is retargeted on each pass. setValue returns null for a
            // null act, so the local stays null.
            ContactsSMSSendActOnClickListener = ((mContactsSMSSendActOnClickListener == null) ? (mContactsSMSSendActOnClickListener = new OnClickListenerImpl()) : mContactsSMSSendActOnClickListener).setValue(ContactsSMSSendAct);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes the earlier listener once the act has been cleared.
            this.mboundView1.setOnClickListener(ContactsSMSSendActOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct value) {
            this.value = value;
            // Returning null for a null target leads executeBindings to install no listener,
            // instead of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}

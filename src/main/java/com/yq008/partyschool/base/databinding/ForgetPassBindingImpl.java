/*
 * Builds the binding for the forget_pass layout. Four inputs are found by id, while tvVerify and
 * an untyped View in slot 2 are found by binding tag, and the root LinearLayout sits in slot 0.
 * setAct stores the ForgetPassAct, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings then takes and clears the flags under the lock. When either bit is
 * set, it gives tvVerify a listener that calls onStartVerify and mboundView2 one that calls
 * onNext, both aimed at the current act. The two listener objects are created once and retargeted
 * on later passes.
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

public class ForgetPassBindingImpl extends ForgetPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The inputs take slots 3 to 6, leaving slots 1 and 2 for the tagged tvVerify and
        // mboundView2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.et_password_twice, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_verify, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A plain View that only gets a click handler; ForgetPassBinding does not expose it.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Created on first need and reused; only its target act changes between passes.
     */
    private OnClickListenerImpl mActOnStartVerifyListener;
    private OnClickListenerImpl1 mActOnNextListener;

    /**
     * Bit 0x1 means act changed and bit 0x2 means a full rebind. All bits stay set until the
     * constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ForgetPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: the root, two tagged views and four id-mapped inputs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForgetPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: the inputs come from slots 3 to 6 and
        // tvVerify from slot 1.
        super(bindingComponent, root, 0
            , (com.yq008.partyschool.base.view.ClearWriteEditText) bindings[3]
            , (com.yq008.partyschool.base.view.ClearWriteEditText) bindings[4]
            , (com.yq008.partyschool.base.view.ClearWriteEditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVerify.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass set both listeners, which are null if setAct has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full refresh, so overwriting any other bit loses nothing.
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
        // Only the act id is accepted; other ids return false and store nothing.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.login.ForgetPassAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.login.ForgetPassAct act) {
        this.mAct = act;
        synchronized(this) {
            // ORed so that a pending 0x2 is kept.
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
            // Reading and zeroing together under the lock means a setAct during this pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.login.ForgetPassAct act = mAct;
        OnClickListenerImpl actOnStartVerifyListener = null;
        OnClickListenerImpl1 actOnNextListener = null;
        // Example: after only setAct the flags are 0x1, and 0x1 & 0x3 = 1, so both listeners are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null act leaves both listeners null, which removes click handling from tvVerify
            // and mboundView2.
            if (act != null) {
                actOnStartVerifyListener = ((mActOnStartVerifyListener == null) ? (mActOnStartVerifyListener = new OnClickListenerImpl()) : mActOnStartVerifyListener).setValue(act);
                actOnNextListener = ((mActOnNextListener == null) ? (mActOnNextListener = new OnClickListenerImpl1()) : mActOnNextListener).setValue(act);
            }
        }
        // Both views are updated under one check because both depend only on act.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvVerify.setOnClickListener(actOnStartVerifyListener);
            this.mboundView2.setOnClickListener(actOnNextListener);
        }
    }
    /**
     * Passes each tvVerify click, with the clicked view, to act.onStartVerify.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.login.ForgetPassAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.login.ForgetPassAct value) {
            this.value = value;
            // Null in gives null out, so a null act is never installed as a listener target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartVerify(arg0);
        }
    }
    /**
     * Passes each mboundView2 click to act.onNext. A separate class lets each view call its own
     * method while both share one act.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.login.ForgetPassAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.login.ForgetPassAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNext(arg0);
        }
    }
}

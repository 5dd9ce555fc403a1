/*
 * Concrete binding for the login screen. It locates seven views, four by binding tag and three by
 * id, and routes clicks from the views at slots 1 and 3 and from the student-info button to
 * LoginIndexAct.onClick. setLoginIndexAct sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes both bits and installs one reused OnClickListenerImpl on the three views,
 * forwarding to the current LoginIndexAct, or installs null when none is set. The logo and both
 * text fields are located but never written here.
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

public class LoginIndexBindingImpl extends LoginIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views fill slots 4 to 6, while slots 0 to 3 are found by binding tags.
        sViewsWithIds.put(R.id.de_login_logo, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Created on the first pass that has a non-null LoginIndexAct and reused afterwards. Later
     * passes replace only its target.
     */
    private OnClickListenerImpl mLoginIndexActOnClickListener;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, plain View 1, button 2, plain View 3, logo 4, phone field 5 and
        // password field 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the slot order above, and the base class stores them as the button,
        // logo, phone and password fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.yq008.partyschool.base.view.ClearWriteEditText) bindings[5]
            , (com.yq008.partyschool.base.view.ClearWriteEditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // The button is read back from the base field that super just set, so its tag can be
        // cleared here.
        this.btnStudentInputInfo.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass. Together with setLoginIndexAct's 0x1 it makes up the 0x3
                // mask in executeBindings.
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
        // Other ids return false. A value that is not a LoginIndexAct fails the cast with
        // ClassCastException.
        if (BR.LoginIndexAct == variableId) {
            setLoginIndexAct((com.yq008.partyschool.base.ui.login.LoginIndexAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginIndexAct(@Nullable com.yq008.partyschool.base.ui.login.LoginIndexAct LoginIndexAct) {
        this.mLoginIndexAct = LoginIndexAct;
        synchronized(this) {
            // OR keeps a pending full-refresh bit alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.LoginIndexAct);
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
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.login.LoginIndexAct LoginIndexAct = mLoginIndexAct;
        OnClickListenerImpl LoginIndexActOnClickListener = null;
        // When LoginIndexAct is null, the listener stays null and the views below lose their click
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if (LoginIndexAct != null) {
                // For a non-null target, setValue returns the wrapper itself, so the same instance
                // goes to all three views.
                LoginIndexActOnClickListener = ((mLoginIndexActOnClickListener == null) ? (mLoginIndexActOnClickListener = new OnClickListenerImpl()) : mLoginIndexActOnClickListener).setValue(LoginIndexAct);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setLoginIndexAct(act), the flags are 0x1, and 0x1 & 0x3 is nonzero,
            // so all three views get the wrapper targeting act.
            this.mboundView1.setOnClickListener(LoginIndexActOnClickListener);
            this.btnStudentInputInfo.setOnClickListener(LoginIndexActOnClickListener);
            this.mboundView3.setOnClickListener(LoginIndexActOnClickListener);
        }
    }
    /**
     * Forwards each click, with its view, to the stored LoginIndexAct. A single cached wrapper
     * means rebinding does not allocate a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.login.LoginIndexAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.login.LoginIndexAct value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Needs value to be non-null. executeBindings installs this wrapper only after giving
            // it a non-null target.
            this.value.onClick(arg0);
        }
    }
}

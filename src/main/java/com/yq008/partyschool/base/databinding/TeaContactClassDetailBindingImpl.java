/*
 * Binds the tea_contact_class_detail layout, showing a person's details in six TextViews and
 * sending clicks on three views to ContactClassDetailAct. Dirty bits track work: 0x1 is a new
 * model, 0x2 is a new act, and 0x4 is a full invalidate. Setters OR in their bit and request a
 * rebind. executeBindings then takes the flags under the lock and clears them, applies text when
 * the 0x5 mask matches, and applies listeners when the 0x6 mask matches. For example, setModel
 * alone gives flags 0x1: 0x1 & 0x5 is non-zero, so the text updates, while 0x1 & 0x6 is zero, so
 * the listeners stay as they are.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class TeaContactClassDetailBindingImpl extends TeaContactClassDetailBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get fixed slots, 10 and 11, in the 12-slot
        // array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.tvNameVerify, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Cached listener instances, created on first need and reused on later binds by resetting
     * their target.
     */
    private OnClickListenerImpl mActCallPhoneListener;
    private OnClickListenerImpl1 mActSendInfoListener;
    private OnClickListenerImpl2 mActSendSmsListener;

    /**
     * All bits set at first, but the constructor's invalidateAll replaces this with 0x4 before any
     * bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeaContactClassDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the slot array, indices 0 to 11, which covers the highest mapped slot,
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TeaContactClassDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes no observable fields, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.yq008.partyschool.base.view.XCRoundImageViewByXfermode) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to find the views.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvJob.setTag(null);
        this.tvUnit.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTel.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.msg.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        // Sets 0x4, which falls inside both masks, so the first executeBindings fills every text
        // and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed, not 0x7: both masks include 0x4, so this one bit rebinds
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.yq008.partyschool.base.databean.tea_work.DataPersonInfo) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so callers can tell the variable
            // was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.yq008.partyschool.base.databean.tea_work.DataPersonInfo model) {
        // The field is stored and its bit set before requestRebind, so the scheduled
        // executeBindings sees both the value and the flag.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct act) {
        this.mAct = act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter racing with the bind
        // either lands in this pass or sets bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.databean.tea_work.DataPersonInfo model = mModel;
        com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct act = mAct;
        OnClickListenerImpl actCallPhoneListener = null;
        // When act is null the listener stays null, and setOnClickListener(null) later removes
        // click handling from the view.
        if ((dirtyFlags & 0x6L) != 0 && act != null) {
            actCallPhoneListener = ((mActCallPhoneListener == null) ? (mActCallPhoneListener = new OnClickListenerImpl()) : mActCallPhoneListener).setValue(act);
        }
        OnClickListenerImpl1 actSendInfoListener = null;
        if ((dirtyFlags & 0x6L) != 0 && act != null) {
            actSendInfoListener = ((mActSendInfoListener == null) ? (mActSendInfoListener = new OnClickListenerImpl1()) : mActSendInfoListener).setValue(act);
        }
        OnClickListenerImpl2 actSendSmsListener = null;
        if ((dirtyFlags & 0x6L) != 0 && act != null) {
            actSendSmsListener = ((mActSendSmsListener == null) ? (mActSendSmsListener = new OnClickListenerImpl2()) : mActSendSmsListener).setValue(act);
        }
        java.lang.String text0 = null;
        // Each text is null when model or model.data is null. The texts are computed on every pass
        // but applied only under the 0x5 mask.
        if (model != null) {
            text0 = model.data == null ? null : model.data.name;
        }
        java.lang.String text1 = null;
        if (model != null) {
            text1 = model.data == null ? null : model.data.duties;
        }
        java.lang.String text2 = null;
        if (model != null) {
            text2 = model.data == null ? null : model.data.unit;
        }
        java.lang.String text3 = null;
        if (model != null) {
            text3 = model.data == null ? null : model.data.de_name;
        }
        java.lang.String text4 = null;
        if (model != null) {
            text4 = model.data == null ? null : model.data.phone;
        }
        java.lang.String text5 = null;
        if (model != null) {
            text5 = model.data == null ? null : model.data.p_tel;
        }
        // Applies the six texts only when the model changed (0x1) or on a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, text0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, text1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, text2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, text3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, text4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, text5);
        }
        // Installs the three listeners only when act changed (0x2) or on a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView7.setOnClickListener(actCallPhoneListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.msg.setOnClickListener(actSendInfoListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView9.setOnClickListener(actSendSmsListener);
        }
    }
    /**
     * setValue returns null for a null target, so callers get no listener rather than one pointing
     * at nothing. Calls from executeBindings always pass a non-null act, so any installed instance
     * has a target. Each click is forwarded to callPhone.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.callPhone(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks are forwarded to sendInfo. This listener is
     * installed on msg.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendInfo(arg0);
        }
    }
    /**
     * Same pattern again, forwarding clicks to sendSms. It is installed on mboundView9.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendSms(arg0);
        }
    }
}

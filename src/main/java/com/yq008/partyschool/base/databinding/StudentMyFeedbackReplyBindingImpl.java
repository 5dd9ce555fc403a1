/*
 * Connects the feedback reply layout to a MyFeedBackReplyAct so that a tap on the confirm button
 * calls the act's onClick. The constructor maps the inflated views into a three-slot array, passes
 * the button and EditText up to the parent and keeps the root layout privately, then schedules a
 * first rebind. setAct and invalidateAll set bits in a dirty mask that executeBindings reads and
 * clears under the object's lock. A single OnClickListenerImpl is created lazily and reused on
 * later rebinds.
 */
package com.yq008.partyschool.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class StudentMyFeedbackReplyBindingImpl extends StudentMyFeedbackReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The content EditText has an id but no binding expression, so it is found by id and goes
        // to slot 2; the root and the button come from slots 0 and 1.
        sViewsWithIds.put(R.id.et_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    // hasPendingBindings flag
    private long mDirtyFlags = -1;

    public StudentMyFeedbackReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudentMyFeedbackReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.btnConfirm.setTag(null);
        // The root LinearLayout is not exposed by the parent class, so it is kept here only so its
        // tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than OR-ed because
                // executeBindings treats 0x1 and 0x2 the same way.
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
        // Only the act id is accepted; other ids return false, and a value that is not a
        // MyFeedBackReplyAct fails the cast.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // Marks just the act bit, 0x1; requestRebind below schedules the pass that applies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a setAct made during this pass
            // sets a new bit and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Example: a mask of 0x1 from setAct gives 0x1 & 0x3 = 1, and a mask of 0x2 from
        // invalidateAll gives 2, so both rebuild the listener. A null act leaves it null, which
        // removes the button's click handler.
        if ((dirtyFlags & 0x3L) != 0) {
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnConfirm.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct value;
        /**
         * Returns null when the value is null, so the button never gets a listener whose onClick
         * would call through a null act.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
}

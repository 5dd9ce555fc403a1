/*
 * Connects the feedback layout to a MyFeedBackVM so that a tap on the layout's bound text view
 * calls the view model's onFeedBack. The constructor maps the inflated views into a three-slot
 * array, keeps them and schedules a first rebind. setVm and invalidateAll set bits in a dirty mask
 * that executeBindings reads and clears under the object's lock before it reattaches the click
 * listener. One OnClickListenerImpl is created lazily and reused on later rebinds.
 */
package com.yq008.partyschool.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class StudentMyFeedbackBindingImpl extends StudentMyFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The EditText has an id but no binding expression, so it is found by id and placed in
        // slot 2; slot 0 holds the root layout and slot 1 the text view.
        sViewsWithIds.put(R.id.et_feedback, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mVmOnFeedBackAndroidViewViewOnClickListener;

    // hasPendingBindings flag
    private long mDirtyFlags = -1;

    public StudentMyFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudentMyFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Only the vm id is accepted; any other id returns false, and a vm value that is not a
        // MyFeedBackVM fails the cast.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
        // The mask is read and cleared together under the lock, so a setVm that arrives during
        // this pass sets a fresh bit and brings another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM vm = mVm;
        android.view.View.OnClickListener vmOnFeedBackAndroidViewViewOnClickListener = null;

        // Example: after setVm the mask is 0x1, and 0x1 & 0x3 is 1; after invalidateAll it is 0x2,
        // giving 2. Either way the listener is rebuilt, and with a null vm it stays null, which
        // clears the text view's click handler.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm::onFeedBack
                    vmOnFeedBackAndroidViewViewOnClickListener = (((mVmOnFeedBackAndroidViewViewOnClickListener == null) ? (mVmOnFeedBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnFeedBackAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(vmOnFeedBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM value;
        /**
         * Returns null for a null value, so no listener is installed that would call through a
         * null view model.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFeedBack(arg0);
        }
    }
}

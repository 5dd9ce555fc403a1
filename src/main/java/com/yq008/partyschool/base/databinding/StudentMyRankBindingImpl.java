/*
 * Binds one view model to the rank screen by wiring three click listeners, for the study, exam and
 * points areas, to the model's handlers. setVm stores the model, raises bit 0x1 and asks for a
 * rebind. executeBindings consumes the flags under the lock and either retargets the three reused
 * listener objects at the current model or clears them when the model is null. No text or list
 * content is set here; only click handling changes.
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

public class StudentMyRankBindingImpl extends StudentMyRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, at index 4. Indices 0 to 3 are the views the
        // layout binds expressions to.
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    private OnClickListenerImpl mVmOnStudyClickListener;
    private OnClickListenerImpl1 mVmOnExamClickListener;
    private OnClickListenerImpl2 mVmOnIntegralListener;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. The constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StudentMyRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 4. The library decides the array length from this count,
        // which here exceeds the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StudentMyRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This is the same slot 1 object passed to the parent as the study text view, so the
        // listener set on mboundView1 is the study view's click handler.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvExam.setTag(null);
        this.tvIntegral.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked case: right after construction the flags are 0x2, and 0x2 & 0x3 is
                // non-zero, so the first pass installs the listeners.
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
        // Any other id leaves the binding unchanged and returns false. A non-MyRankVM value under
        // vm fails the cast.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // The field is assigned first, so the scheduled rebind reads the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // change callbacks never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock makes a setter call during binding queue a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM vm = mVm;
        OnClickListenerImpl vmOnStudyClickListener = null;
        OnClickListenerImpl1 vmOnExamClickListener = null;
        OnClickListenerImpl2 vmOnIntegralListener = null;
        // With a null view model, all three locals stay null and the next block removes the click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                vmOnStudyClickListener = ((mVmOnStudyClickListener == null) ? (mVmOnStudyClickListener = new OnClickListenerImpl()) : mVmOnStudyClickListener).setValue(vm);
                vmOnExamClickListener = ((mVmOnExamClickListener == null) ? (mVmOnExamClickListener = new OnClickListenerImpl1()) : mVmOnExamClickListener).setValue(vm);
                vmOnIntegralListener = ((mVmOnIntegralListener == null) ? (mVmOnIntegralListener = new OnClickListenerImpl2()) : mVmOnIntegralListener).setValue(vm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener objects are reused across passes. Retargeting them with setValue
            // keeps views pointed at the current model.
            this.mboundView1.setOnClickListener(vmOnStudyClickListener);
            this.tvExam.setOnClickListener(vmOnExamClickListener);
            this.tvIntegral.setOnClickListener(vmOnIntegralListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM value) {
            this.value = value;
            // A null target yields a null result, so setOnClickListener clears the handler rather
            // than installing one that would fail.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the listener is attached only after setValue received
            // a model.
            this.value.onStudyClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExamClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIntegral(arg0);
        }
    }
}

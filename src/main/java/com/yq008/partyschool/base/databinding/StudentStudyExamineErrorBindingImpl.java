/*
 * Binds the error-review layout to a StudyExamErrorVM. Its model supplies the title and progress
 * texts, and two tagged views forward clicks to onLastClick and onNextClick. Dirty bit 0x1 means
 * the model reported a change, 0x2 means setVm ran, and 0x4 means invalidateAll. executeBindings
 * swaps the bits out under the lock and registers the observer on the current model. It then
 * refreshes the texts for any bit, but rebuilds the listeners only for 0x2 or 0x4. The view
 * model's type differs from the examine screen, but the model read here is the same
 * StudyExamineModel type.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class StudentStudyExamineErrorBindingImpl extends StudentStudyExamineErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_Choice and tv_right are taken by id, in slots 4 and 5, along with rv_list in slot 3.
        // Slots 0 to 2, 6 and 7 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_Choice, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each listener is made on first use and reused afterwards, so a new view model only retargets
     * it.
     */
    private OnClickListenerImpl mVmOnLastClickListener;
    private OnClickListenerImpl1 mVmOnNextClickListener;

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StudentStudyExamineErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of eight views, one per slot from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudentStudyExamineErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which holds vm.model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks in executeBindings, so the flags are assigned
                // instead of OR-ed.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, so generic callers know this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Set under the lock so the bit survives a concurrent swap in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The question's model tells of each change as a whole (BR._all).
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                // Only 0x1 is set, so the next pass updates the texts but keeps the listeners.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps bits set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM vm = mVm;
        OnClickListenerImpl vmOnLastClickListener = null;
        OnClickListenerImpl1 vmOnNextClickListener = null;
        // A null view model gives a null model, and both texts below then become null.
        com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel vmModel = vm == null ? null : vm.model;
        // Runs every pass, moving the slot 0 observer to the current model or dropping it when the
        // model is null.
        updateRegistration(0, vmModel);
        // For example, after setVm the flags are 0x2, and 0x2 & 0x7 = 2, so the texts are set from
        // the new model.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmModel == null ? null : vmModel.getTitle());
            TextViewBindingAdapter.setText(this.mboundView7, vmModel == null ? null : vmModel.getProgress());
        }
        // After a model-only change the flags are 0x1, and 0x1 & 0x6 = 0, so the listeners are not
        // touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model both listeners stay null, and the two views lose their click
            // handlers.
            if (vm != null) {
                vmOnLastClickListener = ((mVmOnLastClickListener == null) ? (mVmOnLastClickListener = new OnClickListenerImpl()) : mVmOnLastClickListener).setValue(vm);
                vmOnNextClickListener = ((mVmOnNextClickListener == null) ? (mVmOnNextClickListener = new OnClickListenerImpl1()) : mVmOnNextClickListener).setValue(vm);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(vmOnLastClickListener);
            this.mboundView2.setOnClickListener(vmOnNextClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM value) {
            this.value = value;
            // A null value returns null, so the view gets no listener instead of one that would
            // fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLastClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
}

/*
 * Binds the examine layout to a StudyExamineVM. The view model's model supplies the title and
 * progress texts, and three views route clicks to onLastClick, onNextClick and onSubmitClick.
 * Dirty bits drive every pass: 0x1 when the model reports a change, 0x2 when setVm runs, and 0x4
 * for invalidateAll. executeBindings takes the bits under the lock and then re-registers the
 * observer on the current model. Texts refresh on any of the three bits, and listeners only on 0x2
 * or 0x4. A model change therefore updates the text without rebuilding the listeners.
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

public class StudentStudyExamineBindingImpl extends StudentStudyExamineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only rv_list is found by id, in slot 4. Slots 0 to 3, 5 and 6 are views the layout marks
        // with binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The three listener objects are each created once and then pointed at the current view model
     * on every rebind.
     */
    private OnClickListenerImpl mVmOnLastClickListener;
    private OnClickListenerImpl1 mVmOnNextClickListener;
    private OnClickListenerImpl2 mVmOnSubmitClickListener;

    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x4, so hasPendingBindings
     * reports true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StudentStudyExamineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of seven views, one per slot from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StudentStudyExamineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which holds vm.model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // tvNext and tvSubmit are base-class fields, but they come from tagged slots 2 and 3, so
        // their tags are cleared here too.
        this.tvNext.setTag(null);
        this.tvSubmit.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x4 alone passes both masks in executeBindings.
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
        // Returns false for any other variable id, so generic callers know the layout does not
        // declare it.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Set under the lock so it cannot be lost while executeBindings is swapping the flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding itself, then schedules the view update.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The question's model tells of each change as a whole (BR._all).
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                // Setting only 0x1 means the next pass refreshes the texts but keeps the
                // listeners.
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
            // Taking and clearing the bits in one locked step keeps bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM vm = mVm;
        OnClickListenerImpl vmOnLastClickListener = null;
        OnClickListenerImpl1 vmOnNextClickListener = null;
        OnClickListenerImpl2 vmOnSubmitClickListener = null;
        // The model is read as a field on every pass, and a null view model yields a null model.
        com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel vmModel = vm == null ? null : vm.model;
        // Runs on every pass, before the masks are checked. It moves the observer in slot 0 from
        // the previous model to this one, or drops it when the model is null.
        updateRegistration(0, vmModel);
        // 0x7 covers all three bits. For example, a model change gives 0x1, and 0x1 & 0x7 = 1, so
        // both texts are set again.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no model, both texts are set to null.
            TextViewBindingAdapter.setText(this.mboundView5, vmModel == null ? null : vmModel.getTitle());
            TextViewBindingAdapter.setText(this.mboundView6, vmModel == null ? null : vmModel.getProgress());
        }
        // 0x6 skips model-only changes. For example, 0x1 & 0x6 = 0, so the listeners are left as
        // they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model all three listeners stay null, and the clicks are removed
            // below.
            if (vm != null) {
                vmOnLastClickListener = ((mVmOnLastClickListener == null) ? (mVmOnLastClickListener = new OnClickListenerImpl()) : mVmOnLastClickListener).setValue(vm);
                vmOnNextClickListener = ((mVmOnNextClickListener == null) ? (mVmOnNextClickListener = new OnClickListenerImpl1()) : mVmOnNextClickListener).setValue(vm);
                vmOnSubmitClickListener = ((mVmOnSubmitClickListener == null) ? (mVmOnSubmitClickListener = new OnClickListenerImpl2()) : mVmOnSubmitClickListener).setValue(vm);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Slot 1 gets onLastClick, and tvNext and tvSubmit get onNextClick and onSubmitClick.
            this.mboundView1.setOnClickListener(vmOnLastClickListener);
            this.tvNext.setOnClickListener(vmOnNextClickListener);
            this.tvSubmit.setOnClickListener(vmOnSubmitClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM value) {
            this.value = value;
            // A null value returns null, so the view ends up with no listener rather than one that
            // would call a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLastClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
}

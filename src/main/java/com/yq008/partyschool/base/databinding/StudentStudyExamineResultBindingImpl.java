/*
 * Binds the exam-result layout to a StudyExamineResultVM. It fills five TextViews from the model's
 * score fields, shows or hides the points view, and routes two clicks to onErrorLookClick and
 * onExamAgainClick. Dirty bits follow the same scheme as the other screens: 0x1 for a model
 * change, 0x2 for setVm, and 0x4 for invalidateAll. Texts refresh on any bit, but only when a
 * model with a non-null score is present. Listeners are rebuilt only on 0x2 or 0x4.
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

public class StudentStudyExamineResultBindingImpl extends StudentStudyExamineResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view has an id the binding needs, so all eight views are found through the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /** The score, the right, wrong and unanswered counts and the points earned. */
    @NonNull
    private final android.widget.TextView[] mboundViewResult = new android.widget.TextView[5];
    /**
     * The two listeners are created once and retargeted to the current view model on each rebind.
     */
    private OnClickListenerImpl mVmOnErrorLookClickListener;
    private OnClickListenerImpl1 mVmOnExamAgainClickListener;

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x4, so a first pass is
     * owed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StudentStudyExamineResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of eight views: the root in slot 0, the two clickable views in slots 1
        // and 2, and the results in slots 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudentStudyExamineResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which holds vm.model; no views go
        // to the base class.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Copies slots 3 to 7 in order. For example, i = 4 reads bindings[7], which becomes the
        // points view.
        for (int i = 0; i < 5; i++) {
            this.mboundViewResult[i] = (android.widget.TextView) bindings[3 + i];
            this.mboundViewResult[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x4 alone passes both masks below.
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
        // Returns false for any other id, so generic callers know the layout does not declare that
        // variable.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Set under the lock so it is not lost during a concurrent flag swap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The result's model tells of its values as a whole (BR._all) once the score is set.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                // Only 0x1 is set, so the next pass refreshes the result texts but keeps the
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
            // Reading and clearing the flags in one locked step keeps bits set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM vm = mVm;
        OnClickListenerImpl vmOnErrorLookClickListener = null;
        OnClickListenerImpl1 vmOnExamAgainClickListener = null;
        com.yq008.partyschool.base.ui.student.study.model.StudyExamineResultModel vmModel = vm == null ? null : vm.model;
        // Runs every pass, moving the slot 0 observer to the current model or dropping it when the
        // model is null.
        updateRegistration(0, vmModel);
        // When the view model, its model or the score is null, none of the five views is touched,
        // and they keep whatever they showed before. The same holds for the points view's
        // visibility.
        if ((dirtyFlags & 0x7L) != 0 && vmModel != null && vmModel.getScore() != null) {
            // The first four views get a fixed label followed by the value, while the points view
            // gets the model's text alone.
            TextViewBindingAdapter.setText(this.mboundViewResult[0], "得分：" + vmModel.getScore());
            TextViewBindingAdapter.setText(this.mboundViewResult[1], "答对：" + vmModel.getRight_num());
            TextViewBindingAdapter.setText(this.mboundViewResult[2], "答错：" + vmModel.getError_num());
            TextViewBindingAdapter.setText(this.mboundViewResult[3], "未答：" + vmModel.getNone_num());
            TextViewBindingAdapter.setText(this.mboundViewResult[4], vmModel.getPoint());
            // GONE rather than INVISIBLE, so a hidden points view also gives up its space in the
            // layout.
            this.mboundViewResult[4].setVisibility(vmModel.isShowPoint ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // A model-only change gives 0x1, and 0x1 & 0x6 = 0, so the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model both listeners stay null, and slots 1 and 2 lose their click
            // handlers.
            if (vm != null) {
                vmOnErrorLookClickListener = ((mVmOnErrorLookClickListener == null) ? (mVmOnErrorLookClickListener = new OnClickListenerImpl()) : mVmOnErrorLookClickListener).setValue(vm);
                vmOnExamAgainClickListener = ((mVmOnExamAgainClickListener == null) ? (mVmOnExamAgainClickListener = new OnClickListenerImpl1()) : mVmOnExamAgainClickListener).setValue(vm);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Slot 1 gets onErrorLookClick, and slot 2 gets onExamAgainClick.
            this.mboundView1.setOnClickListener(vmOnErrorLookClickListener);
            this.mboundView2.setOnClickListener(vmOnExamAgainClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM value) {
            this.value = value;
            // A null value returns null, so the view is left with no listener rather than one that
            // would call a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onErrorLookClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExamAgainClick(arg0);
        }
    }
}

/*
 * Binds a StudyPracticeExamErrorVM to the practice-error screen. The view model's model supplies
 * the title and progress text, and the view model's onNextClick and onLastClick handlers are
 * attached to the next and previous buttons. Setting the vm, or a whole-object change notification
 * from its model, raises bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * those bits under the lock, clears them, and pushes only the affected values to the views. Bit
 * 0x1 marks the model, 0x2 the vm, and 0x4 a full refresh set by invalidateAll.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class ActivityStudyPracticeErrorBindingImpl extends ActivityStudyPracticeErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array that mapBindings fills. Views found only by
        // id take slots 5 to 9, after the root (0), tvTitle (1), tvPage (2), lastButton (3) and
        // tvNext (4).
        sViewsWithIds.put(R.id.v_lineBottom, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.tv_Choice, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView lastButton;
    // variables
    private OnClickListenerImpl vmNextClickListener;
    private OnClickListenerImpl1 vmLastClickListener;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityStudyPracticeErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, matching slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStudyPracticeErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked observables: vm.model, which executeBindings registers at
        // slot 0 and onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.lastButton = (android.widget.TextView) bindings[3];
        this.lastButton.setTag(null);
        this.tvNext.setTag(null);
        this.tvPage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the text and listeners even
        // before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither the model bit nor the vm bit, but it lies inside both the 0x7 and
                // 0x6 masks in executeBindings, so it runs every block.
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
        // Any other variable id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside both the 0x6 listener mask and the 0x7 text mask, so a new vm
            // refreshes both listeners and text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel VmModel, int fieldId) {
        // Only a whole-object change marks the model dirty; a single-property notification returns
        // false and causes no rebind. Example: BR._all sets 0x1, and 0x1 passes the 0x7 test but
        // fails the 0x6 test, so only the title and progress are reread.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Takes and clears the flags under the lock, so bits set by another thread during the
            // view updates below wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringTitle = null;
        com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM vm = mVm;
        java.lang.String stringProgress = null;
        com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel vmModel = null;
        OnClickListenerImpl vmNextClickListenerOnClickAndroidViewViewValue = null;
        OnClickListenerImpl1 vmLastClickListenerOnClickAndroidViewViewValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Runs even when vmModel is null: a null drops observation of the previous model,
                // and otherwise observation moves to the current model at slot 0.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.Title
                    stringTitle = vmModel.getTitle();
                    // read vm.model.Progress
                    stringProgress = vmModel.getProgress();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null vm both listener values stay null, and the listener block below then
                // removes the buttons' click listeners.
                if (vm != null) {
                    // read (vm == null) ? null : vm.onNextClick
                    vmNextClickListenerOnClickAndroidViewViewValue = (((vmNextClickListener == null) ? (vmNextClickListener = new OnClickListenerImpl()) : vmNextClickListener).setValue(vm));
                    // read (vm == null) ? null : vm.onLastClick
                    vmLastClickListenerOnClickAndroidViewViewValue = (((vmLastClickListener == null) ? (vmLastClickListener = new OnClickListenerImpl1()) : vmLastClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.lastButton.setOnClickListener(vmLastClickListenerOnClickAndroidViewViewValue);
            this.tvNext.setOnClickListener(vmNextClickListenerOnClickAndroidViewViewValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null vm or model, both strings stay null and the two text views are cleared.
            TextViewBindingAdapter.setText(this.tvPage, stringProgress);
            TextViewBindingAdapter.setText(this.tvTitle, stringTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener instead of one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the vm given at the last setValue.
            this.value.onNextClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLastClick(arg0);
        }
    }
}

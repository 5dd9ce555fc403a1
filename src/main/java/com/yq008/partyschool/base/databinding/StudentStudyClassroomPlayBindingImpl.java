/*
 * Binds the classroom playback screen's view model to one clickable view, which sends clicks to
 * the model's comment handler. setVm stores the model, raises bit 0x1 and asks for a rebind.
 * executeBindings reads and clears the flags under the object lock, then installs a reused
 * listener aimed at the current model, or removes it when the model is null. The player, list and
 * text views are only looked up by id and passed to the parent; nothing here sets their content.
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

public class StudentStudyClassroomPlayBindingImpl extends StudentStudyClassroomPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five id lookups fill indices 2 to 6. Index 0 is the root layout and index 1 is the
        // view that receives the comment click.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jcv_classroom, 2);
        sViewsWithIds.put(R.id.ll_main, 3);
        sViewsWithIds.put(R.id.rv_commnents, 4);
        sViewsWithIds.put(R.id.rv_video, 5);
        sViewsWithIds.put(R.id.tv_hit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    private OnClickListenerImpl mVmOnCommentClickListener;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public StudentStudyClassroomPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6. A smaller count would leave no room for the id views
        // at the top of the range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StudentStudyClassroomPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag removes the marker the library used to find this view during mapping.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and 0x1 a new view model. Either bit falls within
                // the 0x3 mask tested in executeBindings.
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
        // Any other id returns false and leaves state untouched. A value that is not a
        // StudyClassroomVM fails the cast.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.study.viewmodel.StudyClassroomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyClassroomVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // The field is set before the flag, so the rebind sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // Taking and zeroing the flags in one locked step means a setVm during binding
            // triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.study.viewmodel.StudyClassroomVM vm = mVm;
        OnClickListenerImpl vmOnCommentClickListener = null;
        // Worked case: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // listener is built on the first pass if a model is already set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                vmOnCommentClickListener = ((mVmOnCommentClickListener == null) ? (mVmOnCommentClickListener = new OnClickListenerImpl()) : mVmOnCommentClickListener).setValue(vm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes any earlier comment handler.
            this.mboundView1.setOnClickListener(vmOnCommentClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyClassroomVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyClassroomVM value) {
            this.value = value;
            // A null target returns null, so setOnClickListener clears the handler instead of
            // installing one that would fail.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings attaches this object only after
            // setValue was given a model.
            this.value.onCommentClick(arg0);
        }
    }
}

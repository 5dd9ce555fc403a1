/*
 * Implements the grid-play binding as a view lookup only. It maps the root RelativeLayout and the
 * three views with ids into fields and binds no expressions. setAct just stores the activity,
 * without setting a dirty bit or requesting a rebind. executeBindings only clears the mask, so no
 * view changes in response to setAct.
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

public class StudentStudyClassroomGridPlayBindingImpl extends StudentStudyClassroomGridPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 take the views with ids; slot 0, the root, is not listed.
        sViewsWithIds.put(R.id.rl_bottom, 1);
        sViewsWithIds.put(R.id.et_comment, 2);
        sViewsWithIds.put(R.id.tv_sendComment, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StudentStudyClassroomGridPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3, the highest being tv_sendComment at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StudentStudyClassroomGridPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is etComment, rlBottom, tvSendComment, which takes slots 2, 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and requests a rebind; that pass only zeroes the mask again.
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
        // Only BR.act is handled; any other id returns false.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.student.study.StudyClassroomGridPlayAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.student.study.StudyClassroomGridPlayAct Act) {
        // No dirty bit is set and no change is notified here; getAct sees the new value at once,
        // but no view is touched.
        this.mAct = Act;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the mask, so clearing it only makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}

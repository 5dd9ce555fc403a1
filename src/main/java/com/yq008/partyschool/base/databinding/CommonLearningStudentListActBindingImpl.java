/*
 * Connects the student-list layout to its binding object. The constructor maps a two-slot array,
 * hands the search field to the parent and triggers a first pass through invalidateAll.
 * executeBindings never reads the activity, so setAct only stores it. executeBindings just clears
 * the dirty bits, leaving hasPendingBindings false until the next invalidateAll.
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

public class CommonLearningStudentListActBindingImpl extends CommonLearningStudentListActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // et_search is found by id and placed in slot 1; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.et_search, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CommonLearningStudentListActBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonLearningStudentListActBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, making hasPendingBindings true until
                // executeBindings runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.act is accepted; any other id returns false and leaves the binding untouched.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.common.ui.learning.LearningStudentListAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.yq008.partyschool.base.ui.common.ui.learning.LearningStudentListAct Act) {
        // Neither marks a dirty bit nor requests a rebind, since executeBindings never reads the
        // activity.
        this.mAct = Act;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}

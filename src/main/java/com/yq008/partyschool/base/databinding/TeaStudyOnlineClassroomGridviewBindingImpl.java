/*
 * Concrete binding for the tab-strip layout: the constructor maps the view tree into a two-slot
 * array, keeps the root LinearLayout and hands the TabLayout to the parent, then marks state
 * dirty. setVariable routes the act id to setAct, and executeBindings writes nothing to any view;
 * it only clears the dirty flags, so hasPendingBindings reports false after a rebind.
 */
package com.yq008.partyschool.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class TeaStudyOnlineClassroomGridviewBindingImpl extends TeaStudyOnlineClassroomGridviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array holds tab_list; slot 0 is the root, matching the size 2
        // given to mapBindings.
        sViewsWithIds.put(R.id.tab_list, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeaStudyOnlineClassroomGridviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TeaStudyOnlineClassroomGridviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit invalidateAll sets; any non-zero value counts as pending.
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
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaOnlineClassroomGridAct) variable);
        }
        else {
            // Any other id returns false so the caller learns the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaOnlineClassroomGridAct Act) {
        // Stores the activity without marking dirty or requesting a rebind; executeBindings reads
        // no variable.
        this.mAct = Act;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

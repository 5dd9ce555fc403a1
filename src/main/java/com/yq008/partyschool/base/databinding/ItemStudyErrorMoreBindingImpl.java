/*
 * Fills a row with a question-bank name and a labelled error count taken from a Study_ListData.
 * setData or setVariable(BR.data) stores the row, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock, then
 * writes both text views when either bit is set. All flag access is guarded by the instance lock.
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

public class ItemStudyErrorMoreBindingImpl extends ItemStudyErrorMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the row's qb_name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the fixed label followed by the row's count.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStudyErrorMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout and indexes 1 and 2 are the two TextViews,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStudyErrorMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything and sits beside bit 0x1 for data; assigning
                // rather than OR-ing drops the all-ones start value.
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
        // Only BR.data is accepted; the cast throws ClassCastException if the value is not a
        // Study_ListData.
        if (BR.data == variableId) {
            setData((com.yq008.partyschool.base.ui.student.study.model.Study_ListBean.Study_ListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq008.partyschool.base.ui.student.study.model.Study_ListBean.Study_ListData data) {
        // The field is set before the dirty bit and the rebind request so that the scheduled
        // executeBindings reads the new row.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that data changed, then schedules the pass that applies it.
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.study.model.Study_ListBean.Study_ListData data = mData;
        // Mask 0x3 covers both bits: after setData the flags are 0x1, after invalidateAll 0x2, and
        // either makes 0x3 & flags non-zero, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.qb_name : null);
            // With null data both views get null text, which clears them; with a count of 5 the
            // second view shows the label followed by 5.
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? "错题数：" + data.count : null);
        }
    }
}

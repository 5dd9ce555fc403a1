/*
 * Concrete binding for a learning-student row that pushes the item's s_name into a text view.
 * Setting the item records a dirty bit, notifies property observers and schedules executeBindings,
 * which copies the flags under the lock and clears them. When the item bit or the full-invalidate
 * bit is set, it reads s_name from a local copy of mItem, treating a null item as null text, and
 * writes the result to the text view. The adapter is only stored for getAdapter.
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

public class ItemCommonLearningStudentListBindingImpl extends ItemCommonLearningStudentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is missing here because that text view has no id; mapBindings finds it by its
        // binding tag instead.
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_duties, 4);
        sViewsWithIds.put(R.id.tv_unit, 5);
        sViewsWithIds.put(R.id.tv_task, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCommonLearningStudentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, the tag-located text view 1, and the five id-mapped views 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommonLearningStudentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order is avatar, duties, num, task, unit, which reads slots 2, 4, 3, 6,
        // 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The only view with a binding expression; it receives item.s_name in executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, separate from the item bit 0x1, and the mask 0x5
                // in executeBindings tests both. After construction the flags are 0x4, and 0x4 &
                // 0x5 is nonzero, so the first pass writes the text even if no item was set.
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
        // Item is checked before adapter; an id matching neither returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.yq008.partyschool.base.databean.common.DataLearningStudentList.DataBean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningStudentListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yq008.partyschool.base.databean.common.DataLearningStudentList.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit: 0x1 & 0x5 is nonzero, so the next pass rewrites the name text.
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks added with addOnPropertyChangedCallback that the item property
        // changed.
        notifyPropertyChanged(BR.item);
        // Schedules the pass for a later frame instead of running it now, so several setter calls
        // collapse into one executeBindings.
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningStudentListAdapter Adapter) {
        // Only stored; no flag is set, so a new adapter alone causes no rebind.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no local field id can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that runs during this pass sets
            // a new bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the null check and the read below see the same item.
        com.yq008.partyschool.base.databean.common.DataLearningStudentList.DataBean item = mItem;
        java.lang.String itemSName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, itemSName stays null and the text view is given null text.
                if (item != null) {
                    // read item.s_name
                    itemSName = item.s_name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText only updates the view when the text actually differs,
            // which avoids needless relayout when rows are rebound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

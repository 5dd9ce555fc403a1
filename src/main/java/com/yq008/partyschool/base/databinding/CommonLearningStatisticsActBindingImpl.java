/*
 * Connects the learning-statistics activity to its layout. setAct records the activity and raises
 * a dirty bit, and requestRebind schedules executeBindings. executeBindings then hands one shared
 * click listener to tvCalender and tvTime, and that listener forwards each click to the activity's
 * onClick. Dirty state is a bit set read and written under synchronized(this), so setAct and the
 * rebind pass do not lose each other's bits. The constructor maps the inflated tree into a
 * seven-slot array, passes the views to the parent and calls invalidateAll so the first pass runs.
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

public class CommonLearningStatisticsActBindingImpl extends CommonLearningStatisticsActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots for views found by id. Slots 0 to 2 are the root, tvTime and
     * tvCalender, whose tags the constructor clears. For example, iv_head lands in bindings[3],
     * which the constructor casts to ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_describe, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private OnClickListenerImpl actOnClickListener;

    public CommonLearningStatisticsActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size and must cover the highest slot, 6 for rv_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonLearningStatisticsActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate these views during mapping, so the tag is free again.
        this.rootLayout.setTag(null);
        this.tvCalender.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1 (0x2); executeBindings tests 0x3, so this
                // alone forces the listeners to be reapplied.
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
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0 marks the activity as changed; the OR keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a setAct arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct act = mAct;
        com.yq008.partyschool.base.databinding.CommonLearningStatisticsActBindingImpl.OnClickListenerImpl actOnClickListenerSetValueAndroidViewViewOnClickListener = null;

        // Example: after setAct(a) the flags are 0x1, and 0x1 & 0x3 is nonzero, so a listener
        // pointing at a is built; with act null the variable stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (act != null) {
                    // one listener instance is reused and pointed at the current act
                    actOnClickListenerSetValueAndroidViewViewOnClickListener = (((actOnClickListener == null) ? (actOnClickListener = new OnClickListenerImpl()) : actOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same listener, or null when act is null, replacing whatever
            // listener they had.
            this.tvCalender.setOnClickListener(actOnClickListenerSetValueAndroidViewViewOnClickListener);
            this.tvTime.setOnClickListener(actOnClickListenerSetValueAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings clear the views' listeners
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}

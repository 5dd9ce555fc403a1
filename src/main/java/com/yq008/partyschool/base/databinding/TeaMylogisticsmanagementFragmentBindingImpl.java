/*
 * Hooks two text views in a LinearLayout to click handlers on a MyLogisticsFragment. The
 * constructor maps the three tagged views, and its invalidateAll marks bit 0x2; setLogistics adds
 * bit 0x1. executeBindings takes the bits under the lock and, when either is set, gives each text
 * view a cached listener pointing at the fragment, or null when no fragment is set. Each listener
 * calls one fragment method, ycdjClick or zsapClick, with the clicked view.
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

public class TeaMylogisticsmanagementFragmentBindingImpl extends TeaMylogisticsmanagementFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id; all three bound views carry tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created on the first pass that has a fragment and kept for later passes, which only swap the
     * fragment inside.
     */
    private OnClickListenerImpl mLogisticsYcdjClickListener;
    private OnClickListenerImpl1 mLogisticsZsapClickListener;

    /**
     * Bit 0x1 means a new fragment and bit 0x2 a full invalidation; the constructor's
     * invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeaMylogisticsmanagementFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeaMylogisticsmanagementFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each tag is cleared right after its view is cast into a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs even before setLogistics and clears both listeners while the
        // fragment is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any pending 0x1 is lost, but 0x2 alone
                // satisfies the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the fragment unchanged.
        if (BR.logistics == variableId) {
            setLogistics((com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogistics(@Nullable com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment logistics) {
        // The field is written before the dirty bit, so the pass that consumes bit 0x1 reads this
        // fragment or a newer one.
        this.mLogistics = logistics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.logistics);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a case to handle, and false means no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step, so a setter that runs mid-pass
            // triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment logistics = mLogistics;
        OnClickListenerImpl logisticsYcdjClickListener = null;
        // Example: flags of 0x3 with a fragment set yield a listener, while flags of 0x3 with a
        // null fragment leave it null, and the step below then removes the old handler.
        if ((dirtyFlags & 0x3L) != 0 && logistics != null) {
            logisticsYcdjClickListener = ((mLogisticsYcdjClickListener == null) ? (mLogisticsYcdjClickListener = new OnClickListenerImpl()) : mLogisticsYcdjClickListener).setValue(logistics);
        }
        OnClickListenerImpl1 logisticsZsapClickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && logistics != null) {
            logisticsZsapClickListener = ((mLogisticsZsapClickListener == null) ? (mLogisticsZsapClickListener = new OnClickListenerImpl1()) : mLogisticsZsapClickListener).setValue(logistics);
        }
        // Runs on every dirty pass, null listener included, so clearing the fragment also detaches
        // the clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(logisticsYcdjClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(logisticsZsapClickListener);
        }
    }
    /**
     * setValue hands back null for a null fragment, so executeBindings never attaches an instance
     * whose onClick would dereference null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ycdjClick(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but it calls zsapClick on the stored fragment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.zsapClick(arg0);
        }
    }
}

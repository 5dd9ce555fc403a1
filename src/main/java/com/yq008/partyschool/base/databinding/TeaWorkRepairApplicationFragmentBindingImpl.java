/*
 * Binds a layout's views to a WorkRepairApplicationFragment so that tvRepairName and a second
 * TextView forward clicks to it. The constructor resolves four binding slots and schedules a first
 * pass. setFrag stores the fragment, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags, then attaches listeners that call openWorkRepairItemListAct and
 * applicationClick on the fragment. All access to mDirtyFlags synchronizes on this.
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

public class TeaWorkRepairApplicationFragmentBindingImpl extends TeaWorkRepairApplicationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only etRepairReason is found by id, into slot 3; slots 0 to 2 (root, tvRepairName,
        // mboundView2) come from the views' binding tags.
        sViewsWithIds.put(R.id.etRepairReason, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * These are kept in fields so each rebind reuses the same listener object and only updates the
     * fragment it refers to.
     */
    private OnClickListenerImpl mFragOpenWorkRepairItemListActListener;
    private OnClickListenerImpl1 mFragApplicationClickListener;

    /**
     * Overwritten with 0x2 by invalidateAll inside the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeaWorkRepairApplicationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the binding array size, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeaWorkRepairApplicationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are needed only while mapBindings locates views, so they are cleared here.
        this.tvRepairName.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits become just 0x2. That still matches
                // the 0x3 mask and forces both listeners to be reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.frag is handled; other ids return false. A value of another type throws on the
        // cast.
        if (BR.frag == variableId) {
            setFrag((com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null fragment is allowed and leads the next pass to remove both click listeners.
     */
    public void setFrag(@Nullable com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment frag) {
        this.mFrag = frag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.frag);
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
            // Clearing inside the same lock means a concurrent setFrag sets new bits for a later
            // pass and is not wiped out.
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment frag = mFrag;
        OnClickListenerImpl fragOpenWorkRepairItemListActListener = null;
        // The mask 0x3 covers a fragment change (0x1) and a full invalidate (0x2). For example,
        // with flags 0x1 and a non-null frag, both cached listeners are pointed at that frag.
        if ((dirtyFlags & 0x3L) != 0 && frag != null) {
            fragOpenWorkRepairItemListActListener = ((mFragOpenWorkRepairItemListActListener == null) ? (mFragOpenWorkRepairItemListActListener = new OnClickListenerImpl()) : mFragOpenWorkRepairItemListActListener).setValue(frag);
        }
        OnClickListenerImpl1 fragApplicationClickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && frag != null) {
            fragApplicationClickListener = ((mFragApplicationClickListener == null) ? (mFragApplicationClickListener = new OnClickListenerImpl1()) : mFragApplicationClickListener).setValue(frag);
        }
        // Runs even when the listener is null, so a null fragment clears the previous handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRepairName.setOnClickListener(fragOpenWorkRepairItemListActListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(fragApplicationClickListener);
        }
    }
    /**
     * On click, calls openWorkRepairItemListAct with the clicked view on the fragment last given
     * to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment value) {
            this.value = value;
            // Returns null for a null fragment so the result can be passed directly to
            // setOnClickListener to detach the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWorkRepairItemListAct(arg0);
        }
    }
    /**
     * Like OnClickListenerImpl, except a click goes to applicationClick on the stored fragment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.applicationClick(arg0);
        }
    }
}

/*
 * Concrete binding for fm_election_detail that connects six clickable views to six methods of the
 * Fm_Election_Detail set as fm: shartTime, endTime, changeStatus, reStart, submit and
 * showReceived. mapBindings fills an eight-slot array, with tagged views at slots 0 to 6 and the
 * RecyclerView found by id at slot 7; the constructor keeps the views and invalidates. Each setFm
 * or invalidateAll marks mDirtyFlags and requests a rebind. executeBindings then points each
 * cached listener object at the current fm, or clears every listener when fm is null.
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

public class FmElectionDetailBindingImpl extends FmElectionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // name_recyclerview has no binding tag, so this table tells mapBindings to store it in
        // slot 7; every other slot is filled from tags.
        sViewsWithIds.put(R.id.name_recyclerview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 4, 5 and 6 are plain views with no public field; here they only carry the reStart,
     * submit and showReceived listeners.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Listener objects are created the first time fm is non-null and reused on later rebinds, with
     * setValue retargeting them.
     */
    private OnClickListenerImpl mFmShartTimeListener;
    private OnClickListenerImpl1 mFmEndTimeListener;
    private OnClickListenerImpl2 mFmChangeStatusListener;
    private OnClickListenerImpl3 mFmReStartListener;
    private OnClickListenerImpl4 mFmSubmitListener;
    private OnClickListenerImpl5 mFmShowReceivedListener;

    /**
     * 0x1 means fm changed and 0x2 means everything is invalid; executeBindings treats either bit
     * the same through the 0x3 mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FmElectionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 startTime, 2 endTime, 3 status, 4 to 6 the plain views, 7
        // nameRecyclerview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FmElectionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's binding tag is cleared after mapping, leaving the tag free for other
        // code.
        this.startTime.setTag(null);
        this.endTime.setTag(null);
        this.status.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs after every field is set, since it schedules executeBindings, which reads them.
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
        // Only BR.fm is handled; a value of another type makes the cast throw, and any other id
        // returns false.
        if (BR.fm == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail fm) {
        this.mFm = fm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding for BR.fm hear of the change; the click handlers are updated
        // only by the rebind that follows.
        notifyPropertyChanged(BR.fm);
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
            // Taking the flags and resetting them inside the lock means a setFm during this pass
            // sets a new bit for another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail fm = mFm;
        OnClickListenerImpl fmShartTimeListener = null;
        OnClickListenerImpl1 fmEndTimeListener = null;
        OnClickListenerImpl2 fmChangeStatusListener = null;
        OnClickListenerImpl3 fmReStartListener = null;
        OnClickListenerImpl4 fmSubmitListener = null;
        OnClickListenerImpl5 fmShowReceivedListener = null;
        // Example: after setFm(d) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all six
        // listeners are pointed at d; with fm null the locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fm != null) {
                // Each line creates its listener once, stores it in the field, and setValue
                // returns it with value set to fm; a non-null fm always yields a non-null
                // listener.
                fmShartTimeListener = ((mFmShartTimeListener == null) ? (mFmShartTimeListener = new OnClickListenerImpl()) : mFmShartTimeListener).setValue(fm);
                fmEndTimeListener = ((mFmEndTimeListener == null) ? (mFmEndTimeListener = new OnClickListenerImpl1()) : mFmEndTimeListener).setValue(fm);
                fmChangeStatusListener = ((mFmChangeStatusListener == null) ? (mFmChangeStatusListener = new OnClickListenerImpl2()) : mFmChangeStatusListener).setValue(fm);
                fmReStartListener = ((mFmReStartListener == null) ? (mFmReStartListener = new OnClickListenerImpl3()) : mFmReStartListener).setValue(fm);
                fmSubmitListener = ((mFmSubmitListener == null) ? (mFmSubmitListener = new OnClickListenerImpl4()) : mFmSubmitListener).setValue(fm);
                fmShowReceivedListener = ((mFmShowReceivedListener == null) ? (mFmShowReceivedListener = new OnClickListenerImpl5()) : mFmShowReceivedListener).setValue(fm);
            }
        }
        // Same mask as above, so a null fm passes null to every setOnClickListener and detaches
        // the old handlers, which would otherwise still call the previous fm.
        if ((dirtyFlags & 0x3L) != 0) {
            this.startTime.setOnClickListener(fmShartTimeListener);
            this.endTime.setOnClickListener(fmEndTimeListener);
            this.status.setOnClickListener(fmChangeStatusListener);
            this.mboundView4.setOnClickListener(fmReStartListener);
            this.mboundView5.setOnClickListener(fmSubmitListener);
            this.mboundView6.setOnClickListener(fmShowReceivedListener);
        }
    }
    /**
     * Attached to startTime; forwards the clicked view to value.shartTime.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shartTime(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, attached to the endTime TextView and forwarding to
     * endTime.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.endTime(arg0);
        }
    }
    /**
     * Attached to the status TextView; forwards clicks to changeStatus.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeStatus(arg0);
        }
    }
    /**
     * Attached to the slot-4 view; forwards clicks to reStart.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reStart(arg0);
        }
    }
    /**
     * Attached to the slot-5 view; forwards clicks to submit.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0);
        }
    }
    /**
     * Attached to the slot-6 view; forwards clicks to showReceived.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail value;
        public OnClickListenerImpl5 setValue(com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showReceived(arg0);
        }
    }
}

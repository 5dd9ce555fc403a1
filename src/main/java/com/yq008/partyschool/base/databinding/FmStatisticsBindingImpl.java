/*
 * Binds a layout whose root is a LinearLayout and whose one tagged TextView, time, sends its
 * clicks to the RZ_Statistics object held in mFm. setFm stores the object, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. Later, executeBindings takes and clears the
 * flags under the lock and, if either bit was set, puts a click listener on time or removes it.
 * One OnClickListenerImpl is made on first need and reused, always aimed at the fm current at the
 * last rebind.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;

public class FmStatisticsBindingImpl extends FmStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first rebind that has a non-null fm and kept afterwards; later rebinds only
     * replace its target.
     */
    private OnClickListenerImpl mFmShowTimeListener;

    /**
     * Bit 0x1 means fm changed and bit 0x2 means everything must be rebound. Starting with every
     * bit set makes hasPendingBindings report true until the constructor's invalidateAll narrows
     * the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FmStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: slot 0 is the root and slot 1 is time. With no id table, both are found
        // through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FmStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step used to find this view.
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run even if setFm is never called, so time starts with a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already makes executeBindings
                // refresh every expression, so a pending 0x1 adds nothing.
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
        // Only the fm id is accepted. Any other id returns false and leaves mFm untouched, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.fm == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics fm) {
        this.mFm = fm;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields, and any notification
        // returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a setFm that races with this pass sets
            // a fresh bit and gets its own rebind instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics fm = mFm;
        OnClickListenerImpl fmShowTimeListener = null;
        // The mask 0x3 covers both bits, so either a new fm or a full invalidation refreshes the
        // listener. Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fm the listener stays null, so time ends up with no click listener and
            // taps never reach a null target.
            if (fm != null) {
                fmShowTimeListener = ((mFmShowTimeListener == null) ? (mFmShowTimeListener = new OnClickListenerImpl()) : mFmShowTimeListener).setValue(fm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.time.setOnClickListener(fmShowTimeListener);
        }
    }
    /**
     * Holds the current RZ_Statistics and passes each click, together with the clicked view, to
     * its showTime method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics value) {
            this.value = value;
            // Returning null for a null value lets executeBindings clear the click listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTime(arg0);
        }
    }
}

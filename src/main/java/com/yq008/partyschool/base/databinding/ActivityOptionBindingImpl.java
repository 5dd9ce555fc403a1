/*
 * Concrete binding for the option layout, and the only one here with a live expression: btnSure's
 * click goes to fm's sure method. setFm stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes a snapshot of the flags, clears them and, if bit 0x1 or 0x2
 * is set, rebuilds the listener and installs it on btnSure. One OnClickListenerImpl instance is
 * reused across rebinds and only its target is swapped.
 */
package com.yq008.partyschool.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.khjd.FmOption;

public class ActivityOptionBindingImpl extends ActivityOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only recycler is matched by id; btnSure fills slot 1 but is absent from this table, so
        // mapBindings must find it by its tag.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFmSureAndroidViewViewOnClickListener;

    public ActivityOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root RelativeLayout in 0, btnSure in 1, recycler in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears btnSure's tag once it has been found, as is done for the root.
        this.btnSure.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding flag; the 0x3 mask in executeBindings treats it the
                // same as an fm change.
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
        if (BR.fm == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.home.khjd.FmOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.FmOption Fm) {
        this.mFm = Fm;
        synchronized(this) {
            // ORs in bit 0x1 rather than assigning it, so a pending full invalidation (0x2) is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Lets registered property-change listeners see the new fm before the rebind runs.
        notifyPropertyChanged(com.yq008.partyschool.base.BR.fm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a setFm that arrives during
            // the rebind sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.home.khjd.FmOption fm = mFm;
        android.view.View.OnClickListener fmSureAndroidViewViewOnClickListener = null;

        // For example, after setFm(x) the flags are 0x1, 0x1 & 0x3 is non-zero and the listener is
        // rebuilt for x; after invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fm the listener stays null, so the call below removes any earlier
                // click handler from btnSure.
                if (fm != null) {
                    // read fm::sure
                    fmSureAndroidViewViewOnClickListener = (((mFmSureAndroidViewViewOnClickListener == null) ? (mFmSureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFmSureAndroidViewViewOnClickListener).setValue(fm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Guarded by the same mask as the block above, so the listener is reinstalled exactly
            // when it was recomputed.
            this.btnSure.setOnClickListener(fmSureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FmOption value;
        public OnClickListenerImpl setValue(FmOption value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener instead of one
            // that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to FmOption.sure.
            this.value.sure(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fm
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds fm_received so that clicks on an inner LinearLayout call showElectionDetail and clicks on
 * the status TextView call changeStatus on the RZ_Received object. setFm stores the object, sets
 * dirty bit 0x1, notifies BR.fm observers and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings copies and clears the mask under the lock. When either bit was set, it points
 * two reusable listener objects at the current object and installs them. A null object produces
 * null listeners, which removes both click handlers.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Received;

public class FmReceivedBindingImpl extends FmReceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the head layout and the image are found by id, at slots 3 and 4. The status view at
        // slot 1 and the inner LinearLayout at slot 2 are found through binding tags in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.received_head_layout, 3);
        sViewsWithIds.put(R.id.image, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Created on the first bind with a non-null object and reused after that; later binds only
     * replace its target.
     */
    @Nullable
    private OnClickListenerImpl mFmShowElectionDetailAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFmChangeStatusAndroidViewViewOnClickListener;

    public FmReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root, the two tagged views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding tags on the three tagged views: the root, the inner layout and
        // status.
        this.status.setTag(null);
        setRootTag(root);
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
        if (BR.fm == variableId) {
            setFm((RZ_Received) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable RZ_Received Fm) {
        this.mFm = Fm;
        synchronized(this) {
            // ORs rather than assigns, so a bit 0x2 still pending from construction is kept; both
            // bits fall under the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that fm changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.fm);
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
            // Taking a copy and zeroing the field under the lock means a setFm arriving mid-pass
            // sets a fresh bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RZ_Received fm = mFm;
        OnClickListenerImpl fmShowElectionDetailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fmChangeStatusAndroidViewViewOnClickListener = null;

        // Example: after setFm(x) the mask is 0x1, and 0x1 & 0x3 is nonzero, so listeners are
        // built. With a mask of 0 both blocks are skipped and the installed listeners stay as they
        // are.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fm both local listeners stay null.
                if (fm != null) {
                    // read fm::showElectionDetail
                    fmShowElectionDetailAndroidViewViewOnClickListener = (((mFmShowElectionDetailAndroidViewViewOnClickListener == null) ? (mFmShowElectionDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFmShowElectionDetailAndroidViewViewOnClickListener).setValue(fm));
                    // read fm::changeStatus
                    fmChangeStatusAndroidViewViewOnClickListener = (((mFmChangeStatusAndroidViewViewOnClickListener == null) ? (mFmChangeStatusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFmChangeStatusAndroidViewViewOnClickListener).setValue(fm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Installing null removes any handler left by an earlier pass.
            this.mboundView2.setOnClickListener(fmShowElectionDetailAndroidViewViewOnClickListener);
            this.status.setOnClickListener(fmChangeStatusAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RZ_Received value;
        /**
         * Returns null for a null target, so a listener is only installed when it has an object to
         * call. setValue is only reached with a non-null fm, so installed listeners always have a
         * target.
         */
        public OnClickListenerImpl setValue(RZ_Received value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the bound object.
            value.showElectionDetail(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RZ_Received value;
        public OnClickListenerImpl1 setValue(RZ_Received value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to changeStatus on the object set by the last bind.
            value.changeStatus(arg0); 
        }
    }
    // 0x1L: fm changed; 0x2L: set by invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

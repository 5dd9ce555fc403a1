/*
 * Binds the meeting-logistics layout by attaching one click listener, on the TextView in slot 1,
 * that forwards to the activity's sureClick. setAct sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2; either one requests a rebind, and executeBindings takes and clears the bits under the
 * object lock. When either bit is set, the cached listener is retargeted at the current activity,
 * or the view's listener is removed if the activity is null.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class TeaWorkMeetingLogisticsBindingImpl extends TeaWorkMeetingLogisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id; slots 0 and 1 are found by tag.
        sViewsWithIds.put(R.id.rv_logistics, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private com.yq008.partyschool.base.databinding.TeaWorkMeetingLogisticsBindingImpl.OnClickListenerImpl mActSureClickAndroidViewViewOnClickListener;

    public TeaWorkMeetingLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the two tagged views and the RecyclerView in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeaWorkMeetingLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tags on both mapped views undoes the markers used to find them during
        // mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings attaches the listener even if setAct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone still passes the 0x3 mask in
                // executeBindings.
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
        // Returns false for any other id; a value of the wrong type for act throws
        // ClassCastException.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingLogisticsAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingLogisticsAct Act) {
        // Always dirties and rebinds, even when the same activity is set again.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setAct made during binding is handled in the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act.sureClick(view)
        com.yq008.partyschool.base.databinding.TeaWorkMeetingLogisticsBindingImpl.OnClickListenerImpl actSureClickAndroidViewViewOnClickListener = null;
        // act
        com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingLogisticsAct act = mAct;

        // A set act bit (0x1) or full-invalidate bit (0x2) recomputes the listener; for example,
        // flags 0x2 after invalidateAll give 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            actJavaLangObjectNull = (act) != (null);
            // A null activity leaves the local null, so the view's click listener is removed
            // below.
            if (actJavaLangObjectNull) {
                actSureClickAndroidViewViewOnClickListener = (((mActSureClickAndroidViewViewOnClickListener == null) ? (mActSureClickAndroidViewViewOnClickListener = new com.yq008.partyschool.base.databinding.TeaWorkMeetingLogisticsBindingImpl.OnClickListenerImpl()) : mActSureClickAndroidViewViewOnClickListener).setValue(act));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(actSureClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingLogisticsAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingLogisticsAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sureClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}

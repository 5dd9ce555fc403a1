/*
 * Finds the leave form's eleven named views and its root, passes the named views to the parent's
 * fields, and wires their clicks to the LeaveAct. setAct stores the screen, sets bit 0x1 of
 * mDirtyFlags and schedules a rebind. invalidateAll sets bit 0x2. executeBindings clears the bits
 * and, whichever was set, gives the commit, name and two time views a listener that calls the
 * screen's onClick.
 */
package com.yq.moduleoffice.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;

public class OfficeHomeLeaveActBindingImpl extends OfficeHomeLeaveActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id-mapped view gets a fixed slot. The constructor reads slots 1 to 11 in the order
        // of the parent constructor's parameters, so adding a view needs a matching slot, cast and
        // parameter.
        sViewsWithIds.put(R.id.btn_commit, 1);
        sViewsWithIds.put(R.id.etLeaveCause, 2);
        sViewsWithIds.put(R.id.etLeaveTitle, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.etPhone, 5);
        sViewsWithIds.put(R.id.etRemark, 6);
        sViewsWithIds.put(R.id.iv_name, 7);
        sViewsWithIds.put(R.id.llDh, 8);
        sViewsWithIds.put(R.id.llFz, 9);
        sViewsWithIds.put(R.id.tv_end_time, 10);
        sViewsWithIds.put(R.id.tv_start_time, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OfficeHomeLeaveActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OfficeHomeLeaveActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so listeners are bound even if setAct is called later or
        // never.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh. Here it has the same effect as bit 0x1, because
                // executeBindings ignores which bit is set.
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
        // Only the act variable is accepted. Other ids return false.
        if (BR.act == variableId) {
            // An object that is not a LeaveAct makes this cast throw ClassCastException.
            setAct((com.yq.moduleoffice.base.ui.home.LeaveAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq.moduleoffice.base.ui.home.LeaveAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // OR keeps any pending full refresh. hasPendingBindings reports true until the next
            // pass clears the bits.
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
        synchronized(this) {
            // The bits are cleared without being read, since each pass rebinds all listeners
            // whatever changed.
            mDirtyFlags = 0;
        }
        // android:onClick="@{act::onClick}" on the time, person and submit views.
        final com.yq.moduleoffice.base.ui.home.LeaveAct act = mAct;
        // Each pass builds a new listener from the current screen. A null screen passes null,
        // which removes the listener from all four views.
        android.view.View.OnClickListener actOnClick = act == null ? null : act::onClick;
        this.btnCommit.setOnClickListener(actOnClick);
        this.ivName.setOnClickListener(actOnClick);
        this.tvEndTime.setOnClickListener(actOnClick);
        this.tvStartTime.setOnClickListener(actOnClick);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the leave application layout's fourteen named views and its root, and hands the named
 * views to the parent's fields. It wires six of them to the LeaveApplyAct: five call onClick and
 * the leave type field calls chooseType. setAct stores the screen, sets bit 0x1 and schedules a
 * rebind. invalidateAll sets bit 0x2. executeBindings clears the bits and, whichever was set,
 * rebuilds all six listeners from the current screen.
 */
package com.yq.moduleoffice.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;

public class OfficeLeaveApplyActBindingImpl extends OfficeLeaveApplyActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 follow the parent constructor's parameter order. The casts below depend on
        // each id landing in its slot, so adding or reordering an id means updating both.
        sViewsWithIds.put(R.id.btn_commit, 1);
        sViewsWithIds.put(R.id.etLeaveCause, 2);
        sViewsWithIds.put(R.id.etLeaveTitle, 3);
        sViewsWithIds.put(R.id.etLeaveType, 4);
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.etPhone, 6);
        sViewsWithIds.put(R.id.etRemark, 7);
        sViewsWithIds.put(R.id.iv_name, 8);
        sViewsWithIds.put(R.id.llLeave, 9);
        sViewsWithIds.put(R.id.rlImg, 10);
        sViewsWithIds.put(R.id.swChooseLeave, 11);
        sViewsWithIds.put(R.id.tv_add_file, 12);
        sViewsWithIds.put(R.id.tv_end_time, 13);
        sViewsWithIds.put(R.id.tv_start_time, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OfficeLeaveApplyActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OfficeLeaveApplyActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag used by mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh. executeBindings treats it the same as bit 0x1.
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
            // An object that is not a LeaveApplyAct makes this cast throw ClassCastException.
            setAct((com.yq.moduleoffice.base.ui.home.LeaveApplyAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq.moduleoffice.base.ui.home.LeaveApplyAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // OR keeps a pending full refresh. The bit stays set until the next pass.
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
            // The bits are cleared unread, because each pass rebinds every listener.
            mDirtyFlags = 0;
        }
        // android:onClick="@{act::onClick}" on the time, person, file and submit views; the kind opens its list.
        final com.yq.moduleoffice.base.ui.home.LeaveApplyAct act = mAct;
        // A single listener instance is shared by the five views that call onClick, so onClick
        // must tell them apart by the View it receives.
        android.view.View.OnClickListener actOnClick = act == null ? null : act::onClick;
        this.btnCommit.setOnClickListener(actOnClick);
        this.ivName.setOnClickListener(actOnClick);
        this.tvAddFile.setOnClickListener(actOnClick);
        this.tvEndTime.setOnClickListener(actOnClick);
        this.tvStartTime.setOnClickListener(actOnClick);
        // chooseType is used as an OnClickListener, so it takes the clicked View. A null screen
        // removes this listener along with the others.
        this.etLeaveType.setOnClickListener(act == null ? null : act::chooseType);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills five text views of tea_my_info_change from a Worker object: name, job, p_title, department
 * and phone. setWorker, or a whole-object notification from the observed worker, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x4 so the first pass runs with no worker set.
 * executeBindings snapshots and clears the flags under a lock, then reads the worker once and
 * writes every text.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class TeaMyInfoChangeBindingImpl extends TeaMyInfoChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 15 of the bindings array for views found by id. Slots 0 to 5 are the root and the
     * expression-bound views, found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_headPortrait, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_sex, 9);
        sViewsWithIds.put(R.id.tv_gender, 10);
        sViewsWithIds.put(R.id.tv_job, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.tv_unit, 13);
        sViewsWithIds.put(R.id.tv_unitAddress, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public TeaMyInfoChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, covering indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TeaMyInfoChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field, the worker at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Drops the binding tags once mapBindings has used them to locate these views.
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so all five texts are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5 mask in executeBindings, so an invalidate rewrites every text
                // even when the worker bit is clear.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the all-ones initial value, mean a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports false for an unknown variable id instead of throwing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.worker.my.viewmodel.MyInfoVM) variable);
        }
        else if (BR.worker == variableId) {
            setWorker((com.yq008.partyschool.base.db.bean.Worker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.worker.my.viewmodel.MyInfoVM Vm) {
        // Stores the view model only; nothing is marked dirty because no view here reads it.
        this.mVm = Vm;
    }

    public void setWorker(@Nullable com.yq008.partyschool.base.db.bean.Worker Worker) {
        // Observes the new worker as local field 0, replacing any earlier registration for that
        // id.
        updateRegistration(0, Worker);
        this.mWorker = Worker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.worker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, so any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeWorker((com.yq008.partyschool.base.db.bean.Worker) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorker(com.yq008.partyschool.base.db.bean.Worker Worker, int fieldId) {
        // A single-property notification returns false and does not rebind. Only BR._all dirties
        // the worker.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock lets changes made during this pass schedule
        // a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workerName = null;
        java.lang.String workerJob = null;
        java.lang.String workerPTitle = null;
        java.lang.String workerPhone = null;
        java.lang.String workerDepartment = null;
        com.yq008.partyschool.base.db.bean.Worker worker = mWorker;

        // Example: flags 0x1 after setWorker give 0x1 & 0x5 = 1, and flags 0x4 after invalidateAll
        // give 4. Either way the worker is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null worker leaves all five strings null, and each view is given null text.
                if (worker != null) {
                    // read worker.name
                    workerName = worker.name;
                    // read worker.job
                    workerJob = worker.job;
                    // read worker.p_title
                    workerPTitle = worker.p_title;
                    // read worker.phone
                    workerPhone = worker.phone;
                    // read worker.department
                    workerDepartment = worker.department;
                }
        }
        // mboundView2 to mboundView5 take job, p_title, department and phone, in that order.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, workerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workerJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workerPTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workerDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, workerPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): worker
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills seven text views of tea_my_info from a Worker object. Setting a worker, or a whole-object
 * change notification from it, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later snapshots and clears the flags, then copies worker fields into the views. invalidateAll
 * sets a separate bit so the first pass writes the texts even before any worker is set. The view
 * model is only stored and feeds no view.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class TeaMyInfoBindingImpl extends TeaMyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, 8
     * to 18. Slots 0 to 7 hold the root and the expression-bound views, which are found by their
     * tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_headPortrait, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.tv_gender, 12);
        sViewsWithIds.put(R.id.tv_idNumber, 13);
        sViewsWithIds.put(R.id.tv_job, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.tv_unit, 16);
        sViewsWithIds.put(R.id.tv_unitAddress, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public TeaMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TeaMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the worker, which setWorker registers as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            );
        // Clears the binding tags on the root and expression-bound views once mapping has located
        // them.
        this.etIdCard.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x4 is the invalidate-all bit, which the 0x5
                // mask in executeBindings also matches, so every worker text is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    public void setWorker(@Nullable com.yq008.partyschool.base.db.bean.Worker Worker) {
        // Registers this worker as observed local field 0, so whole-object change notifications
        // from it reach onFieldChange.
        updateRegistration(0, Worker);
        this.mWorker = Worker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of this binding that the worker variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.worker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWorker((com.yq008.partyschool.base.db.bean.Worker) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorker(com.yq008.partyschool.base.db.bean.Worker Worker, int fieldId) {
        // Only a whole-object notification marks the worker dirty. A change of one property
        // returns false and leaves the views unchanged.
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
        // Copies and resets the flags under the lock. A setWorker arriving mid-pass therefore sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workerIdCard = null;
        java.lang.String workerName = null;
        java.lang.String workerJob = null;
        java.lang.String workerPTitle = null;
        java.lang.String workerDepartment = null;
        java.lang.String workerPhone = null;
        java.lang.String workerEmail = null;
        com.yq008.partyschool.base.db.bean.Worker worker = mWorker;

        // 0x5 combines the worker bit 0x1 and the invalidate-all bit 0x4. After setWorker the
        // flags hold 0x1, 0x1 & 0x5 is 1, and the fields are read. After invalidateAll they hold
        // 0x4, which also passes.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null worker every local stays null, so each view below is given null
                // text.
                if (worker != null) {
                    // read worker.idCard
                    workerIdCard = worker.idCard;
                    // read worker.name
                    workerName = worker.name;
                    // read worker.department
                    workerDepartment = worker.department;
                    // read worker.job
                    workerJob = worker.job;
                    // read worker.email
                    workerEmail = worker.email;
                    // read worker.p_title
                    workerPTitle = worker.p_title;
                    // read worker.phone
                    workerPhone = worker.phone;
                }
        }
        // Uses the same mask, so values read above are always written. etIdCard gets idCard and
        // etName gets name. Slots 3 to 7 get job, p_title, department, phone and email, in that
        // order.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, workerIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, workerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workerJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workerPTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, workerDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, workerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, workerEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): worker
        flag 2 (0x4L): null
    flag mapping end*/
}

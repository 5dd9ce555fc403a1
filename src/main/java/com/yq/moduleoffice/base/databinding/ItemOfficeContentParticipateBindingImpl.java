/*
 * Maps the participate row into four slots: the root first, then btnSure, edt and radio. Pending
 * work is tracked in mDirtyFlags: setData stores the value, sets bit 0x1 and queues a pass, while
 * invalidateAll sets 0x2. Besides clearing the flags, executeBindings copies two label strings
 * from a ContentBean into the radio group's children, so each pass rewrites those labels from the
 * current mData.
 */
package com.yq.moduleoffice.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;

public class ItemOfficeContentParticipateBindingImpl extends ItemOfficeContentParticipateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 3 are the indices the private constructor casts into btnSure, edt and
        // radio.
        sViewsWithIds.put(R.id.btn_sure, 1);
        sViewsWithIds.put(R.id.edt, 2);
        sViewsWithIds.put(R.id.radio, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOfficeContentParticipateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOfficeContentParticipateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        // The root must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; it replaces whatever bits were pending.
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
        // Any other variable id returns false without touching mData.
        if (BR.data == variableId) {
            setData((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigning null or a non-ContentBean still queues a pass, but that pass then leaves the radio
     * labels as they were.
     */
    public void setData(@Nullable java.lang.Object Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are zeroed before the views are written. Null or any other type fails the instanceof
     * check and changes nothing. Otherwise children 0 and 2 of radio are cast to TextView, so the
     * group must hold text views at those positions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The choice labels of the row: agree/refuse for approvals, attend/leave for meeting notices.
        if (mData instanceof com.yq.moduleoffice.base.bean.ContentBean) {
            ((android.widget.TextView) radio.getChildAt(0)).setText(((com.yq.moduleoffice.base.bean.ContentBean) mData).radiotext1);
            ((android.widget.TextView) radio.getChildAt(2)).setText(((com.yq.moduleoffice.base.bean.ContentBean) mData).radiotext2);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

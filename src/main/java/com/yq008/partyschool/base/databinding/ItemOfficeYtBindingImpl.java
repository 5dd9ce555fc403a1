/*
 * Copies one ChooseContent record into four TextViews of the item_office_yt layout. setData, also
 * reached through setVariable with BR.data, stores the record, raises dirty bit 0x1 and requests a
 * rebind, while invalidateAll raises bit 0x2 instead. When executeBindings runs, it takes and
 * clears the flags under this object's lock. If either bit was set, it writes xwra_title,
 * xwra_report_person, person_name and btn_str into views 2 to 5, and writes null to each of them
 * when no record is set.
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

public class ItemOfficeYtBindingImpl extends ItemOfficeYtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only operation_layout is looked up by id, in slot 1. Slots 0 and 2 to 5 hold the root
        // and the bound TextViews, which have no entry here, so mapBindings needs 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.operation_layout, 1);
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

    /**
     * Bit 0x1 marks a data change and bit 0x2 a full invalidation. Starting with every bit set
     * keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOfficeYtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOfficeYtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been located, which leaves the tag free for
        // other use.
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
        // Any other id leaves the binding unchanged and returns false, so generic callers can tell
        // this layout does not declare that variable. The cast in setData's call throws
        // ClassCastException for an object of another type.
        if (BR.data == variableId) {
            setData((com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.ChooseContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.ChooseContent data) {
        // The field is assigned before bit 0x1 is set, so any rebind this call triggers reads the
        // new record. Passing null is allowed and blanks all four texts.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all four texts come from the same record even if
        // setData runs in the meantime.
        com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.ChooseContent data = mData;
        // The mask 0x3 covers both bits. For example, after only setData the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so the texts are rewritten. Once the flags are reset to 0, nothing
        // is rewritten until the next change.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data == null ? null : data.xwra_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data == null ? null : data.xwra_report_person);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data == null ? null : data.person_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, data == null ? null : data.btn_str);
        }
    }
}

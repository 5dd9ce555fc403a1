/*
 * Fills one list row from a DataClassGroup.Data item and keeps the row in step with that item. The
 * constructor maps five views, gives the two check boxes and the avatar to the base class, keeps
 * the root and a text view here, and then invalidates. setData and onFieldChange set dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears these bits under the lock,
 * and it writes the views only when one of them is set and an item is present.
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

public class ItemTeaContactsSmsListBindingImpl extends ItemTeaContactsSmsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to indexes in the array that mapBindings fills. The root at index 0 and
        // the name text view at index 4 get no entry, so they are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_check, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.cb_check, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * invalidateAll in the constructor replaces this all-ones start, so the first pass sees 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTeaContactsSmsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaContactsSmsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; setData fills it with updateRegistration(0, data), and
        // changes come back as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // Only BR.data is accepted; any other ID returns false.
        if (BR.data == variableId) {
            setData((com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup.Data data) {
        // The row follows its item's changes (its box, and on the first row the 全选 box and its label).
        updateRegistration(0, data);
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
            case 0 :
                synchronized(this) {
                    // A property change on the observed item marks it dirty. Returning true asks
                    // for a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change that lands while the
            // views are written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row shows its name, its number by its box and the first row its 全选/全部取消 box (data.s_name, data.s_tel,
        // data.checked, data.all_string, data.all_check, data.visibility).
        if ((dirtyFlags & 0x3L) != 0 && mData != null) {
            // With no item the whole block is skipped and the views keep their old values. For
            // example, dirtyFlags 0x2 with mData null writes nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mData.getS_name());
            this.cbCheck.setText(mData.getS_tel());
            this.cbCheck.setChecked(mData.isChecked());
            this.allCheck.setText(mData.getAll_string());
            this.allCheck.setChecked(mData.isAll_check());
            this.allCheck.setVisibility(mData.getVisibility());
        }
    }
}

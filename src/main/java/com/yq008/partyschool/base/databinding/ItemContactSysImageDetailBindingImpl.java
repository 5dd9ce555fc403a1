/*
 * Binds a row of a root LinearLayout with an image view and a title text, and fills the title from
 * a DataAssistantMessage. setItem and setPosition store their value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock and writes the title when
 * the item bit or the all-dirty bit is set. The image view is passed to the parent type but gets
 * no value here.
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

public class ItemContactSysImageDetailBindingImpl extends ItemContactSysImageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the image is found by id, at slot 2; the title at slot 1 is found through its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 means the item changed, 0x2 means the position changed and 0x4 means everything; the
     * field is all ones until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemContactSysImageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root (0), the title text (1) and the image (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContactSysImageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title was found by its binding tag, so that tag is reset once the view is captured.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x5 mask in executeBindings, so a full invalidation rewrites
                // the title.
                mDirtyFlags = 0x4L;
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
        // The dispatch is by variable id; any id other than item or position changes nothing and
        // returns false.
        if (BR.item == variableId) {
            setItem((com.yq008.partyschool.base.databean.common.DataAssistantMessage) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yq008.partyschool.base.databean.common.DataAssistantMessage item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps any bits that other setters have left pending until the next
            // executeBindings clears them together.
            mDirtyFlags |= 0x1L;
        }
        // Listeners to this binding are told about the item change before the rebind that applies
        // it is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(@Nullable int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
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
        com.yq008.partyschool.base.databean.common.DataAssistantMessage item = mItem;
        int position = mPosition;
        // 0x5 covers the item bit and the all-dirty bit. For example, after only setPosition the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the title stays as it is. After setItem they are
        // 0x1, so the title is rewritten, or cleared to null if the item is null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item != null ? item.mc_title : null);
        }
    }
}

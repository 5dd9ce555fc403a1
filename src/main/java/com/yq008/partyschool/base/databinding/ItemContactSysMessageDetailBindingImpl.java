/*
 * Shows one DataAssistantMessage as three text views under a root LinearLayout: the title, the
 * content and the send time. Each of these views is found through a binding tag, which the
 * constructor resets after capturing the view. The item and position setters record dirty bits and
 * request a rebind. executeBindings takes and clears the bits under the lock and rewrites all
 * three texts together whenever the item bit or the all-dirty bit is set; the position feeds no
 * view.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;

public class ItemContactSysMessageDetailBindingImpl extends ItemContactSysMessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; every slot is filled from a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit 0x1 means the item changed, 0x2 the position and 0x4 everything; the field is all ones
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemContactSysMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root followed by the title, content and send-time texts, in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContactSysMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each text view's tag was needed only to find it, so the tag is reset once the view is
        // stored.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x4, and the 0x5 mask still accepts that, so all
                // three texts are rewritten.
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
        // The item and position ids are routed to their setters; any other id returns false and
        // changes nothing.
        if (BR.item == variableId) {
            setItem((com.yq008.partyschool.base.databean.common.DataAssistantMessage) variable);
        }
        else if (BR.position == variableId) {
            // null is accepted here because the field is an Integer.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yq008.partyschool.base.databean.common.DataAssistantMessage item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps bits already pending from setPosition or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer position) {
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
        // Setter calls that race with this rebind set fresh bits for the next pass, because the
        // snapshot and reset happen in one locked step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.databean.common.DataAssistantMessage item = mItem;
        java.lang.Integer position = mPosition;
        // For example, setItem followed by setPosition before a rebind gives 0x3, and 0x3 & 0x5 is
        // 0x1, so all three texts are rewritten. A null item blanks all three.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.mc_title : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.mc_content : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.me_send_time : null);
        }
    }
}

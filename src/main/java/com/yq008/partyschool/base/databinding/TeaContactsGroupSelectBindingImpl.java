/*
 * Concrete binding for tea_contacts_group_select. One click listener is shared by the three
 * TextViews and forwards every click to GroupUserSelectAct.onClick, so the act has to tell the
 * views apart by the View it is passed. Bit 0x1 marks a new act and bit 0x2 marks a full
 * invalidate. executeBindings reinstalls the listeners whenever either bit falls inside the 0x3
 * mask. The constructor maps 5 slots and then calls invalidateAll, so the first pass always
 * installs the listeners.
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

public class TeaContactsGroupSelectBindingImpl extends TeaContactsGroupSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ViewPager has an id but no binding expression, so mapBindings puts it in fixed slot
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once and reused; each bind only changes its target act.
     */
    private OnClickListenerImpl mContactsSMSIndexActOnClickListener;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeaContactsGroupSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4: the root at 0, the TextViews at 1 to 3 and the ViewPager at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TeaContactsGroupSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters: tvAddressBook is 1, tvCountryPerson is 3,
        // tvMyGroup is 2 and vpPager is 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressBook.setTag(null);
        this.tvMyGroup.setTag(null);
        this.tvCountryPerson.setTag(null);
        // Links this binding to root so a later bind call can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which the 0x3 mask matches, so the first bind installs the listeners.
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
        if (BR.ContactsSMSIndexAct == variableId) {
            setContactsSMSIndexAct((com.yq008.partyschool.base.ui.worker.contact.GroupUserSelectAct) variable);
        }
        else {
            // Unknown variable ids are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactsSMSIndexAct(@Nullable com.yq008.partyschool.base.ui.worker.contact.GroupUserSelectAct ContactsSMSIndexAct) {
        this.mContactsSMSIndexAct = ContactsSMSIndexAct;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ContactsSMSIndexAct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a concurrent setter either lands in
        // this pass or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.contact.GroupUserSelectAct ContactsSMSIndexAct = mContactsSMSIndexAct;
        OnClickListenerImpl ContactsSMSIndexActOnClickListener = null;
        // A null act leaves the listener null, so all three views lose their click handling.
        if ((dirtyFlags & 0x3L) != 0 && ContactsSMSIndexAct != null) {
            ContactsSMSIndexActOnClickListener = ((mContactsSMSIndexActOnClickListener == null) ? (mContactsSMSIndexActOnClickListener = new OnClickListenerImpl()) : mContactsSMSIndexActOnClickListener).setValue(ContactsSMSIndexAct);
        }
        // The same listener object goes on all three TextViews.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAddressBook.setOnClickListener(ContactsSMSIndexActOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvMyGroup.setOnClickListener(ContactsSMSIndexActOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCountryPerson.setOnClickListener(ContactsSMSIndexActOnClickListener);
        }
    }
    /**
     * setValue returns null for a null target. Clicks are forwarded to the act's onClick with the
     * clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.contact.GroupUserSelectAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.contact.GroupUserSelectAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}

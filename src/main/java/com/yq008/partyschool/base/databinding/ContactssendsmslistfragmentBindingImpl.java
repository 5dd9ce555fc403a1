/*
 * Backs the contacts SMS list fragment layout: it maps the root LinearLayout and the LoadingLayout
 * and accepts a ContactsSendSMSListFragment through setVariable or setFragemnt. The stored
 * fragment feeds no view, so executeBindings only clears the dirty flags under the instance lock.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.loading.LoadingLayout;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSendSMSListFragment;

public class ContactssendsmslistfragmentBindingImpl extends ContactssendsmslistfragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // value field
    private long dirtyFlags = -1L;

    public ContactssendsmslistfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 gives index 0 to the root and index 1 to the LoadingLayout, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContactssendsmslistfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadingLayout) bindings[1]
            );
        // Tags on both mapped views are cleared once each is held in a field.
        this.loadingLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only; any non-zero value makes hasPendingBindings return true until
                // the next executeBindings.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragemnt id is accepted; other ids return false and leave the field unchanged.
        if (BR.fragemnt == variableId) {
            setFragemnt((ContactsSendSMSListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragemnt(@Nullable ContactsSendSMSListFragment Fragemnt) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mFragemnt = Fragemnt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock is the whole pass, since no view depends on the fragment.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragemnt
        flag 1 (0x2L): null
    flag mapping end*/
}

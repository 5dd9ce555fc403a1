/*
 * Connects the scan-code login layout to a ScanCodeLoginAct so that clicks on both the login
 * button and the un-login text go to the act's onClick. setAct stores the act, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the instance
 * lock. When bit 0x1 or 0x2 is set, it installs one shared listener on both views. invalidateAll
 * sets only bit 0x2, which forces a full pass.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.ui.common.ui.ScanCodeLoginAct;

public class CommonScanCodeLoginBindingImpl extends CommonScanCodeLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id; all three views come from the bindings
        // array filled by mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl actOnClickListener;
    // value field
    private long dirtyFlags = -1L;

    public CommonScanCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: index 0 is the root LinearLayout, 1 the button and
        // 2 the text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonScanCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags on the mapped views are cleared once each view is held in a field.
        this.btnLogin.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUnLogin.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass sets listeners even if setAct
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings; with no act set, that pass
                // gives both views a null listener.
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
        // Only the act variable is accepted; any other id returns false and changes nothing.
        if (BR.act == variableId) {
            setAct((ScanCodeLoginAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable ScanCodeLoginAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 bit, so flags of 2 after invalidateAll become 3 here and
            // one pass covers both.
            dirtyFlags |= 0x1L;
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
        // Copies and zeroes the flags inside the lock, so a setAct that runs during this pass sets
        // fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScanCodeLoginAct act = mAct;
        OnClickListenerImpl actOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null act the local listener stays null, so both views below receive a
                // null listener.
                if (act != null) {
                    // reuse the cached listener, pointing it at the current act
                    actOnClickListener = (((this.actOnClickListener == null) ? (this.actOnClickListener = new OnClickListenerImpl()) : this.actOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLogin.setOnClickListener(actOnClickListener);
            this.tvUnLogin.setOnClickListener(actOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ScanCodeLoginAct value;
        /**
         * Returning null for a null act lets the caller clear the views' listeners, while a
         * non-null act re-targets the one cached instance.
         */
        public OnClickListenerImpl setValue(ScanCodeLoginAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the button and the text reach the same onClick,
            // each with itself as the argument.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}

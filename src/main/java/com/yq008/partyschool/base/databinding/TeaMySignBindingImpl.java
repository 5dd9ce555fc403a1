/*
 * Attaches a click listener to the llSign row that forwards to onSign on a MySignVm, and maps the
 * other views for direct field access. The constructor finds the root and llSign by tag and five
 * more views by id through the static table, passes them to the superclass, then calls
 * invalidateAll. setVm sets bit 0x1 and setWorker sets bit 0x2. executeBindings acts on mask 0x5,
 * which is the vm bit plus the invalidation bit 0x4, and reuses one cached listener.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class TeaMySignBindingImpl extends TeaMySignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with its array slot and resolved during mapping. Slot 0, the root, and
        // slot 1, llSign, are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_headPortrait, 2);
        sViewsWithIds.put(R.id.tv_class, 3);
        sViewsWithIds.put(R.id.tv_describe, 4);
        sViewsWithIds.put(R.id.tvSign, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mVmOnSignListener;

    /**
     * Bit 0x1 marks vm, bit 0x2 marks worker and bit 0x4 marks a full invalidation. invalidateAll
     * overwrites this all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeaMySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, and indexes 1 through 6 are the views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TeaMySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. Slot 2, the ImageView, comes first and slot 1, the
        // LinearLayout, second; reordering them would pass views in the wrong positions.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // llSign is the only child given a listener, and its lookup tag is cleared like the
        // root's.
        this.llSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Two variables are accepted, vm and worker; any other id returns false without a cast.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.worker.my.viewmodel.MySignVm) variable);
        }
        else if (BR.worker == variableId) {
            setWorker((com.yq008.partyschool.base.db.bean.Worker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.worker.my.viewmodel.MySignVm vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setWorker(@Nullable com.yq008.partyschool.base.db.bean.Worker worker) {
        this.mWorker = worker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.worker);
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
        com.yq008.partyschool.base.ui.worker.my.viewmodel.MySignVm vm = mVm;
        OnClickListenerImpl vmOnSignListener = null;
        // Example: the flags are 0x4 after construction, and setVm makes them 0x5; either bit
        // passes. A worker change alone sets 0x2, which mask 0x5 excludes, so this listener is
        // left as it is.
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmOnSignListener = ((mVmOnSignListener == null) ? (mVmOnSignListener = new OnClickListenerImpl()) : mVmOnSignListener).setValue(vm);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is null when no vm is set, which clears the handler on llSign.
            this.llSign.setOnClickListener(vmOnSignListener);
        }
    }
    /**
     * setValue returns null for a null vm, so an attached listener never calls onSign through a
     * null reference.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.MySignVm value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.MySignVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSign(arg0);
        }
    }
}

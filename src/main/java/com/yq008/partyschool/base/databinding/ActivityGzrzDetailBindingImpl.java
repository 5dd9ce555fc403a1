/*
 * Concrete binding for activity_gzrz_detail. It finds the root RelativeLayout and nineteen views
 * with ids in one pass over the layout and hands the views to the abstract parent. It then keeps
 * tvSend's click handler tied to the current GzrzDetailAct. setAct and invalidateAll set dirty
 * bits under the lock and request a rebind. executeBindings clears the bits and installs the
 * listener again.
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

public class ActivityGzrzDetailBindingImpl extends ActivityGzrzDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the 20-entry bindings array, and each slot number must match
        // a cast in the private constructor. For example, tv_send at 18 becomes tvSend.
        sViewsWithIds.put(R.id.circle_et, 1);
        sViewsWithIds.put(R.id.comment_recyclerview, 2);
        sViewsWithIds.put(R.id.comment_title, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.my_idear, 5);
        sViewsWithIds.put(R.id.my_question, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.name_recyclerview, 8);
        sViewsWithIds.put(R.id.name_view, 9);
        sViewsWithIds.put(R.id.not_over_tv, 10);
        sViewsWithIds.put(R.id.other_tv, 11);
        sViewsWithIds.put(R.id.people, 12);
        sViewsWithIds.put(R.id.pic_recyclerview, 13);
        sViewsWithIds.put(R.id.pic_view, 14);
        sViewsWithIds.put(R.id.postion, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.time, 17);
        sViewsWithIds.put(R.id.tv_send, 18);
        sViewsWithIds.put(R.id.work_over_tv, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0x1 marks a new act and bit 0x2 marks a full invalidation. The constructor's
     * invalidateAll replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGzrzDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 slots: slot 0 for the root plus one for each of the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGzrzDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view. Later bind or getBinding calls on that view then
        // return this instance.
        setRootTag(root);
        // Leaves the flags at 0x2, so hasPendingBindings stays true until the first pass sets up
        // tvSend.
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
        // Any other id returns false, which tells the caller the variable was not taken.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzDetailAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The act is stored before the bit is set, so the pass that requestRebind schedules sees the
     * new value. A null act is accepted and leads to tvSend's listener being removed.
     */
    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzDetailAct act) {
        this.mAct = act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. A setAct made during the pass therefore
            // sets a bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // act is read into a local once, so the listener is built from a single value. Each pass
        // creates a new method-reference listener, and a null act removes tvSend's listener.
        com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzDetailAct act = mAct;
        // android:onClick="@{act::sumbit}" on the send button of the reply row.
        this.tvSend.setOnClickListener(act == null ? null : act::sumbit);
    }
}

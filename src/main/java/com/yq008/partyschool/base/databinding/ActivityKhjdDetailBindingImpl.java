/*
 * Concrete binding for activity_khjd__detail_. It finds its views and then keeps the click
 * handlers of oneself and post pointed at the current KHJD_Detail_Act. setAct and invalidateAll
 * set dirty bits under the lock and request a rebind. executeBindings copies the bits and, when
 * either is set, refreshes both listeners together. Two small listener classes each forward a
 * click to one act method, and one instance of each is reused across passes.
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

public class ActivityKhjdDetailBindingImpl extends ActivityKhjdDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views found by id appear here, numbered from 3. Slots 1 and 2 belong to oneself and
        // post, which are located through their tags; the constructor then clears those tags.
        sViewsWithIds.put(R.id.c_name, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.my_left_img, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on first need and then reused. Each pass only changes which act the listener
     * targets.
     */
    private OnClickListenerImpl mActOneSelf_AppraisalListener;
    private OnClickListenerImpl1 mActSetStudentDutyListener;

    /**
     * Bit 0x1 marks a new act and bit 0x2 marks a full invalidation. The constructor's
     * invalidateAll replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityKhjdDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root, the two clickable views and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityKhjdDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two views that were found by tag rather than by id.
        this.oneself.setTag(null);
        this.post.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind. executeBindings treats it the same as a new act
                // because it tests 0x3.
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
        // Any other id returns false, which tells the caller the variable was not accepted.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The act is stored before the bit is set, so the scheduled pass reads it. A null act is
     * accepted and clears both click listeners on that pass.
     */
    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act act) {
        this.mAct = act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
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
            // Copies and resets the flags under the lock. A setAct made during this pass then sets
            // a bit again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act act = mAct;
        OnClickListenerImpl actOneSelf_AppraisalListener = null;
        OnClickListenerImpl1 actSetStudentDutyListener = null;
        // 0x3 tests both bits. For example, after setAct(null) the flags hold 0x1, the act check
        // below is skipped, and both listeners stay null, which removes any earlier handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            if (act != null) {
                actOneSelf_AppraisalListener = ((mActOneSelf_AppraisalListener == null) ? (mActOneSelf_AppraisalListener = new OnClickListenerImpl()) : mActOneSelf_AppraisalListener).setValue(act);
                actSetStudentDutyListener = ((mActSetStudentDutyListener == null) ? (mActSetStudentDutyListener = new OnClickListenerImpl1()) : mActSetStudentDutyListener).setValue(act);
            }
        }
        // Both views are updated in the same branch, so after each pass they target the same act.
        if ((dirtyFlags & 0x3L) != 0) {
            this.oneself.setOnClickListener(actOneSelf_AppraisalListener);
            this.post.setOnClickListener(actSetStudentDutyListener);
        }
    }
    /**
     * Forwards clicks to OneSelf_Appraisal. setValue returns null for a null act, so
     * executeBindings does not install an instance that has no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OneSelf_Appraisal(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to setStudentDuty. Using a separate class
     * gives each view its own listener object and its own target field.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setStudentDuty(arg0);
        }
    }
}

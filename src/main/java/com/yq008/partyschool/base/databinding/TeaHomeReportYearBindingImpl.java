/*
 * Binds the year report layout: a root FrameLayout holding a LoadingLayout and 26 TextViews, with
 * the act variable as the screen that handles clicks. setAct and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings then wires a single reusable click listener,
 * which forwards to act, onto three of the TextViews. When act is null, the pass removes that
 * listener from them instead.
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

public class TeaHomeReportYearBindingImpl extends TeaHomeReportYearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 28 are listed here and slot 0 is the root. Slot 1 has no entry in this table,
        // and no view from it reaches the superclass.
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.tv_age, 3);
        sViewsWithIds.put(R.id.tv_all_cq, 4);
        sViewsWithIds.put(R.id.tv_all_rank, 5);
        sViewsWithIds.put(R.id.tv_average_fraction, 6);
        sViewsWithIds.put(R.id.tv_cq, 7);
        sViewsWithIds.put(R.id.tv_cq_num, 8);
        sViewsWithIds.put(R.id.tv_curriculum, 9);
        sViewsWithIds.put(R.id.tv_late, 10);
        sViewsWithIds.put(R.id.tv_late_num, 11);
        sViewsWithIds.put(R.id.tv_leave, 12);
        sViewsWithIds.put(R.id.tv_leave_num, 13);
        sViewsWithIds.put(R.id.tv_max_fraction, 14);
        sViewsWithIds.put(R.id.tv_min_fraction, 15);
        sViewsWithIds.put(R.id.tv_proportion_man, 16);
        sViewsWithIds.put(R.id.tv_proportion_woman, 17);
        sViewsWithIds.put(R.id.tv_score_eight, 18);
        sViewsWithIds.put(R.id.tv_score_eight_num, 19);
        sViewsWithIds.put(R.id.tv_score_six, 20);
        sViewsWithIds.put(R.id.tv_score_six_num, 21);
        sViewsWithIds.put(R.id.tv_student_num, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.tv_train_external, 24);
        sViewsWithIds.put(R.id.tv_train_inside, 25);
        sViewsWithIds.put(R.id.tv_train_num, 26);
        sViewsWithIds.put(R.id.tv_truant, 27);
        sViewsWithIds.put(R.id.tv_truant_num, 28);
    }
    // listeners
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    /**
     * All ones until invalidateAll in the constructor sets it to 0x2. Bit 0x1 means act changed
     * and 0x2 means rebind everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeaHomeReportYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots, indexes 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TeaHomeReportYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the root, the LoadingLayout and the 26 TextViews in slot order. That order must
        // match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.yq008.basepro.applib.widget.loading.LoadingLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // framelayout is the root taken from slot 0. Clearing its tag frees the lookup marker the
        // layout left there.
        this.framelayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, which sets the three click listeners or clears
        // them if act is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone passes the 0x3 test in executeBindings, so
                // nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after setAct or invalidateAll, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.act is handled. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct act) {
        this.mAct = act;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reassign the listener for the new act.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of act before scheduling the pass.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setAct made during the pass re-marks the
            // mask and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct act = mAct;
        // Stays null unless act is non-null, and the null is then passed on to clear the
        // listeners.
        OnClickListenerImpl actOnClick = null;
        // 0x3 covers both the act bit and the full-rebind bit. For example, after the constructor
        // the flags are 0x2 and act is null, so this block is skipped and the three views get a
        // null listener.
        if ((dirtyFlags & 0x3L) != 0 && act != null) {
            // Created once and then reused. A later setAct(b) on top of setAct(a) replaces only
            // the value held inside the listener.
            if (mActOnClickAndroidViewViewOnClickListener == null) {
                mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself because act is non-null here.
            actOnClick = mActOnClickAndroidViewViewOnClickListener.setValue(act);
        }
        // Runs even when act is null, so the three views lose the listener when act is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAllCq.setOnClickListener(actOnClick);
            this.tvAllRank.setOnClickListener(actOnClick);
            this.tvTitle.setOnClickListener(actOnClick);
        }
    }

    /** Forwards the clicks of 全校考勤, 全校排名 and the year to act's onClick. */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The screen that clicks are forwarded to. It is replaced on each rebind where act is
         * non-null.
         */
        private com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct value;

        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct value) {
            this.value = value;
            // Returns null for a null value, so a view is never given a listener that would
            // forward to null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so the screen's onClick can tell the three
            // views apart.
            this.value.onClick(arg0);
        }
    }
}

/*
 * Turns the tea_home_report view tree into the fields of TeaHomeReportBinding and keeps the click
 * handling of three summary views in step with the act variable. The constructor fills a 28-slot
 * array from the view tree, using the id table for slots 5 to 27 and binding tags for slots 0 to
 * 4, and then hands the views to the superclass. State changes go through mDirtyFlags: setAct sets
 * bit 0x1, invalidateAll sets 0x2, and either one schedules executeBindings. executeBindings then
 * reads the flags under the lock and rewires tvAllCq, tvAllRank and tvAllStudent to a single
 * reused listener that forwards clicks to act.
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
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct;

public class TeaHomeReportBindingImpl extends TeaHomeReportBinding  {

    /**
     * No included layouts, so the mapping only walks the views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the bindings indexes read in the private
        // constructor; slots 0 to 4 are absent because those views are located by their binding
        // tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingLayout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_teacher_name, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
        sViewsWithIds.put(R.id.tv_proportion_woman, 10);
        sViewsWithIds.put(R.id.tv_proportion_man, 11);
        sViewsWithIds.put(R.id.tv_curriculum, 12);
        sViewsWithIds.put(R.id.tv_cq_num, 13);
        sViewsWithIds.put(R.id.tv_cq, 14);
        sViewsWithIds.put(R.id.tv_late_num, 15);
        sViewsWithIds.put(R.id.tv_late, 16);
        sViewsWithIds.put(R.id.tv_leave_num, 17);
        sViewsWithIds.put(R.id.tv_leave, 18);
        sViewsWithIds.put(R.id.tv_truant_num, 19);
        sViewsWithIds.put(R.id.tv_truant, 20);
        sViewsWithIds.put(R.id.tv_average_fraction, 21);
        sViewsWithIds.put(R.id.tv_max_fraction, 22);
        sViewsWithIds.put(R.id.tv_min_fraction, 23);
        sViewsWithIds.put(R.id.tv_score_six_num, 24);
        sViewsWithIds.put(R.id.tv_score_six, 25);
        sViewsWithIds.put(R.id.tv_score_eight_num, 26);
        sViewsWithIds.put(R.id.tv_score_eight, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private TeaHomeReportBindingImpl.OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    /**
     * All bits are set at first, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TeaHomeReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, covering slots 0 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TeaHomeReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.yq008.basepro.applib.widget.loading.LoadingLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // The mapping found these five views by their binding tags; clearing the tags afterwards
        // leaves them free for other use.
        this.framelayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAllCq.setTag(null);
        this.tvAllRank.setTag(null);
        this.tvAllStudent.setTag(null);
        // Links the root view to this binding so that a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // Forces a first executeBindings even if setAct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops a pending 0x1, but both bits fall inside the 0x3 mask,
                // so the next pass still rewires the listeners.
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

    /**
     * Returns false for any id other than BR.act, so a caller can tell that this layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mAct is written before the flag is set, so the pass scheduled below reads the new value.
     */
    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Snapshotting and clearing under the lock means a setAct that arrives during the pass
        // sets its bit again and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeReportAct act = mAct;
        TeaHomeReportBindingImpl.OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        // Example: after setAct the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is
        // built; if act is null it is skipped and the three views below get a null listener, which
        // removes their click handling.
        if ((dirtyFlags & 0x3L) != 0 && act != null) {
            // reuse the cached listener, pointing it at the current act
            TeaHomeReportBindingImpl.OnClickListenerImpl listener = this.mActOnClickAndroidViewViewOnClickListener;
            // Created on first need and then reused, so a new act only swaps the target inside one
            // object.
            if (listener == null) {
                listener = new TeaHomeReportBindingImpl.OnClickListenerImpl();
                this.mActOnClickAndroidViewViewOnClickListener = listener;
            }
            actOnClickAndroidViewViewOnClickListener = listener.setValue(act);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAllCq.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvAllRank.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvAllStudent.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds the current act and passes each clicked view on to its onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct value) {
            this.value = value;
            // Returning null for a null act lets the caller hand setOnClickListener a null
            // listener in that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}

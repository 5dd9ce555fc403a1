/*
 * Concrete binding for the teacher-details layout; it wires two click targets to methods of the
 * HomeMaterialTeacherDetailsAct held in mAct. setAct, called directly or through setVariable with
 * BR.act, stores the activity, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the lock. When either bit is set,
 * it points mboundView1 at openHomeMaterialTeacherCourseListAct and mboundView2 at
 * openHomeMaterialTeacherGainListAct through two reusable listener objects, or clears both
 * listeners when no activity is set.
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

public class TeaHomeMaterialTeacherDetailsBindingImpl extends TeaHomeMaterialTeacherDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the head image and the two text views to slots 3, 4 and 5 of the mapBindings array.
     * Slots 0 to 2 hold the root and the two click views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_teacher_describe, 4);
        sViewsWithIds.put(R.id.tv_teacher_introduction, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Each listener object is created on first use and reused afterwards; later passes only swap
     * its target activity.
     */
    private OnClickListenerImpl mActOpenHomeMaterialTeacherCourseListActListener;
    private OnClickListenerImpl1 mActOpenHomeMaterialTeacherGainListActListener;

    /**
     * Starts with all bits set so the binding is dirty from construction. invalidateAll then
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeaHomeMaterialTeacherDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 covers the root, the two clickable views and the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TeaHomeMaterialTeacherDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yq008.partyschool.base.view.XCRoundImageViewByXfermode) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views 1 and 2 have no entry in sViewsWithIds, so mapBindings finds them by their binding
        // tags. Clearing the tags afterwards leaves them plain views.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        // Only BR.act is accepted, and a variable that is not a HomeMaterialTeacherDetailsAct
        // makes the cast throw ClassCastException. Any other id returns false with no effect.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct act) {
        this.mAct = act;
        synchronized(this) {
            // Bit 0x1 records an activity change, separate from the full-invalidation bit 0x2.
            // Either bit makes the next executeBindings rewire the listeners.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setAct(null) the flags are 0x1, so the 0x3 mask matches. With act null,
        // both listeners stay null and the two views lose any earlier click handler.
        com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct act = mAct;
        OnClickListenerImpl actOpenHomeMaterialTeacherCourseListActListener = null;
        OnClickListenerImpl1 actOpenHomeMaterialTeacherGainListActListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (act != null) {
                actOpenHomeMaterialTeacherCourseListActListener = ((mActOpenHomeMaterialTeacherCourseListActListener == null) ? (mActOpenHomeMaterialTeacherCourseListActListener = new OnClickListenerImpl()) : mActOpenHomeMaterialTeacherCourseListActListener).setValue(act);
                actOpenHomeMaterialTeacherGainListActListener = ((mActOpenHomeMaterialTeacherGainListActListener == null) ? (mActOpenHomeMaterialTeacherGainListActListener = new OnClickListenerImpl1()) : mActOpenHomeMaterialTeacherGainListActListener).setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(actOpenHomeMaterialTeacherCourseListActListener);
            this.mboundView2.setOnClickListener(actOpenHomeMaterialTeacherGainListActListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct value) {
            this.value = value;
            // Returns null for a null activity, so a caller would install no listener rather than
            // one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity given by the last setValue call.
            this.value.openHomeMaterialTeacherCourseListAct(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the other listener, but routes the click to
            // openHomeMaterialTeacherGainListAct.
            this.value.openHomeMaterialTeacherGainListAct(arg0);
        }
    }
}

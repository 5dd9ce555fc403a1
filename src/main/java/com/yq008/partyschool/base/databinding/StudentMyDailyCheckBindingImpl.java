/*
 * Connects the daily-check layout to a MyDailyCheckVM: clicks on tvClass call onClassClick, clicks
 * on the view in slot 2 call onGradeClick, and clicks on the view in slot 3 call onSignClick.
 * setVm or setVariable stores the view model, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object's lock,
 * and if either is set it re-attaches the three listeners from cached objects. While vm is null,
 * all three views get a null listener.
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

public class StudentMyDailyCheckBindingImpl extends StudentMyDailyCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 7, 9 and 10 of the bindings array. Slots 0 to 3 are not in this
     * map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_headPortrait, 4);
        sViewsWithIds.put(R.id.ll_sign, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.tv_describe, 7);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_sign, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Cached listener objects. Each is created on the first bind with a non-null vm and then
     * reused, with setValue pointing it at the current vm.
     */
    private OnClickListenerImpl mVmOnClassClickListener;
    private OnClickListenerImpl1 mVmOnGradeClickListener;
    private OnClickListenerImpl2 mVmOnSignClickListener;

    /**
     * All bits start set, so hasPendingBindings is true until the first bind. invalidateAll in the
     * constructor narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StudentMyDailyCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 through 10, the highest slot being tvSign.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StudentMyDailyCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. Slot 1 becomes tvClass and slot 2
        // becomes tvGrade.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClass.setTag(null);
        // Reads the same slot as tvGrade, so mboundView2 and tvGrade are one object, and the grade
        // listener below is attached to tvGrade.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that bind can find it again.
        setRootTag(root);
        // Schedules the first bind, which attaches null listeners because vm is not set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops 0x1. Nothing is lost, because both bits
                // cause the same rebind work.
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
        // Accepts only the vm variable id. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM vm) {
        // The field is written before the lock is taken, so the bind that clears bit 0x1 reads
        // this vm.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is handled and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock. A setVm arriving afterwards sets a new bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM vm = mVm;
        OnClickListenerImpl vmOnClassClickListener = null;
        OnClickListenerImpl1 vmOnGradeClickListener = null;
        OnClickListenerImpl2 vmOnSignClickListener = null;
        // Example: after setVm the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listeners are
        // rebuilt; after invalidateAll the flags are 0x2 with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            // When vm is null, the three locals stay null, so the calls below remove the click
            // handlers.
            if (vm != null) {
                // Creates each cached listener on first use. setValue returns the listener itself
                // because vm is non-null here.
                vmOnClassClickListener = ((mVmOnClassClickListener == null) ? (mVmOnClassClickListener = new OnClickListenerImpl()) : mVmOnClassClickListener).setValue(vm);
                vmOnGradeClickListener = ((mVmOnGradeClickListener == null) ? (mVmOnGradeClickListener = new OnClickListenerImpl1()) : mVmOnGradeClickListener).setValue(vm);
                vmOnSignClickListener = ((mVmOnSignClickListener == null) ? (mVmOnSignClickListener = new OnClickListenerImpl2()) : mVmOnSignClickListener).setValue(vm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvClass.setOnClickListener(vmOnClassClickListener);
            this.mboundView2.setOnClickListener(vmOnGradeClickListener);
            this.mboundView3.setOnClickListener(vmOnSignClickListener);
        }
    }
    /**
     * Forwards a click, with the clicked view, to onClassClick on the view model last given to
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM value) {
            this.value = value;
            // Returns null for a null view model, so the result can be passed straight to
            // setOnClickListener to remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClassClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvGrade to onGradeClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGradeClick(arg0);
        }
    }
    /**
     * Forwards clicks on the slot-3 view to onSignClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignClick(arg0);
        }
    }
}

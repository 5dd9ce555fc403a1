/*
 * Connects the student_my_info_change layout to two bound variables, an activity and a profile
 * view model. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings then reads and clears the bits under the object lock, and reapplies only the
 * click listeners and text fields tied to the bits that changed. The three nested listener classes
 * are created once and reused, each forwarding a click to one method of whichever object it was
 * last given.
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

public class StudentMyInfoChangeBindingImpl extends StudentMyInfoChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their index in the bindings array. Indices 4 to 24 are filled through
        // this map, and the lower indices hold the views the layout binds expressions to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etIdcard, 4);
        sViewsWithIds.put(R.id.et_job, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.et_unit, 8);
        sViewsWithIds.put(R.id.etUnitAddress, 9);
        sViewsWithIds.put(R.id.idCardLayout, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.rb_man, 12);
        sViewsWithIds.put(R.id.rb_woman, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.tv_date, 15);
        sViewsWithIds.put(R.id.tv_ethnic, 16);
        sViewsWithIds.put(R.id.tvIdcard, 17);
        sViewsWithIds.put(R.id.tv_job, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_phone, 20);
        sViewsWithIds.put(R.id.tv_sex, 21);
        sViewsWithIds.put(R.id.tv_unit, 22);
        sViewsWithIds.put(R.id.tv_unitAddress, 23);
        sViewsWithIds.put(R.id.view, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    private OnClickListenerImpl mActOnHeadPortraitListener;
    private OnClickListenerImpl1 mActSelectEthnicGroupListener;
    private OnClickListenerImpl2 mVmOnSaveListener;

    /**
     * Bit 0x1 marks the activity as changed, 0x2 the view model, and 0x4 a full rebind. The
     * all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StudentMyInfoChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 25 must cover the highest index used, which is 24 from the id map, or the
        // array would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private StudentMyInfoChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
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
            , (android.view.View) bindings[24]
            );
        // Clearing the tags removes the markers the library used to locate these views, so they
        // are not mistaken for unbound views later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgHeadPortrait.setTag(null);
        this.etEthnic.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is caught by both masks tested in executeBindings (0x5 and 0x6), so a full
                // invalidation rebuilds every listener and reloads every text field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than act and vm leave all state untouched and return false. A value of the
        // wrong type for a matching id throws ClassCastException at the cast.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.student.my.MyInfoAct) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is raised, so the rebind that follows already sees the
     * new activity.
     */
    public void setAct(@Nullable com.yq008.partyschool.base.ui.student.my.MyInfoAct act) {
        this.mAct = act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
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
        // The flags are copied and zeroed under the lock, so a setter called while binding runs
        // sets fresh bits that lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.my.MyInfoAct act = mAct;
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM vm = mVm;
        OnClickListenerImpl actOnHeadPortraitListener = null;
        OnClickListenerImpl1 actSelectEthnicGroupListener = null;
        OnClickListenerImpl2 vmOnSaveListener = null;
        // Worked case: after only setVm, the flags are 0x2, and 0x2 & 0x5 is 0, so the activity
        // listeners are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (act != null) {
                // A single listener instance is kept and retargeted with setValue, so views
                // already holding it follow the new activity without being reassigned.
                actOnHeadPortraitListener = ((mActOnHeadPortraitListener == null) ? (mActOnHeadPortraitListener = new OnClickListenerImpl()) : mActOnHeadPortraitListener).setValue(act);
                actSelectEthnicGroupListener = ((mActSelectEthnicGroupListener == null) ? (mActSelectEthnicGroupListener = new OnClickListenerImpl1()) : mActSelectEthnicGroupListener).setValue(act);
            }
        }
        // 0x6 matches either a view-model change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (vm != null) {
                vmOnSaveListener = ((mVmOnSaveListener == null) ? (mVmOnSaveListener = new OnClickListenerImpl2()) : mVmOnSaveListener).setValue(vm);
            }
        }
        // When the activity is null, both listeners stay null here, which clears the click
        // handlers on these two views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgHeadPortrait.setOnClickListener(actOnHeadPortraitListener);
            this.etEthnic.setOnClickListener(actSelectEthnicGroupListener);
        }
        // This block runs on every view-model change or full rebind. It writes the profile values
        // into the edit fields, replacing whatever text they held.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setOnClickListener(vmOnSaveListener);
            // The birthday is picked with the view model's date picker.
            this.tvDate.setOnClickListener(vm == null ? null : view -> vm.clickSelectTime());
            // With a null view model, the save and date clicks are cleared but the fields keep
            // their last text.
            if (vm != null) {
                // The fields start from the profile held, as StudentMyInfoBindingImpl shows them.
                this.etName.setText(vm.myInfoModel.getName());
                this.etEthnic.setText(vm.myInfoModel.getEthnic());
                this.etIdcard.setText(vm.myInfoModel.getIdcard());
                this.etJob.setText(vm.myInfoModel.getJob());
                this.etUnit.setText(vm.myInfoModel.getUnit());
                this.etUnitAddress.setText(vm.myInfoModel.getUnit_address());
                this.etPhone.setText(vm.myInfoModel.getPhone());
            }
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.my.MyInfoAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.my.MyInfoAct value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener, which removes the handler instead of installing one that would
            // fail.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because executeBindings attaches this listener only after
            // setValue received a non-null activity.
            this.value.onHeadPortrait(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.my.MyInfoAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.my.MyInfoAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectEthnicGroup(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSave(arg0);
        }
    }
}

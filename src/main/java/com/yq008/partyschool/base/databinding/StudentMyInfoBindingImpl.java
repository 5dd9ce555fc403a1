/*
 * Binds the student personal-information screen to a MyInfoVM and a MyInfoAct through the Data
 * Binding library. setVm, setAct and model change notices each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views whose inputs changed. Eight text fields are filled from the view model's
 * myInfoModel, two rows send clicks to the activity, and one text view sends clicks to the view
 * model's save handler. The model is observed as local field 0, so its change notices come back
 * through onFieldChange.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.my.MyInfoAct;
import com.yq008.partyschool.base.ui.student.my.model.MyInfoModel;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM;

public class StudentMyInfoBindingImpl extends StudentMyInfoBinding  {

    /**
     * Always null here, so mapBindings finds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 12 to 25
        // are the views with ids that no expression updates, while the slots below 12 hold the
        // views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_headPortrait, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_sex, 15);
        sViewsWithIds.put(R.id.rb_woman, 16);
        sViewsWithIds.put(R.id.rb_man, 17);
        sViewsWithIds.put(R.id.tv_ethnic, 18);
        sViewsWithIds.put(R.id.iv_arrow, 19);
        sViewsWithIds.put(R.id.tv_idNumber, 20);
        sViewsWithIds.put(R.id.tv_job, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.tv_unit, 23);
        sViewsWithIds.put(R.id.tv_unitAddress, 24);
        sViewsWithIds.put(R.id.tv_phone, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    private StudentMyInfoBindingImpl.OnClickListenerImpl1 headPortraitClickListener;
    /**
     * Each listener holder is created on first use and then reused across rebinds; setValue only
     * swaps its target.
     */
    private StudentMyInfoBindingImpl.OnClickListenerImpl2 ethnicClickListener;
    private StudentMyInfoBindingImpl.OnClickListenerImpl saveClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public StudentMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one past the highest slot (25) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private StudentMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the vm's model, is used.
        // Each slot is cast to the view type the superclass expects, so slot order must match the
        // layout.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[22]
            );
        // These views were located through their tags during mapping, and resetting the tags
        // leaves them free for other use.
        this.etEmail.setTag(null);
        this.etEthnic.setTag(null);
        this.etIdCard.setTag(null);
        this.etJob.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etUnit.setTag(null);
        this.etUnitAddress.setTag(null);
        // Views without a public field are kept here so that executeBindings can attach listeners
        // to them: slots 1 and 3 are the clickable rows, and slot 11 is the save control.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits instead of ORing them, because 0x8 alone already matches every mask
        // tested in executeBindings (0xb, 0xa and 0xc).
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm or act, so a caller can tell the variable is not
        // part of this layout. A wrong object type for a known id fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.student.my.MyInfoAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyInfoVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebind the model texts and the save listener; the act
            // listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable MyInfoAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x4 only recomputes the two activity click listeners; the text fields keep their
            // current values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMyInfoModel((com.yq008.partyschool.base.ui.student.my.model.MyInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMyInfoModel(MyInfoModel VmMyInfoModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the model dirty. A notice for a single
        // property returns false and schedules nothing, so it does not refresh the texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // this pass sets new bits and triggers a later pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMyInfoModelEmail = null;
        // Each variable is read once into a local, so the whole pass works with one vm and one act
        // even if a setter runs meanwhile.
        com.yq008.partyschool.base.ui.student.my.MyInfoAct act = mAct;
        java.lang.String vmMyInfoModelUnitAddress = null;
        java.lang.String vmMyInfoModelEthnic = null;
        java.lang.String vmMyInfoModelIdCard = null;
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM vm = mVm;
        java.lang.String vmMyInfoModelName = null;
        com.yq008.partyschool.base.databinding.StudentMyInfoBindingImpl.OnClickListenerImpl1 actOnHeadPortraitMboundView1AndroidViewViewOnClickListener = null;
        com.yq008.partyschool.base.ui.student.my.model.MyInfoModel vmMyInfoModel = null;
        java.lang.String vmMyInfoModelJob = null;
        com.yq008.partyschool.base.databinding.StudentMyInfoBindingImpl.OnClickListenerImpl vmOnSaveMboundView11AndroidViewViewOnClickListener = null;
        java.lang.String vmMyInfoModelPhone = null;
        com.yq008.partyschool.base.databinding.StudentMyInfoBindingImpl.OnClickListenerImpl2 actSelectEthnicGroupMboundView3AndroidViewViewOnClickListener = null;
        java.lang.String vmMyInfoModelUnit = null;

        // 0xb covers model, vm and full rebind. Example: after setVm alone the flags are 0x2, so
        // this block and the 0xa block run, but the 0xc blocks do not.
        if ((dirtyFlags & 0xbL) != 0) {



                // A model-only change (flags 0x1) skips this and keeps the current save listener.
                // With a null vm the listener stays null, and the save control's listener is
                // cleared below.
                if (((dirtyFlags & 0xaL) != 0) && (vm != null)) {
                    // read vm::onSave
                    vmOnSaveMboundView11AndroidViewViewOnClickListener = (((saveClickListener == null) ? (saveClickListener = new com.yq008.partyschool.base.databinding.StudentMyInfoBindingImpl.OnClickListenerImpl()) : saveClickListener).setValue(vm));
                }


                if (vm != null) {
                    // read vm.myInfoModel
                    vmMyInfoModel = vm.myInfoModel;
                }
                // Registers local field 0 on whichever model the vm now holds, so that model's
                // notices reach onFieldChange.
                updateRegistration(0, vmMyInfoModel);


                // With a null vm or model, all eight strings stay null and every text field is set
                // from null below.
                if (vmMyInfoModel != null) {
                    // read vm.myInfoModel.email
                    vmMyInfoModelEmail = vmMyInfoModel.getEmail();
                    // read vm.myInfoModel.unit_address
                    vmMyInfoModelUnitAddress = vmMyInfoModel.getUnit_address();
                    // read vm.myInfoModel.ethnic
                    vmMyInfoModelEthnic = vmMyInfoModel.getEthnic();
                    // read vm.myInfoModel.id_card
                    vmMyInfoModelIdCard = vmMyInfoModel.getId_card();
                    // read vm.myInfoModel.name
                    vmMyInfoModelName = vmMyInfoModel.getName();
                    // read vm.myInfoModel.job
                    vmMyInfoModelJob = vmMyInfoModel.getJob();
                    // read vm.myInfoModel.phone
                    vmMyInfoModelPhone = vmMyInfoModel.getPhone();
                    // read vm.myInfoModel.unit
                    vmMyInfoModelUnit = vmMyInfoModel.getUnit();
                }
        }
        // 0xc covers act and full rebind. A null act leaves both listeners null, so the rows'
        // click listeners are cleared below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (act != null) {
                    // read act::onHeadPortrait
                    actOnHeadPortraitMboundView1AndroidViewViewOnClickListener = (((headPortraitClickListener == null) ? (headPortraitClickListener = new com.yq008.partyschool.base.databinding.StudentMyInfoBindingImpl.OnClickListenerImpl1()) : headPortraitClickListener).setValue(act));
                    // read act::selectEthnicGroup
                    actSelectEthnicGroupMboundView3AndroidViewViewOnClickListener = (((ethnicClickListener == null) ? (ethnicClickListener = new com.yq008.partyschool.base.databinding.StudentMyInfoBindingImpl.OnClickListenerImpl2()) : ethnicClickListener).setValue(act));
                }
        }
        // Uses the same mask as the block above, so the listeners are applied exactly when they
        // were recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(actOnHeadPortraitMboundView1AndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actSelectEthnicGroupMboundView3AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setOnClickListener(vmOnSaveMboundView11AndroidViewViewOnClickListener);
        }
        // All eight fields are set together, so any change to vm or its model rewrites every one
        // of them, even if only one value differs.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.etEmail, vmMyInfoModelEmail);
            TextViewBindingAdapter.setText(this.etEthnic, vmMyInfoModelEthnic);
            TextViewBindingAdapter.setText(this.etIdCard, vmMyInfoModelIdCard);
            TextViewBindingAdapter.setText(this.etJob, vmMyInfoModelJob);
            TextViewBindingAdapter.setText(this.etName, vmMyInfoModelName);
            TextViewBindingAdapter.setText(this.etPhone, vmMyInfoModelPhone);
            TextViewBindingAdapter.setText(this.etUnit, vmMyInfoModelUnit);
            TextViewBindingAdapter.setText(this.etUnitAddress, vmMyInfoModelUnitAddress);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MyInfoAct value;
        /**
         * Returns null for a null target, so the view gets no listener at all rather than one
         * holding a null target.
         */
        public OnClickListenerImpl1 setValue(MyInfoAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever activity is held at click time, which a later setValue may have
            // replaced since the listener was attached.
            this.value.onHeadPortrait(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MyInfoAct value;
        public OnClickListenerImpl2 setValue(MyInfoAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the activity's ethnic-group handler.
            this.value.selectEthnicGroup(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyInfoVM value;
        /**
         * Only one instance serves the save control; a rebind with a new vm just retargets it.
         */
        public OnClickListenerImpl setValue(MyInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's onSave.
            this.value.onSave(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.myInfoModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): act
        flag 3 (0x8L): null
    flag mapping end*/
}

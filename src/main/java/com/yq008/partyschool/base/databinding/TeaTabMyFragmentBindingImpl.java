/*
 * Binds the "my" tab fragment layout to two variables, a TabMyFragmentVM and a User. The
 * constructor maps a 33-slot view array, passes most slots to the base class and keeps slots 0, 31
 * and 32 locally. Dirty bits are 0x1 for vm, 0x2 for user (set by setUser and by a whole-object
 * change reported by the registered User) and 0x4 for a full invalidation. executeBindings copies
 * and clears the mask. On a vm or full change it points sixteen cached click listener objects at
 * the vm and attaches them to seventeen views. On a user or full change it writes user.name into
 * tvName.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class TeaTabMyFragmentBindingImpl extends TeaTabMyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views without expressions to slots 17 to 30. mapBindings fills the other
        // slots from the tags that the layout puts on views that have expressions, and the
        // constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svContent, 17);
        sViewsWithIds.put(R.id.iv_avatar, 18);
        sViewsWithIds.put(R.id.ll_left, 19);
        sViewsWithIds.put(R.id.tv_integral, 20);
        sViewsWithIds.put(R.id.viewServiceTop, 21);
        sViewsWithIds.put(R.id.ll_service_persons, 22);
        sViewsWithIds.put(R.id.view_sign, 23);
        sViewsWithIds.put(R.id.tvPt, 24);
        sViewsWithIds.put(R.id.tvRedCircle, 25);
        sViewsWithIds.put(R.id.vSystemSchool, 26);
        sViewsWithIds.put(R.id.vSystemWork, 27);
        sViewsWithIds.put(R.id.vSystemLogistics, 28);
        sViewsWithIds.put(R.id.vSystemStudyTop, 29);
        sViewsWithIds.put(R.id.viewAdvise, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with expressions but no id, kept here instead of in the base class; they receive the
     * big-data and feedback listeners.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView32;
    /**
     * Created on first need and reused on every later pass; each one holds the vm and forwards a
     * click to one vm method.
     */
    private OnClickListenerImpl mVmOpenMineListener;
    private OnClickListenerImpl1 mVmOpenSignListener;
    private OnClickListenerImpl2 mVmPlatformStatisticsListener;
    private OnClickListenerImpl3 mVmOpenZhxyJxxtListener;
    private OnClickListenerImpl4 mVmOpenXietongBangongListener;
    private OnClickListenerImpl5 mVmOpenHouQinListener;
    private OnClickListenerImpl6 mVmOpenLearnOnlineListener;
    private OnClickListenerImpl7 mVmLearningTaskListener;
    private OnClickListenerImpl8 mVmOpenAdviseListener;
    private OnClickListenerImpl9 mVmUpLoadListener;
    private OnClickListenerImpl10 mVmActionUpdatePwdListener;
    private OnClickListenerImpl11 mVmOnClickListener;
    private OnClickListenerImpl12 mVmOpenAboutListener;
    private OnClickListenerImpl13 mVmExitLoginListener;
    private OnClickListenerImpl14 mVmOpenBigDataListener;
    private OnClickListenerImpl15 mVmOpenFeedbackListener;

    /**
     * All bits start set; the constructor's invalidateAll call replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeaTabMyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root at 0, tagged views at 1 to 16 and 31 to 32, and views with ids at 17
        // to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private TeaTabMyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is the User that setUser registers for change callbacks.
        super(bindingComponent, root, 1
            , (TextView) bindings[16]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (ScrollView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (View) bindings[28]
            , (View) bindings[26]
            , (View) bindings[29]
            , (View) bindings[27]
            , (View) bindings[30]
            , (View) bindings[21]
            , (View) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView31 = (android.widget.FrameLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.FrameLayout) bindings[32];
        this.mboundView32.setTag(null);
        // Clears the layout tag on each view that an expression writes to.
        this.flTop.setTag(null);
        this.tvName.setTag(null);
        this.flSign.setTag(null);
        this.flPlatformStatistics.setTag(null);
        this.flSystemSchool.setTag(null);
        this.flSystemWork.setTag(null);
        this.flSystemLogistics.setTag(null);
        this.flSystemStudy.setTag(null);
        this.flLearningTask.setTag(null);
        this.flAdvise.setTag(null);
        this.flUpLoad.setTag(null);
        this.flChangePwd.setTag(null);
        this.check.setTag(null);
        this.flShare.setTag(null);
        this.flAbout.setTag(null);
        this.btnLogin.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so listeners and the name are set even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks used by executeBindings (0x5 and 0x6), so a full
                // invalidation refreshes the listeners and the name together.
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
        // Accepts BR.vm and BR.user only; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.yq008.partyschool.base.db.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike setUser, this registers no observer, so only a new setVm call refreshes the
     * listeners.
     */
    public void setVm(@Nullable com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setUser(@Nullable com.yq008.partyschool.base.db.bean.User user) {
        // Moves the slot-0 observer to the new user, or drops it for null, before the field is
        // stored, so onFieldChange(0, ...) reports changes from this User only.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registered User; no other slot exists.
        switch (localFieldId) {
            case 0 :
                // Only a BR._all notification marks the user bit; a change to one named property
                // returns false and leaves tvName as it is. For example, a whole-object notice
                // from the user sets 0x2, and the next pass rewrites the name.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setter that runs during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM vm = mVm;
        com.yq008.partyschool.base.db.bean.User user = mUser;
        OnClickListenerImpl vmOpenMineListener = null;
        // 0x5 is the vm bit 0x1 plus the full bit 0x4. After setVm alone the mask is 0x1, and 0x1
        // & 0x5 is 1, so every listener is rebuilt. After setUser alone it is 0x2, and 0x2 & 0x5
        // is 0, so these blocks are skipped. A null vm leaves every listener null.
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            // Reuses the cached object; setValue returns that same object, or null when given
            // null.
            vmOpenMineListener = ((mVmOpenMineListener == null) ? (mVmOpenMineListener = new OnClickListenerImpl()) : mVmOpenMineListener).setValue(vm);
        }
        OnClickListenerImpl1 vmOpenSignListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmOpenSignListener = ((mVmOpenSignListener == null) ? (mVmOpenSignListener = new OnClickListenerImpl1()) : mVmOpenSignListener).setValue(vm);
        }
        OnClickListenerImpl2 vmPlatformStatisticsListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmPlatformStatisticsListener = ((mVmPlatformStatisticsListener == null) ? (mVmPlatformStatisticsListener = new OnClickListenerImpl2()) : mVmPlatformStatisticsListener).setValue(vm);
        }
        OnClickListenerImpl3 vmOpenZhxyJxxtListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmOpenZhxyJxxtListener = ((mVmOpenZhxyJxxtListener == null) ? (mVmOpenZhxyJxxtListener = new OnClickListenerImpl3()) : mVmOpenZhxyJxxtListener).setValue(vm);
        }
        OnClickListenerImpl4 vmOpenXietongBangongListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmOpenXietongBangongListener = ((mVmOpenXietongBangongListener == null) ? (mVmOpenXietongBangongListener = new OnClickListenerImpl4()) : mVmOpenXietongBangongListener).setValue(vm);
        }
        OnClickListenerImpl5 vmOpenHouQinListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmOpenHouQinListener = ((mVmOpenHouQinListener == null) ? (mVmOpenHouQinListener = new OnClickListenerImpl5()) : mVmOpenHouQinListener).setValue(vm);
        }
        OnClickListenerImpl6 vmOpenLearnOnlineListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmOpenLearnOnlineListener = ((mVmOpenLearnOnlineListener == null) ? (mVmOpenLearnOnlineListener = new OnClickListenerImpl6()) : mVmOpenLearnOnlineListener).setValue(vm);
        }
        OnClickListenerImpl7 vmLearningTaskListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmLearningTaskListener = ((mVmLearningTaskListener == null) ? (mVmLearningTaskListener = new OnClickListenerImpl7()) : mVmLearningTaskListener).setValue(vm);
        }
        OnClickListenerImpl8 vmOpenAdviseListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmOpenAdviseListener = ((mVmOpenAdviseListener == null) ? (mVmOpenAdviseListener = new OnClickListenerImpl8()) : mVmOpenAdviseListener).setValue(vm);
        }
        OnClickListenerImpl9 vmUpLoadListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmUpLoadListener = ((mVmUpLoadListener == null) ? (mVmUpLoadListener = new OnClickListenerImpl9()) : mVmUpLoadListener).setValue(vm);
        }
        OnClickListenerImpl10 vmActionUpdatePwdListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmActionUpdatePwdListener = ((mVmActionUpdatePwdListener == null) ? (mVmActionUpdatePwdListener = new OnClickListenerImpl10()) : mVmActionUpdatePwdListener).setValue(vm);
        }
        OnClickListenerImpl11 vmOnClickListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmOnClickListener = ((mVmOnClickListener == null) ? (mVmOnClickListener = new OnClickListenerImpl11()) : mVmOnClickListener).setValue(vm);
        }
        OnClickListenerImpl12 vmOpenAboutListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmOpenAboutListener = ((mVmOpenAboutListener == null) ? (mVmOpenAboutListener = new OnClickListenerImpl12()) : mVmOpenAboutListener).setValue(vm);
        }
        OnClickListenerImpl13 vmExitLoginListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmExitLoginListener = ((mVmExitLoginListener == null) ? (mVmExitLoginListener = new OnClickListenerImpl13()) : mVmExitLoginListener).setValue(vm);
        }
        OnClickListenerImpl14 vmOpenBigDataListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmOpenBigDataListener = ((mVmOpenBigDataListener == null) ? (mVmOpenBigDataListener = new OnClickListenerImpl14()) : mVmOpenBigDataListener).setValue(vm);
        }
        OnClickListenerImpl15 vmOpenFeedbackListener = null;
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmOpenFeedbackListener = ((mVmOpenFeedbackListener == null) ? (mVmOpenFeedbackListener = new OnClickListenerImpl15()) : mVmOpenFeedbackListener).setValue(vm);
        }
        // Computed on every pass but written only when a user or full bit is set; a null user
        // gives a null name.
        java.lang.String text0 = null;
        if (user != null) {
            text0 = user.name;
        }
        // With a null vm the listener here is null, so the setter removes any listener set by an
        // earlier pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.flTop.setOnClickListener(vmOpenMineListener);
        }
        // 0x6 is the user bit 0x2 plus 0x4, so a vm-only change (0x1) leaves the text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, text0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flSign.setOnClickListener(vmOpenSignListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flPlatformStatistics.setOnClickListener(vmPlatformStatisticsListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flSystemSchool.setOnClickListener(vmOpenZhxyJxxtListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flSystemWork.setOnClickListener(vmOpenXietongBangongListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flSystemLogistics.setOnClickListener(vmOpenHouQinListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flSystemStudy.setOnClickListener(vmOpenLearnOnlineListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flLearningTask.setOnClickListener(vmLearningTaskListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flAdvise.setOnClickListener(vmOpenAdviseListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flUpLoad.setOnClickListener(vmUpLoadListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flChangePwd.setOnClickListener(vmActionUpdatePwdListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // check and flShare share one listener that calls vm.onClick, which receives the
            // clicked view as its argument.
            this.check.setOnClickListener(vmOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flShare.setOnClickListener(vmOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flAbout.setOnClickListener(vmOpenAboutListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnLogin.setOnClickListener(vmExitLoginListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both unnamed frames change under the same mask, so they share one block.
            this.mboundView31.setOnClickListener(vmOpenBigDataListener);
            this.mboundView32.setOnClickListener(vmOpenFeedbackListener);
        }
    }
    /**
     * setValue returns null for a null vm, so the view gets no listener rather than one holding
     * null. This one is attached to flTop.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings attaches the listener only after
            // setValue is given a non-null vm.
            this.value.openMine(arg0);
        }
    }
    /**
     * Attached to flSign.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSign(arg0);
        }
    }
    /**
     * Attached to flPlatformStatistics.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.platformStatistics(arg0);
        }
    }
    /**
     * Attached to flSystemSchool.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openZhxyJxxt(arg0);
        }
    }
    /**
     * Attached to flSystemWork.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openXietongBangong(arg0);
        }
    }
    /**
     * Attached to flSystemLogistics.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl5 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openHouQin(arg0);
        }
    }
    /**
     * Attached to flSystemStudy.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl6 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLearnOnline(arg0);
        }
    }
    /**
     * Attached to flLearningTask.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl7 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.learningTask(arg0);
        }
    }
    /**
     * Attached to flAdvise.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl8 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openAdvise(arg0);
        }
    }
    /**
     * Attached to flUpLoad.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl9 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The vm method takes no argument, so the clicked view is dropped.
            this.value.upLoad();
        }
    }
    /**
     * Attached to flChangePwd.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl10 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The vm method takes no argument, so the clicked view is dropped.
            this.value.actionUpdatePwd();
        }
    }
    /**
     * The only listener set on two views, check and flShare.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl11 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Attached to flAbout.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl12 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openAbout(arg0);
        }
    }
    /**
     * Attached to btnLogin.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl13 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exitLogin(arg0);
        }
    }
    /**
     * Attached to the unnamed frame in slot 31.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl14 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openBigData(arg0);
        }
    }
    /**
     * Attached to the unnamed frame in slot 32.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl15 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openFeedback(arg0);
        }
    }
}

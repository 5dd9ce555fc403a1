/*
 * Wires the student study tab layout to a TabStudyFragment. The constructor maps the 18 views of
 * the inflated layout into a binding array. Setting the fragment variable, or invalidating
 * everything, raises a dirty bit and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock, fills seven cached click-listener objects with the current
 * fragment, and attaches them to eight views. Each listener class forwards its click to one open
 * method on the fragment, and a null fragment yields null listeners, which removes the click
 * handlers.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

/**
 * Concrete binding whose only accepted variable is the TabStudyFragment; the local field count of
 * 0 passed to the parent means no observable fields are tracked.
 */
public class StudentTabStudyFragmentBindingImpl extends StudentTabStudyFragmentBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; slots 9 to 17 are filled by id, while
     * slots 0 to 8 are the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index read in the constructor; for example, bv_banner
        // lands in bindings[9], which is passed as the first view argument to the parent.
        sViewsWithIds.put(R.id.bv_banner, 9);
        sViewsWithIds.put(R.id.img_classroom, 10);
        sViewsWithIds.put(R.id.img_dibbling, 11);
        sViewsWithIds.put(R.id.img_collection, 12);
        sViewsWithIds.put(R.id.img_player, 13);
        sViewsWithIds.put(R.id.img_examination, 14);
        sViewsWithIds.put(R.id.img_error_topic, 15);
        sViewsWithIds.put(R.id.img_test_practice, 16);
        sViewsWithIds.put(R.id.img_student_practice_error, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // cached click listeners
    private OnClickListenerImpl mTabStudyFragmentOpenExamCollectionAndroidViewViewOnClickListener;
    /**
     * These listener fields start null, are created lazily in executeBindings and are reused on
     * later passes, so a rebind only swaps the fragment reference stored inside them.
     */
    private OnClickListenerImpl1 mTabStudyFragmentOpenTestPracticeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mTabStudyFragmentOpenOnlineDibbingAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mTabStudyFragmentOpenPracticeErrorAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mTabStudyFragmentOpenOnlineClassroomAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mTabStudyFragmentOpenExamErrorAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mTabStudyFragmentOpenOnlineExamAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed TabStudyFragment and bit 0x2 marks a full invalidation; starting at
     * -1 sets every bit, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns an array of 18 slots, indices 0 to 17, which the
     * private constructor unpacks.
     */
    public StudentTabStudyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StudentTabStudyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts decide which view becomes which parent field, and the argument order must
        // match the parent constructor's parameters; a wrong index either binds the wrong view or
        // throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (com.yq008.basepro.applib.widget.banner.BannerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The views reached through layout tags, plus the root ScrollView, have those tags cleared
        // once mapped, so getTag is free for other use.
        this.examination.setTag(null);
        this.examinationErr.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.newExamination.setTag(null);
        this.newExaminationErr.setTag(null);
        this.rlClassicalCourse.setTag(null);
        this.rlCollection.setTag(null);
        this.rlLivePlay.setTag(null);
        this.rlOnlineClassroom.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Raises the full-refresh bit, so the first pass runs the listener block even if no
        // fragment has been set; with a null fragment, every listener then comes out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending 0x1 bit, which loses nothing
                // because the 0x3 mask in executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment's BR id is accepted; any other id leaves the state untouched and
        // returns false.
        if (BR.TabStudyFragment == variableId) {
            setTabStudyFragment((com.yq008.partyschool.base.ui.student.study.TabStudyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabStudyFragment(@Nullable com.yq008.partyschool.base.ui.student.study.TabStudyFragment TabStudyFragment) {
        // The field is written before the dirty bit is raised, so the next executeBindings pass
        // reads the new fragment.
        this.mTabStudyFragment = TabStudyFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the fragment property; the rebind is then requested separately.
        notifyPropertyChanged(BR.TabStudyFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so a change callback
        // never causes a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock the setters use, so a setter that
        // runs during this pass raises a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once into a local, so the whole pass uses one value.
        com.yq008.partyschool.base.ui.student.study.TabStudyFragment TabStudyFragment = mTabStudyFragment;

        // Each local defaults to null and stays null when the fragment is null; that null is what
        // gets attached to the views.
        OnClickListenerImpl tabStudyFragmentOpenExamCollectionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 tabStudyFragmentOpenTestPracticeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 tabStudyFragmentOpenOnlineDibbingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 tabStudyFragmentOpenPracticeErrorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 tabStudyFragmentOpenOnlineClassroomAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 tabStudyFragmentOpenExamErrorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 tabStudyFragmentOpenOnlineExamAndroidViewViewOnClickListener = null;

        // 0x3 covers both the fragment bit and the invalidate-all bit; for example, after
        // setTabStudyFragment the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each ternary creates the cached listener on first use; setValue then stores the
                // fragment and returns the listener itself, because the fragment is non-null
                // inside this branch.
                if (TabStudyFragment != null) {
                    // read tabStudyFragment::openExamCollection
                    tabStudyFragmentOpenExamCollectionAndroidViewViewOnClickListener = (((mTabStudyFragmentOpenExamCollectionAndroidViewViewOnClickListener == null) ? (mTabStudyFragmentOpenExamCollectionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTabStudyFragmentOpenExamCollectionAndroidViewViewOnClickListener).setValue(TabStudyFragment));
                    // read tabStudyFragment::openTest_practice
                    tabStudyFragmentOpenTestPracticeAndroidViewViewOnClickListener = (((mTabStudyFragmentOpenTestPracticeAndroidViewViewOnClickListener == null) ? (mTabStudyFragmentOpenTestPracticeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mTabStudyFragmentOpenTestPracticeAndroidViewViewOnClickListener).setValue(TabStudyFragment));
                    // read tabStudyFragment::openOnlineDibbing
                    tabStudyFragmentOpenOnlineDibbingAndroidViewViewOnClickListener = (((mTabStudyFragmentOpenOnlineDibbingAndroidViewViewOnClickListener == null) ? (mTabStudyFragmentOpenOnlineDibbingAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mTabStudyFragmentOpenOnlineDibbingAndroidViewViewOnClickListener).setValue(TabStudyFragment));
                    // read tabStudyFragment::openPractice_error
                    tabStudyFragmentOpenPracticeErrorAndroidViewViewOnClickListener = (((mTabStudyFragmentOpenPracticeErrorAndroidViewViewOnClickListener == null) ? (mTabStudyFragmentOpenPracticeErrorAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mTabStudyFragmentOpenPracticeErrorAndroidViewViewOnClickListener).setValue(TabStudyFragment));
                    // read tabStudyFragment::openOnlineClassroom
                    tabStudyFragmentOpenOnlineClassroomAndroidViewViewOnClickListener = (((mTabStudyFragmentOpenOnlineClassroomAndroidViewViewOnClickListener == null) ? (mTabStudyFragmentOpenOnlineClassroomAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mTabStudyFragmentOpenOnlineClassroomAndroidViewViewOnClickListener).setValue(TabStudyFragment));
                    // read tabStudyFragment::openExamError
                    tabStudyFragmentOpenExamErrorAndroidViewViewOnClickListener = (((mTabStudyFragmentOpenExamErrorAndroidViewViewOnClickListener == null) ? (mTabStudyFragmentOpenExamErrorAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mTabStudyFragmentOpenExamErrorAndroidViewViewOnClickListener).setValue(TabStudyFragment));
                    // read tabStudyFragment::openOnlineExam
                    tabStudyFragmentOpenOnlineExamAndroidViewViewOnClickListener = (((mTabStudyFragmentOpenOnlineExamAndroidViewViewOnClickListener == null) ? (mTabStudyFragmentOpenOnlineExamAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mTabStudyFragmentOpenOnlineExamAndroidViewViewOnClickListener).setValue(TabStudyFragment));
                }
        }
        // Uses the same mask as above, so the views receive whatever the previous block produced,
        // including null listeners that remove earlier click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            // examination opens the online exam, examinationErr the exam errors, newExamination
            // the test practice and newExaminationErr the practice errors.
            this.examination.setOnClickListener(tabStudyFragmentOpenOnlineExamAndroidViewViewOnClickListener);
            this.examinationErr.setOnClickListener(tabStudyFragmentOpenExamErrorAndroidViewViewOnClickListener);
            this.newExamination.setOnClickListener(tabStudyFragmentOpenTestPracticeAndroidViewViewOnClickListener);
            this.newExaminationErr.setOnClickListener(tabStudyFragmentOpenPracticeErrorAndroidViewViewOnClickListener);
            this.rlClassicalCourse.setOnClickListener(tabStudyFragmentOpenOnlineDibbingAndroidViewViewOnClickListener);
            this.rlCollection.setOnClickListener(tabStudyFragmentOpenExamCollectionAndroidViewViewOnClickListener);
            // rlLivePlay and rlOnlineClassroom get the same openOnlineClassroom listener instance,
            // so both call the same fragment method.
            this.rlLivePlay.setOnClickListener(tabStudyFragmentOpenOnlineClassroomAndroidViewViewOnClickListener);
            this.rlOnlineClassroom.setOnClickListener(tabStudyFragmentOpenOnlineClassroomAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on each rebind that finds a
         * non-null fragment.
         */
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        /**
         * Returning null for a null fragment lets the caller attach null instead of a listener
         * that would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // value is non-null here as long as the listener was attached through setValue, which
            // returns this only for a non-null fragment.
            this.value.openExamCollection(arg0);
        }
    }
    /**
     * Same null-aware setValue as OnClickListenerImpl; clicks on newExamination go to
     * openTest_practice.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.openTest_practice(arg0);
        }
    }
    /**
     * Same pattern, attached to rlClassicalCourse and forwarding to openOnlineDibbing.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.openOnlineDibbing(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.openPractice_error(arg0);
        }
    }
    /**
     * Same pattern; one instance of this class serves both rlLivePlay and rlOnlineClassroom.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.openOnlineClassroom(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl5 setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.openExamError(arg0);
        }
    }
    /**
     * Last of the seven forwarders, attached to examination and calling openOnlineExam.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl6 setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.openOnlineExam(arg0);
        }
    }
}

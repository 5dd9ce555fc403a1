/*
 * Binds the meeting-apply layout by attaching click listeners to seven views, each forwarding to a
 * method of the bound activity. setAct stores the activity and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both request a rebind, and executeBindings later reads and clears
 * the bits under the object lock. When either bit is set, it creates or reuses one listener per
 * view, points each at the activity and assigns them; with a null activity every view gets a null
 * listener. No observable fields are tracked, so field changes never cause a rebind.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class TeaWorkMeetingApplyBindingImpl extends TeaWorkMeetingApplyBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 14 of the bindings array; slots 0 to 7 hold views that carry
        // binding expressions, which the mapping finds by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_meetingRoom, 10);
        sViewsWithIds.put(R.id.tv_meetingLogistics, 11);
        sViewsWithIds.put(R.id.tv_meetingTitle, 12);
        sViewsWithIds.put(R.id.tv_meetingContent, 13);
        sViewsWithIds.put(R.id.rv_meetingPeople, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // variables
    @Nullable
    private com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl mActOpenWorkMeetingContentEditActAndroidViewViewOnClickListener;
    @Nullable
    private com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl1 mActOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener;
    @Nullable
    private com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl2 mActOpenWorkMeetingRoomActAndroidViewViewOnClickListener;
    @Nullable
    private com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl3 mActSureClickAndroidViewViewOnClickListener;
    @Nullable
    private com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl4 mActOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener;
    @Nullable
    private com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl5 mActSelectDateClickAndroidViewViewOnClickListener;
    @Nullable
    private com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl6 mActOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener;

    public TeaWorkMeetingApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indexes 0 to 14: the tagged views 0 to 7 plus the seven id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TeaWorkMeetingApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order; for example,
        // tvName comes from slot 8 and tvSure from the tagged slot 7.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the tags used to locate these views during mapping.
        this.llMain.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs the listener block even if
        // setAct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1, but 0x2 alone still passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id so callers can tell the variable is not part of
        // this layout; a value of the wrong type for act throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct Act) {
        // Setting the same activity again still sets the dirty bit and requests a rebind; there is
        // no equality check.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that the act property changed.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable objects are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setAct on another thread during
        // binding sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct act = mAct;
        // act.openWorkMeetingContentEditAct(view)
        com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl actOpenWorkMeetingContentEditActAndroidViewViewOnClickListener = null;
        // act.openWorkMeetingSelectPeopleAct(view)
        com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl1 actOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener = null;
        // act.openWorkMeetingRoomAct(view)
        com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl2 actOpenWorkMeetingRoomActAndroidViewViewOnClickListener = null;
        // act.sureClick(view)
        com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl3 actSureClickAndroidViewViewOnClickListener = null;
        // act.openWorkMeetingLogisticsAct(view)
        com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl4 actOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener = null;
        // act.selectDateClick(view)
        com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl5 actSelectDateClickAndroidViewViewOnClickListener = null;
        // act.openWorkMeetingTitleEditAct(view)
        com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl6 actOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the act bit and the full-invalidate bit; for example, a setAct
        // after a completed bind leaves flags at 0x1, and 0x1 & 0x3 is 1, so listeners are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            actJavaLangObjectNull = (act) != (null);
            // With a null activity the listener locals stay null and the cached objects are not
            // touched, so the next block removes every click listener.
            if (actJavaLangObjectNull) {
                // Each line creates its listener the first time and reuses it afterwards; setValue
                // returns the listener itself because act is non-null here.
                actOpenWorkMeetingContentEditActAndroidViewViewOnClickListener = (((mActOpenWorkMeetingContentEditActAndroidViewViewOnClickListener == null) ? (mActOpenWorkMeetingContentEditActAndroidViewViewOnClickListener = new com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl()) : mActOpenWorkMeetingContentEditActAndroidViewViewOnClickListener).setValue(act));
                actOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener = (((mActOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener == null) ? (mActOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener = new com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl1()) : mActOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener).setValue(act));
                actOpenWorkMeetingRoomActAndroidViewViewOnClickListener = (((mActOpenWorkMeetingRoomActAndroidViewViewOnClickListener == null) ? (mActOpenWorkMeetingRoomActAndroidViewViewOnClickListener = new com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl2()) : mActOpenWorkMeetingRoomActAndroidViewViewOnClickListener).setValue(act));
                actSureClickAndroidViewViewOnClickListener = (((mActSureClickAndroidViewViewOnClickListener == null) ? (mActSureClickAndroidViewViewOnClickListener = new com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl3()) : mActSureClickAndroidViewViewOnClickListener).setValue(act));
                actOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener = (((mActOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener == null) ? (mActOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener = new com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl4()) : mActOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener).setValue(act));
                actSelectDateClickAndroidViewViewOnClickListener = (((mActSelectDateClickAndroidViewViewOnClickListener == null) ? (mActSelectDateClickAndroidViewViewOnClickListener = new com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl5()) : mActSelectDateClickAndroidViewViewOnClickListener).setValue(act));
                actOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener = (((mActOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener == null) ? (mActOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener = new com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl.OnClickListenerImpl6()) : mActOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener).setValue(act));
            }
        }
        // Same condition as above, so the listeners are assigned only in passes where they were
        // recomputed; in other passes the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(actSelectDateClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actOpenWorkMeetingRoomActAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(actOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(actOpenWorkMeetingContentEditActAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(actOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener);
            this.tvSure.setOnClickListener(actSureClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value) {
            this.value = value;
            // Returning null when value is null means the view is given no listener, instead of
            // one that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWorkMeetingContentEditAct(arg0); 
        }
    }
    /**
     * Forwards a click to openWorkMeetingSelectPeopleAct, and is attached to the FrameLayout in
     * slot 6.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWorkMeetingSelectPeopleAct(arg0); 
        }
    }
    /**
     * Forwards a click to openWorkMeetingRoomAct, and is attached to the view in slot 2.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWorkMeetingRoomAct(arg0); 
        }
    }
    /**
     * Forwards a click on tvSure to sureClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sureClick(arg0); 
        }
    }
    /**
     * Forwards a click to openWorkMeetingLogisticsAct, and is attached to the view in slot 3.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWorkMeetingLogisticsAct(arg0); 
        }
    }
    /**
     * Forwards a click to selectDateClick, and is attached to the view in slot 1.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value;
        public OnClickListenerImpl5 setValue(com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectDateClick(arg0); 
        }
    }
    /**
     * Forwards a click to openWorkMeetingTitleEditAct, and is attached to the view in slot 4.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value;
        public OnClickListenerImpl6 setValue(com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWorkMeetingTitleEditAct(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the second login-entry layout to a LoginInformationEntry2Frgmt by attaching five click
 * listeners. The head portrait image calls onHeadPortrait, etEthnic calls selectEthnicGroup,
 * tvClassroom calls onClickClass, tvDate calls clickSelectTime, and the view in slot 5 calls
 * onSubmit. setFrgmt or setVariable stores the fragment, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object's
 * lock, and if either is set it re-attaches all five listeners from cached objects. While the
 * fragment is null, every one of those views gets a null listener.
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

public class StudentLoginInformationEntryFragmentBindingImpl extends StudentLoginInformationEntryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 13 of the bindings array. Slots 0 to 5 are the root and the
     * clickable views, and they are not in this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.etPosition, 7);
        sViewsWithIds.put(R.id.et_unit, 8);
        sViewsWithIds.put(R.id.idCardLayout, 9);
        sViewsWithIds.put(R.id.rb_man, 10);
        sViewsWithIds.put(R.id.rb_woman, 11);
        sViewsWithIds.put(R.id.tvCarid, 12);
        sViewsWithIds.put(R.id.tvIdcard, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * One cached listener per click target. Each is created on the first bind with a non-null
     * fragment and reused afterwards, with setValue pointing it at the current fragment.
     */
    private OnClickListenerImpl mFrgmtOnHeadPortraitListener;
    private OnClickListenerImpl1 mFrgmtSelectEthnicGroupListener;
    private OnClickListenerImpl2 mFrgmtOnClickClassListener;
    private OnClickListenerImpl3 mFrgmtClickSelectTimeListener;
    private OnClickListenerImpl4 mFrgmtOnSubmitListener;

    /**
     * All bits start set, so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StudentLoginInformationEntryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 through 13, the highest slot being tvIdcard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StudentLoginInformationEntryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed. Slots 1 to 4 become
        // imgHeadPortrait, etEthnic, tvClassroom and tvDate, and slots 6 to 13 become the
        // remaining id-mapped views in field order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the five click targets have their tags cleared. Views reached only
        // through sViewsWithIds keep theirs.
        this.mboundView0.setTag(null);
        this.imgHeadPortrait.setTag(null);
        this.etEthnic.setTag(null);
        this.tvClassroom.setTag(null);
        this.tvDate.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that bind on the same view can find it again.
        setRootTag(root);
        // Schedules the first bind, which attaches null listeners because no fragment is stored
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because
                // executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial all-ones value, means a bind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the frgmt variable id. Any other id returns false and changes nothing.
        if (BR.frgmt == variableId) {
            setFrgmt((com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrgmt(@Nullable com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt frgmt) {
        // The field is written before the lock is taken, so the bind that clears bit 0x1 reads the
        // new fragment.
        this.mFrgmt = frgmt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for the frgmt property are notified before the rebind is requested.
        notifyPropertyChanged(BR.frgmt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change is handled and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits as one step under the lock. A setFrgmt that comes in afterwards
        // sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt frgmt = mFrgmt;
        OnClickListenerImpl frgmtOnHeadPortraitListener = null;
        OnClickListenerImpl1 frgmtSelectEthnicGroupListener = null;
        OnClickListenerImpl2 frgmtOnClickClassListener = null;
        OnClickListenerImpl3 frgmtClickSelectTimeListener = null;
        OnClickListenerImpl4 frgmtOnSubmitListener = null;
        // Example: after setFrgmt the flags are 0x1, and 0x1 & 0x3 is nonzero, so all five
        // listeners are rebuilt; if the flags were 0, the method would do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // When frgmt is null, all five locals stay null, so the calls below remove every click
            // handler.
            if (frgmt != null) {
                // Creates each cached listener on first use and points it at frgmt. setValue
                // returns itself here because frgmt is known to be non-null.
                frgmtOnHeadPortraitListener = ((mFrgmtOnHeadPortraitListener == null) ? (mFrgmtOnHeadPortraitListener = new OnClickListenerImpl()) : mFrgmtOnHeadPortraitListener).setValue(frgmt);
                frgmtSelectEthnicGroupListener = ((mFrgmtSelectEthnicGroupListener == null) ? (mFrgmtSelectEthnicGroupListener = new OnClickListenerImpl1()) : mFrgmtSelectEthnicGroupListener).setValue(frgmt);
                frgmtOnClickClassListener = ((mFrgmtOnClickClassListener == null) ? (mFrgmtOnClickClassListener = new OnClickListenerImpl2()) : mFrgmtOnClickClassListener).setValue(frgmt);
                frgmtClickSelectTimeListener = ((mFrgmtClickSelectTimeListener == null) ? (mFrgmtClickSelectTimeListener = new OnClickListenerImpl3()) : mFrgmtClickSelectTimeListener).setValue(frgmt);
                frgmtOnSubmitListener = ((mFrgmtOnSubmitListener == null) ? (mFrgmtOnSubmitListener = new OnClickListenerImpl4()) : mFrgmtOnSubmitListener).setValue(frgmt);
            }
        }
        // Both blocks test the same mask, so listeners are attached only in the same passes where
        // they were rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgHeadPortrait.setOnClickListener(frgmtOnHeadPortraitListener);
            this.etEthnic.setOnClickListener(frgmtSelectEthnicGroupListener);
            this.tvClassroom.setOnClickListener(frgmtOnClickClassListener);
            this.tvDate.setOnClickListener(frgmtClickSelectTimeListener);
            this.mboundView5.setOnClickListener(frgmtOnSubmitListener);
        }
    }
    /**
     * Forwards a click, with the clicked view, to onHeadPortrait on the fragment last given to
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            // Returns null for a null fragment, so a caller can hand the result straight to
            // setOnClickListener to remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHeadPortrait(arg0);
        }
    }
    /**
     * Forwards clicks on etEthnic to selectEthnicGroup, using the same setValue contract.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectEthnicGroup(arg0);
        }
    }
    /**
     * Forwards clicks on tvClassroom to onClickClass.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClass(arg0);
        }
    }
    /**
     * Forwards clicks on tvDate to clickSelectTime.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSelectTime(arg0);
        }
    }
    /**
     * Forwards clicks on the slot-5 view to onSubmit.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0);
        }
    }
}

/*
 * Binds the student "my" tab layout to a TabMyFragment so that ten clickable views forward their
 * clicks to it. The constructor maps the inflated view tree into a 15-slot array, passes fourteen
 * of the views to the base class fields, clears view tags and marks everything dirty.
 * setTabMyFragment stores the fragment, raises bit 0x1 in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears those flags under the object lock, wraps the fragment in one
 * reusable OnClickListenerImpl and attaches it to every clickable view. mDirtyFlags is the state
 * shared between the setters and the binding pass, guarded by synchronized(this).
 */
package com.yq008.partyschool.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class StudentTabMyFragmentBindingImpl extends StudentTabMyFragmentBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 11 to 14; the root and the ten
        // clickable views fill slots 0 to 10, which is why 15 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_integral, 13);
        sViewsWithIds.put(R.id.view_sign, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private com.yq008.partyschool.base.databinding.StudentTabMyFragmentBindingImpl.OnClickListenerImpl mTabMyFragmentOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): TabMyFragment
        flag 1 (0x2L): null
    flag mapping end*/

    public StudentTabMyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StudentTabMyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Tags in a data-bound layout are used to find views during mapBindings; clearing them
        // afterwards frees the tags on these views.
        this.btnLogin.setTag(null);
        this.check.setTag(null);
        this.flAbout.setTag(null);
        this.flChangePwd.setTag(null);
        this.flFeedback.setTag(null);
        this.flRank.setTag(null);
        this.flRecord.setTag(null);
        this.flShare.setTag(null);
        this.flSign.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it again from the root view.
        setRootTag(root);
        // Guarantees the first pass runs with 0x2 set, so listeners are assigned even before a
        // fragment is set (as null in that case).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 means rebind everything, so earlier pending bits
                // don't matter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set or invalidate until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is known; any other id returns false so the caller can tell it was
        // not applied.
        if (BR.TabMyFragment == variableId) {
            setTabMyFragment((com.yq008.partyschool.base.ui.student.my.TabMyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabMyFragment(@Nullable com.yq008.partyschool.base.ui.student.my.TabMyFragment TabMyFragment) {
        this.mTabMyFragment = TabMyFragment;
        synchronized(this) {
            // OR keeps any bit already pending from an earlier change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property first, then schedules the pass that rewires
        // the listeners.
        notifyPropertyChanged(BR.TabMyFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass raises
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one consistent fragment reference.
        com.yq008.partyschool.base.ui.student.my.TabMyFragment tabMyFragment = mTabMyFragment;
        com.yq008.partyschool.base.databinding.StudentTabMyFragmentBindingImpl.OnClickListenerImpl tabMyFragmentOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits: after the constructor flags are 0x2, after setTabMyFragment they
        // include 0x1, and either case enters here.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null fragment the local listener stays null, so the block below removes the
            // click listeners from all ten views.
            if (tabMyFragment != null) {
                // read TabMyFragment::onClick
                if (mTabMyFragmentOnClickAndroidViewViewOnClickListener == null) {
                    // Created lazily on the first pass with a fragment and reused afterwards.
                    mTabMyFragmentOnClickAndroidViewViewOnClickListener = new com.yq008.partyschool.base.databinding.StudentTabMyFragmentBindingImpl.OnClickListenerImpl();
                }
                tabMyFragmentOnClickAndroidViewViewOnClickListener = mTabMyFragmentOnClickAndroidViewViewOnClickListener.setValue(tabMyFragment);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnLogin.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            this.check.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            this.flAbout.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            this.flChangePwd.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            this.flFeedback.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            this.flRank.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            this.flRecord.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            this.flShare.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            this.flSign.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            this.ivAvatar.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click to the fragment's onClick(View) along with the clicked view, so the
     * fragment tells the ten views apart by that argument.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.my.TabMyFragment value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.my.TabMyFragment value) {
            this.value = value;
            // Returns null for a null target so the caller attaches no listener instead of one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}

/*
 * Wires five text views in a LinearLayout to click handlers on a MyLearnOnlineFragment, which is
 * supplied through setLearn or setVariable. The constructor pulls six views out of the inflated
 * tree, clears their lookup tags and calls invalidateAll, which marks bit 0x2 and asks for a
 * rebind. setLearn stores the fragment, ORs in bit 0x1 and also requests a rebind. When either bit
 * is set, executeBindings gives each text view a reusable listener that forwards the click to one
 * fragment method, or clears the listener when no fragment is set.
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

public class TeaLearnonlinesystemFragmentBindingImpl extends TeaLearnonlinesystemFragmentBinding {

    /**
     * There are no included layouts and no views found only by id: every bound view is located
     * through its tag, so the id map stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * There is one cached listener per text view. Each is created on first use and then reused,
     * and setValue only swaps the fragment reference inside it.
     */
    private OnClickListenerImpl mLearnZxktClickListener;
    private OnClickListenerImpl1 mLearnJpdbkClickListener;
    private OnClickListenerImpl2 mLearnKczbClickListener;
    private OnClickListenerImpl3 mLearnZxksClickListener;
    private OnClickListenerImpl4 mLearnWdscClickListener;

    /**
     * Bit 0x1 marks a changed learn variable and bit 0x2 a full invalidation. The constructor's
     * call to invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeaLearnonlinesystemFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array: slot 0 is the LinearLayout root and
        // slots 1 to 5 are the text views, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TeaLearnonlinesystemFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so no observable objects are watched, which is why
        // onFieldChange never has a case.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that located the view is cleared once the view is held in a field; the same step
        // repeats for each text view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so later lookups by view can find it.
        setRootTag(root);
        // Schedules the first pass, so listeners are set even if setLearn is never called; with no
        // fragment, that pass sets null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending bit 0x1 is dropped. Bit 0x2
                // alone still passes the 0x3 mask in executeBindings, so everything is rebound
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than learn, so the caller knows this layout does
        // not declare that variable; no cast is attempted then.
        boolean variableSet = true;
        if (BR.learn == variableId) {
            setLearn((com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLearn(@Nullable com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment learn) {
        // The field is written before the dirty bit, so the pass that consumes bit 0x1 reads this
        // fragment or a newer one.
        this.mLearn = learn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that learn changed, then schedules the rebind.
        notifyPropertyChanged(BR.learn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor registers zero local fields. Returning false means no
        // field change ever forces a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter running during this
        // pass re-marks the flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment learn = mLearn;
        OnClickListenerImpl learnZxktClickListener = null;
        // Mask 0x3 covers both the learn bit and the invalidation bit. Example: after construction
        // the flags are 0x2, setLearn makes them 0x3, and this test passes. A null fragment leaves
        // every listener variable null.
        if ((dirtyFlags & 0x3L) != 0 && learn != null) {
            learnZxktClickListener = ((mLearnZxktClickListener == null) ? (mLearnZxktClickListener = new OnClickListenerImpl()) : mLearnZxktClickListener).setValue(learn);
        }
        OnClickListenerImpl1 learnJpdbkClickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && learn != null) {
            learnJpdbkClickListener = ((mLearnJpdbkClickListener == null) ? (mLearnJpdbkClickListener = new OnClickListenerImpl1()) : mLearnJpdbkClickListener).setValue(learn);
        }
        OnClickListenerImpl2 learnKczbClickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && learn != null) {
            learnKczbClickListener = ((mLearnKczbClickListener == null) ? (mLearnKczbClickListener = new OnClickListenerImpl2()) : mLearnKczbClickListener).setValue(learn);
        }
        OnClickListenerImpl3 learnZxksClickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && learn != null) {
            learnZxksClickListener = ((mLearnZxksClickListener == null) ? (mLearnZxksClickListener = new OnClickListenerImpl3()) : mLearnZxksClickListener).setValue(learn);
        }
        OnClickListenerImpl4 learnWdscClickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && learn != null) {
            learnWdscClickListener = ((mLearnWdscClickListener == null) ? (mLearnWdscClickListener = new OnClickListenerImpl4()) : mLearnWdscClickListener).setValue(learn);
        }
        // The listener is set even when it is null, which removes a handler left from an earlier
        // fragment.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(learnZxktClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(learnJpdbkClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(learnKczbClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setOnClickListener(learnZxksClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView5.setOnClickListener(learnWdscClickListener);
        }
    }
    /**
     * Forwards a click to ZxktClick on the stored fragment. setValue returns null for a null
     * fragment, so executeBindings never attaches an instance that holds null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ZxktClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.JpdbkClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.kczbClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.zxksClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.wdscClick(arg0);
        }
    }
}

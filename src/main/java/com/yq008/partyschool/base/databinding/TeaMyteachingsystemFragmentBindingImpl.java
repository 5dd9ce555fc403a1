/*
 * Binds the tea_myteachingsystem_fragment layout so that six TextViews forward clicks to methods
 * of a MyTeachingSystemFragment. setTeach stores the fragment, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock and,
 * if either bit is set, points one reusable listener object per TextView at the current fragment.
 * Each listener class holds the fragment and calls one named click method with the clicked view. A
 * null fragment leaves every TextView with no listener.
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

public class TeaMyteachingsystemFragmentBindingImpl extends TeaMyteachingsystemFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. All seven views come from the layout's own binding
        // indexes, 0 for the root and 1 to 6 for the TextViews.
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
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Created lazily on the first pass that has a fragment, then reused on later passes with only
     * its target replaced. This applies to each of the six listener fields.
     */
    private OnClickListenerImpl mTeachKcapClickListener;
    private OnClickListenerImpl1 mTeachKqzkClickListener;
    private OnClickListenerImpl2 mTeachKqkfClickListener;
    private OnClickListenerImpl3 mTeachJxpjClickListener;
    private OnClickListenerImpl4 mTeachWjdcClickListener;
    private OnClickListenerImpl5 mTeachXyfcClickListener;

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeaMyteachingsystemFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, matching the root plus six TextViews cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TeaMyteachingsystemFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the binding holds a direct reference to the view. Each TextView
        // below gets the same treatment.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2. Because executeBindings tests 0x3, this
                // still triggers the listener pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed both 0x1 and 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.teach is the only variable accepted, and any other id returns false. A non-fragment
        // value throws ClassCastException at the cast.
        if (BR.teach == variableId) {
            setTeach((com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeach(@Nullable com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment teach) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new fragment.
        this.mTeach = teach;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teach);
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
            // Read and clear are done together under the lock, so a setTeach running at the same
            // time either lands in this pass or leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all six listeners in this pass point at the same
        // fragment even if setTeach runs meanwhile.
        com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment teach = mTeach;
        OnClickListenerImpl teachKcapClickListener = null;
        // Example: after setTeach(f) the bits are 0x1, and 0x1 & 0x3 = 0x1, so the listener is
        // created or reused and pointed at f. After setTeach(null) the test fails on teach != null
        // and the local stays null. The five blocks after this one follow the same rule.
        if ((dirtyFlags & 0x3L) != 0 && teach != null) {
            // setValue returns the listener itself for a non-null target, so the local receives
            // the shared instance.
            teachKcapClickListener = ((mTeachKcapClickListener == null) ? (mTeachKcapClickListener = new OnClickListenerImpl()) : mTeachKcapClickListener).setValue(teach);
        }
        OnClickListenerImpl1 teachKqzkClickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && teach != null) {
            teachKqzkClickListener = ((mTeachKqzkClickListener == null) ? (mTeachKqzkClickListener = new OnClickListenerImpl1()) : mTeachKqzkClickListener).setValue(teach);
        }
        OnClickListenerImpl2 teachKqkfClickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && teach != null) {
            teachKqkfClickListener = ((mTeachKqkfClickListener == null) ? (mTeachKqkfClickListener = new OnClickListenerImpl2()) : mTeachKqkfClickListener).setValue(teach);
        }
        OnClickListenerImpl3 teachJxpjClickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && teach != null) {
            teachJxpjClickListener = ((mTeachJxpjClickListener == null) ? (mTeachJxpjClickListener = new OnClickListenerImpl3()) : mTeachJxpjClickListener).setValue(teach);
        }
        OnClickListenerImpl4 teachWjdcClickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && teach != null) {
            teachWjdcClickListener = ((mTeachWjdcClickListener == null) ? (mTeachWjdcClickListener = new OnClickListenerImpl4()) : mTeachWjdcClickListener).setValue(teach);
        }
        OnClickListenerImpl5 teachXyfcClickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && teach != null) {
            teachXyfcClickListener = ((mTeachXyfcClickListener == null) ? (mTeachXyfcClickListener = new OnClickListenerImpl5()) : mTeachXyfcClickListener).setValue(teach);
        }
        // These blocks run whenever either bit is set, even with a null teach. The null locals
        // from above therefore remove any earlier listeners, and the TextViews stop reacting to
        // clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(teachKcapClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(teachKqzkClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(teachKqkfClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setOnClickListener(teachJxpjClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView5.setOnClickListener(teachWjdcClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView6.setOnClickListener(teachXyfcClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to one fragment method, so a single object per view can be
     * retargeted by setValue instead of being recreated on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value) {
            this.value = value;
            // Returns null for a null target, so a caller that installs the result directly ends
            // up with no listener rather than one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to kcapClick on the stored fragment.
            this.value.kcapClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to kqzkClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.kqzkClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to kqkfClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.kqkfClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to jxpjClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jxpjClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to wjdcClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.wjdcClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to xyfcClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value;
        public OnClickListenerImpl5 setValue(com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.xyfcClick(arg0);
        }
    }
}

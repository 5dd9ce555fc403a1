/*
 * Concrete binding for fm_journal that routes clicks on the loction TextView and on a second,
 * unnamed view to the location and sumbView methods of the W_Journal set as fm. mapBindings fills
 * a ten-slot array: the root and the two clickable views are found by tag at slots 0 to 2, and
 * seven more views by id at slots 3 to 9. setFm and invalidateAll flag mDirtyFlags and request a
 * rebind. executeBindings then retargets the two cached listener objects at the current fm, or
 * clears both handlers when fm is null.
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

public class FmJournalBindingImpl extends FmJournalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here have ids but no binding tags; each number is the slot mapBindings
        // stores the view in, and it must match the index the constructor casts.
        sViewsWithIds.put(R.id.name_recyclerview, 3);
        sViewsWithIds.put(R.id.pic_recyclerview, 4);
        sViewsWithIds.put(R.id.question_et, 5);
        sViewsWithIds.put(R.id.remarks, 6);
        sViewsWithIds.put(R.id.thinking_et, 7);
        sViewsWithIds.put(R.id.work_notover_et, 8);
        sViewsWithIds.put(R.id.work_over_et, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 has no public field; it only carries the sumbView click listener.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Created the first time fm is non-null, then reused and retargeted through setValue.
     */
    private OnClickListenerImpl mFmLocationListener;
    private OnClickListenerImpl1 mFmSumbViewListener;

    /**
     * 0x1 is set by setFm and 0x2 by invalidateAll; executeBindings acts on either through the 0x3
     * mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FmJournalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 loction, 2 the sumbView view, 3 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FmJournalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag used to find loction during mapping.
        this.loction.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Last step, so the scheduled executeBindings sees every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value that is not a W_Journal makes the cast throw.
        if (BR.fm == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.home.zgrz.W_Journal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.W_Journal fm) {
        this.mFm = fm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fm);
        // The listener update happens in executeBindings, not here, so handlers still point at the
        // old fm until the rebind runs.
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
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock keeps a concurrent setFm from being lost: its
            // bit lands in the fresh field for the next pass.
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.home.zgrz.W_Journal fm = mFm;
        OnClickListenerImpl fmLocationListener = null;
        OnClickListenerImpl1 fmSumbViewListener = null;
        // Example: setFm(j) leaves 0x1, the mask gives 0x1, so both listeners now hold j;
        // setFm(null) also gives 0x1 but skips the inner block, leaving the locals null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fm != null) {
                fmLocationListener = ((mFmLocationListener == null) ? (mFmLocationListener = new OnClickListenerImpl()) : mFmLocationListener).setValue(fm);
                fmSumbViewListener = ((mFmSumbViewListener == null) ? (mFmSumbViewListener = new OnClickListenerImpl1()) : mFmSumbViewListener).setValue(fm);
            }
        }
        // With null locals both views get a null listener, dropping the handlers that referenced
        // the previous fm.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loction.setOnClickListener(fmLocationListener);
            this.mboundView2.setOnClickListener(fmSumbViewListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.zgrz.W_Journal value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.zgrz.W_Journal value) {
            this.value = value;
            // Null in, null out, so the caller can pass the result straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to W_Journal.location.
            this.value.location(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.home.zgrz.W_Journal value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.home.zgrz.W_Journal value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to W_Journal.sumbView.
            this.value.sumbView(arg0);
        }
    }
}

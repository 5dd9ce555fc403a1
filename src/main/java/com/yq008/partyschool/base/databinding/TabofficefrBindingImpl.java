/*
 * Concrete binding for tabofficefr. The constructor maps five views, the root LinearLayout in slot
 * 0 and four more by id, and passes them to the abstract parent. The fm variable is only stored:
 * setFm raises no dirty bit and executeBindings only clears the flags, so setting fm never changes
 * any view.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class TabofficefrBindingImpl extends TabofficefrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are filled by id, and their numbers must match the indexes read in the
        // constructor; for example, rv_list is slot 4 and becomes rvList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bv_banner, 1);
        sViewsWithIds.put(R.id.hor_radio, 2);
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starting at -1 sets every bit; invalidateAll then sets 0x2, and no other code in this class
     * sets a bit.
     */
    private long mDirtyFlags = -1L;

    public TabofficefrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array with indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabofficefrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order: swipeLayout comes
        // from slot 3 but is passed last.
        super(bindingComponent, root, 0
            , (com.yq008.basepro.applib.widget.banner.BannerView) bindings[1]
            , (com.yq008.partyschool.base.utils.radio_utils.HorizontalRadio) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.yq008.basepro.applib.widget.VerticalSwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the pending state matters here, since executeBindings has no view updates
                // to run.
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
        // Returns true only for BR.fm; any other id is ignored and false is returned.
        if (BR.fm == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.office.TabOfficeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.office.TabOfficeFragment Fm) {
        // Stores the reference without marking dirty, notifying or requesting a rebind, so
        // hasPendingBindings is unaffected.
        this.mFm = Fm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so change callbacks never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: with no bound expressions, no view is touched, and
        // hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

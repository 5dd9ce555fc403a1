/*
 * Concrete binding for activity_yt. It takes the root LinearLayout, DynamicRadio and ViewPager
 * from the bindings array and stores the YTAct passed to setVariable or setAct. Because no view
 * reads the activity, setAct sets no flag and requests no rebind. executeBindings only clears the
 * 0x2 flag that invalidateAll sets.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class ActivityYtBindingImpl extends ActivityYtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its bindings slot; slot 0 is the root.
        sViewsWithIds.put(R.id.radio, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityYtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, radio and viewpager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityYtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observables, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.yq008.partyschool.base.utils.dynamicradio.DynamicRadio) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2, so hasPendingBindings reports true until the first executeBindings.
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
        // Any other variable id returns false and changes nothing.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.office.detail.xw.YTAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.office.detail.xw.YTAct Act) {
        // The activity is only stored; pending state is left as it was.
        this.mAct = Act;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, since no view depends on the variable;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}

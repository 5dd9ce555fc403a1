/*
 * Concrete binding for assistant_message_index. It attaches to the send TextView a click callback
 * that calls clickSendMsg on the current AssistantMessageListFrgmt. The single OnClickListener,
 * with source id 1, routes clicks back to _internalCallbackOnClick. That method reads mFrgmt when
 * the click happens, so a later fragment change needs no new listener. Bit 0x1 marks a new
 * fragment and 0x2 a full refresh; only the full refresh attaches the listener.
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
import com.yq008.partyschool.base.generated.callback.OnClickListener;

public class AssistantMessageIndexBindingImpl extends AssistantMessageIndexBinding implements com.yq008.partyschool.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 3 and 4, after the root (0), loadingLayout (1) and
        // tvSend (2).
        sViewsWithIds.put(R.id.rl_editText, 3);
        sViewsWithIds.put(R.id.et_content, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A single listener built in the constructor; its id 1 comes back as sourceId on each click.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // variables
    private long mDirtyFlags = -1L;

    public AssistantMessageIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, matching indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssistantMessageIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.yq008.basepro.applib.widget.loading.LoadingLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.loadingLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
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
        if (BR.frgmt == variableId) {
            setFrgmt((com.yq008.partyschool.base.ui.common.ui.assistant.fragment.AssistantMessageListFrgmt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrgmt(@Nullable com.yq008.partyschool.base.ui.common.ui.assistant.fragment.AssistantMessageListFrgmt Frgmt) {
        this.mFrgmt = Frgmt;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not test, so the rebind changes no view.
            // The click callback still picks up the new fragment because it reads mFrgmt itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.frgmt);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.common.ui.assistant.fragment.AssistantMessageListFrgmt frgmt = mFrgmt;
        // True after any invalidateAll, including the constructor's, so the listener is attached
        // on the first pass; a pass with only 0x1 skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSend.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frgmt
        com.yq008.partyschool.base.ui.common.ui.assistant.fragment.AssistantMessageListFrgmt frgmt = mFrgmt;
        // frgmt != null
        boolean frgmtJavaLangObjectNull = false;



        frgmtJavaLangObjectNull = (frgmt) != (null);
        // A click while no fragment is set does nothing. sourceId is not checked because 1 is the
        // only callback id created.
        if (frgmtJavaLangObjectNull) {




            frgmt.clickSendMsg();
        }
    }
}

/*
 * Implements the questionnaire-answer binding. It maps the inflated views and, on each rebind,
 * attaches one shared click listener to both the previous and next TextViews; the listener
 * forwards the tapped view to the activity's onClick. setAct stores the activity, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the mask
 * under the lock and rewires both listeners when either bit is set.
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

public class StudentQuestionnaireAnswerBindingImpl extends StudentQuestionnaireAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only framelayout (slot 3) and tv_progress (slot 4) are listed; slots 1 and 2, tvLast and
        // tvNext, and the root at slot 0 are located without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public StudentQuestionnaireAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4, the highest being tv_progress at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StudentQuestionnaireAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is framelayout, tvLast, tvNext, tvProgress, which takes slots 3, 1, 2 and
        // 4 in that order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the views that were found without an id, the two buttons and the
        // root.
        this.tvLast.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even without setAct; a null act then
        // leaves both buttons with no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1; 0x2 alone still passes the 0x3
                // test.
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
        // Only BR.act is handled; any other id returns false and changes nothing.
        if (BR.act == variableId) {
            setAct((com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // Example: right after construction the mask is 0x2; setAct makes it 0x3, which the
            // next executeBindings consumes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a concurrent setAct sets a fresh bit that the
        // next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null act leaves the listener null, so both setOnClickListener calls below
                // remove any earlier listener.
                if (act != null) {
                    // read (act::onClick)
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons get the same instance, so the activity's onClick receives the tapped
            // view and must tell the two apart from it.
            this.tvLast.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct value) {
            this.value = value;
            // Returns null for a null activity, so no listener is installed that would call
            // onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue hands this instance out only when it holds a
            // non-null activity.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}

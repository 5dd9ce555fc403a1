/*
 * Fills one timeline entry. The person line joins the history bean's p_name, two spaces and
 * ofa_advice. The time line shows the formatted approval time only when the show-time flag is on,
 * and an empty string otherwise. Setters set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock and rewrites only the text views whose
 * inputs changed, using 0x1 for item, 0x4 for show-time and 0x8 for a full refresh.
 */
package com.yq008.partyschool.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class ItemDocumentApprovalListTimelineBindingImpl extends ItemDocumentApprovalListTimelineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The dot and center views are found by id and take slots 3 and 4, after slots 0 to 2, so
        // mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.iv_dot, 3);
        sViewsWithIds.put(R.id.rlCenter, 4);
    }

    public ItemDocumentApprovalListTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDocumentApprovalListTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the person text and slot 2 the acceptance-time text, passed in the order the
        // parent constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.framelayout.setTag(null);
        this.tvAcceptStation.setTag(null);
        this.tvPerson.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used below (0xd and 0x9), so one full refresh
                // rewrites both text views.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a null for the int or boolean variable fails when it is
        // unboxed.
        if (BR.item == variableId) {
            setItem((com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean.HistoryBean) variable);
        }
        else if (BR.buttonStatus == variableId) {
            setButtonStatus((int) variable);
        }
        else if (BR.isShowTime == variableId) {
            setIsShowTime((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean.HistoryBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setButtonStatus(int ButtonStatus) {
        this.mButtonStatus = ButtonStatus;
    }
    /**
     * Changing the flag reruns only the time text, because 0x4 is inside 0xd but not inside 0x9.
     */
    public void setIsShowTime(boolean IsShowTime) {
        this.mIsShowTime = IsShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowTime);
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
        com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean.HistoryBean item = mItem;
        java.lang.String tvAcceptStationApprovalTime = null;
        java.lang.String itemOfaAdvice = null;
        java.lang.String isShowTimeApprovalTime = null;
        java.lang.String personStatusbuilder = null;
        java.lang.String itemOfaTime = null;
        java.lang.String itemPName = null;
        boolean isShowTime = mIsShowTime;
        java.lang.String statusbuilder = null;

        // 0xd covers item, show-time and full refresh, because the time text depends on both the
        // item and the flag.
        if ((dirtyFlags & 0xdL) != 0) {


        if((dirtyFlags & 0xdL) != 0) {
            if(isShowTime) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // 0x20 is set only when show-time is on, so the string resource is formatted only then; a
        // null item formats with a null time.
        if((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read Item.ofa_time
                    itemOfaTime = item.ofa_time;
                }
                // read tvAcceptStation.getResources().getString(R.string.approval_time, Item.ofa_time)
                tvAcceptStationApprovalTime = tvAcceptStation.getResources().getString(R.string.approval_time, itemOfaTime);
        }

                // read isShowTime ? approval time : ""
                isShowTimeApprovalTime = (isShowTime) ? (tvAcceptStationApprovalTime) : "";
        }
        // Example: p_name "A" and ofa_advice "ok" give "A  ok"; a null item gives "null  null",
        // because Java string concatenation writes null as text.
        if ((dirtyFlags & 0x9L) != 0) {

                if(item != null) {
                    // read Item.ofa_advice
                    itemOfaAdvice = item.ofa_advice;
                    // read Item.p_name
                    itemPName = item.p_name;
                }
                // read Item.p_name + "  "
                personStatusbuilder = itemPName + "  ";
                // read (Item.p_name + "  ") + (Item.ofa_advice)
                statusbuilder = personStatusbuilder + itemOfaAdvice;
        }
        // With show-time off, the text is set to an empty string, which clears any earlier time.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcceptStation, isShowTimeApprovalTime);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, statusbuilder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one approval-list row. A data bean supplies the file name and a formatted create time. An
 * int status decides the label, background and visibility of the action buttons, and a fragment
 * receives the row's clicks. Setters record each change as a bit in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Click listeners are attached on the full invalidation from the
 * constructor, and each one forwards a source id to _internalCallbackOnClick, which reads the
 * current fields at click time.
 */
package com.yq008.partyschool.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

/**
 * Implements the click-callback listener interface so that each shared OnClickListener can route
 * back here with its fixed source id.
 */
public class ItemDocumentApprovalListFrgmtBindingImpl extends ItemDocumentApprovalListFrgmtBinding implements com.yq008.partyschool.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the RecyclerView id to slot 8 of the bindings array; slots 0 to 7 hold the layout's
        // other bound views, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_timelineList, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemDocumentApprovalListFrgmtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are looked up once here, and the resulting array is indexed by the slot numbers
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDocumentApprovalListFrgmtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvFileName.setTag(null);
        // Stores this binding on the root so that a later lookup of the binding for the same view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.yq008.partyschool.base.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.yq008.partyschool.base.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.yq008.partyschool.base.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.yq008.partyschool.base.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.yq008.partyschool.base.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills all views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; the other input bits are 0x1 item, 0x2 buttonStatus
                // and 0x4 frgmt. Assigning instead of OR-ing loses nothing, because 0x8 is inside
                // every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // ignored. A null passed for buttonStatus fails when it is unboxed to int.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean) variable);
        }
        else if (BR.buttonStatus == variableId) {
            setButtonStatus((int) variable);
        }
        else if (BR.frgmt == variableId) {
            setFrgmt((com.yq008.partyschool.base.ui.worker.home.document.fragment.DocumentApprovalListFrgmt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value first, then sets its dirty bit under the lock, notifies
     * property observers and schedules a rebind; the views change only when executeBindings runs.
     */
    public void setItem(@Nullable com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setButtonStatus(int ButtonStatus) {
        this.mButtonStatus = ButtonStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonStatus);
        super.requestRebind();
    }
    /**
     * Changing the fragment touches no view, because bit 0x4 matches none of the masks in
     * executeBindings; the click handler picks up the new fragment when a click happens.
     */
    public void setFrgmt(@Nullable com.yq008.partyschool.base.ui.worker.home.document.fragment.DocumentApprovalListFrgmt Frgmt) {
        this.mFrgmt = Frgmt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The flags are copied and cleared in one locked step, so a setter called during binding
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean item = mItem;
        int buttonStatus = mButtonStatus;
        java.lang.String tvCreateTimeJavaLangObjectItemOfUpdatetime = null;
        com.yq008.partyschool.base.ui.worker.home.document.fragment.DocumentApprovalListFrgmt frgmt = mFrgmt;
        java.lang.String itemOfUpdatetime = null;
        android.graphics.drawable.Drawable buttonStatusIs3BtnBlueSelectorBtnOrangeSelector = null;
        java.lang.String itemOfName = null;
        boolean buttonStatusEqualSend = false;
        java.lang.String buttonStatusEqualSendText = null;
        java.lang.String buttonStatusIs2Text = null;
        boolean buttonStatusIs1 = false;
        boolean buttonStatusIs3 = false;
        int buttonStatusIs1ViewVISIBLEViewGONE = 0;
        boolean buttonStatusEqualSendOrIs2 = false;
        boolean buttonStatusEqualSendOrIs2OrIs3 = false;
        int buttonStatusEqualSendOrIs2OrIs3ViewVISIBLEViewGONE = 0;
        boolean buttonStatusIs2 = false;

        // 0x9 means item or full refresh. A null item leaves the name null and passes a null time
        // into the create_time format.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read Item.of_updatetime
                    itemOfUpdatetime = item.of_updatetime;
                    // read Item.of_name
                    itemOfName = item.of_name;
                }

                tvCreateTimeJavaLangObjectItemOfUpdatetime = tvCreateTime.getResources().getString(R.string.create_time, itemOfUpdatetime);
        }
        // 0xa means buttonStatus or full refresh. Status 0 is the send case; 1 and 3 are tested
        // here, and 2 is tested further down only when the status is not 0.
        if ((dirtyFlags & 0xaL) != 0) {



            buttonStatusEqualSend = (buttonStatus) == (0);
            buttonStatusIs1 = (buttonStatus) == (1);
            buttonStatusIs3 = (buttonStatus) == (3);


            if ((dirtyFlags & 0xaL) != 0) {
                if(buttonStatusEqualSend) {
                        // Bits from 0x10 upward are local to this pass and record which branch of
                        // each choice applies; the later masks read them.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= buttonStatusIs1 ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= buttonStatusIs3 ? 0x2000L : 0x1000L;
            }

                // Example: status 1 makes the second and third buttons visible, and any other
                // status hides both.
                buttonStatusIs1ViewVISIBLEViewGONE = buttonStatusIs1 ? View.VISIBLE : View.GONE;

                // read R.drawable.btn_blue_selector : R.drawable.btn_orange_selector
                buttonStatusIs3BtnBlueSelectorBtnOrangeSelector = buttonStatusIs3 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.btn_blue_selector)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.btn_orange_selector));
        }
        // 0x100 or 0x400 is set only when the status is not 0, so status 2 is tested only then;
        // with status 0 it stays false and is not needed.
        if ((dirtyFlags & 0x500L) != 0) {



            buttonStatusIs2 = (buttonStatus) == (2);


            if ((dirtyFlags & 0x100L) != 0) {
                if(buttonStatusIs2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        if((dirtyFlags & 0x100L) != 0) {

                // read ButtonStatus.Is2 ? "发布预览" : "查看可浏览人员名单"
                buttonStatusIs2Text = buttonStatusIs2 ? "发布预览" : "查看可浏览人员名单";
            }
        }
        // Label of the first button: status 0 shows the send label, status 2 shows the status-2
        // label, and status 1, 3 or any other value shows the remaining label.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ButtonStatus.Equal(Send) ? "送审" : ButtonStatus.Is2 text
                buttonStatusEqualSendText = buttonStatusEqualSend ? "送审" : buttonStatusIs2Text;


                buttonStatusEqualSendOrIs2 = buttonStatusEqualSend ? true : buttonStatusIs2;


            if ((dirtyFlags & 0xaL) != 0) {
                if(buttonStatusEqualSendOrIs2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {



            // The first button is visible for status 0, 2 or 3 and gone for status 1 or any other
            // value, such as 5.
            buttonStatusEqualSendOrIs2OrIs3 = buttonStatusEqualSendOrIs2 ? true : buttonStatusIs3;

            if ((dirtyFlags & 0xaL) != 0) {
                if(buttonStatusEqualSendOrIs2OrIs3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // read ButtonStatus.Equal(Send).Is2.Is3 ? View.VISIBLE : View.GONE
            buttonStatusEqualSendOrIs2OrIs3ViewVISIBLEViewGONE = buttonStatusEqualSendOrIs2OrIs3 ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full refresh. The fourth text view gets source id 4 and
        // the image view gets source id 5.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The background is blue for status 3 and orange otherwise, and the drawable is loaded
            // again on each status change.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, buttonStatusIs3BtnBlueSelectorBtnOrangeSelector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buttonStatusEqualSendText);
            this.mboundView1.setVisibility(buttonStatusEqualSendOrIs2OrIs3ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(buttonStatusIs1ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(buttonStatusIs1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, tvCreateTimeJavaLangObjectItemOfUpdatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemOfName);
        }
    }
    /**
     * Runs on click with the listener's source id. Ids 1 and 2 both call clickSend with the
     * current status, 3 calls clickEnd, 4 calls clickPreview and 5 calls clickDelete. Nothing
     * happens while no fragment is set, and a null item is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean item = mItem;
        com.yq008.partyschool.base.ui.worker.home.document.fragment.DocumentApprovalListFrgmt frgmt = mFrgmt;
        int buttonStatus = mButtonStatus;
        // frgmt != null
        boolean frgmtJavaLangObjectNull = false;



        switch(sourceId) {
            case 5: {
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {




                    frgmt.clickDelete(item);
                }
                break;
            }
            case 2: {
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {




                    frgmt.clickSend(item, buttonStatus);
                }
                break;
            }
            case 4: {
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {




                    frgmt.clickPreview(item);
                }
                break;
            }
            case 3: {
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {




                    frgmt.clickEnd(item);
                }
                break;
            }
            case 1: {
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {




                    frgmt.clickSend(item, buttonStatus);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one row of a document list to three text views: a name, a view text, and a time or status
 * line. The item and preview setters record dirty bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, works out text, colours and
 * visibility from the item and the flag, and writes only the views whose inputs changed. In
 * preview mode the third line shows ofs_time and the second view is visible; otherwise the third
 * line reflects ofa_status and the second view is gone.
 */
package com.yq008.partyschool.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class ItemHomeDocumentListFrgmtBindingImpl extends ItemHomeDocumentListFrgmtBinding {

    /**
     * There are no included layouts and no id-mapped views, so mapBindings locates every bound
     * view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView3;

    /**
     * mapBindings collects 4 views: slot 0 is the root FrameLayout and slots 1 to 3 are the three
     * text views.
     */
    public ItemHomeDocumentListFrgmtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeDocumentListFrgmtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local-field count means nothing observable is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Each tag used to find a view is cleared once the view has been captured.
        this.rootLayout.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all views even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here, and the masks 0x5, 0x6 and 0x7 all contain it, so every
                // view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, means executeBindings has not run
            // since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for an id this layout does not declare, so the
        // caller can tell the value was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean) variable);
        }
        else if (BR.isPreview == variableId) {
            // The object must be a non-null Boolean, because this cast unboxes it.
            setIsPreview((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reaches the name, the view text, the colours and the third line, but not the
            // visibility, which depends on the preview flag alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsPreview(boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            // Bit 0x2 drives the visibility, the colours and the third line; it does not rewrite
            // the name or the view text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPreview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean item = mItem;
        boolean isPreview = mIsPreview;
        java.lang.String itemOfName = null;
        int isPreviewViewVISIBLEViewGONE = 0;
        boolean itemOfaStatus1 = false;
        java.lang.String itemOfaStatus0Item = null;
        java.lang.String itemOfView = null;
        int itemOfaStatus = 0;
        java.lang.String itemOfaTime = null;
        java.lang.String textView3AndroidStringApprovalTimeItemOfaTime = null;
        java.lang.String itemOfsTime = null;
        java.lang.String isPreviewOfsTime = null;
        int isPreviewTextView3AndroidColorTextBlack3TextView3AndroidColorTextRed = 0;
        int isPreviewTextView1AndroidColorTextBlack3TextView1AndroidColorTextRed = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPreview = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the name and the view text stay null and both views are
                // cleared.
                if (item != null) {
                    // read item.of_name
                    itemOfName = item.of_name;
                    // read item.of_view
                    itemOfView = item.of_view;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isPreview)
                androidxDatabindingViewDataBindingSafeUnboxIsPreview = androidx.databinding.ViewDataBinding.safeUnbox(isPreview);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPreview) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // These bits record which branch the later conditionals take: a true preview flag sets
            // 0x40 and 0x100, and a false one sets 0x20 and 0x80.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPreview) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isPreview) ? View.VISIBLE : View.GONE
                isPreviewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsPreview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // Mask 0x1a0 covers 0x20, 0x80 and 0x100, and one of these is set whenever 0x7 was dirty,
        // so the status fields are read on every pass that touches the third line. A null item
        // leaves ofa_status at 0, which counts as not equal to 1.
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (item != null) {
                    // read item.ofs_time
                    itemOfsTime = item.ofs_time;
                    // read item.ofa_time
                    itemOfaTime = item.ofa_time;
                }
                if (item != null) {
                    // read item.ofa_status
                    itemOfaStatus = item.ofa_status;
                }


                // read (item.ofa_status) == (1)
                itemOfaStatus1 = (itemOfaStatus) == (1);
            // The approval branch is chosen only outside preview (0xa0): status 1 sets 0x400 to
            // build the approval text, and any other status sets 0x200.
            if((dirtyFlags & 0xa0L) != 0) {
                if(itemOfaStatus1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPreview) ? isPreview : itemOfaStatus1
                isPreview = ((androidxDatabindingViewDataBindingSafeUnboxIsPreview) ? (isPreview) : (itemOfaStatus1));
        }
        // Both textView1 and textView3 get text_black3 when the reused flag is true and text_red
        // otherwise.
        if ((dirtyFlags & 0x7L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isPreview) ? @color/text_black3 : @color/text_red
                isPreviewTextView1AndroidColorTextBlack3TextView1AndroidColorTextRed = ((androidx.databinding.ViewDataBinding.safeUnbox(isPreview)) ? (getColorFromResource(textView1, R.color.text_black3)) : (getColorFromResource(textView1, R.color.text_red)));
            if((dirtyFlags & 0x7L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isPreview)) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isPreview) ? @color/text_black3 : @color/text_red
                    isPreviewTextView3AndroidColorTextBlack3TextView3AndroidColorTextRed = ((androidx.databinding.ViewDataBinding.safeUnbox(isPreview)) ? (getColorFromResource(textView3, R.color.text_black3)) : (getColorFromResource(textView3, R.color.text_red)));
            }
        }
        // Fills the approval_time string resource with ofa_time; this runs only for status 1
        // outside preview.
        if ((dirtyFlags & 0x400L) != 0) {



                // read textView3.getResources().getString(R.string.approval_time, itemOfaTime)
                textView3AndroidStringApprovalTimeItemOfaTime = textView3.getResources().getString(R.string.approval_time, itemOfaTime);
        }
        // Outside preview the third line is the formatted approval time for status 1, or the fixed
        // literal for any other status, including a null item.
        if ((dirtyFlags & 0x80L) != 0) {

                // read (item.ofa_status) == (1) ? @string/approval_time : "待您审批"
                itemOfaStatus0Item = ((itemOfaStatus1) ? (textView3AndroidStringApprovalTimeItemOfaTime) : ("待您审批"));
        }
        // Preview shows ofs_time and anything else shows the status text. For example, preview
        // false, status 1 and ofa_time T give the approval_time text filled with T.
        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPreview) ? itemOfsTime : itemOfaStatus0Item
                isPreviewOfsTime = ((androidxDatabindingViewDataBindingSafeUnboxIsPreview) ? (itemOfsTime) : (itemOfaStatus0Item));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged.
            TextViewBindingAdapter.setText(this.textView1, itemOfName);
            TextViewBindingAdapter.setText(this.textView2, itemOfView);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.textView1.setTextColor(isPreviewTextView1AndroidColorTextBlack3TextView1AndroidColorTextRed);
            this.textView3.setTextColor(isPreviewTextView3AndroidColorTextBlack3TextView3AndroidColorTextRed);
            TextViewBindingAdapter.setText(this.textView3, isPreviewOfsTime);
        }
        // Visibility follows only the preview flag: VISIBLE when it is true, GONE when it is
        // false.
        if ((dirtyFlags & 0x6L) != 0) {

            this.textView2.setVisibility(isPreviewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isPreview
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a ContentBean into a form-style item: three label text views plus the choice labels inside
 * three radio groups. The constructor maps eleven views into slots and calls invalidateAll.
 * setData marks bit 0x1 and requests a rebind. executeBindings then copies and clears the dirty
 * flags under the lock, rewrites the labels when 0x1 or 0x2 is set, and relabels the radio choices
 * whenever data is non-null.
 */
package com.yq.moduleoffice.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;

public class ItemOfficeContentFileBindingImpl extends ItemOfficeContentFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map the seven public views to slots 1 to 7. The three label text views land in slots
        // 8 to 10 through mapBindings instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_sure, 1);
        sViewsWithIds.put(R.id.edt, 2);
        sViewsWithIds.put(R.id.layout_bm, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.radio, 5);
        sViewsWithIds.put(R.id.radio_bm, 6);
        sViewsWithIds.put(R.id.radio_content, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ItemOfficeContentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root at 0, the seven id views at 1 to 7, and the labels at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOfficeContentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the labels are set even without setData; with null data they
        // become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers a full refresh because executeBindings tests 0x3.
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
        // Only BR.data is accepted; other ids return false.
        if (BR.data == variableId) {
            setData((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable java.lang.Object Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidation bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The copy and clear happen under the lock so a concurrent setData leaves its bit for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData must be a ContentBean or null, otherwise this cast throws ClassCastException.
        com.yq.moduleoffice.base.bean.ContentBean data = (com.yq.moduleoffice.base.bean.ContentBean) mData;
        // Example: flags 0x2 from invalidateAll give 0x2 & 0x3, which is nonzero, so all three
        // labels refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, data == null ? null : data.radio_text_content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, data == null ? null : data.radio_text_bm);
            // Null data sets each label to null rather than to an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, data == null ? null : data.radio_text);
        }
        // The choice labels of each group: agree/refuse.
        if (data != null) {
            // Runs on every pass with non-null data, whatever the dirty bits. Each group needs
            // TextViews at child indices 0 and 2, since those children are cast and given
            // radiotext1 and radiotext2.
            for (android.widget.RadioGroup group : new android.widget.RadioGroup[] {radioContent, radioBm, radio}) {
                ((android.widget.TextView) group.getChildAt(0)).setText(data.radiotext1);
                ((android.widget.TextView) group.getChildAt(2)).setText(data.radiotext2);
            }
        }
    }
    /**
     * All bits start set, so the binding reports pending work until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

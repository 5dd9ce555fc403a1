/*
 * Concrete binding for the detail body row. setData stores the DetailBean, sets bit 0x1 and
 * requests a rebind, and executeBindings then writes the bean's name and code into the name and
 * workCode views. The constructor calls invalidateAll, so the first pass writes both views even
 * when no data has been set.
 */
package com.yq008.partyschool.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean;

public class ItemKhjdDetailBodyBindingImpl extends ItemKhjdDetailBodyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ItemKhjdDetailBodyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 3 views: the root RelativeLayout and the two TextViews, all found by
    // tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemKhjdDetailBodyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the name view and slot 1 the workCode view; swapping them would put each value in
    // the other field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    this.workCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, so both texts are rewritten on the next pass.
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
    // Any id other than data is rejected with false.
    if (BR.data == variableId) {
      setData((DetailBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable DetailBean Data) {
    this.mData = Data;
    synchronized(this) {
        // Bit 0x1 also falls in the 0x3 mask, so each setData rewrites both views.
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
    // Copying and clearing under the lock means a setData during this pass schedules another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean data = mData;
    java.lang.String dataCode = null;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves both strings null, which clears both views.
        if (data != null) {
          // read data.code
          dataCode = data.code;
          // read data.name
          dataName = data.name;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.name, dataName);
      TextViewBindingAdapter.setText(this.workCode, dataCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}

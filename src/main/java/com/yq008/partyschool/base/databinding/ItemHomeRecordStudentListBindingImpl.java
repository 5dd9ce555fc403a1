/*
 * Concrete binding for the student record row: it fills the avatar, number and position fields by
 * view id and sets the name TextView from the item. setItem marks bit 0x1 and requests a rebind,
 * and executeBindings then copies s_name into textView1. The adapter is only stored, with no dirty
 * bit and no rebind, and executeBindings does not read it.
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
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_record.DataRecordStudent;
import com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordStudentListAdapter;

public class ItemHomeRecordStudentListBindingImpl extends ItemHomeRecordStudentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id go to fixed slots 2 to 4; slot 0 is the root and slot 1 the tag-found text
    // view, hence the count of 5 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_num, 3);
    sViewsWithIds.put(R.id.tv_position, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  @NonNull
  private final android.widget.TextView textView1;

  public ItemHomeRecordStudentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHomeRecordStudentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2, 3 and 4 become ivAvatar, tvNum and tvPosition in the base class.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView1 = (android.widget.TextView) bindings[1];
    this.textView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x5 mask, so the next pass rewrites the name even when no item is
        // set.
        mDirtyFlags = 0x4L;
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
    // Returns false for any id other than item or adapter, so the caller knows the value was not
    // taken.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((DataRecordStudent.DataBean) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((HomeRecordStudentListAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable DataRecordStudent.DataBean Item) {
    this.mItem = Item;
    synchronized(this) {
        // executeBindings reads bit 0x1 through the 0x5 mask.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable HomeRecordStudentListAdapter Adapter) {
    // Assigning the adapter sets no flag and calls no rebind, so the views do not change because
    // of it.
    this.mAdapter = Adapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps changes made by concurrent setters from being
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.yq008.partyschool.base.databean.tea_record.DataRecordStudent.DataBean item = mItem;
    java.lang.String itemSName = null;

    if ((dirtyFlags & 0x5L) != 0) {



        // A null item leaves the name null, which clears textView1.
        if (item != null) {
          // read item.s_name
          itemSName = item.s_name;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.textView1, itemSName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): adapter
      flag 2 (0x4L): null
  flag mapping end*/
}

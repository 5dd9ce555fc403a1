/*
 * Declares the typed binding for the student record row: three view fields for avatar, number and
 * position, plus a bindable adapter and a bindable item whose setters a subclass implements. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_home_record_student_list layout, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_record.DataRecordStudent;
import com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordStudentListAdapter;

public abstract class ItemHomeRecordStudentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosition;

  /**
   * Subclasses write these fields, and the getters return whatever was stored last, which is null
   * until it is set.
   */
  @Bindable
  protected HomeRecordStudentListAdapter mAdapter;

  @Bindable
  protected DataRecordStudent.DataBean mItem;

  /**
   * The subclass supplies the view references, taken from the inflated hierarchy.
   */
  protected ItemHomeRecordStudentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvNum, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
  }

  /**
   * Abstract, so each concrete binding decides whether a change schedules a rebind.
   */
  public abstract void setAdapter(@Nullable HomeRecordStudentListAdapter adapter);

  @Nullable
  public HomeRecordStudentListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItem(@Nullable DataRecordStudent.DataBean item);

  @Nullable
  public DataRecordStudent.DataBean getItem() {
    return mItem;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the row is added to root.
   */
  @NonNull
  public static ItemHomeRecordStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecordStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecordStudentListBinding>inflateInternal(inflater, R.layout.item_home_record_student_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ItemHomeRecordStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecordStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecordStudentListBinding>inflateInternal(inflater, R.layout.item_home_record_student_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from this layout.
   */
  public static ItemHomeRecordStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecordStudentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeRecordStudentListBinding)bind(component, view, R.layout.item_home_record_student_list);
  }
}

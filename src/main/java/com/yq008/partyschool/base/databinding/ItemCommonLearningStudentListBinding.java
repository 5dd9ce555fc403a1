/*
 * Row binding for item_common_learning_student_list. It exposes five id-mapped views, an avatar
 * image and four text views, and holds two bindable variables: a list item of type
 * DataLearningStudentList.DataBean and the LearningStudentListAdapter. The setters are abstract,
 * so the concrete subclass decides what a change triggers. The getters read the shared mItem and
 * mAdapter fields directly. The inflate overloads build a new row from the layout, and the bind
 * overloads wrap an existing row view.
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
import com.yq008.partyschool.base.databean.common.DataLearningStudentList;
import com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningStudentListAdapter;

public abstract class ItemCommonLearningStudentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDuties;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvUnit;

  /**
   * Assigned only through setAdapter and null until set.
   */
  @Bindable
  protected LearningStudentListAdapter mAdapter;

  /**
   * The row's data and the source for text bound in the layout; null until setItem is called.
   */
  @Bindable
  protected DataLearningStudentList.DataBean mItem;

  /**
   * The constructor receives only the id-mapped views; a view bound only by an expression is held
   * by the subclass.
   */
  protected ItemCommonLearningStudentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvDuties, TextView tvNum, TextView tvTask,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDuties = tvDuties;
    this.tvNum = tvNum;
    this.tvTask = tvTask;
    this.tvUnit = tvUnit;
  }

  /**
   * Implemented by the subclass; whether it triggers a rebind depends on that implementation.
   */
  public abstract void setAdapter(@Nullable LearningStudentListAdapter adapter);

  @Nullable
  public LearningStudentListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implemented by the subclass, which decides how the new item reaches the views.
   */
  public abstract void setItem(@Nullable DataLearningStudentList.DataBean item);

  @Nullable
  public DataLearningStudentList.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommonLearningStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root gives layout params, and attachToRoot also adds
    // the row to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonLearningStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonLearningStudentListBinding>inflateInternal(inflater, R.layout.item_common_learning_student_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonLearningStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonLearningStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonLearningStudentListBinding>inflateInternal(inflater, R.layout.item_common_learning_student_list, null, false, component);
  }

  public static ItemCommonLearningStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonLearningStudentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout's inflated tree; the cast narrows ViewDataBinding's
    // general return type.
    return (ItemCommonLearningStudentListBinding)bind(component, view, R.layout.item_common_learning_student_list);
  }
}

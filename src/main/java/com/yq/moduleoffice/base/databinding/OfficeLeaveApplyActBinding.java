/*
 * Exposes the views of the leave application layout as public final fields, including a Switch, an
 * image RecyclerView and a leave type field, and holds the LeaveApplyAct that handles their
 * clicks. A subclass finds the fourteen named views, passes them to the constructor in a fixed
 * order and implements setAct; getAct returns the stored screen. The static inflate and bind
 * methods create or attach the binding for this layout, with the shorter forms passing the default
 * component.
 */
package com.yq.moduleoffice.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.R;

/**
 * Binding for office_leave_apply_act.
 */
public abstract class OfficeLeaveApplyActBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnCommit;

  @NonNull
  public final android.widget.EditText etLeaveCause;

  @NonNull
  public final android.widget.EditText etLeaveTitle;

  /**
   * An EditText, but the implementation gives it a click listener that calls the screen's
   * chooseType.
   */
  @NonNull
  public final android.widget.EditText etLeaveType;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etRemark;

  @NonNull
  public final android.view.View ivName;

  @NonNull
  public final android.widget.LinearLayout llLeave;

  /**
   * Only the view is exposed. Its adapter and layout manager are not set by the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlImg;

  /**
   * A platform Switch. The binding attaches no listener to it, so its checked state is read or
   * handled by other code.
   */
  @NonNull
  public final android.widget.Switch swChooseLeave;

  @NonNull
  public final android.view.View tvAddFile;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvStartTime;

  /**
   * Changed through setAct. It may be null, which in the implementation removes every click
   * listener.
   */
  @Bindable
  protected com.yq.moduleoffice.base.ui.home.LeaveApplyAct mAct;

  /**
   * The fourteen views must arrive in the same order as the fields they fill.
   */
  protected OfficeLeaveApplyActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnCommit,
      android.widget.EditText etLeaveCause,
      android.widget.EditText etLeaveTitle,
      android.widget.EditText etLeaveType,
      android.widget.EditText etName,
      android.widget.EditText etPhone,
      android.widget.EditText etRemark,
      android.view.View ivName,
      android.widget.LinearLayout llLeave,
      androidx.recyclerview.widget.RecyclerView rlImg,
      android.widget.Switch swChooseLeave,
      android.view.View tvAddFile,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etLeaveCause = etLeaveCause;
    this.etLeaveTitle = etLeaveTitle;
    this.etLeaveType = etLeaveType;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.ivName = ivName;
    this.llLeave = llLeave;
    this.rlImg = rlImg;
    this.swChooseLeave = swChooseLeave;
    this.tvAddFile = tvAddFile;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implementations store the screen, mark it changed and schedule a rebind.
   */
  public abstract void setAct(@Nullable com.yq.moduleoffice.base.ui.home.LeaveApplyAct act);

  @Nullable
  public com.yq.moduleoffice.base.ui.home.LeaveApplyAct getAct() {
    return mAct;
  }

  @NonNull
  public static OfficeLeaveApplyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the layout to root, false only uses root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeLeaveApplyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates office_leave_apply_act and returns the binding created for its root.
    return ViewDataBinding.<OfficeLeaveApplyActBinding>inflateInternal(inflater, R.layout.office_leave_apply_act, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeLeaveApplyActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeLeaveApplyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is not attached and has no container layout parameters.
    return ViewDataBinding.<OfficeLeaveApplyActBinding>inflateInternal(inflater, R.layout.office_leave_apply_act, null, false, component);
  }

  public static OfficeLeaveApplyActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeLeaveApplyActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from office_leave_apply_act.
    return (OfficeLeaveApplyActBinding)bind(component, view, R.layout.office_leave_apply_act);
  }
}

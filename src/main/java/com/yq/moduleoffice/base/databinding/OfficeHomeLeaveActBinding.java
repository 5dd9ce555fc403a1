/*
 * Exposes the views of the leave form layout as public final fields and holds the LeaveAct whose
 * handler serves their clicks. A subclass finds the views, passes them to the constructor in a
 * fixed order, and implements setAct; getAct only returns the stored screen. The static inflate
 * and bind methods create or attach the binding for this one layout. The shorter forms pass the
 * default binding component.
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
 * Binding for office_home_leave_act.
 */
public abstract class OfficeHomeLeaveActBinding extends ViewDataBinding {
  /**
   * A plain View rather than a Button, so only View methods such as click listeners are available
   * through this field.
   */
  @NonNull
  public final android.view.View btnCommit;

  @NonNull
  public final android.widget.EditText etLeaveCause;

  @NonNull
  public final android.widget.EditText etLeaveTitle;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etRemark;

  @NonNull
  public final android.view.View ivName;

  @NonNull
  public final android.widget.LinearLayout llDh;

  @NonNull
  public final android.widget.LinearLayout llFz;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvStartTime;

  /**
   * Changed through setAct. It may be null, and in the implementation a null screen leaves the
   * click views without listeners.
   */
  @Bindable
  protected com.yq.moduleoffice.base.ui.home.LeaveAct mAct;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The implementation
   * passes 0. The view parameters must arrive in the same order as the fields they fill.
   */
  protected OfficeHomeLeaveActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnCommit,
      android.widget.EditText etLeaveCause,
      android.widget.EditText etLeaveTitle,
      android.widget.EditText etName,
      android.widget.EditText etPhone,
      android.widget.EditText etRemark,
      android.view.View ivName,
      android.widget.LinearLayout llDh,
      android.widget.LinearLayout llFz,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etLeaveCause = etLeaveCause;
    this.etLeaveTitle = etLeaveTitle;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.ivName = ivName;
    this.llDh = llDh;
    this.llFz = llFz;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implementations store the screen, mark it changed and schedule a rebind, so its click handler
   * gets attached.
   */
  public abstract void setAct(@Nullable com.yq.moduleoffice.base.ui.home.LeaveAct act);

  @Nullable
  public com.yq.moduleoffice.base.ui.home.LeaveAct getAct() {
    return mAct;
  }

  @NonNull
  public static OfficeHomeLeaveActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When true, the layout is added to root. When false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeHomeLeaveActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates office_home_leave_act and returns the binding created for its root
    // view.
    return ViewDataBinding.<OfficeHomeLeaveActBinding>inflateInternal(inflater, R.layout.office_home_leave_act, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeHomeLeaveActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root view is neither attached nor given layout parameters by
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeHomeLeaveActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OfficeHomeLeaveActBinding>inflateInternal(inflater, R.layout.office_home_leave_act, null, false, component);
  }

  public static OfficeHomeLeaveActBinding bind(@NonNull View view) {
    // Binds a view already inflated from office_home_leave_act, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeHomeLeaveActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is office_home_leave_act.
    return (OfficeHomeLeaveActBinding)bind(component, view, R.layout.office_home_leave_act);
  }
}

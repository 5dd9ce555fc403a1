/*
 * Declares the binding type for the tea_my_info_change layout. It keeps references to eleven views
 * plus a view model and a worker variable, with static inflate and bind factories. setVm and
 * setWorker are abstract, so a concrete subclass decides how those variables reach the views. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin resolves R.layout.tea_my_info_change through ViewDataBinding.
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
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MyInfoVM;

public abstract class TeaMyInfoChangeBinding extends ViewDataBinding {

@NonNull
public final TextView etName;

@NonNull
public final ImageView imgHeadPortrait;

@NonNull
public final TextView textView;

@NonNull
public final TextView tvGender;

@NonNull
public final TextView tvJob;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvPhone;

@NonNull
public final TextView tvSex;

@NonNull
public final TextView tvUnit;

@NonNull
public final TextView tvUnitAddress;

@NonNull
public final View view;

/**
 * Stored by the subclass setters and read back through getVm and getWorker; both are null until
 * set.
 */
@Bindable
protected MyInfoVM mVm;

@Bindable
protected Worker mWorker;

/**
 * The subclass passes the views already cast from its bindings array, in this parameter order.
 */
protected TeaMyInfoChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
    TextView etName, ImageView imgHeadPortrait, TextView textView, TextView tvGender, TextView tvJob,
    TextView tvName, TextView tvPhone, TextView tvSex, TextView tvUnit, TextView tvUnitAddress,
    View view) {
  super(_bindingComponent, _root, _localFieldCount);
  this.etName = etName;
  this.imgHeadPortrait = imgHeadPortrait;
  this.textView = textView;
  this.tvGender = tvGender;
  this.tvJob = tvJob;
  this.tvName = tvName;
  this.tvPhone = tvPhone;
  this.tvSex = tvSex;
  this.tvUnit = tvUnit;
  this.tvUnitAddress = tvUnitAddress;
  this.view = view;
}

public abstract void setVm(@Nullable MyInfoVM vm);

@Nullable
public MyInfoVM getVm() {
  return mVm;
}

public abstract void setWorker(@Nullable Worker worker);

@Nullable
public Worker getWorker() {
  return mWorker;
}

/**
 * attachToRoot false means root only lends layout parameters to the new view.
 */
@NonNull
public static TeaMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static TeaMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<TeaMyInfoChangeBinding>inflateInternal(inflater, R.layout.tea_my_info_change, root, attachToRoot, component);
}

@NonNull
public static TeaMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static TeaMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
  return ViewDataBinding.<TeaMyInfoChangeBinding>inflateInternal(inflater, R.layout.tea_my_info_change, null, false, component);
}

/**
 * Binds to an existing view tree instead of inflating one.
 */
public static TeaMyInfoChangeBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static TeaMyInfoChangeBinding bind(@NonNull View view, @Nullable Object component) {
  // The cast assumes the view was inflated from tea_my_info_change.
  return (TeaMyInfoChangeBinding)bind(component, view, R.layout.tea_my_info_change);
}
}

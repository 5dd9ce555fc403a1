/*
 * Declares the binding type for the tea_my_sign layout. It holds the head image, a sign row, a
 * RecyclerView and three text views, together with a MySignVm and a Worker variable. The setters
 * are abstract, so how these variables reach the views is left to a concrete subclass. getVm and
 * getWorker only return the stored references. Inflate overloads without a component use
 * DataBindingUtil's default one and, like bind, resolve R.layout.tea_my_sign through
 * ViewDataBinding.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MySignVm;

public abstract class TeaMySignBinding extends ViewDataBinding {

@NonNull
public final ImageView imgHeadPortrait;

@NonNull
public final LinearLayout llSign;

/**
 * The list view from the layout; no adapter or layout manager is attached here.
 */
@NonNull
public final RecyclerView rvList;

@NonNull
public final TextView tvClass;

@NonNull
public final TextView tvDescribe;

@NonNull
public final TextView tvSign;

/**
 * Assigned only through the subclass setters, so null until one runs.
 */
@Bindable
protected MySignVm mVm;

@Bindable
protected Worker mWorker;

/**
 * Stores the views resolved by the subclass; the count of observed local fields goes to the base
 * class.
 */
protected TeaMySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ImageView imgHeadPortrait, LinearLayout llSign, RecyclerView rvList, TextView tvClass,
    TextView tvDescribe, TextView tvSign) {
  super(_bindingComponent, _root, _localFieldCount);
  this.imgHeadPortrait = imgHeadPortrait;
  this.llSign = llSign;
  this.rvList = rvList;
  this.tvClass = tvClass;
  this.tvDescribe = tvDescribe;
  this.tvSign = tvSign;
}

public abstract void setVm(@Nullable MySignVm vm);

@Nullable
public MySignVm getVm() {
  return mVm;
}

public abstract void setWorker(@Nullable Worker worker);

@Nullable
public Worker getWorker() {
  return mWorker;
}

@NonNull
public static TeaMySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
  // Uses the default component, so callers need not supply one.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static TeaMySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<TeaMySignBinding>inflateInternal(inflater, R.layout.tea_my_sign, root, attachToRoot, component);
}

@NonNull
public static TeaMySignBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static TeaMySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
  // Inflates without a parent, so the root is returned detached.
  return ViewDataBinding.<TeaMySignBinding>inflateInternal(inflater, R.layout.tea_my_sign, null, false, component);
}

public static TeaMySignBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static TeaMySignBinding bind(@NonNull View view, @Nullable Object component) {
  // The cast assumes the view was inflated from tea_my_sign.
  return (TeaMySignBinding)bind(component, view, R.layout.tea_my_sign);
}
}

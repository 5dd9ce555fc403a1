/*
 * Exposes the ten named views of the item_office_content_leave layout as final public fields and
 * holds one bindable Object called data. Every inflate overload and both bind overloads end in the
 * concrete subclass. That subclass's constructor fills these fields from the view tree. Inflate
 * creates the tree, while bind wraps one already inflated from this layout. Callers read and write
 * the views directly; setData is left abstract so the subclass can record the value and schedule a
 * rebind.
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
 * Binding for item_office_content_leave.
 */
public abstract class ItemOfficeContentLeaveBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so the layout is
   * expected to declare an id for every one of the ten.
   */
  @NonNull
  public final android.widget.LinearLayout llZk;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlTimes;

  @NonNull
  public final android.widget.TextView tvClassName;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvCountDay;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPresent;

  @NonNull
  public final android.widget.TextView tvResult;

  @NonNull
  public final android.widget.TextView tvSpan;

  @Bindable
  protected java.lang.Object mData;

  /**
   * The subclass passes the mapped views in exactly this order; swapping two TextView parameters
   * would still compile but attach the wrong views.
   */
  protected ItemOfficeContentLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llZk,
      androidx.recyclerview.widget.RecyclerView rlTimes,
      android.widget.TextView tvClassName,
      android.widget.TextView tvContent,
      android.widget.TextView tvCountDay,
      android.widget.TextView tvName,
      android.widget.TextView tvPhone,
      android.widget.TextView tvPresent,
      android.widget.TextView tvResult,
      android.widget.TextView tvSpan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llZk = llZk;
    this.rlTimes = rlTimes;
    this.tvClassName = tvClassName;
    this.tvContent = tvContent;
    this.tvCountDay = tvCountDay;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPresent = tvPresent;
    this.tvResult = tvResult;
    this.tvSpan = tvSpan;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  /**
   * Returns what setData last stored, or null before any call.
   */
  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new root is added to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static ItemOfficeContentLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentLeaveBinding>inflateInternal(inflater, R.layout.item_office_content_leave, root, attachToRoot, component);
  }

  /**
   * With no parent the inflated root is neither attached nor given layout parameters from one.
   */
  @NonNull
  public static ItemOfficeContentLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentLeaveBinding>inflateInternal(inflater, R.layout.item_office_content_leave, null, false, component);
  }

  public static ItemOfficeContentLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_office_content_leave; the cast relies on the library mapping that
   * layout to this class.
   */
  @Deprecated
  public static ItemOfficeContentLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfficeContentLeaveBinding)bind(component, view, R.layout.item_office_content_leave);
  }
}

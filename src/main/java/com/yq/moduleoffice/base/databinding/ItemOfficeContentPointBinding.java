/*
 * Gives typed access to the item_office_content_point layout. Four child views with ids (llHd,
 * llSk, time and tvType) are exposed as public final fields, and one untyped data variable is held
 * in mData. The inflate overloads create the view tree and the bind overloads attach to an
 * existing one; both reach ViewDataBinding with this layout resource, and overloads without a
 * component pass DataBindingUtil's default. setData is left to the concrete subclass, which stores
 * the value and schedules a rebind, while getData returns the stored reference.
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
 * Binding for item_office_content_point.
 */
public abstract class ItemOfficeContentPointBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once by the constructor, never reassigned, and annotated
   * non-null.
   */
  @NonNull
  public final android.widget.LinearLayout llHd;

  @NonNull
  public final android.widget.LinearLayout llSk;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView tvType;

  @Bindable
  protected java.lang.Object mData;

  /**
   * View references arrive already cast from the subclass's mapped array, so this parameter order
   * must match the slots the subclass passes.
   */
  protected ItemOfficeContentPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llHd,
      android.widget.LinearLayout llSk,
      android.widget.TextView time,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHd = llHd;
    this.llSk = llSk;
    this.time = time;
    this.tvType = tvType;
  }

  /**
   * Abstract so the concrete binding can mark its dirty flag and request a rebind when the value
   * changes.
   */
  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    // Returns the stored reference; the result is null if setData was never called or was given
    // null.
    return mData;
  }

  @NonNull
  public static ItemOfficeContentPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_office_content_point, optionally attaching it to
    // root, and returns the binding for the new view tree.
    return ViewDataBinding.<ItemOfficeContentPointBinding>inflateInternal(inflater, R.layout.item_office_content_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached and its root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ItemOfficeContentPointBinding>inflateInternal(inflater, R.layout.item_office_content_point, null, false, component);
  }

  public static ItemOfficeContentPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ItemOfficeContentPointBinding)bind(component, view, R.layout.item_office_content_point);
  }
}

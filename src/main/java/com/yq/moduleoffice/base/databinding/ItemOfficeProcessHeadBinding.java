/*
 * Holds the single named view of the item_office_process_head layout, a TextView called state,
 * together with a bindable value, mData, whose setter a subclass supplies. The static inflate and
 * bind factories route through ViewDataBinding with the layout id, so the object returned is the
 * concrete binding for this layout. The overloads that take no component use DataBindingUtil's
 * default one.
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
 * Binding for item_office_process_head.
 */
public abstract class ItemOfficeProcessHeadBinding extends ViewDataBinding {
  /**
   * Final and set once from the constructor, so it is available as soon as a factory returns.
   */
  @NonNull
  public final android.widget.TextView state;

  /**
   * Returned by getData; the subclass setter writes it and schedules the rebind.
   */
  @Bindable
  protected java.lang.Object mData;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields tracked.
   */
  protected ItemOfficeProcessHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
  }

  /**
   * An implementation must write mData, since getData reads nothing else.
   */
  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the inflated view stays
   * detached.
   */
  @NonNull
  public static ItemOfficeProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is what decides the binding class ViewDataBinding creates.
    return ViewDataBinding.<ItemOfficeProcessHeadBinding>inflateInternal(inflater, R.layout.item_office_process_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeProcessHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeProcessHeadBinding>inflateInternal(inflater, R.layout.item_office_process_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_office_process_head; the cast relies on the layout id
   * passed on.
   */
  public static ItemOfficeProcessHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeProcessHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfficeProcessHeadBinding)bind(component, view, R.layout.item_office_process_head);
  }
}

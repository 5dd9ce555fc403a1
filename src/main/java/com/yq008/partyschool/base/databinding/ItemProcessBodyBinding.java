/*
 * Declares the typed binding for the item_process_body layout, which exposes no views and no
 * bindable variables. Its static inflate and bind methods only choose a layout and a binding
 * component. Overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads hand R.layout.item_process_body to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;

/**
 * Binding for item_process_body.
 */
public abstract class ItemProcessBodyBinding extends ViewDataBinding {
  /**
   * The subclass passes the count of observed fields, which is 0 for this layout.
   */
  protected ItemProcessBodyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProcessBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemProcessBodyBinding>inflateInternal(inflater, R.layout.item_process_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProcessBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ItemProcessBodyBinding>inflateInternal(inflater, R.layout.item_process_body, null, false, component);
  }

  public static ItemProcessBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcessBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_process_body.
    return (ItemProcessBodyBinding)bind(component, view, R.layout.item_process_body);
  }
}

/*
 * Gives typed access to an inflated item_office_content_jl layout, with no variables and no
 * exposed child views. The static inflate and bind factories pass this layout id to
 * ViewDataBinding; the overloads without a component use DataBindingUtil's default component and
 * forward to the ones that take it.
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
 * Binding for item_office_content_jl.
 */
public abstract class ItemOfficeContentJlBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and field count; this layout has no view fields or data to
   * store.
   */
  protected ItemOfficeContentJlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOfficeContentJlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentJlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding class matched to this layout id, which the cast assumes is
    // this type.
    return ViewDataBinding.<ItemOfficeContentJlBinding>inflateInternal(inflater, R.layout.item_office_content_jl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentJlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentJlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, not attached: the root is returned detached, without parent layout params.
    return ViewDataBinding.<ItemOfficeContentJlBinding>inflateInternal(inflater, R.layout.item_office_content_jl, null, false, component);
  }

  public static ItemOfficeContentJlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentJlBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root view of item_office_content_jl, since the base lookup is keyed on this
    // layout id.
    return (ItemOfficeContentJlBinding)bind(component, view, R.layout.item_office_content_jl);
  }
}

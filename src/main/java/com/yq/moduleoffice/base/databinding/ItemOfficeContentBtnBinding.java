/*
 * Declares the binding for layout item_office_content_btn, which has no view handles and no data
 * variable. It only offers the inflate and bind overloads. Each overload resolves to that layout
 * id, using the default component when none is given.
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
 * Binding for item_office_content_btn.
 */
public abstract class ItemOfficeContentBtnBinding extends ViewDataBinding {
  /**
   * Receives only the component, the root and the local field count, because the layout exposes
   * nothing else.
   */
  protected ItemOfficeContentBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOfficeContentBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemOfficeContentBtnBinding>inflateInternal(inflater, R.layout.item_office_content_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ItemOfficeContentBtnBinding>inflateInternal(inflater, R.layout.item_office_content_btn, null, false, component);
  }

  public static ItemOfficeContentBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from a layout that maps to this binding type.
    return (ItemOfficeContentBtnBinding)bind(component, view, R.layout.item_office_content_btn);
  }
}

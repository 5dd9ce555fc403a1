/*
 * Abstract binding for item_office_content_sign_rbac that has no bindable variable and exposes no
 * views. It only offers static factories that inflate the layout or bind an existing view. Each
 * chain ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and
 * the concrete subclass that comes back handles rebinding.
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
 * Binding for item_office_content_sign_rbac.
 */
public abstract class ItemOfficeContentSignRbacBinding extends ViewDataBinding {
  protected ItemOfficeContentSignRbacBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOfficeContentSignRbacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was registered, and the deprecated overload
    // takes it as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentSignRbacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentSignRbacBinding>inflateInternal(inflater, R.layout.item_office_content_sign_rbac, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentSignRbacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentSignRbacBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose layout_* attributes are
    // not applied against any container.
    return ViewDataBinding.<ItemOfficeContentSignRbacBinding>inflateInternal(inflater, R.layout.item_office_content_sign_rbac, null, false, component);
  }

  public static ItemOfficeContentSignRbacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentSignRbacBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, and the result is cast to this type.
    return (ItemOfficeContentSignRbacBinding)bind(component, view, R.layout.item_office_content_sign_rbac);
  }
}

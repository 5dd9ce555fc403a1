/*
 * Gives callers typed ways to get a binding for the item_office_content_tzsp layout. The inflate
 * overloads build a new view tree through ViewDataBinding.inflateInternal. The bind overloads wrap
 * a view tree that already exists. The forms without a component pass DataBindingUtil's default
 * component to the deprecated forms that take one. No views or variables are exposed, so callers
 * get only what ViewDataBinding itself offers.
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
 * Binding for item_office_content_tzsp.
 */
public abstract class ItemOfficeContentTzspBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes zero because it watches no
   * observable fields.
   */
  protected ItemOfficeContentTzspBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemOfficeContentTzspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentTzspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentTzspBinding>inflateInternal(inflater, R.layout.item_office_content_tzsp, root, attachToRoot, component);
  }

  /**
   * No parent is used here, so the tree comes back detached and without a container's layout
   * parameters.
   */
  @NonNull
  public static ItemOfficeContentTzspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentTzspBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentTzspBinding>inflateInternal(inflater, R.layout.item_office_content_tzsp, null, false, component);
  }

  public static ItemOfficeContentTzspBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentTzspBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id and the result is cast, so view must be the root of
    // this layout.
    return (ItemOfficeContentTzspBinding)bind(component, view, R.layout.item_office_content_tzsp);
  }
}

/*
 * Gives typed access to the item_office_content_pc_hz layout, which has no data variable and
 * exposes no child views, so the binding wraps only the root view. Callers create it in one of two
 * ways: the inflate overloads build a new view tree, and the bind overloads attach to a view
 * already inflated. The shorter overloads pass DataBindingUtil's default binding component to the
 * longer ones, which hand this layout resource to ViewDataBinding.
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
 * Binding for item_office_content_pc_hz.
 */
public abstract class ItemOfficeContentPcHzBinding extends ViewDataBinding {
  /**
   * The count of observed local fields is forwarded to ViewDataBinding; the concrete subclass
   * passes zero.
   */
  protected ItemOfficeContentPcHzBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOfficeContentPcHzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentPcHzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_office_content_pc_hz and returns the binding for the
    // new tree; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemOfficeContentPcHzBinding>inflateInternal(inflater, R.layout.item_office_content_pc_hz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentPcHzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentPcHzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root layout parameters are not resolved against
    // any parent, so the caller adds the returned view itself.
    return ViewDataBinding.<ItemOfficeContentPcHzBinding>inflateInternal(inflater, R.layout.item_office_content_pc_hz, null, false, component);
  }

  public static ItemOfficeContentPcHzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentPcHzBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one; the result
    // is cast to this binding type.
    return (ItemOfficeContentPcHzBinding)bind(component, view, R.layout.item_office_content_pc_hz);
  }
}

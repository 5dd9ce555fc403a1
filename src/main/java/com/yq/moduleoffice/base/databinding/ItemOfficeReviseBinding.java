/*
 * Exposes three TextViews of the item_office_revise layout (etContent, tvName and tvTime) as typed
 * fields, with no bindable variable. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds or wraps the view tree and returns the concrete binding for this
 * layout. Overloads without a component argument pass DataBindingUtil's default component before
 * delegating.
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
 * Binding for item_office_revise.
 */
public abstract class ItemOfficeReviseBinding extends ViewDataBinding {
  /**
   * etContent is typed as a TextView; all three fields are final and set once in the constructor.
   */
  @NonNull
  public final android.widget.TextView etContent;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the count of observable fields
   * tracked.
   */
  protected ItemOfficeReviseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView etContent,
      android.widget.TextView tvName,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * When attachToRoot is false, root lends only layout parameters and the view is not attached.
   */
  @NonNull
  public static ItemOfficeReviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeReviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding creates.
    return ViewDataBinding.<ItemOfficeReviseBinding>inflateInternal(inflater, R.layout.item_office_revise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeReviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeReviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters yet.
    return ViewDataBinding.<ItemOfficeReviseBinding>inflateInternal(inflater, R.layout.item_office_revise, null, false, component);
  }

  /**
   * Wraps a view inflated from item_office_revise; the cast depends on the layout id passed on.
   */
  public static ItemOfficeReviseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeReviseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfficeReviseBinding)bind(component, view, R.layout.item_office_revise);
  }
}

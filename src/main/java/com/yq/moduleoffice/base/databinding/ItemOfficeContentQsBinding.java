/*
 * Gives typed access to the item_office_content_qs layout, which exposes no child views and holds
 * one untyped data variable in mData. Inflate overloads create the view tree and bind overloads
 * attach to an existing one. Each passes this layout resource to ViewDataBinding, and those
 * without a component use DataBindingUtil's default. The concrete subclass implements setData, and
 * getData returns the stored reference.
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
 * Binding for item_office_content_qs.
 */
public abstract class ItemOfficeContentQsBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mData;

  /**
   * Takes only the root; no child view references are kept here.
   */
  protected ItemOfficeContentQsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, sets its data bit and schedules a rebind.
   */
  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  @NonNull
  public static ItemOfficeContentQsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentQsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_office_content_qs and returns its binding, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemOfficeContentQsBinding>inflateInternal(inflater, R.layout.item_office_content_qs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentQsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentQsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemOfficeContentQsBinding>inflateInternal(inflater, R.layout.item_office_content_qs, null, false, component);
  }

  public static ItemOfficeContentQsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentQsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout without inflating.
    return (ItemOfficeContentQsBinding)bind(component, view, R.layout.item_office_content_qs);
  }
}

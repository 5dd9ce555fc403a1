/*
 * Holds the operationLayout LinearLayout of the item_yt layout together with a bindable value,
 * mData, whose setter is left to a subclass. The static inflate and bind factories pass the layout
 * id to ViewDataBinding, which creates or wraps the view tree and returns the concrete binding for
 * this layout. The overloads without a component argument pass DataBindingUtil's default
 * component, then delegate to the deprecated forms.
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
 * Binding for item_yt.
 */
public abstract class ItemYtBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it can be used as soon as a factory returns.
   */
  @NonNull
  public final android.widget.LinearLayout operationLayout;

  /**
   * Returned by getData; the subclass setter writes it and triggers the rebind.
   */
  @Bindable
  protected java.lang.Object mData;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields tracked.
   */
  protected ItemYtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout operationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operationLayout = operationLayout;
  }

  /**
   * An implementation has to store the value in mData, since getData reads only that field.
   */
  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  /**
   * attachToRoot false means root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class ViewDataBinding builds.
    return ViewDataBinding.<ItemYtBinding>inflateInternal(inflater, R.layout.item_yt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root carries no layout parameters yet.
    return ViewDataBinding.<ItemYtBinding>inflateInternal(inflater, R.layout.item_yt, null, false, component);
  }

  /**
   * Wraps a view inflated from item_yt; the cast depends on the layout id passed on.
   */
  public static ItemYtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYtBinding)bind(component, view, R.layout.item_yt);
  }
}

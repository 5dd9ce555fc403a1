/*
 * Gives typed access to an inflated item_office_content_hy layout. The static inflate and bind
 * factories hand that layout id to ViewDataBinding, and overloads without a component fill in
 * DataBindingUtil's default before delegating. The time TextView is exposed as a final field,
 * while one untyped data value is kept for the subclass, whose setData and executeBindings turn it
 * into the layout's text.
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
 * Binding for item_office_content_hy.
 */
public abstract class ItemOfficeContentHyBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass mapped for R.id.time; it is not among the views the
   * subclass fills with text.
   */
  @NonNull
  public final android.widget.TextView time;

  /**
   * Typed as Object here, but the subclass casts it to DataOfficeSignDetail.Data.ApplyInfo when
   * binding, so any other non-null type fails there.
   */
  @Bindable
  protected java.lang.Object mData;

  protected ItemOfficeContentHyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  @NonNull
  public static ItemOfficeContentHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id decides which binding class the library builds, so the cast depends on it.
    return ViewDataBinding.<ItemOfficeContentHyBinding>inflateInternal(inflater, R.layout.item_office_content_hy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentHyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the root comes back detached, without parent layout params.
    return ViewDataBinding.<ItemOfficeContentHyBinding>inflateInternal(inflater, R.layout.item_office_content_hy, null, false, component);
  }

  public static ItemOfficeContentHyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentHyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view of item_office_content_hy, because lookup is keyed on this layout
    // id.
    return (ItemOfficeContentHyBinding)bind(component, view, R.layout.item_office_content_hy);
  }
}

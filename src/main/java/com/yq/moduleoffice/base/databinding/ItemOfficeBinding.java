/*
 * Declares the binding type for item_office: five final view references set once in the
 * constructor, no variables, and static inflate and bind entry points. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms, which inflate or
 * bind with this layout id.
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
 * Binding for item_office.
 */
public abstract class ItemOfficeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox imgTitle;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.ImageView titleIv;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * The subclass passes views in slot order 1 to 5, which must match this parameter order;
   * swapping two of the TextViews would not be caught by the types.
   */
  protected ItemOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox imgTitle,
      android.widget.TextView name,
      android.widget.TextView time,
      android.widget.ImageView titleIv,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitle = imgTitle;
    this.name = name;
    this.time = time;
    this.titleIv = titleIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot true adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeBinding>inflateInternal(inflater, R.layout.item_office, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the view.
    return ViewDataBinding.<ItemOfficeBinding>inflateInternal(inflater, R.layout.item_office, null, false, component);
  }

  public static ItemOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the view with item_office's layout id; the cast assumes it is
    // this type.
    return (ItemOfficeBinding)bind(component, view, R.layout.item_office);
  }
}

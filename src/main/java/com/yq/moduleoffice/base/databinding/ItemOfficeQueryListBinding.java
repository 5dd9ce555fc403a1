/*
 * Exposes three TextViews of the item_office_query_list layout (time, title and tvIsLook) as typed
 * fields, with no bindable variable. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which creates or wraps the view tree and returns the concrete binding for this
 * layout. The overloads without a component argument pass DataBindingUtil's default component
 * before delegating to the deprecated forms.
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
 * Binding for item_office_query_list.
 */
public abstract class ItemOfficeQueryListBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set only in the constructor, in the order of its
   * parameters.
   */
  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvIsLook;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected ItemOfficeQueryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView time,
      android.widget.TextView title,
      android.widget.TextView tvIsLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.title = title;
    this.tvIsLook = tvIsLook;
  }

  /**
   * attachToRoot false means root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ItemOfficeQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, and the result is typed to this class.
    return ViewDataBinding.<ItemOfficeQueryListBinding>inflateInternal(inflater, R.layout.item_office_query_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view has no layout parameters until a container adds it.
    return ViewDataBinding.<ItemOfficeQueryListBinding>inflateInternal(inflater, R.layout.item_office_query_list, null, false, component);
  }

  /**
   * Wraps a view inflated from item_office_query_list; the cast relies on the layout id passed on.
   */
  public static ItemOfficeQueryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeQueryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfficeQueryListBinding)bind(component, view, R.layout.item_office_query_list);
  }
}

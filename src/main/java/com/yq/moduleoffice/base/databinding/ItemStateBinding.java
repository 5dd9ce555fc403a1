/*
 * Exposes four views of the item_state layout as typed fields: three TextViews (more, postionTv
 * and titleTv) and the RelativeLayout stateLayout, with no bindable variable. The static inflate
 * and bind factories pass the layout id to ViewDataBinding, which creates or wraps the view tree
 * and returns the concrete binding for this layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Binding for item_state.
 */
public abstract class ItemStateBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set only in the constructor, in the order of its
   * parameters.
   */
  @NonNull
  public final android.widget.TextView more;

  @NonNull
  public final android.widget.TextView postionTv;

  /**
   * A RelativeLayout, not a TextView; its type has to match the cast in the concrete binding.
   */
  @NonNull
  public final android.widget.RelativeLayout stateLayout;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields tracked.
   */
  protected ItemStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView more,
      android.widget.TextView postionTv,
      android.widget.RelativeLayout stateLayout,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.postionTv = postionTv;
    this.stateLayout = stateLayout;
    this.titleTv = titleTv;
  }

  /**
   * With attachToRoot false, root provides only layout parameters and the view stays detached.
   */
  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that is created.
    return ViewDataBinding.<ItemStateBinding>inflateInternal(inflater, R.layout.item_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStateBinding>inflateInternal(inflater, R.layout.item_state, null, false, component);
  }

  /**
   * Wraps a view inflated from item_state; the cast relies on the layout id passed on.
   */
  public static ItemStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStateBinding)bind(component, view, R.layout.item_state);
  }
}

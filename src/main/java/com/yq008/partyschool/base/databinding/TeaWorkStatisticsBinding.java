/*
 * Binding for the tea_work_statistics layout, which has no variables and no view fields. Only the
 * root is bound. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, using DataBindingUtil's default component when none is given.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;

/**
 * Binding for tea_work_statistics.
 */
public abstract class TeaWorkStatisticsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields a subclass tracks.
   */
  protected TeaWorkStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TeaWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; a null root means no parent.
    return ViewDataBinding.<TeaWorkStatisticsBinding>inflateInternal(inflater, R.layout.tea_work_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static TeaWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view's layout params are not resolved against a container.
    return ViewDataBinding.<TeaWorkStatisticsBinding>inflateInternal(inflater, R.layout.tea_work_statistics, null, false, component);
  }

  public static TeaWorkStatisticsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaWorkStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to have been inflated from
    // tea_work_statistics.
    return (TeaWorkStatisticsBinding)bind(component, view, R.layout.tea_work_statistics);
  }
}

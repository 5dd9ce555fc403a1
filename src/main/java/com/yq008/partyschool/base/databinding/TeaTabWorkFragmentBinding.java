/*
 * Offers typed ways to inflate or bind the tea_tab_work_fragment layout. Each overload without a
 * component argument forwards to its sibling with DataBindingUtil.getDefaultComponent(). Those
 * siblings end in ViewDataBinding.inflateInternal or bind with the layout id, so every entry point
 * shares one path. The class exposes no views or variables, and TeaTabWorkFragmentBindingImpl
 * supplies the rebind logic.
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
 * Binding for tea_tab_work_fragment.
 */
public abstract class TeaTabWorkFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
   */
  protected TeaTabWorkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TeaTabWorkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaTabWorkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<TeaTabWorkFragmentBinding>inflateInternal(inflater, R.layout.tea_tab_work_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeaTabWorkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaTabWorkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate a detached view with no parent layout parameters.
    return ViewDataBinding.<TeaTabWorkFragmentBinding>inflateInternal(inflater, R.layout.tea_tab_work_fragment, null, false, component);
  }

  public static TeaTabWorkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaTabWorkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeaTabWorkFragmentBinding)bind(component, view, R.layout.tea_tab_work_fragment);
  }
}

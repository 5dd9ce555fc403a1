/*
 * Static entry points for the tea_home_material_contact_fragment layout, which return a binding
 * object after inflating the layout or attaching to an existing view. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * That counterpart calls ViewDataBinding.inflateInternal or bind with the fixed layout id. The
 * binding exposes no views or variables, so only the base constructor is carried.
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
 * Binding for tea_home_material_contact_fragment.
 */
public abstract class TeaHomeMaterialContactFragmentBinding extends ViewDataBinding {
  protected TeaHomeMaterialContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observed fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TeaHomeMaterialContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaHomeMaterialContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only lends
    // layout params.
    return ViewDataBinding.<TeaHomeMaterialContactFragmentBinding>inflateInternal(inflater, R.layout.tea_home_material_contact_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeaHomeMaterialContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaHomeMaterialContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view stays detached and gets no container layout params.
    return ViewDataBinding.<TeaHomeMaterialContactFragmentBinding>inflateInternal(inflater, R.layout.tea_home_material_contact_fragment, null, false, component);
  }

  public static TeaHomeMaterialContactFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaHomeMaterialContactFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the base class builds; the cast assumes it is this
    // class.
    return (TeaHomeMaterialContactFragmentBinding)bind(component, view, R.layout.tea_home_material_contact_fragment);
  }
}

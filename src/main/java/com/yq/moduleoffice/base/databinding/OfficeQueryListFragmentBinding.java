/*
 * Gives typed access to one TextView of the office_query_list_fragment layout and holds a bindable
 * reference to an OfficeQueryListFragment. Callers use the static inflate or bind methods. These
 * pass the layout resource to ViewDataBinding and cast the result to this type. A concrete
 * subclass provides the view and implements setFm.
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
 * Binding for office_query_list_fragment.
 */
public abstract class OfficeQueryListFragmentBinding extends ViewDataBinding {
  /**
   * The TextView with id tv_is_look. It is assigned once in the constructor.
   */
  @NonNull
  public final android.widget.TextView tvIsLook;

  /**
   * Written only by the subclass's setFm. It is null until that setter runs, and getFm returns it
   * unchanged.
   */
  @Bindable
  protected com.yq.moduleoffice.base.ui.home.query.OfficeQueryListFragment mFm;

  protected OfficeQueryListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvIsLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIsLook = tvIsLook;
  }

  public abstract void setFm(@Nullable com.yq.moduleoffice.base.ui.home.query.OfficeQueryListFragment fm);

  @Nullable
  public com.yq.moduleoffice.base.ui.home.query.OfficeQueryListFragment getFm() {
    return mFm;
  }

  /**
   * Adds the default binding component. Whether the view is attached to root depends on
   * attachToRoot.
   */
  @NonNull
  public static OfficeQueryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeQueryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficeQueryListFragmentBinding>inflateInternal(inflater, R.layout.office_query_list_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned view.
   */
  @NonNull
  public static OfficeQueryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeQueryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OfficeQueryListFragmentBinding>inflateInternal(inflater, R.layout.office_query_list_fragment, null, false, component);
  }

  /**
   * Used for a view already inflated from office_query_list_fragment, with the default component.
   */
  public static OfficeQueryListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeQueryListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfficeQueryListFragmentBinding)bind(component, view, R.layout.office_query_list_fragment);
  }
}

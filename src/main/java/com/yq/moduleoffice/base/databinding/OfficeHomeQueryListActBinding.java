/*
 * Exposes the query list layout's tab bar (a DynamicRadio) and its ViewPager as public final
 * fields, and holds the OfficeQueryListAct set on it. A subclass locates both views, passes them
 * to the constructor and implements setAct; getAct returns the stored screen. The static inflate
 * and bind methods create or attach the binding for this layout, with the shorter forms passing
 * the default component.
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
 * Binding for office_home_query_list_act.
 */
public abstract class OfficeHomeQueryListActBinding extends ViewDataBinding {
  /**
   * The layout's tab bar. It is typed to the project's own DynamicRadio view, so the layout must
   * declare that class at this id.
   */
  @NonNull
  public final com.yq008.partyschool.base.utils.dynamicradio.DynamicRadio radio;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Only stored and returned here. The layout binds nothing from it in the implementation.
   */
  @Bindable
  protected com.yq.moduleoffice.base.ui.home.query.OfficeQueryListAct mAct;

  /**
   * The two views must arrive in the order radio, then viewpager.
   */
  protected OfficeHomeQueryListActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yq008.partyschool.base.utils.dynamicradio.DynamicRadio radio,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
    this.viewpager = viewpager;
  }

  public abstract void setAct(@Nullable com.yq.moduleoffice.base.ui.home.query.OfficeQueryListAct act);

  @Nullable
  public com.yq.moduleoffice.base.ui.home.query.OfficeQueryListAct getAct() {
    return mAct;
  }

  @NonNull
  public static OfficeHomeQueryListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the layout to root, false only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeHomeQueryListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates office_home_query_list_act and returns the binding made for its root.
    return ViewDataBinding.<OfficeHomeQueryListActBinding>inflateInternal(inflater, R.layout.office_home_query_list_act, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeHomeQueryListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeHomeQueryListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view is not attached and has no container layout parameters.
    return ViewDataBinding.<OfficeHomeQueryListActBinding>inflateInternal(inflater, R.layout.office_home_query_list_act, null, false, component);
  }

  public static OfficeHomeQueryListActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeHomeQueryListActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from office_home_query_list_act.
    return (OfficeHomeQueryListActBinding)bind(component, view, R.layout.office_home_query_list_act);
  }
}

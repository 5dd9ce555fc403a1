/*
 * Gives typed access to the DynamicRadio and ViewPager of the office_point_fm_act layout. Unlike
 * similar bindings, it declares no bindable variable. Instances come from the static inflate or
 * bind methods, which hand this layout's resource id to ViewDataBinding. The concrete subclass
 * passes the two views into the constructor.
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
 * Binding for office_point_fm_act.
 */
public abstract class OfficePointFmActBinding extends ViewDataBinding {
  /**
   * Set in the constructor from the view with id radio and never reassigned.
   */
  @NonNull
  public final com.yq008.partyschool.base.utils.dynamicradio.DynamicRadio radio;

  /**
   * Set in the constructor from the view with id viewpager and never reassigned.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  protected OfficePointFmActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yq008.partyschool.base.utils.dynamicradio.DynamicRadio radio,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
    this.viewpager = viewpager;
  }

  /**
   * Supplies the default binding component. The caller's root and attachToRoot decide whether the
   * view joins that parent.
   */
  @NonNull
  public static OfficePointFmActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficePointFmActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficePointFmActBinding>inflateInternal(inflater, R.layout.office_point_fm_act, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static OfficePointFmActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficePointFmActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OfficePointFmActBinding>inflateInternal(inflater, R.layout.office_point_fm_act, null, false, component);
  }

  /**
   * Binds a view already inflated from office_point_fm_act, using the default component.
   */
  public static OfficePointFmActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficePointFmActBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfficePointFmActBinding)bind(component, view, R.layout.office_point_fm_act);
  }
}

/*
 * Binding for the app_frame_layout layout that exposes its FrameLayout. The inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.app_frame_layout. The bind overloads look
 * up the binding for that layout id on an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.yq008.basepro.applib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.R;

/**
 * Callers hold this abstract type; the concrete subclass supplies the dirty-flag and rebinding
 * logic.
 */
public abstract class AppFrameLayoutBinding extends ViewDataBinding {
  /**
   * The layout's FrameLayout, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout framelayout;

  protected AppFrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayout) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed up to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
  }

  @NonNull
  public static AppFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.app_frame_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AppFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding attached to the new view tree.
    return ViewDataBinding.<AppFrameLayoutBinding>inflateInternal(inflater, R.layout.app_frame_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, as in the null, false call below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.app_frame_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AppFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFrameLayoutBinding>inflateInternal(inflater, R.layout.app_frame_layout, null, false, component);
  }

  public static AppFrameLayoutBinding bind(@NonNull View view) {
    // For a view that was already inflated from app_frame_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AppFrameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the layout id, narrowed here by the cast.
    return (AppFrameLayoutBinding)bind(component, view, R.layout.app_frame_layout);
  }
}

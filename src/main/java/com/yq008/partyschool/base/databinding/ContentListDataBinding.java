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
import com.yq008.partyschool.base.ui.worker.office.ListDataAct;

/**
 * Binding for the content_list_data layout. It holds the activity and exposes no views of its own.
 */
public abstract class ContentListDataBinding extends ViewDataBinding {
  /**
   * The concrete setter only stores this value, with no notification or rebind.
   */
  @Bindable
  protected ListDataAct mAct;

  /**
   * Takes no view arguments, because the layout has no views to expose beyond its root.
   */
  protected ContentListDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null act is accepted and stored as is.
   */
  public abstract void setAct(ListDataAct act);

  public ListDataAct getAct() {
    return mAct;
  }

  @NonNull
  public static ContentListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_list_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContentListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentListDataBinding>inflateInternal(inflater, R.layout.content_list_data, root, attachToRoot, component);
  }

  @NonNull
  public static ContentListDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_list_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContentListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentListDataBinding>inflateInternal(inflater, R.layout.content_list_data, null, false, component);
  }

  public static ContentListDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentListDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated content_list_data layout.
    return (ContentListDataBinding)bind(component, view, R.layout.content_list_data);
  }
}

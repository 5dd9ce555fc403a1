/*
 * Gives callers typed ways to get a binding for item_office_content_xwh. It exposes two TextViews,
 * time and time2, that callers can fill directly, and one untyped bindable data variable. The
 * subclass constructor passes the two views in after mapping the tree. The inflate and bind
 * overloads reach inflateInternal or the layout-keyed bind lookup, using the default component
 * when none is given. setData is implemented by the subclass; getData returns the stored value.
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
 * Binding for item_office_content_xwh.
 */
public abstract class ItemOfficeContentXwhBinding extends ViewDataBinding {
  /**
   * The view with id time; it is final and set once in the constructor.
   */
  @NonNull
  public final android.widget.TextView time;

  /**
   * The view with id time2, assigned in the same way as time.
   */
  @NonNull
  public final android.widget.TextView time2;

  /**
   * The value from the last setData call; nothing in these classes writes it into time or time2.
   */
  @Bindable
  protected java.lang.Object mData;

  /**
   * The two TextViews arrive already found by the subclass's mapping step, at slots 1 and 2.
   */
  protected ItemOfficeContentXwhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView time,
      android.widget.TextView time2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.time2 = time2;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  /**
   * Returns the stored reference, null until setData is called.
   */
  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemOfficeContentXwhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentXwhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentXwhBinding>inflateInternal(inflater, R.layout.item_office_content_xwh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentXwhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentXwhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ItemOfficeContentXwhBinding>inflateInternal(inflater, R.layout.item_office_content_xwh, null, false, component);
  }

  public static ItemOfficeContentXwhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentXwhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ItemOfficeContentXwhBinding)bind(component, view, R.layout.item_office_content_xwh);
  }
}

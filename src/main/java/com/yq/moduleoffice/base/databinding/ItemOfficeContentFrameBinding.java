/*
 * Declares the binding for layout item_office_content_frame. It exposes an image view and a
 * message text view, plus a bindable data slot. All inflate and bind overloads resolve to that
 * layout id and use the default component when none is given. ItemOfficeContentFrameBindingImpl
 * implements setData and writes the message along with two private text views.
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
 * Binding for item_office_content_frame.
 */
public abstract class ItemOfficeContentFrameBinding extends ViewDataBinding {
  /**
   * Filled from slot 1. No binding code writes to it, so its content is up to callers.
   */
  @NonNull
  public final android.widget.ImageView img;

  /**
   * Filled from slot 2. Unlike img, it is rewritten on each data pass from the bean's messge
   * field.
   */
  @NonNull
  public final android.widget.TextView message;

  /**
   * Holds whatever setData last stored. The implementation casts it to ContentBean.
   */
  @Bindable
  protected java.lang.Object mData;

  /**
   * The image and message views arrive in slot order 1 then 2.
   */
  protected ItemOfficeContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img,
      android.widget.TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.message = message;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  @NonNull
  public static ItemOfficeContentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemOfficeContentFrameBinding>inflateInternal(inflater, R.layout.item_office_content_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<ItemOfficeContentFrameBinding>inflateInternal(inflater, R.layout.item_office_content_frame, null, false, component);
  }

  public static ItemOfficeContentFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout maps to this binding type.
    return (ItemOfficeContentFrameBinding)bind(component, view, R.layout.item_office_content_frame);
  }
}

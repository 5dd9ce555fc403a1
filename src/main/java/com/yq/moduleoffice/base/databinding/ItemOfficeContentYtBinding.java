/*
 * Gives callers typed ways to get a binding for item_office_content_yt. It exposes one TextView,
 * time, and one bindable data value of type Object. The subclass maps the tree, finds time at slot
 * 1 and passes it to this constructor. The inflate and bind overloads wrap inflateInternal and the
 * bind lookup keyed by the layout id, using DataBindingUtil's default component when none is
 * passed. setData belongs to the subclass, and getData returns the stored value.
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
 * Binding for item_office_content_yt.
 */
public abstract class ItemOfficeContentYtBinding extends ViewDataBinding {
  /**
   * The TextView with id time, final after construction; callers set its text directly.
   */
  @NonNull
  public final android.widget.TextView time;

  /**
   * The last value given to setData; no bound expression copies it into time.
   */
  @Bindable
  protected java.lang.Object mData;

  /**
   * time arrives already found by the subclass, from slot 1 of its array.
   */
  protected ItemOfficeContentYtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  /**
   * Returns the stored reference, or null before any setData call.
   */
  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static ItemOfficeContentYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentYtBinding>inflateInternal(inflater, R.layout.item_office_content_yt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentYtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the tree is returned detached.
    return ViewDataBinding.<ItemOfficeContentYtBinding>inflateInternal(inflater, R.layout.item_office_content_yt, null, false, component);
  }

  public static ItemOfficeContentYtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentYtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root.
    return (ItemOfficeContentYtBinding)bind(component, view, R.layout.item_office_content_yt);
  }
}

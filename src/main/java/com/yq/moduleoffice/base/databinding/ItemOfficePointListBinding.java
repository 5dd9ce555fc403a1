/*
 * Exposes the views of the item_office_point_list layout as typed fields and holds one bindable
 * value, mData, whose setter is left to a subclass. The static inflate and bind factories hand the
 * work to ViewDataBinding, which builds the view tree, or wraps an existing one, and returns the
 * concrete binding for this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component, then fall through to the deprecated forms that take one.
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
 * Binding for item_office_point_list.
 */
public abstract class ItemOfficePointListBinding extends ViewDataBinding {
  /**
   * The five view fields are final and set once in the constructor, in the order of its
   * parameters, so they are ready as soon as inflate or bind returns.
   */
  @NonNull
  public final android.widget.ImageView ivPointPass;

  @NonNull
  public final android.widget.LinearLayout llBg;

  @NonNull
  public final android.widget.TextView tvDateTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWeek;

  /**
   * Read back by getData; writes go through the subclass setter so that change notices and rebinds
   * take place.
   */
  @Bindable
  protected java.lang.Object mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected ItemOfficePointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPointPass,
      android.widget.LinearLayout llBg,
      android.widget.TextView tvDateTime,
      android.widget.TextView tvTitle,
      android.widget.TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointPass = ivPointPass;
    this.llBg = llBg;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }

  /**
   * An implementation has to store the value in mData, because getData reads only that field.
   */
  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ItemOfficePointListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficePointListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds, and the result is typed to
    // this class.
    return ViewDataBinding.<ItemOfficePointListBinding>inflateInternal(inflater, R.layout.item_office_point_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficePointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficePointListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficePointListBinding>inflateInternal(inflater, R.layout.item_office_point_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_office_point_list; the layout id passed on decides the
   * binding type that the cast expects.
   */
  public static ItemOfficePointListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficePointListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfficePointListBinding)bind(component, view, R.layout.item_office_point_list);
  }
}

/*
 * Exposes the llMany container of the item_office_content_literary layout and one bindable Object
 * called data. The inflate and bind overloads all return the concrete subclass, whose constructor
 * supplies llMany from the mapped view tree; setData is abstract and implemented there.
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
 * Binding for item_office_content_literary.
 */
public abstract class ItemOfficeContentLiteraryBinding extends ViewDataBinding {
  /**
   * The only named view; it is non-null, so the layout is expected to give a view the ll_many id.
   */
  @NonNull
  public final android.widget.LinearLayout llMany;

  @Bindable
  protected java.lang.Object mData;

  protected ItemOfficeContentLiteraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llMany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMany = llMany;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  /**
   * Null until setData is first called.
   */
  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether the inflated root
   * is added to root.
   */
  @NonNull
  public static ItemOfficeContentLiteraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentLiteraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentLiteraryBinding>inflateInternal(inflater, R.layout.item_office_content_literary, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static ItemOfficeContentLiteraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentLiteraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentLiteraryBinding>inflateInternal(inflater, R.layout.item_office_content_literary, null, false, component);
  }

  public static ItemOfficeContentLiteraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a view already inflated from item_office_content_literary; the cast relies on the
   * library returning this class for that layout.
   */
  @Deprecated
  public static ItemOfficeContentLiteraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfficeContentLiteraryBinding)bind(component, view, R.layout.item_office_content_literary);
  }
}

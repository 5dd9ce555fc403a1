/*
 * Gives typed access to an inflated item_office_content_fw layout. The static inflate and bind
 * factories pass that layout id to ViewDataBinding, and each overload without a component first
 * fetches the default component and then delegates to its component-taking twin. The title
 * TextView is exposed as a final field. One untyped data value is held here, but only a concrete
 * subclass implements setData.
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
 * Binding for item_office_content_fw.
 */
public abstract class ItemOfficeContentFwBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped for R.id.title, and never
   * reassigned.
   */
  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected java.lang.Object mData;

  protected ItemOfficeContentFwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  @NonNull
  public static ItemOfficeContentFwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentFwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class the library builds; the cast relies on that id
    // belonging to this type.
    return ViewDataBinding.<ItemOfficeContentFwBinding>inflateInternal(inflater, R.layout.item_office_content_fw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentFwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentFwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemOfficeContentFwBinding>inflateInternal(inflater, R.layout.item_office_content_fw, null, false, component);
  }

  public static ItemOfficeContentFwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentFwBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_office_content_fw, since the base lookup uses
    // exactly this layout id.
    return (ItemOfficeContentFwBinding)bind(component, view, R.layout.item_office_content_fw);
  }
}

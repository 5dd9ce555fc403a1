/*
 * Offers typed inflate and bind calls for item_text_more, a layout with no exposed views or
 * variables. Each overload hands R.layout.item_text_more to ViewDataBinding. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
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

/**
 * Binding for item_text_more.
 */
public abstract class ItemTextMoreBinding extends ViewDataBinding {
  protected ItemTextMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTextMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A convenience form that delegates to the component-taking overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding class the mapper creates for the new view.
    return ViewDataBinding.<ItemTextMoreBinding>inflateInternal(inflater, R.layout.item_text_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root
    // where needed.
    return ViewDataBinding.<ItemTextMoreBinding>inflateInternal(inflater, R.layout.item_text_more, null, false, component);
  }

  public static ItemTextMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating, casting the mapper's result to this type.
    return (ItemTextMoreBinding)bind(component, view, R.layout.item_text_more);
  }
}

/*
 * Gives callers typed ways to get a binding for item_office_content_yes_no_leave. It exposes the
 * btnSure view and the radio RadioGroup, which callers use for input and click handling, and holds
 * one untyped bindable data variable. The subclass finds both views while mapping the inflated
 * tree and passes them to this constructor. The inflate and bind overloads go through
 * inflateInternal or the bind lookup keyed by the layout id, falling back to the default component
 * when none is given.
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
 * Binding for item_office_content_yes_no_leave.
 */
public abstract class ItemOfficeContentYesNoLeaveBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can attach listeners but use no widget-specific methods without
   * a cast.
   */
  @NonNull
  public final android.view.View btnSure;

  /**
   * The RadioGroup with id radio; read its checked id to learn which option the user chose.
   */
  @NonNull
  public final android.widget.RadioGroup radio;

  /**
   * Value from the last setData call; nothing shown binds it to btnSure or radio.
   */
  @Bindable
  protected java.lang.Object mData;

  /**
   * btnSure and radio come from slots 1 and 2 of the subclass's mapped array.
   */
  protected ItemOfficeContentYesNoLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnSure,
      android.widget.RadioGroup radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.radio = radio;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  /**
   * Returns the reference as stored, null until setData is called.
   */
  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  /**
   * With attachToRoot true the tree is added to root at once.
   */
  @NonNull
  public static ItemOfficeContentYesNoLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentYesNoLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentYesNoLeaveBinding>inflateInternal(inflater, R.layout.item_office_content_yes_no_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentYesNoLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentYesNoLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree comes back detached, with no parent.
    return ViewDataBinding.<ItemOfficeContentYesNoLeaveBinding>inflateInternal(inflater, R.layout.item_office_content_yes_no_leave, null, false, component);
  }

  public static ItemOfficeContentYesNoLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentYesNoLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ItemOfficeContentYesNoLeaveBinding)bind(component, view, R.layout.item_office_content_yes_no_leave);
  }
}

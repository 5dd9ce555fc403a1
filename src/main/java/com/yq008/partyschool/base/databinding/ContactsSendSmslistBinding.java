package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;

/**
 * Binding for the contacts_send_smslist layout. It declares no variables and only exposes the
 * frame layout.
 */
public abstract class ContactsSendSmslistBinding extends ViewDataBinding {
  /**
   * Found by the id framelayout, so the layout must keep that id on a FrameLayout.
   */
  public final FrameLayout framelayout;

  protected ContactsSendSmslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
  }

  @NonNull
  public static ContactsSendSmslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.contacts_send_smslist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContactsSendSmslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactsSendSmslistBinding>inflateInternal(inflater, R.layout.contacts_send_smslist, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsSendSmslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.contacts_send_smslist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContactsSendSmslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactsSendSmslistBinding>inflateInternal(inflater, R.layout.contacts_send_smslist, null, false, component);
  }

  public static ContactsSendSmslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContactsSendSmslistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated contacts_send_smslist layout.
    return (ContactsSendSmslistBinding)bind(component, view, R.layout.contacts_send_smslist);
  }
}

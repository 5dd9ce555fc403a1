/*
 * Declares the abstract binding for the contacts SMS list fragment layout. It exposes the
 * LoadingLayout and holds the ContactsSendSMSListFragment passed to setFragemnt, which subclasses
 * must implement. Static factories either inflate the contactssendsmslistfragment layout or attach
 * to an existing view. Each overload that takes no component fetches DataBindingUtil's default
 * component and forwards it to the overload that takes one, which calls inflateInternal or bind
 * with that layout id.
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

import com.yq008.basepro.applib.widget.loading.LoadingLayout;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSendSMSListFragment;

public abstract class ContactssendsmslistfragmentBinding extends ViewDataBinding {
  /**
   * Holds the value passed to setFragemnt and returned by getFragemnt; it is null until set.
   */
  @Bindable
  protected ContactsSendSMSListFragment mFragemnt;

  public final LoadingLayout loadingLayout;

  /**
   * The LoadingLayout is located by the subclass before this call; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected ContactssendsmslistfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
  }

  public abstract void setFragemnt(ContactsSendSMSListFragment fragemnt);

  public ContactsSendSMSListFragment getFragemnt() {
    return mFragemnt;
  }

  @NonNull
  public static ContactssendsmslistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.contactssendsmslistfragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContactssendsmslistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactssendsmslistfragmentBinding>inflateInternal(inflater, R.layout.contactssendsmslistfragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactssendsmslistfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, leaving the caller to add the
    // returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.contactssendsmslistfragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContactssendsmslistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactssendsmslistfragmentBinding>inflateInternal(inflater, R.layout.contactssendsmslistfragment, null, false, component);
  }

  public static ContactssendsmslistfragmentBinding bind(@NonNull View view) {
    // Uses the default component and then the deprecated overload, which binds by the
    // contactssendsmslistfragment layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContactssendsmslistfragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the layout-id bind is cast to this binding type.
    return (ContactssendsmslistfragmentBinding)bind(component, view, R.layout.contactssendsmslistfragment);
  }
}

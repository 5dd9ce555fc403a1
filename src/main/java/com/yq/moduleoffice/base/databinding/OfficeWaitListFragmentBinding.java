/*
 * Declares the data-binding type for the office_wait_list_fragment layout, giving typed access to
 * its RecyclerView and one fragment variable. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind, so callers get back a concrete subclass picked by the data-binding
 * runtime. setFm is abstract; the subclass stores the fragment in mFm, which getFm reads back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListFragment;

public abstract class OfficeWaitListFragmentBinding extends ViewDataBinding {
  /**
   * Final reference to the list view, passed in by the subclass constructor from its mapped view
   * array.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds whatever the last setFm call passed; null until then.
   */
  @Bindable
  protected OfficeWaitListFragment mFm;

  protected OfficeWaitListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setFm(@Nullable OfficeWaitListFragment fm);

  @Nullable
  public OfficeWaitListFragment getFm() {
    return mFm;
  }

  @NonNull
  public static OfficeWaitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeWaitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and wraps the
    // result in this binding type.
    return ViewDataBinding.<OfficeWaitListFragmentBinding>inflateInternal(inflater, R.layout.office_wait_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeWaitListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeWaitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout is not attached and the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<OfficeWaitListFragmentBinding>inflateInternal(inflater, R.layout.office_wait_list_fragment, null, false, component);
  }

  public static OfficeWaitListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeWaitListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on an already inflated view and casts it to this type.
    return (OfficeWaitListFragmentBinding)bind(component, view, R.layout.office_wait_list_fragment);
  }
}

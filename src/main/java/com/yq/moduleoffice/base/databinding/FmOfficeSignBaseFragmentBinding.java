/*
 * Binds the fm_office_sign_base_fragment layout to a recyclerBase list, a contact TextView and one
 * FmContent variable. Each inflate or bind overload either fills in DataBindingUtil's default
 * component or calls the framework with this layout id directly. So all paths end in
 * inflateInternal or bind, and only the parent, attach flag and component vary. The constructor
 * stores the views it is given as final fields. setFm is left abstract for the subclass, and getFm
 * returns the last FmContent stored in mFm.
 */
package com.yq.moduleoffice.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmContent;

public abstract class FmOfficeSignBaseFragmentBinding extends ViewDataBinding {
  /**
   * The field name follows the layout id recycler_base, unlike the recycler field in the notice
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerBase;

  @NonNull
  public final TextView tvContact;

  /**
   * Holds the FmContent variable; the subclass assigns it and getFm returns it unchanged.
   */
  @Bindable
  protected FmContent mFm;

  /**
   * The subclass passes the two views in the same order as these parameters, with its own local
   * field count.
   */
  protected FmOfficeSignBaseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerBase, TextView tvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBase = recyclerBase;
    this.tvContact = tvContact;
  }

  public abstract void setFm(@Nullable FmContent fm);

  @Nullable
  public FmContent getFm() {
    return mFm;
  }

  @NonNull
  public static FmOfficeSignBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, so a component set later through
    // DataBindingUtil is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmOfficeSignBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<FmOfficeSignBaseFragmentBinding>inflateInternal(inflater, R.layout.fm_office_sign_base_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FmOfficeSignBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmOfficeSignBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<FmOfficeSignBaseFragmentBinding>inflateInternal(inflater, R.layout.fm_office_sign_base_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fm_office_sign_base_fragment, reusing its views
   * instead of inflating again.
   */
  public static FmOfficeSignBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmOfficeSignBaseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (FmOfficeSignBaseFragmentBinding)bind(component, view, R.layout.fm_office_sign_base_fragment);
  }
}

/*
 * Declares the binding type for fm_yt_list_fragment, with its RecyclerView and a bindable fm
 * variable, and offers static inflate and bind entry points. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated ones. Those call inflateInternal
 * or bind with this layout id. Subclasses supply setFm.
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
 * Binding for fm_yt_list_fragment.
 */
public abstract class FmYtListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Protected so the subclass's setFm can store it; getFm returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected com.yq.moduleoffice.base.ui.details.sign.fragment.FmYt mFm;

  protected FmYtListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setFm(@Nullable com.yq.moduleoffice.base.ui.details.sign.fragment.FmYt fm);

  @Nullable
  public com.yq.moduleoffice.base.ui.details.sign.fragment.FmYt getFm() {
    return mFm;
  }

  @NonNull
  public static FmYtListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot true adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmYtListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmYtListFragmentBinding>inflateInternal(inflater, R.layout.fm_yt_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FmYtListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmYtListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return ViewDataBinding.<FmYtListFragmentBinding>inflateInternal(inflater, R.layout.fm_yt_list_fragment, null, false, component);
  }

  public static FmYtListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmYtListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout's type.
    return (FmYtListFragmentBinding)bind(component, view, R.layout.fm_yt_list_fragment);
  }
}

/*
 * Gives typed access to the fm_state layout: a RecyclerView and a plain View, plus a bindable
 * FmState variable. The inflate overloads inflate R.layout.fm_state through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass fills the
 * two view fields through the protected constructor and implements setFm, and getFm returns the
 * stored mFm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.FmState;

public abstract class FmStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View view;

  @Bindable
  protected FmState mFm;

  /**
   * The views are already located when passed in and are kept in final fields for the life of the
   * binding.
   */
  protected FmStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.view = view;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setFm(@Nullable FmState fm);

  @Nullable
  public FmState getFm() {
    return mFm;
  }

  @NonNull
  public static FmStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the current default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters and the view is
    // returned unattached.
    return ViewDataBinding.<FmStateBinding>inflateInternal(inflater, R.layout.fm_state, root, attachToRoot, component);
  }

  @NonNull
  public static FmStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FmStateBinding>inflateInternal(inflater, R.layout.fm_state, null, false, component);
  }

  public static FmStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from fm_state, since bind finds or creates the
    // binding registered for that layout id.
    return (FmStateBinding)bind(component, view, R.layout.fm_state);
  }
}

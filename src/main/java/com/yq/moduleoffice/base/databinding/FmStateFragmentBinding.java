/*
 * Binds the fm_state_fragment layout to a RecyclerView, a plain View and one FmState variable. The
 * static inflate and bind overloads either fill in DataBindingUtil's default component or call the
 * framework with this layout id. The constructor stores the two views as final fields. The
 * concrete subclass implements setFm, and getFm returns the last stored mFm.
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
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmState;

public abstract class FmStateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as a plain View, so only general View properties can be changed without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The layout's only bindable variable, read back through getFm.
   */
  @Bindable
  protected FmState mFm;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks.
   */
  protected FmStateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.view = view;
  }

  public abstract void setFm(@Nullable FmState fm);

  @Nullable
  public FmState getFm() {
    return mFm;
  }

  @NonNull
  public static FmStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FmStateFragmentBinding>inflateInternal(inflater, R.layout.fm_state_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FmStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<FmStateFragmentBinding>inflateInternal(inflater, R.layout.fm_state_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from fm_state_fragment, without inflating again.
   */
  public static FmStateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmStateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout id.
    return (FmStateFragmentBinding)bind(component, view, R.layout.fm_state_fragment);
  }
}

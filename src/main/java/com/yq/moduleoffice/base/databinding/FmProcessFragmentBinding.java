/*
 * Binds the fm_process_fragment layout to four view fields and one FmProcess variable: a reason
 * TextView, a RecyclerView and two plain views, view1 and view3. The static inflate and bind
 * overloads forward in pairs. The short forms supply DataBindingUtil's default component, and the
 * long forms call the framework with this layout id. The constructor fixes the four view
 * references, and the subclass defines setFm. getFm returns the stored mFm, which is null until
 * something sets it.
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
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmProcess;

public abstract class FmProcessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView reason;

  @NonNull
  public final RecyclerView recycler;

  /**
   * view1 and view3 are typed as plain View, so callers can change only general properties such as
   * visibility without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * The one bindable variable. The subclass stores it, and it is read back only here through
   * getFm.
   */
  @Bindable
  protected FmProcess mFm;

  /**
   * The subclass passes views from several slots of its bindings array in this parameter order,
   * which differs from the slot order.
   */
  protected FmProcessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reason, RecyclerView recycler, View view1, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reason = reason;
    this.recycler = recycler;
    this.view1 = view1;
    this.view3 = view3;
  }

  public abstract void setFm(@Nullable FmProcess fm);

  @Nullable
  public FmProcess getFm() {
    return mFm;
  }

  @NonNull
  public static FmProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and also receives the view when attachToRoot is true.
    return ViewDataBinding.<FmProcessFragmentBinding>inflateInternal(inflater, R.layout.fm_process_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FmProcessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the returned root still has to be placed in a
    // container.
    return ViewDataBinding.<FmProcessFragmentBinding>inflateInternal(inflater, R.layout.fm_process_fragment, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fm_process_fragment instead of creating a new one.
   */
  public static FmProcessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmProcessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the framework built the binding for this layout id.
    return (FmProcessFragmentBinding)bind(component, view, R.layout.fm_process_fragment);
  }
}

/*
 * Gives typed access to the fm_process layout: a TextView, a RecyclerView and two plain View
 * references, plus a bindable FmProcess variable. The inflate overloads inflate
 * R.layout.fm_process through ViewDataBinding.inflateInternal, and bind attaches to an inflated
 * view. The overloads without a component fall back to DataBindingUtil.getDefaultComponent(). The
 * subclass supplies the views through the protected constructor and implements setFm, and getFm
 * returns mFm.
 */
package com.yq008.partyschool.base.databinding;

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

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.detail.FmProcess;

public abstract class FmProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView reason;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @Bindable
  protected FmProcess mFm;

  /**
   * The views arrive already located by the subclass. They are stored once in final fields and
   * keep pointing at this inflated tree.
   */
  protected FmProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FmProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the current default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only contributes layout parameters and the view is
    // returned unattached.
    return ViewDataBinding.<FmProcessBinding>inflateInternal(inflater, R.layout.fm_process, root, attachToRoot, component);
  }

  @NonNull
  public static FmProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FmProcessBinding>inflateInternal(inflater, R.layout.fm_process, null, false, component);
  }

  public static FmProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when the view was inflated from fm_process, since bind resolves the
    // binding for that layout id.
    return (FmProcessBinding)bind(component, view, R.layout.fm_process);
  }
}

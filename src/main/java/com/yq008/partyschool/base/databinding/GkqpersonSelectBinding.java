/*
 * Holds typed references to the two views of the gkqperson_select layout, plus a bindable
 * ZGKQPersonGroupAct variable. An instance comes from an inflate overload, which builds a new view
 * tree from the layout, or from bind, which wraps a tree that is already inflated. Both paths hand
 * the layout ID to ViewDataBinding, which constructs the concrete subclass. setAct is abstract and
 * left to that subclass, while getAct reads the shared mAct field directly.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQPersonGroupAct;

public abstract class GkqpersonSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final LinearLayout scale;

  /**
   * Written only through the subclass's setAct and null until a caller sets it.
   */
  @Bindable
  protected ZGKQPersonGroupAct mAct;

  /**
   * The view fields are final, so a binding stays tied to the one view tree it was built from.
   */
  protected GkqpersonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayout, LinearLayout scale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
    this.scale = scale;
  }

  public abstract void setAct(@Nullable ZGKQPersonGroupAct act);

  @Nullable
  public ZGKQPersonGroupAct getAct() {
    return mAct;
  }

  @NonNull
  public static GkqpersonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. root only supplies layout params unless
    // attachToRoot is true, in which case the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GkqpersonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GkqpersonSelectBinding>inflateInternal(inflater, R.layout.gkqperson_select, root, attachToRoot, component);
  }

  @NonNull
  public static GkqpersonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GkqpersonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GkqpersonSelectBinding>inflateInternal(inflater, R.layout.gkqperson_select, null, false, component);
  }

  public static GkqpersonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GkqpersonSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated gkqperson_select tree, because ViewDataBinding
    // matches it against that layout ID; the cast narrows the general binding it returns.
    return (GkqpersonSelectBinding)bind(component, view, R.layout.gkqperson_select);
  }
}

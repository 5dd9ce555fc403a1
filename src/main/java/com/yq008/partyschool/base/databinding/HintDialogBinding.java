/*
 * Gives typed access to the three text views of the hint_dialog layout: the confirm button, the
 * cancel button and the hint text. It declares no bindable variables, so the class only locates
 * views. The inflate overloads build a new tree from the layout, and the bind overloads wrap an
 * existing one. Every overload ends in ViewDataBinding with the hint_dialog layout ID.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;

public abstract class HintDialogBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be pointed at another view.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView hinttv;

  protected HintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure, TextView cancel, TextView hinttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.cancel = cancel;
    this.hinttv = hinttv;
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root gives layout params, and attachToRoot also adds
    // the view to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HintDialogBinding>inflateInternal(inflater, R.layout.hint_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself, for
    // example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HintDialogBinding>inflateInternal(inflater, R.layout.hint_dialog, null, false, component);
  }

  public static HintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HintDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a hint_dialog tree; the cast narrows the general binding that
    // ViewDataBinding returns.
    return (HintDialogBinding)bind(component, view, R.layout.hint_dialog);
  }
}

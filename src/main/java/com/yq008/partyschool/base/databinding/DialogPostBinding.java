package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.partyschool.base.R;

/**
 * Binding for the dialog_post layout. It has no variables and exposes the list and its background
 * container.
 */
public abstract class DialogPostBinding extends ViewDataBinding {
  /**
   * Found by the id recycler, so the layout must keep that id on a RecyclerView.
   */
  public final RecyclerView recycler;

  /**
   * The layout's root view, which also serves as the background.
   */
  public final RelativeLayout rlBg;

  protected DialogPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.rlBg = rlBg;
  }

  @NonNull
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_post, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostBinding>inflateInternal(inflater, R.layout.dialog_post, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_post, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPostBinding>inflateInternal(inflater, R.layout.dialog_post, null, false, component);
  }

  public static DialogPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_post layout.
    return (DialogPostBinding)bind(component, view, R.layout.dialog_post);
  }
}

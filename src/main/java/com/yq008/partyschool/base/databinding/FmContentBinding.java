package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.FmContent;

/**
 * Binding for fm_content. It exposes the RecyclerView and an fm variable of type FmContent.
 */
public abstract class FmContentBinding extends ViewDataBinding {

  /**
   * recycler is supplied by the subclass from slot 1 of its bindings array.
   */
  protected FmContentBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull androidx.recyclerview.widget.RecyclerView recycler) {
    super(bindingComponent, root, localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Inflates the view hierarchy specified by {@code R.layout.fm_content}
   * with attached binding components. This version of the method is preferred
   * for most applications that use data binding; inflating data binding layouts in other
   * ways is discouraged because it bypasses creation of data-bound components.
   *
   * @param inflater The inflater used to inflate the layout
   * @param parent An optional parent to be used for the generated layout
   * @param attachToParent If true, the inflated binding layout will be immediately
   * added to the {@code parent} passed in.
   */
  @NonNull
  public static FmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever DataBindingUtil holds as the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by {@code R.layout.fm_content}
   * with attached binding components.
   *
   * @param inflater The inflater used to inflate the layout
   * @param bindingComponent Allows components to be added to the binding process without
   * having to rely on java annotation processing.
   * @param parent An optional parent to be used for the generated layout
   * @param attachToParent If true, the inflated binding layout will be immediately
   * added to the {@code parent} passed in.
   */
  @NonNull
  @Deprecated
  public static FmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast holds only if fm_content resolves to a binding of this class.
    return (FmContentBinding)inflateInternal(inflater, R.layout.fm_content, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates the view hierarchy specified by {@code R.layout.fm_content}
   * for the specified {@link android.view.View}. The view is not attached to the
   * {@link android.view.View}, but merely inflated. This version of the method
   * is preferred for most applications that use data binding; inflating data
   * binding layouts in other ways is discouraged because it bypasses the creation
   * of data-bound components.
   *
   * @param inflater The LayoutInflater used to inflate and bind the {@code root} view.
   */
  @NonNull
  public static FmContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by {@code R.layout.fm_content}
   * for the specified {@link android.view.View}. The view is not attached to the
   * {@link android.view.View}, but merely inflated.
   *
   * @param inflater The LayoutInflater used to inflate and bind the {@code root} view.
   * @param bindingComponent Allows components to be added to the binding process without
   * having to rely on java annotation processing.
   */
  @NonNull
  @Deprecated
  public static FmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false means the root gets no layout params from a parent.
    return (FmContentBinding)inflateInternal(inflater, R.layout.fm_content, null, false, bindingComponent);
  }

  /**
   * Binds the root {@link android.view.View} to a data binding layout component variable. It is
   * preferred to use one of the {@code inflate} methods to properly create binding components.
   *
   * @param view The root {@link android.view.View} to bind to.
   * @param bindingComponent The data binding components
   * @return An inflated binding layout
   */
  @NonNull
  @Deprecated
  public static FmContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fm_content.
    return (FmContentBinding)bind(bindingComponent, view, R.layout.fm_content);
  }

  /**
   * Binds the root {@link android.view.View} to a data binding layout component variable. It is
   * preferred to use one of the {@code inflate} methods to properly create binding components.
   *
   * @param view The root {@link android.view.View} to bind to.
   * @return An inflated binding layout
   */
  @NonNull
  public static FmContentBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Subclasses store the value in mFm, which getFm returns.
   */
  public abstract void setFm(@Nullable FmContent Fm);

  @Nullable
  public FmContent getFm() {
    // Null until setFm is called with a value.
    return mFm;
  }

  @Bindable
  protected FmContent mFm;
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;
}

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
import com.yq008.partyschool.base.ui.worker.office.detail.FmData;

/**
 * Binding for fm_data. It exposes a PDFView, RecyclerView, WebView, a TextView, a plain View and
 * an fm variable of type FmData.
 */
public abstract class FmDataBinding extends ViewDataBinding {

  /**
   * Each view is supplied by the subclass from its bindings array, slots 1 to 5.
   */
  protected FmDataBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull com.github.barteksc.pdfviewer.PDFView pdfView,
      @NonNull androidx.recyclerview.widget.RecyclerView recycler,
      @NonNull android.widget.TextView tvChange, @NonNull android.view.View view,
      @NonNull android.webkit.WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.pdfView = pdfView;
    this.recycler = recycler;
    this.tvChange = tvChange;
    this.view = view;
    this.webView = webView;
  }

  /**
   * Inflates the view hierarchy specified by {@code R.layout.fm_data}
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
  public static FmDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever DataBindingUtil holds as the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by {@code R.layout.fm_data}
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
  public static FmDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast holds only if fm_data resolves to a binding of this class.
    return (FmDataBinding)inflateInternal(inflater, R.layout.fm_data, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates the view hierarchy specified by {@code R.layout.fm_data}
   * for the specified {@link android.view.View}. The view is not attached to the
   * {@link android.view.View}, but merely inflated. This version of the method
   * is preferred for most applications that use data binding; inflating data
   * binding layouts in other ways is discouraged because it bypasses the creation
   * of data-bound components.
   *
   * @param inflater The LayoutInflater used to inflate and bind the {@code root} view.
   */
  @NonNull
  public static FmDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by {@code R.layout.fm_data}
   * for the specified {@link android.view.View}. The view is not attached to the
   * {@link android.view.View}, but merely inflated.
   *
   * @param inflater The LayoutInflater used to inflate and bind the {@code root} view.
   * @param bindingComponent Allows components to be added to the binding process without
   * having to rely on java annotation processing.
   */
  @NonNull
  @Deprecated
  public static FmDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false means the root gets no layout params from a parent.
    return (FmDataBinding)inflateInternal(inflater, R.layout.fm_data, null, false, bindingComponent);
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
  public static FmDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fm_data.
    return (FmDataBinding)bind(bindingComponent, view, R.layout.fm_data);
  }

  /**
   * Binds the root {@link android.view.View} to a data binding layout component variable. It is
   * preferred to use one of the {@code inflate} methods to properly create binding components.
   *
   * @param view The root {@link android.view.View} to bind to.
   * @return An inflated binding layout
   */
  @NonNull
  public static FmDataBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Subclasses store the value in mFm, which getFm returns.
   */
  public abstract void setFm(@Nullable FmData Fm);

  @Nullable
  public FmData getFm() {
    // Null until setFm is called with a value.
    return mFm;
  }

  @Bindable
  protected FmData mFm;
  // views
  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;
  @NonNull
  public final android.widget.TextView tvChange;
  @NonNull
  public final android.view.View view;
  @NonNull
  public final android.webkit.WebView webView;
}

/*
 * Binds the fm_data_fragment layout to typed view fields and to one FmData variable. Every static
 * inflate and bind overload ends in the framework's inflateInternal or bind with that layout id.
 * They differ only in parent, attach flag and binding component, and the shorter forms pass
 * DataBindingUtil's default component. The constructor stores views that were already found into
 * final fields, so those references stay fixed for the binding's life. setFm is left to the
 * subclass, while getFm returns whatever was last stored in mFm.
 */
package com.yq.moduleoffice.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmData;

public abstract class FmDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivData;

  /**
   * Holds the layout's root RelativeLayout; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final RelativeLayout pdf;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  /**
   * The only bindable variable. Nothing in this binding reads it except getFm.
   */
  @Bindable
  protected FmData mFm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes zero.
   */
  protected FmDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivData, RelativeLayout pdf, PDFView pdfView, RecyclerView recycler,
      TextView tvChange, View view, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivData = ivData;
    this.pdf = pdf;
    this.pdfView = pdfView;
    this.recycler = recycler;
    this.tvChange = tvChange;
    this.view = view;
    this.webView = webView;
  }

  public abstract void setFm(@Nullable FmData fm);

  @Nullable
  public FmData getFm() {
    return mFm;
  }

  @NonNull
  public static FmDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so a component set globally
    // through DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FmDataFragmentBinding>inflateInternal(inflater, R.layout.fm_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FmDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmDataFragmentBinding>inflateInternal(inflater, R.layout.fm_data_fragment, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one, so the view must have been inflated
   * from fm_data_fragment.
   */
  public static FmDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning a binding for this layout id.
    return (FmDataFragmentBinding)bind(component, view, R.layout.fm_data_fragment);
  }
}

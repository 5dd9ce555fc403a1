/*
 * Gives typed access to the fm_pdf layout: four public view references (a RelativeLayout, a
 * PDFView, a TextView and a WebView) plus a bindable PdfFm variable. The static inflate overloads
 * inflate R.layout.fm_pdf through ViewDataBinding.inflateInternal, and bind wraps a view that has
 * already been inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. A concrete subclass fills the
 * view fields through the protected constructor and implements setFm, and getFm reads back the
 * stored mFm.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.PdfFm;

public abstract class FmPdfBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout pdf;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final WebView webView;

  @Bindable
  protected PdfFm mFm;

  /**
   * Subclasses pass views already located in the inflated tree. The fields are final, so each
   * binding stays tied to the one layout instance it was built for.
   */
  protected FmPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout pdf, PDFView pdfView, TextView tvChange, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdf = pdf;
    this.pdfView = pdfView;
    this.tvChange = tvChange;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass, which decides whether storing the value also marks anything for
   * rebinding; null is accepted.
   */
  public abstract void setFm(@Nullable PdfFm fm);

  @Nullable
  public PdfFm getFm() {
    return mFm;
  }

  @NonNull
  public static FmPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<FmPdfBinding>inflateInternal(inflater, R.layout.fm_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FmPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FmPdfBinding>inflateInternal(inflater, R.layout.fm_pdf, null, false, component);
  }

  public static FmPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fm_pdf, since bind looks up or creates
    // the binding registered for that layout id.
    return (FmPdfBinding)bind(component, view, R.layout.fm_pdf);
  }
}

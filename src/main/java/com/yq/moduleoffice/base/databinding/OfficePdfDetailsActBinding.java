/*
 * Gives typed access to four views of the office_pdf_details_act layout: a PDFView, two TextViews
 * and a WebView. It also holds a bindable reference to a PdfDetailsAct. The static inflate and
 * bind methods hand the layout resource to ViewDataBinding and cast the result to this type. The
 * concrete subclass supplies the views through the constructor and implements setAct.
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

import com.yq.moduleoffice.base.R;

/**
 * Binding for office_pdf_details_act.
 */
public abstract class OfficePdfDetailsActBinding extends ViewDataBinding {
  /**
   * Found by the id pdfView. Like the other view fields, it is final and set only in the
   * constructor.
   */
  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvTop;

  /**
   * The WebView with id web_view, kept alongside pdfView in the same layout.
   */
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Written only through the subclass's setAct. It stays null until that setter runs, and getAct
   * simply returns it.
   */
  @Bindable
  protected com.yq.moduleoffice.base.ui.details.PdfDetailsAct mAct;

  protected OfficePdfDetailsActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.barteksc.pdfviewer.PDFView pdfView,
      android.widget.TextView tvChange,
      android.widget.TextView tvTop,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.tvChange = tvChange;
    this.tvTop = tvTop;
    this.webView = webView;
  }

  public abstract void setAct(@Nullable com.yq.moduleoffice.base.ui.details.PdfDetailsAct act);

  @Nullable
  public com.yq.moduleoffice.base.ui.details.PdfDetailsAct getAct() {
    return mAct;
  }

  /**
   * Fills in the default binding component and forwards to the overload that takes a component.
   */
  @NonNull
  public static OfficePdfDetailsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficePdfDetailsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficePdfDetailsActBinding>inflateInternal(inflater, R.layout.office_pdf_details_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static OfficePdfDetailsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficePdfDetailsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OfficePdfDetailsActBinding>inflateInternal(inflater, R.layout.office_pdf_details_act, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from office_pdf_details_act, using the default
   * component.
   */
  public static OfficePdfDetailsActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficePdfDetailsActBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfficePdfDetailsActBinding)bind(component, view, R.layout.office_pdf_details_act);
  }
}

/*
 * Abstract binding for item_office_content_send_file that exposes four id-bearing views as public
 * final fields and keeps one bindable value, mData. The static factories inflate the layout or
 * bind an existing view through ViewDataBinding, and the concrete subclass hands the views to the
 * constructor and implements setData. Nothing in the subclass writes to llBm, llContent, tvBm or
 * tvContent, so code that wants them filled reaches them directly through this binding.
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
 * Binding for item_office_content_send_file.
 */
public abstract class ItemOfficeContentSendFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBm;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvBm;

  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected java.lang.Object mData;

  /**
   * The subclass passes the views in the slot order it maps ids to (ll_bm, ll_content, tv_bm,
   * tv_content), and each slot is cast to the type of its parameter.
   */
  protected ItemOfficeContentSendFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llBm,
      android.widget.LinearLayout llContent,
      android.widget.TextView tvBm,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBm = llBm;
    this.llContent = llContent;
    this.tvBm = tvBm;
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  @NonNull
  public static ItemOfficeContentSendFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentSendFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentSendFileBinding>inflateInternal(inflater, R.layout.item_office_content_send_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentSendFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentSendFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without container
    // layout params.
    return ViewDataBinding.<ItemOfficeContentSendFileBinding>inflateInternal(inflater, R.layout.item_office_content_send_file, null, false, component);
  }

  public static ItemOfficeContentSendFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentSendFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, and the result is cast to
    // this type.
    return (ItemOfficeContentSendFileBinding)bind(component, view, R.layout.item_office_content_send_file);
  }
}

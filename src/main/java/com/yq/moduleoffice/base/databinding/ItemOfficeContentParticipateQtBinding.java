/*
 * Exposes two views of the item_office_content_participate_qt layout, btnSureQt and edt. It
 * declares no data variable, so there is no setData or getData. The inflate overloads create the
 * tree and bind wraps an existing one; each returns the concrete subclass, whose constructor
 * supplies both views.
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
 * Binding for item_office_content_participate_qt.
 */
public abstract class ItemOfficeContentParticipateQtBinding extends ViewDataBinding {
  /**
   * Plain View type, so any view with the btn_sure_qt id fits.
   */
  @NonNull
  public final android.view.View btnSureQt;

  @NonNull
  public final android.widget.EditText edt;

  /**
   * Takes only the two views; the subclass passes them in slot order, 1 then 2.
   */
  protected ItemOfficeContentParticipateQtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnSureQt,
      android.widget.EditText edt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSureQt = btnSureQt;
    this.edt = edt;
  }

  /**
   * Default-component form; attachToRoot controls whether root receives the new view.
   */
  @NonNull
  public static ItemOfficeContentParticipateQtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentParticipateQtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentParticipateQtBinding>inflateInternal(inflater, R.layout.item_office_content_participate_qt, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the root is not attached.
   */
  @NonNull
  public static ItemOfficeContentParticipateQtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentParticipateQtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentParticipateQtBinding>inflateInternal(inflater, R.layout.item_office_content_participate_qt, null, false, component);
  }

  public static ItemOfficeContentParticipateQtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view inflated from item_office_content_participate_qt; the result is cast to this
   * class.
   */
  @Deprecated
  public static ItemOfficeContentParticipateQtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfficeContentParticipateQtBinding)bind(component, view, R.layout.item_office_content_participate_qt);
  }
}

/*
 * Exposes three views of the item_office_content_participate layout: btnSure, an EditText edt and
 * a RadioGroup radio. It also holds one bindable Object called data. Inflate and bind all return
 * the concrete subclass, whose constructor hands these views over and whose binding pass uses data
 * to label the radio options.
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
 * Binding for item_office_content_participate.
 */
public abstract class ItemOfficeContentParticipateBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view type with the btn_sure id fits.
   */
  @NonNull
  public final android.view.View btnSure;

  @NonNull
  public final android.widget.EditText edt;

  /**
   * The subclass casts children 0 and 2 of this group to TextView when it binds.
   */
  @NonNull
  public final android.widget.RadioGroup radio;

  /**
   * Value of the data variable; the subclass reads it only when it is a ContentBean.
   */
  @Bindable
  protected java.lang.Object mData;

  /**
   * Argument order must match the order of the subclass's mapped slots 1 to 3.
   */
  protected ItemOfficeContentParticipateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnSure,
      android.widget.EditText edt,
      android.widget.RadioGroup radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.edt = edt;
    this.radio = radio;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  /**
   * Default-component form; attachToRoot decides whether root receives the new view.
   */
  @NonNull
  public static ItemOfficeContentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentParticipateBinding>inflateInternal(inflater, R.layout.item_office_content_participate, root, attachToRoot, component);
  }

  /**
   * No parent, so the inflated root is returned unattached.
   */
  @NonNull
  public static ItemOfficeContentParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeContentParticipateBinding>inflateInternal(inflater, R.layout.item_office_content_participate, null, false, component);
  }

  public static ItemOfficeContentParticipateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view inflated from item_office_content_participate; the result is cast to this
   * class.
   */
  @Deprecated
  public static ItemOfficeContentParticipateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfficeContentParticipateBinding)bind(component, view, R.layout.item_office_content_participate);
  }
}

/*
 * Declares the binding for layout item_office_content_file. It exposes seven view handles: a
 * confirm view, an edit field, two container views and three radio groups. It also holds a
 * bindable data slot. Every inflate and bind overload resolves to that layout id with the default
 * component when none is given. ItemOfficeContentFileBindingImpl implements setData and fills the
 * labels and radio texts.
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
 * Binding for item_office_content_file.
 */
public abstract class ItemOfficeContentFileBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast it before using any subtype behaviour.
   */
  @NonNull
  public final android.view.View btnSure;

  /**
   * The one editable input the layout exposes.
   */
  @NonNull
  public final android.widget.EditText edt;

  /**
   * Typed as a plain View. Any subtype use needs a cast.
   */
  @NonNull
  public final android.view.View layoutBm;

  @NonNull
  public final android.view.View layoutContent;

  /**
   * radio, radioBm and radioContent are each relabelled by the implementation from the bound bean.
   * It writes their children at index 0 and index 2.
   */
  @NonNull
  public final android.widget.RadioGroup radio;

  @NonNull
  public final android.widget.RadioGroup radioBm;

  @NonNull
  public final android.widget.RadioGroup radioContent;

  /**
   * Holds whatever setData last stored. The implementation casts it to ContentBean when binding.
   */
  @Bindable
  protected java.lang.Object mData;

  /**
   * The view arguments arrive in slot order 1 to 7, the same order as the fields they fill.
   */
  protected ItemOfficeContentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnSure,
      android.widget.EditText edt,
      android.view.View layoutBm,
      android.view.View layoutContent,
      android.widget.RadioGroup radio,
      android.widget.RadioGroup radioBm,
      android.widget.RadioGroup radioContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.edt = edt;
    this.layoutBm = layoutBm;
    this.layoutContent = layoutContent;
    this.radio = radio;
    this.radioBm = radioBm;
    this.radioContent = radioContent;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  @NonNull
  public static ItemOfficeContentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemOfficeContentFileBinding>inflateInternal(inflater, R.layout.item_office_content_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeContentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeContentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ItemOfficeContentFileBinding>inflateInternal(inflater, R.layout.item_office_content_file, null, false, component);
  }

  public static ItemOfficeContentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeContentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (ItemOfficeContentFileBinding)bind(component, view, R.layout.item_office_content_file);
  }
}

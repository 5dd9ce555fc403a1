/*
 * Declares the typed binding for the detail foot row: the name and workCode TextViews and a
 * bindable DetailBean whose setter a subclass provides. The inflate and bind overloads load or
 * attach the item_khjd_detail_foot layout, and the shorter ones pass DataBindingUtil's default
 * component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean;

public abstract class ItemKhjdDetailFootBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView workCode;

  /**
   * Set by the subclass in setData; getData returns it, and it is null until then.
   */
  @Bindable
  protected DetailBean mData;

  /**
   * The TextViews come from the subclass, which pulls them out of the inflated layout.
   */
  protected ItemKhjdDetailFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView workCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.workCode = workCode;
  }

  public abstract void setData(@Nullable DetailBean data);

  @Nullable
  public DetailBean getData() {
    return mData;
  }

  @NonNull
  public static ItemKhjdDetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKhjdDetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root.
    return ViewDataBinding.<ItemKhjdDetailFootBinding>inflateInternal(inflater, R.layout.item_khjd_detail_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKhjdDetailFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKhjdDetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKhjdDetailFootBinding>inflateInternal(inflater, R.layout.item_khjd_detail_foot, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the cast expects the item_khjd_detail_foot
   * layout.
   */
  public static ItemKhjdDetailFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKhjdDetailFootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKhjdDetailFootBinding)bind(component, view, R.layout.item_khjd_detail_foot);
  }
}

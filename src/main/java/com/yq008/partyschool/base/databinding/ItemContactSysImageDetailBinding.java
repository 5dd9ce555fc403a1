/*
 * Typed view-holder for item_contact_sys_image_detail, with an image view and a name text view
 * plus two bindable variables: a DataAssistantMessage item and an int position. The setters are
 * abstract, so the subclass decides whether a change reaches the views. The getters read the
 * shared mItem and mPosition fields. The inflate overloads build a new tree from the layout, and
 * the bind overloads wrap an existing one, all by passing the layout ID to ViewDataBinding.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataAssistantMessage;

public abstract class ItemContactSysImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  /**
   * Set only through setItem and null until a caller sets it.
   */
  @Bindable
  protected DataAssistantMessage mItem;

  /**
   * Primitive field, so it reads 0 until setPosition is called; 0 cannot be told apart from a real
   * first position.
   */
  @Bindable
  protected int mPosition;

  /**
   * Both view fields are final and tied to the tree passed in.
   */
  protected ItemContactSysImageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable DataAssistantMessage item);

  @Nullable
  public DataAssistantMessage getItem() {
    return mItem;
  }

  /**
   * Takes a primitive int, so a position can never be cleared to null the way the item can.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemContactSysImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout params, and attachToRoot also
    // adds the view to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactSysImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactSysImageDetailBinding>inflateInternal(inflater, R.layout.item_contact_sys_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactSysImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactSysImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactSysImageDetailBinding>inflateInternal(inflater, R.layout.item_contact_sys_image_detail, null, false, component);
  }

  public static ItemContactSysImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactSysImageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_contact_sys_image_detail tree; the cast
    // narrows ViewDataBinding's general binding type.
    return (ItemContactSysImageDetailBinding)bind(component, view, R.layout.item_contact_sys_image_detail);
  }
}

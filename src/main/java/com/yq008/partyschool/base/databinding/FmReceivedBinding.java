/*
 * Gives typed access to the fm_received layout: an ImageView, a LinearLayout and a status
 * TextView, plus a bindable RZ_Received variable. The inflate overloads inflate
 * R.layout.fm_received through ViewDataBinding.inflateInternal, and bind wraps a view that already
 * exists. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * subclass sets the view fields through the protected constructor and implements setFm, and getFm
 * returns mFm.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Received;

public abstract class FmReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout receivedHeadLayout;

  @NonNull
  public final TextView status;

  @Bindable
  protected RZ_Received mFm;

  /**
   * Views are supplied already located in the inflated tree and are fixed for the life of the
   * binding.
   */
  protected FmReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout receivedHeadLayout, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.receivedHeadLayout = receivedHeadLayout;
    this.status = status;
  }

  public abstract void setFm(@Nullable RZ_Received fm);

  @Nullable
  public RZ_Received getFm() {
    return mFm;
  }

  @NonNull
  public static FmReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the current default component, possibly null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<FmReceivedBinding>inflateInternal(inflater, R.layout.fm_received, root, attachToRoot, component);
  }

  @NonNull
  public static FmReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view gets no parent layout parameters.
    return ViewDataBinding.<FmReceivedBinding>inflateInternal(inflater, R.layout.fm_received, null, false, component);
  }

  public static FmReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fm_received, since bind resolves the binding for
    // that layout id.
    return (FmReceivedBinding)bind(component, view, R.layout.fm_received);
  }
}

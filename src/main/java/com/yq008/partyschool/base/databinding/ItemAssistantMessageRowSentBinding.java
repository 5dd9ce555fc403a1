/*
 * Holds typed references to the views of one sent-message row in the
 * item_assistant_message_row_sent layout: the message bubble container, the user's avatar image,
 * the timestamp text and the chat content text. No variables are declared, so callers fill the
 * views directly through these fields. The inflate overloads create a new row, and the bind
 * overloads wrap an existing row view. All of them pass the same layout ID to ViewDataBinding.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;

public abstract class ItemAssistantMessageRowSentBinding extends ViewDataBinding {
  /**
   * The container around the message text; the text itself is in tvChatcontent.
   */
  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  /**
   * Fields are final, so a row binding keeps pointing at the same views even when its row view is
   * reused.
   */
  protected ItemAssistantMessageRowSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bubble, ImageView ivUserhead, TextView timestamp,
      TextView tvChatcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
  }

  @NonNull
  public static ItemAssistantMessageRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. For list rows, root is usually the list container
    // with attachToRoot false, so the container's layout params apply without adding the view
    // twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantMessageRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantMessageRowSentBinding>inflateInternal(inflater, R.layout.item_assistant_message_row_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistantMessageRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantMessageRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantMessageRowSentBinding>inflateInternal(inflater, R.layout.item_assistant_message_row_sent, null, false, component);
  }

  public static ItemAssistantMessageRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantMessageRowSentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated row of this layout, since ViewDataBinding matches
    // it by layout ID.
    return (ItemAssistantMessageRowSentBinding)bind(component, view, R.layout.item_assistant_message_row_sent);
  }
}

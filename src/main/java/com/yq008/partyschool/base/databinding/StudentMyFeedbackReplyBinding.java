/*
 * Declares the binding for the feedback reply layout: it exposes the confirm button and the
 * content EditText as final fields and holds the bound MyFeedBackReplyAct, whose setter is left to
 * the implementing subclass. The static inflate and bind overloads all use the same layout
 * resource. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct;

public abstract class StudentMyFeedbackReplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etContent;

  @Bindable
  protected MyFeedBackReplyAct mAct;

  protected StudentMyFeedbackReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
  }

  public abstract void setAct(@Nullable MyFeedBackReplyAct act);

  @Nullable
  public MyFeedBackReplyAct getAct() {
    return mAct;
  }

  @NonNull
  public static StudentMyFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentMyFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentMyFeedbackReplyBinding>inflateInternal(inflater, R.layout.student_my_feedback_reply, root, attachToRoot, component);
  }

  @NonNull
  public static StudentMyFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentMyFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back with no parent.
    return ViewDataBinding.<StudentMyFeedbackReplyBinding>inflateInternal(inflater, R.layout.student_my_feedback_reply, null, false, component);
  }

  public static StudentMyFeedbackReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentMyFeedbackReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under the student_my_feedback_reply layout id and
    // casts it to this type.
    return (StudentMyFeedbackReplyBinding)bind(component, view, R.layout.student_my_feedback_reply);
  }
}

/*
 * Declares the typed handle for the student_my_feedback layout. It holds two view references fixed
 * at construction, a text input and a linear layout, plus a bindable view-model slot that only a
 * subclass fills through setVm. Every static factory ends in the library's inflateInternal or bind
 * call with the same layout id, and the shorter overloads pass DataBindingUtil's default
 * component. The object returned is whichever binding the library maps to that layout, cast to
 * this type.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yq008.partyschool.base.R;

public abstract class StudentMyFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etFeedback;

    @NonNull
    public final android.widget.LinearLayout llMain;

    /**
     * Read by getVm and written by the subclass's setVm. It stays null until a view model is set,
     * so callers of getVm must handle null.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM mVm;

    protected StudentMyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etFeedback,
            android.widget.LinearLayout llMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedback = etFeedback;
        this.llMain = llMain;
    }

    public abstract void setVm(@Nullable com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM vm);

    @Nullable
    public com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM getVm() {
        return mVm;
    }

    @NonNull
    public static StudentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Standard LayoutInflater rules apply: root supplies layout parameters, and the inflated
        // tree is added to it only when attachToRoot is true.
        return ViewDataBinding.<StudentMyFeedbackBinding>inflateInternal(inflater, R.layout.student_my_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static StudentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attachment, the caller must place the returned root view into a
        // parent itself.
        return ViewDataBinding.<StudentMyFeedbackBinding>inflateInternal(inflater, R.layout.student_my_feedback, null, false, component);
    }

    public static StudentMyFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentMyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from student_my_feedback, because the library
        // picks the binding class from the layout id given here.
        return (StudentMyFeedbackBinding) bind(component, view, R.layout.student_my_feedback);
    }
}

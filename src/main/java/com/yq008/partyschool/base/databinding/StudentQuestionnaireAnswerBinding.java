/*
 * Declares the typed binding for the student_questionnaire_answer layout. It exposes a FrameLayout
 * container, previous and next TextViews and a progress TextView, plus a bindable
 * QuestionnaireAnswerAct variable. The static inflate and bind factories all resolve to that
 * layout resource. A concrete subclass implements setAct, through which mAct receives its value.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct;

public abstract class StudentQuestionnaireAnswerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout framelayout;
    @NonNull
    public final TextView tvLast;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvProgress;
    /**
     * Holds the activity given to setAct; it is null until then, so getAct may return null.
     */
    @Bindable
    protected QuestionnaireAnswerAct mAct;

    /**
     * Receives the views already found in the inflated hierarchy and passes _localFieldCount
     * unchanged to ViewDataBinding.
     */
    protected StudentQuestionnaireAnswerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull FrameLayout framelayout, @NonNull TextView tvLast,
            @NonNull TextView tvNext, @NonNull TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayout = framelayout;
        this.tvLast = tvLast;
        this.tvNext = tvNext;
        this.tvProgress = tvProgress;
    }

    public abstract void setAct(@Nullable QuestionnaireAnswerAct act);

    @Nullable
    public QuestionnaireAnswerAct getAct() {
        return mAct;
    }

    @NonNull
    public static StudentQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload, so
        // both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.student_questionnaire_answer, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static StudentQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StudentQuestionnaireAnswerBinding>inflateInternal(inflater, R.layout.student_questionnaire_answer, root, attachToRoot, component);
    }

    @NonNull
    public static StudentQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.student_questionnaire_answer, null, false, component)
     */
    @NonNull
    @Deprecated
    public static StudentQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<StudentQuestionnaireAnswerBinding>inflateInternal(inflater, R.layout.student_questionnaire_answer, null, false, component);
    }

    @NonNull
    public static StudentQuestionnaireAnswerBinding bind(@NonNull View view) {
        // Adds the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static StudentQuestionnaireAnswerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks the binding up by this layout id; the cast assumes the view was inflated from
        // student_questionnaire_answer.
        return (StudentQuestionnaireAnswerBinding)bind(component, view, R.layout.student_questionnaire_answer);
    }
}

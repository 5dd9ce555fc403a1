/*
 * Typed view holder for the PDF screen layout: it exposes a LinearLayout with id pdf and a
 * bindable act variable of type PdfAct. The subclass fills both. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with the activity_pdf layout. The
 * short forms supply DataBindingUtil's default component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.ui.common.ui.PdfAct;

public abstract class ActivityPdfBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout pdf;
    /**
     * Holds the act variable, assigned by the subclass's setAct and returned by getAct.
     */
    @Bindable
    protected PdfAct mAct;

    protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout pdf
        ) {
        // The pdf view is handed in by the concrete binding and stays fixed afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.pdf = pdf;
    }
    public abstract void setAct(@Nullable PdfAct Act);

    @Nullable
    public PdfAct getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_pdf, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the result is a detached view hierarchy.
        return androidx.databinding.ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.activity_pdf, null, false, component);
    }
    @NonNull
    public static ActivityPdfBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type; the view must come from the activity_pdf
        // layout.
        return (ActivityPdfBinding)bind(component, view, com.yq008.partyschool.base.R.layout.activity_pdf);
    }
}

/*
 * Typed binding for the fm_journal layout, exposing eight views as final fields, among them four
 * EditTexts and two RecyclerViews, plus one bindable W_Journal in mFm. The concrete binding
 * resolves the views, passes them to the protected constructor and wires two click handlers to
 * mFm. Other code reads text from the EditText fields and fills the RecyclerViews directly. All
 * inflate and bind overloads reach ViewDataBinding with the fm_journal layout id, and the short
 * ones supply DataBindingUtil's default component.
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

public abstract class FmJournalBinding extends ViewDataBinding {
    /**
     * loction is the only field here that also gets a click listener in the concrete binding; it
     * is found by tag, not by id.
     */
    @NonNull
    public final android.widget.TextView loction;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nameRecyclerview;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView picRecyclerview;

    /**
     * questionEt, thinkingEt, workNotoverEt and workOverEt get no binding expressions, so their
     * text never comes from mFm and must be read or written directly.
     */
    @NonNull
    public final android.widget.EditText questionEt;

    @NonNull
    public final android.widget.TextView remarks;

    @NonNull
    public final android.widget.EditText thinkingEt;

    @NonNull
    public final android.widget.EditText workNotoverEt;

    @NonNull
    public final android.widget.EditText workOverEt;

    /**
     * Null until setFm runs; the listeners built from it hold the same reference.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.zgrz.W_Journal mFm;

    /**
     * Parameters are in alphabetical order; the concrete binding maps slot 1 to loction and slots
     * 3 to 9 to the rest in that order.
     */
    protected FmJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView loction,
            androidx.recyclerview.widget.RecyclerView nameRecyclerview,
            androidx.recyclerview.widget.RecyclerView picRecyclerview,
            android.widget.EditText questionEt,
            android.widget.TextView remarks,
            android.widget.EditText thinkingEt,
            android.widget.EditText workNotoverEt,
            android.widget.EditText workOverEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loction = loction;
        this.nameRecyclerview = nameRecyclerview;
        this.picRecyclerview = picRecyclerview;
        this.questionEt = questionEt;
        this.remarks = remarks;
        this.thinkingEt = thinkingEt;
        this.workNotoverEt = workNotoverEt;
        this.workOverEt = workOverEt;
    }

    /**
     * Abstract so the concrete binding can flag the change and schedule the listener rebind.
     */
    public abstract void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.W_Journal fm);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.zgrz.W_Journal getFm() {
        return mFm;
    }

    @NonNull
    public static FmJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root, if given, supplies layout params; the view is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<FmJournalBinding>inflateInternal(inflater, R.layout.fm_journal, root, attachToRoot, component);
    }

    @NonNull
    public static FmJournalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent, so the caller must add it to a container.
        return ViewDataBinding.<FmJournalBinding>inflateInternal(inflater, R.layout.fm_journal, null, false, component);
    }

    public static FmJournalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmJournalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view tree inflated from fm_journal.
        return (FmJournalBinding) bind(component, view, R.layout.fm_journal);
    }
}

/*
 * Typed binding for the student_login_information_entry layout. It exposes the info-entry text
 * view and offers inflate and bind factories keyed to that layout. The factories without a
 * component argument add the default component and forward to the deprecated overloads. No
 * variables are declared.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yq008.partyschool.base.R;

public abstract class StudentLoginInformationEntryBinding extends ViewDataBinding {
    /**
     * Set once from the view that the implementation mapped by id.
     */
    @NonNull
    public final android.widget.TextView tvInfoEntry;

    protected StudentLoginInformationEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvInfoEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfoEntry = tvInfoEntry;
    }

    @NonNull
    public static StudentLoginInformationEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentLoginInformationEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<StudentLoginInformationEntryBinding>inflateInternal(inflater, R.layout.student_login_information_entry, root, attachToRoot, component);
    }

    @NonNull
    public static StudentLoginInformationEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentLoginInformationEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return a detached tree.
        return ViewDataBinding.<StudentLoginInformationEntryBinding>inflateInternal(inflater, R.layout.student_login_information_entry, null, false, component);
    }

    public static StudentLoginInformationEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentLoginInformationEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the untyped result of binding an existing view against this layout id.
        return (StudentLoginInformationEntryBinding) bind(component, view, R.layout.student_login_information_entry);
    }
}

/*
 * Gives code typed, non-null handles to the twelve views of the office_chose layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * or bind overload without a component argument forwards to its component-taking twin with the
 * default binding component. Those twins pass the layout resource to the data binding library,
 * which builds the concrete subclass and fills the fields through the protected constructor. The
 * fields are final and set once, so they stay tied to the views of the one layout instance the
 * binding was made for.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the office_chose layout.
 */
public abstract class OfficeChoseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnSure;
    @NonNull
    public final android.widget.TextView dayEnd;
    @NonNull
    public final android.widget.TextView dayStart;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView nameEd;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.EditText titleEt;
    @NonNull
    public final android.widget.TextView tvReset;
    @NonNull
    public final android.widget.TextView typeEt;
    @NonNull
    public final android.widget.LinearLayout typeLayout;

    /**
     * Called by the subclass with views it has already looked up from the inflated tree. Most
     * parameters share the TextView type, so the argument order is the only thing keeping each
     * field on its intended view.
     */
    protected OfficeChoseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnSure
        , android.widget.TextView dayEnd
        , android.widget.TextView dayStart
        , android.widget.ImageView ivClose
        , android.widget.TextView nameEd
        , android.widget.LinearLayout nameLayout
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.EditText titleEt
        , android.widget.TextView tvReset
        , android.widget.TextView typeEt
        , android.widget.LinearLayout typeLayout
        ) {
        // The base class must be initialised first. _localFieldCount tells it how many observable
        // fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.dayEnd = dayEnd;
        this.dayStart = dayStart;
        this.ivClose = ivClose;
        this.nameEd = nameEd;
        this.nameLayout = nameLayout;
        this.recycler = recycler;
        this.titleEt = titleEt;
        this.tvReset = tvReset;
        this.typeEt = typeEt;
        this.typeLayout = typeLayout;
    }

    @NonNull
    public static OfficeChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfficeChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OfficeChoseBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.office_chose, root, attachToRoot, component);
    }
    @NonNull
    public static OfficeChoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfficeChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no container layout parameters until the
        // caller adds it somewhere.
        return ViewDataBinding.<OfficeChoseBinding>inflateInternal(inflater, com.yq008.partyschool.base.R.layout.office_chose, null, false, component);
    }
    @NonNull
    public static OfficeChoseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfficeChoseBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the binding of this layout id over an existing view, so the view
        // must come from office_chose for the cast to hold.
        return (OfficeChoseBinding) bind(component, view, com.yq008.partyschool.base.R.layout.office_chose);
    }
}

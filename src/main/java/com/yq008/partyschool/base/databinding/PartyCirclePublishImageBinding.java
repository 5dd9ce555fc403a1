/*
 * Exposes the title and content EditTexts and the picture RecyclerView of the
 * party_circle_publish_image layout as final fields, with static factories that create the
 * binding. The three-argument inflate and the view-only bind overloads supply the default binding
 * component and delegate to the deprecated overloads. Those overloads name the layout resource to
 * the data binding library, which then builds the concrete subclass through the protected
 * constructor.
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

public abstract class PartyCirclePublishImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.EditText etTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPics;

    /**
     * Receives the views in content, title, pictures order. Both text fields are EditText, so the
     * compiler would not catch the two being swapped.
     */
    protected PartyCirclePublishImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etContent,
            android.widget.EditText etTitle,
            androidx.recyclerview.widget.RecyclerView rvPics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.rvPics = rvPics;
    }

    @NonNull
    public static PartyCirclePublishImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only lends its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartyCirclePublishImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PartyCirclePublishImageBinding>inflateInternal(inflater, R.layout.party_circle_publish_image, root, attachToRoot, component);
    }

    @NonNull
    public static PartyCirclePublishImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartyCirclePublishImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not added anywhere
        // and has no container layout parameters.
        return ViewDataBinding.<PartyCirclePublishImageBinding>inflateInternal(inflater, R.layout.party_circle_publish_image, null, false, component);
    }

    /**
     * The view must have been inflated from party_circle_publish_image for the result to be this
     * type.
     */
    public static PartyCirclePublishImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartyCirclePublishImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (PartyCirclePublishImageBinding) bind(component, view, R.layout.party_circle_publish_image);
    }
}

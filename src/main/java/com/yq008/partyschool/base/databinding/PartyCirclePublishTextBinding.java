/*
 * Typed handles to the two EditTexts of party_circle_publish_text, plus one bindable variable
 * holding a PartyCirclePublishTextAct that the layout uses as a click handler. The subclass
 * implements the setter and stores the value in the protected field that the getter reads. The
 * static inflate and bind overloads fill in the default component when none is given and forward
 * to the library with this layout's resource id.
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

public abstract class PartyCirclePublishTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.EditText etTitle;

    /**
     * Written only by the subclass setter. It holds the last value set, or null before any call.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishTextAct mPartyCirclePublishTextAct;

    /**
     * Content arrives before title. Both are EditText, so this order is the only guard against
     * mixing them up.
     */
    protected PartyCirclePublishTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etContent,
            android.widget.EditText etTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
    }

    /**
     * Implementations must store the value and schedule a rebind, so the layout's click listener
     * follows the new object.
     */
    public abstract void setPartyCirclePublishTextAct(@Nullable com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishTextAct PartyCirclePublishTextAct);

    /**
     * Returns null until the setter or setVariable has been called, or after null was passed.
     */
    @Nullable
    public com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishTextAct getPartyCirclePublishTextAct() {
        return mPartyCirclePublishTextAct;
    }

    @NonNull
    public static PartyCirclePublishTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartyCirclePublishTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PartyCirclePublishTextBinding>inflateInternal(inflater, R.layout.party_circle_publish_text, root, attachToRoot, component);
    }

    @NonNull
    public static PartyCirclePublishTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartyCirclePublishTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating without a parent leaves layout parameters to whoever adds the view later. The
        // variable stays unset until the caller sets it.
        return ViewDataBinding.<PartyCirclePublishTextBinding>inflateInternal(inflater, R.layout.party_circle_publish_text, null, false, component);
    }

    public static PartyCirclePublishTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartyCirclePublishTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from party_circle_publish_text for this cast to hold.
        return (PartyCirclePublishTextBinding) bind(component, view, R.layout.party_circle_publish_text);
    }
}

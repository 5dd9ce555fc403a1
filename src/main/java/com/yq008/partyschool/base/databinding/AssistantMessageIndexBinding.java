/*
 * Base type for the binding of the assistant_message_index layout. It exposes the message
 * EditText, LoadingLayout, the RelativeLayout around the input and the send TextView, and holds a
 * bindable AssistantMessageListFrgmt, whose setter a subclass supplies. The static inflate methods
 * build a binding from that layout resource, and bind attaches one to an already inflated view;
 * both cast the result to this type. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.loading.LoadingLayout;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.assistant.fragment.AssistantMessageListFrgmt;

public abstract class AssistantMessageIndexBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final RelativeLayout rlEditText;
    @NonNull
    public final TextView tvSend;

    @Bindable
    protected AssistantMessageListFrgmt mFrgmt;

    protected AssistantMessageIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , LoadingLayout loadingLayout
        , RelativeLayout rlEditText
        , TextView tvSend
    ) {
        // _localFieldCount is the number of observable objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.loadingLayout = loadingLayout;
        this.rlEditText = rlEditText;
        this.tvSend = tvSend;
    }
    public abstract void setFrgmt(@Nullable AssistantMessageListFrgmt Frgmt);

    @Nullable
    public AssistantMessageListFrgmt getFrgmt() {
        return mFrgmt;
    }

    @NonNull
    public static AssistantMessageIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantMessageIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AssistantMessageIndexBinding)inflateInternal(inflater, R.layout.assistant_message_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AssistantMessageIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantMessageIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement of the root to the
        // caller.
        return (AssistantMessageIndexBinding)inflateInternal(inflater, R.layout.assistant_message_index, null, false, bindingComponent);
    }
    @NonNull
    public static AssistantMessageIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantMessageIndexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class applied to the existing view.
        return (AssistantMessageIndexBinding)bind(bindingComponent, view, R.layout.assistant_message_index);
    }
}

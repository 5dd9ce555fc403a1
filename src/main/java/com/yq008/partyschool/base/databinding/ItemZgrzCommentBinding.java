/*
 * Typed binding for the item_zgrz_comment layout, holding one bindable received-comment entry in
 * mData. Static inflate and bind methods either inflate the layout or wrap an existing view. The
 * versions without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. The subclass implements setData and shows the entry's fields.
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

public abstract class ItemZgrzCommentBinding extends ViewDataBinding {
    /**
     * Null until setData is called. getData returns whatever was last set, including null.
     */
    @Bindable
    protected com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment mData;

    protected ItemZgrzCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations record the entry and schedule a rebind, so the views update on the next
     * binding pass rather than inside this call.
     */
    public abstract void setData(@Nullable com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment data);

    @Nullable
    public com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment getData() {
        return mData;
    }

    @NonNull
    public static ItemZgrzCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemZgrzCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemZgrzCommentBinding>inflateInternal(inflater, R.layout.item_zgrz_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemZgrzCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemZgrzCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root view gets no container layout parameters and is not attached
        // anywhere.
        return ViewDataBinding.<ItemZgrzCommentBinding>inflateInternal(inflater, R.layout.item_zgrz_comment, null, false, component);
    }

    public static ItemZgrzCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemZgrzCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_zgrz_comment.
        return (ItemZgrzCommentBinding) bind(component, view, R.layout.item_zgrz_comment);
    }
}

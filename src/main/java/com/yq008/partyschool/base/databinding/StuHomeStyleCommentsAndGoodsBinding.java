/*
 * Typed binding for the stu_home_style_comments_and_goods layout. It holds the comments and goods
 * text views, a bindable reference to a HomeStyleCommentsAndGoodsAct, and the inflate and bind
 * factories for that layout. The implementation assigns mAct through setAct, which also marks a
 * dirty bit, notifies property listeners and requests a rebind. getAct only reads the field.
 * Factories without a component argument use the default component and forward to the deprecated
 * overloads.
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

public abstract class StuHomeStyleCommentsAndGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvComments;

    @NonNull
    public final android.widget.TextView tvGoods;

    @Bindable
    protected com.yq008.partyschool.base.ui.common.ui.style.HomeStyleCommentsAndGoodsAct mAct;

    protected StuHomeStyleCommentsAndGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvComments,
            android.widget.TextView tvGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComments = tvComments;
        this.tvGoods = tvGoods;
    }

    /**
     * Abstract so that the implementation can mark its dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.common.ui.style.HomeStyleCommentsAndGoodsAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.common.ui.style.HomeStyleCommentsAndGoodsAct getAct() {
        return mAct;
    }

    @NonNull
    public static StuHomeStyleCommentsAndGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StuHomeStyleCommentsAndGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<StuHomeStyleCommentsAndGoodsBinding>inflateInternal(inflater, R.layout.stu_home_style_comments_and_goods, root, attachToRoot, component);
    }

    @NonNull
    public static StuHomeStyleCommentsAndGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StuHomeStyleCommentsAndGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree.
        return ViewDataBinding.<StuHomeStyleCommentsAndGoodsBinding>inflateInternal(inflater, R.layout.stu_home_style_comments_and_goods, null, false, component);
    }

    public static StuHomeStyleCommentsAndGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StuHomeStyleCommentsAndGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the untyped result of binding an existing view against this layout id.
        return (StuHomeStyleCommentsAndGoodsBinding) bind(component, view, R.layout.stu_home_style_comments_and_goods);
    }
}

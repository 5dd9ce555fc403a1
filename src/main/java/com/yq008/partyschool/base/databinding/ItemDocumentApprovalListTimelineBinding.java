/*
 * Declares the binding for one entry in an approval-history timeline. It exposes five views from
 * that layout as final fields and holds three bindable inputs: a history bean, a status int and a
 * show-time flag, whose setters a subclass implements. Static inflate overloads create the binding
 * from the timeline layout resource, and bind overloads attach it to a view that is already
 * inflated. The overloads without a component pass the default binding component to the ones that
 * take it.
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

public abstract class ItemDocumentApprovalListTimelineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout framelayout;
    @NonNull
    public final android.widget.ImageView ivDot;
    @NonNull
    public final android.widget.RelativeLayout rlCenter;
    @NonNull
    public final android.widget.TextView tvAcceptStation;
    @NonNull
    public final android.widget.TextView tvPerson;
    /**
     * These fields are written by the subclass setters and read back unchanged through the plain
     * getters below.
     */
    @Bindable
    protected int mButtonStatus;
    @Bindable
    protected boolean mIsShowTime;
    @Bindable
    protected com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean.HistoryBean mItem;

    /**
     * The subclass passes the views it looked up; this constructor stores them and forwards the
     * count of observed local fields.
     */
    protected ItemDocumentApprovalListTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout framelayout, android.widget.ImageView ivDot, android.widget.RelativeLayout rlCenter,
        android.widget.TextView tvAcceptStation, android.widget.TextView tvPerson) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayout = framelayout;
        this.ivDot = ivDot;
        this.rlCenter = rlCenter;
        this.tvAcceptStation = tvAcceptStation;
        this.tvPerson = tvPerson;
    }

    public abstract void setButtonStatus(int buttonStatus);

    public int getButtonStatus() {
        return mButtonStatus;
    }

    public abstract void setIsShowTime(boolean isShowTime);

    public boolean getIsShowTime() {
        return mIsShowTime;
    }

    public abstract void setItem(@Nullable com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean.HistoryBean item);

    public com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean.HistoryBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDocumentApprovalListTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocumentApprovalListTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the view from the timeline layout and returns its binding, and
        // attachToRoot adds the view to root when true.
        return ViewDataBinding.<ItemDocumentApprovalListTimelineBinding>inflateInternal(inflater, R.layout.item_document_approval_list_timeline, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDocumentApprovalListTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocumentApprovalListTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemDocumentApprovalListTimelineBinding>inflateInternal(inflater, R.layout.item_document_approval_list_timeline, null, false, component);
    }
    public static ItemDocumentApprovalListTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDocumentApprovalListTimelineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of the timeline layout.
        return (ItemDocumentApprovalListTimelineBinding)bind(component, view, R.layout.item_document_approval_list_timeline);
    }
}

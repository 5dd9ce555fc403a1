/*
 * Abstract binding for the activity_gzrz_detail layout. It exposes nineteen of the layout's views
 * as public final fields and holds a GzrzDetailAct variable. Callers get an instance through the
 * static inflate or bind methods, which pass the layout id to ViewDataBinding. ViewDataBinding
 * builds the concrete subclass, and that subclass hands the located views to the protected
 * constructor. The subclass implements setAct and, when bindings run, uses act to set the click
 * listener of tvSend. No other view receives a value from the binding itself.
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

public abstract class ActivityGzrzDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText circleEt;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentRecyclerview;

    @NonNull
    public final android.widget.TextView commentTitle;

    @NonNull
    public final android.widget.ImageView header;

    @NonNull
    public final android.widget.TextView myIdear;

    @NonNull
    public final android.widget.TextView myQuestion;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nameRecyclerview;

    @NonNull
    public final android.widget.LinearLayout nameView;

    @NonNull
    public final android.widget.TextView notOverTv;

    @NonNull
    public final android.widget.TextView otherTv;

    @NonNull
    public final android.widget.TextView people;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView picRecyclerview;

    @NonNull
    public final android.widget.LinearLayout picView;

    @NonNull
    public final android.widget.TextView postion;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.TextView time;

    /**
     * This is the one view the subclass wires to act. Its click listener follows the current act
     * and is removed when act is null.
     */
    @NonNull
    public final android.widget.TextView tvSend;

    @NonNull
    public final android.widget.TextView workOverTv;

    /**
     * Null until setAct is called. The subclass assigns it and then requests a rebind.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzDetailAct mAct;

    /**
     * The subclass passes the views in this parameter order, taken from slots 1 through 19 of its
     * bindings array in the same order. Reordering the parameters here without changing that call
     * would hand the wrong views to these fields or fail at its casts.
     */
    protected ActivityGzrzDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText circleEt,
            androidx.recyclerview.widget.RecyclerView commentRecyclerview,
            android.widget.TextView commentTitle,
            android.widget.ImageView header,
            android.widget.TextView myIdear,
            android.widget.TextView myQuestion,
            android.widget.TextView name,
            androidx.recyclerview.widget.RecyclerView nameRecyclerview,
            android.widget.LinearLayout nameView,
            android.widget.TextView notOverTv,
            android.widget.TextView otherTv,
            android.widget.TextView people,
            androidx.recyclerview.widget.RecyclerView picRecyclerview,
            android.widget.LinearLayout picView,
            android.widget.TextView postion,
            android.widget.ScrollView scrollView,
            android.widget.TextView time,
            android.widget.TextView tvSend,
            android.widget.TextView workOverTv) {
        // The subclass passes 0 for _localFieldCount, so no observable field is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleEt = circleEt;
        this.commentRecyclerview = commentRecyclerview;
        this.commentTitle = commentTitle;
        this.header = header;
        this.myIdear = myIdear;
        this.myQuestion = myQuestion;
        this.name = name;
        this.nameRecyclerview = nameRecyclerview;
        this.nameView = nameView;
        this.notOverTv = notOverTv;
        this.otherTv = otherTv;
        this.people = people;
        this.picRecyclerview = picRecyclerview;
        this.picView = picView;
        this.postion = postion;
        this.scrollView = scrollView;
        this.time = time;
        this.tvSend = tvSend;
        this.workOverTv = workOverTv;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzDetailAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzDetailAct getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityGzrzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGzrzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGzrzDetailBinding>inflateInternal(inflater, R.layout.activity_gzrz_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGzrzDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGzrzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGzrzDetailBinding>inflateInternal(inflater, R.layout.activity_gzrz_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_gzrz_detail instead of inflating a new one.
     */
    public static ActivityGzrzDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGzrzDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGzrzDetailBinding) bind(component, view, R.layout.activity_gzrz_detail);
    }
}

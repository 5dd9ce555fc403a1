/*
 * Abstract binding for the activity_khjd__detail_ layout. It exposes seven of the layout's views
 * and holds a KHJD_Detail_Act variable. The static inflate and bind methods build the concrete
 * subclass through ViewDataBinding, which passes the located views to the protected constructor.
 * The subclass implements setAct and uses the act to wire click handlers onto oneself and post.
 * The other views get no value from the binding.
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

public abstract class ActivityKhjdDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cName;

    @NonNull
    public final android.widget.ImageView header;

    @NonNull
    public final android.widget.ImageView myLeftImg;

    @NonNull
    public final android.widget.TextView name;

    /**
     * The subclass routes clicks on this view to the act's OneSelf_Appraisal.
     */
    @NonNull
    public final android.widget.TextView oneself;

    /**
     * The subclass routes clicks on this view to the act's setStudentDuty.
     */
    @NonNull
    public final android.widget.TextView post;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * Null until setAct is called. While it is null, the subclass leaves oneself and post without
     * click listeners.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act mAct;

    /**
     * The subclass fills these parameters from slots that are not in order. oneself and post come
     * from slots 1 and 2, and the other views from slots 3 to 7. The parameter order here is
     * therefore not the slot order.
     */
    protected ActivityKhjdDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView cName,
            android.widget.ImageView header,
            android.widget.ImageView myLeftImg,
            android.widget.TextView name,
            android.widget.TextView oneself,
            android.widget.TextView post,
            androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cName = cName;
        this.header = header;
        this.myLeftImg = myLeftImg;
        this.name = name;
        this.oneself = oneself;
        this.post = post;
        this.recycler = recycler;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityKhjdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKhjdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityKhjdDetailBinding>inflateInternal(inflater, R.layout.activity_khjd__detail_, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKhjdDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKhjdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityKhjdDetailBinding>inflateInternal(inflater, R.layout.activity_khjd__detail_, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_khjd__detail_ instead of inflating a new one.
     */
    public static ActivityKhjdDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKhjdDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityKhjdDetailBinding) bind(component, view, R.layout.activity_khjd__detail_);
    }
}

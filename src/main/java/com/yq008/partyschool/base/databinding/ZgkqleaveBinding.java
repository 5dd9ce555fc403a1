/*
 * Gives typed fields for ten views of the zgkqleave layout, plus one bindable ZGKQLeaveAct
 * variable. The views are an EditText, several TextViews, three RadioGroups and a LinearLayout.
 * The static factories all pass R.layout.zgkqleave to the data binding library, using the default
 * component unless one is supplied. The concrete subclass fills these fields from its mapped array
 * and attaches click listeners that call into the act.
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

public abstract class ZgkqleaveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edt;

    @NonNull
    public final android.widget.LinearLayout endLayout;

    /**
     * endTime and endtime are separate views whose names differ only in case. The subclass takes
     * endTime from slot 2 and endtime from slot 8.
     */
    @NonNull
    public final android.widget.TextView endTime;

    @NonNull
    public final android.widget.RadioGroup endgroup;

    @NonNull
    public final android.widget.TextView endtime;

    @NonNull
    public final android.widget.TextView person;

    /**
     * Like the end-time pair, startTime (slot 1) and starttime (slot 10) are two different views.
     */
    @NonNull
    public final android.widget.TextView startTime;

    @NonNull
    public final android.widget.RadioGroup startgroup;

    @NonNull
    public final android.widget.TextView starttime;

    @NonNull
    public final android.widget.RadioGroup typegroup;

    /**
     * Read by the subclass when it builds click listeners. It is null until setAct is called.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct mAct;

    /**
     * The parameters must match the subclass's casts one for one. Swapping two TextView arguments
     * would still compile but would bind the wrong views.
     */
    protected ZgkqleaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText edt,
            android.widget.LinearLayout endLayout,
            android.widget.TextView endTime,
            android.widget.RadioGroup endgroup,
            android.widget.TextView endtime,
            android.widget.TextView person,
            android.widget.TextView startTime,
            android.widget.RadioGroup startgroup,
            android.widget.TextView starttime,
            android.widget.RadioGroup typegroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edt = edt;
        this.endLayout = endLayout;
        this.endTime = endTime;
        this.endgroup = endgroup;
        this.endtime = endtime;
        this.person = person;
        this.startTime = startTime;
        this.startgroup = startgroup;
        this.starttime = starttime;
        this.typegroup = typegroup;
    }

    public abstract void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct act);

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct getAct() {
        return mAct;
    }

    @NonNull
    public static ZgkqleaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZgkqleaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Adds the tree to root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<ZgkqleaveBinding>inflateInternal(inflater, R.layout.zgkqleave, root, attachToRoot, component);
    }

    @NonNull
    public static ZgkqleaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZgkqleaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation; nothing is attached.
        return ViewDataBinding.<ZgkqleaveBinding>inflateInternal(inflater, R.layout.zgkqleave, null, false, component);
    }

    public static ZgkqleaveBinding bind(@NonNull View view) {
        // Binds an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZgkqleaveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library building the binding class registered for
        // R.layout.zgkqleave.
        return (ZgkqleaveBinding) bind(component, view, R.layout.zgkqleave);
    }
}

/*
 * Holds typed references to the views of the tea_home_report layout that carry an id or a binding
 * tag, plus one bindable HomeReportAct variable named act. Callers get an instance only through
 * the static inflate or bind factories. These all route into ViewDataBinding with
 * R.layout.tea_home_report, and the concrete subclass supplies the views and implements setAct.
 * Each view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding; act starts null and changes only through setAct.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.loading.LoadingLayout;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct;

public abstract class TeaHomeReportBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout framelayout;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final TextView tvAge;
    /**
     * tvAllCq, tvAllRank and tvAllStudent are the three views whose click listener
     * TeaHomeReportBindingImpl points at act, so taps on them reach HomeReportAct.onClick with the
     * tapped view.
     */
    @NonNull
    public final TextView tvAllCq;
    @NonNull
    public final TextView tvAllRank;
    @NonNull
    public final TextView tvAllStudent;
    @NonNull
    public final TextView tvAverageFraction;
    @NonNull
    public final TextView tvCq;
    @NonNull
    public final TextView tvCqNum;
    @NonNull
    public final TextView tvCurriculum;
    @NonNull
    public final TextView tvLate;
    @NonNull
    public final TextView tvLateNum;
    @NonNull
    public final TextView tvLeave;
    @NonNull
    public final TextView tvLeaveNum;
    @NonNull
    public final TextView tvMaxFraction;
    @NonNull
    public final TextView tvMinFraction;
    @NonNull
    public final TextView tvProportionMan;
    @NonNull
    public final TextView tvProportionWoman;
    @NonNull
    public final TextView tvScoreEight;
    @NonNull
    public final TextView tvScoreEightNum;
    @NonNull
    public final TextView tvScoreSix;
    @NonNull
    public final TextView tvScoreSixNum;
    @NonNull
    public final TextView tvTeacherName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTruant;
    @NonNull
    public final TextView tvTruantNum;
    /**
     * Read by getAct and by TeaHomeReportBindingImpl.executeBindings; it is null until setAct
     * runs, so every reader must handle null.
     */
    @Bindable
    protected HomeReportAct mAct;

    /**
     * TeaHomeReportBindingImpl passes the views in exactly this parameter order; because most
     * parameters share the type TextView, swapping two arguments would still compile but point
     * fields at the wrong views. _localFieldCount is the number of observable fields the subclass
     * tracks.
     */
    protected TeaHomeReportBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout framelayout, LoadingLayout loadingLayout, TextView tvAge, TextView tvAllCq, TextView tvAllRank, TextView tvAllStudent, TextView tvAverageFraction, TextView tvCq, TextView tvCqNum, TextView tvCurriculum, TextView tvLate, TextView tvLateNum, TextView tvLeave, TextView tvLeaveNum, TextView tvMaxFraction, TextView tvMinFraction, TextView tvProportionMan, TextView tvProportionWoman, TextView tvScoreEight, TextView tvScoreEightNum, TextView tvScoreSix, TextView tvScoreSixNum, TextView tvTeacherName, TextView tvTime, TextView tvTitle, TextView tvTruant, TextView tvTruantNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayout = framelayout;
        this.loadingLayout = loadingLayout;
        this.tvAge = tvAge;
        this.tvAllCq = tvAllCq;
        this.tvAllRank = tvAllRank;
        this.tvAllStudent = tvAllStudent;
        this.tvAverageFraction = tvAverageFraction;
        this.tvCq = tvCq;
        this.tvCqNum = tvCqNum;
        this.tvCurriculum = tvCurriculum;
        this.tvLate = tvLate;
        this.tvLateNum = tvLateNum;
        this.tvLeave = tvLeave;
        this.tvLeaveNum = tvLeaveNum;
        this.tvMaxFraction = tvMaxFraction;
        this.tvMinFraction = tvMinFraction;
        this.tvProportionMan = tvProportionMan;
        this.tvProportionWoman = tvProportionWoman;
        this.tvScoreEight = tvScoreEight;
        this.tvScoreEightNum = tvScoreEightNum;
        this.tvScoreSix = tvScoreSix;
        this.tvScoreSixNum = tvScoreSixNum;
        this.tvTeacherName = tvTeacherName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTruant = tvTruant;
        this.tvTruantNum = tvTruantNum;
    }

    /**
     * The subclass stores the value in mAct and schedules a rebind, so that the click listeners on
     * the three tvAll views follow the new act.
     */
    public abstract void setAct(@Nullable HomeReportAct act);

    @Nullable
    public HomeReportAct getAct() {
        return mAct;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static TeaHomeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static TeaHomeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its id and returns the binding object that the data binding
        // runtime maps to that id.
        return ViewDataBinding.<TeaHomeReportBinding>inflateInternal(inflater, R.layout.tea_home_report, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static TeaHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static TeaHomeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeaHomeReportBinding>inflateInternal(inflater, R.layout.tea_home_report, null, false, component);
    }

    /**
     * Expects the root view of an already inflated tea_home_report layout rather than any view
     * inside it.
     */
    public static TeaHomeReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static TeaHomeReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by R.layout.tea_home_report, whose binding
        // extends this type.
        return (TeaHomeReportBinding)bind(component, view, R.layout.tea_home_report);
    }
}

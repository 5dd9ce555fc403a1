/*
 * Holds typed references to the views of the tea_home_report_year layout that carry an id or a
 * binding tag, plus one bindable HomeReportYearAct variable named act. Alongside attendance and
 * score fields named like those of TeaHomeReportBinding, it carries tvStudentNum, tvTrainNum,
 * tvTrainInside and tvTrainExternal, and it has no tvAllStudent, tvTeacherName or tvTime. Callers
 * get an instance only through the static inflate or bind factories, which all route into
 * ViewDataBinding with R.layout.tea_home_report_year. A concrete subclass supplies the views and
 * implements setAct.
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
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct;

public abstract class TeaHomeReportYearBinding extends ViewDataBinding {
    /**
     * Every view field below is final and set once in the constructor, so references stay fixed
     * for the life of the binding.
     */
    @NonNull
    public final FrameLayout framelayout;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvAllCq;
    @NonNull
    public final TextView tvAllRank;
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
    public final TextView tvStudentNum;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTrainExternal;
    @NonNull
    public final TextView tvTrainInside;
    @NonNull
    public final TextView tvTrainNum;
    @NonNull
    public final TextView tvTruant;
    @NonNull
    public final TextView tvTruantNum;
    /**
     * Null until setAct runs; getAct returns it unchanged, so readers must handle null.
     */
    @Bindable
    protected HomeReportYearAct mAct;

    /**
     * A subclass must pass the views in exactly this parameter order; most parameters share the
     * type TextView, so swapping two arguments would still compile but point fields at the wrong
     * views. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected TeaHomeReportYearBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout framelayout, LoadingLayout loadingLayout, TextView tvAge, TextView tvAllCq, TextView tvAllRank, TextView tvAverageFraction, TextView tvCq, TextView tvCqNum, TextView tvCurriculum, TextView tvLate, TextView tvLateNum, TextView tvLeave, TextView tvLeaveNum, TextView tvMaxFraction, TextView tvMinFraction, TextView tvProportionMan, TextView tvProportionWoman, TextView tvScoreEight, TextView tvScoreEightNum, TextView tvScoreSix, TextView tvScoreSixNum, TextView tvStudentNum, TextView tvTitle, TextView tvTrainExternal, TextView tvTrainInside, TextView tvTrainNum, TextView tvTruant, TextView tvTruantNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayout = framelayout;
        this.loadingLayout = loadingLayout;
        this.tvAge = tvAge;
        this.tvAllCq = tvAllCq;
        this.tvAllRank = tvAllRank;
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
        this.tvStudentNum = tvStudentNum;
        this.tvTitle = tvTitle;
        this.tvTrainExternal = tvTrainExternal;
        this.tvTrainInside = tvTrainInside;
        this.tvTrainNum = tvTrainNum;
        this.tvTruant = tvTruant;
        this.tvTruantNum = tvTruantNum;
    }

    /**
     * The concrete subclass decides whether a new value also schedules a rebind of the views.
     */
    public abstract void setAct(@Nullable HomeReportYearAct act);

    @Nullable
    public HomeReportYearAct getAct() {
        return mAct;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static TeaHomeReportYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static TeaHomeReportYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its id and returns the binding object the data binding runtime
        // maps to that id.
        return ViewDataBinding.<TeaHomeReportYearBinding>inflateInternal(inflater, R.layout.tea_home_report_year, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static TeaHomeReportYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static TeaHomeReportYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-less overload above but with an explicit component argument.
        return ViewDataBinding.<TeaHomeReportYearBinding>inflateInternal(inflater, R.layout.tea_home_report_year, null, false, component);
    }

    /**
     * Expects the root view of an already inflated tea_home_report_year layout rather than any
     * view inside it.
     */
    public static TeaHomeReportYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static TeaHomeReportYearBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by R.layout.tea_home_report_year, whose
        // binding extends this type.
        return (TeaHomeReportYearBinding)bind(component, view, R.layout.tea_home_report_year);
    }
}

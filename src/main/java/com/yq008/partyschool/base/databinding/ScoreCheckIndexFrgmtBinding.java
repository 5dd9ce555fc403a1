/*
 * Gives typed access to four views of score_check_index_frgmt: a LoadingLayout, two RecyclerViews
 * and a score TextView. The protected constructor takes them in the order the concrete subclass
 * supplies and stores them in final fields. The static inflate and bind overloads fill in the
 * default binding component when none is given. They then let the library inflate or wrap the
 * layout and build the subclass.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yq008.partyschool.base.R;

public abstract class ScoreCheckIndexFrgmtBinding extends ViewDataBinding {
    @NonNull
    public final com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAdd;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDeduct;

    @NonNull
    public final android.widget.TextView tvScore;

    /**
     * rvAdd and rvDeduct share a type, so their order in this list is the only thing keeping each
     * on its intended view.
     */
    protected ScoreCheckIndexFrgmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout,
            androidx.recyclerview.widget.RecyclerView rvAdd,
            androidx.recyclerview.widget.RecyclerView rvDeduct,
            android.widget.TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.rvAdd = rvAdd;
        this.rvDeduct = rvDeduct;
        this.tvScore = tvScore;
    }

    @NonNull
    public static ScoreCheckIndexFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether root receives the new view or only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScoreCheckIndexFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ScoreCheckIndexFrgmtBinding>inflateInternal(inflater, R.layout.score_check_index_frgmt, root, attachToRoot, component);
    }

    @NonNull
    public static ScoreCheckIndexFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScoreCheckIndexFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root view itself.
        return ViewDataBinding.<ScoreCheckIndexFrgmtBinding>inflateInternal(inflater, R.layout.score_check_index_frgmt, null, false, component);
    }

    /**
     * The view must have been inflated from score_check_index_frgmt for the cast in the overload
     * below to hold.
     */
    public static ScoreCheckIndexFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScoreCheckIndexFrgmtBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScoreCheckIndexFrgmtBinding) bind(component, view, R.layout.score_check_index_frgmt);
    }
}

/*
 * Exposes the LoadingLayout of score_check_class_list_frgmt as a final field, with the usual
 * static creators for a binding of that layout. Inflate overloads without a component argument
 * look up the default component and forward. The component-taking overloads pass the layout id to
 * the library, which inflates the views and constructs the concrete subclass. The bind overloads
 * wrap a view that was already inflated from this same layout.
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

public abstract class ScoreCheckClassListFrgmtBinding extends ViewDataBinding {
    @NonNull
    public final com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout;

    /**
     * Only the LoadingLayout is named here. The root view reaches the base class through _root.
     */
    protected ScoreCheckClassListFrgmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    public static ScoreCheckClassListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScoreCheckClassListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the new view is added to root, and the binding for it is
        // returned.
        return ViewDataBinding.<ScoreCheckClassListFrgmtBinding>inflateInternal(inflater, R.layout.score_check_class_list_frgmt, root, attachToRoot, component);
    }

    @NonNull
    public static ScoreCheckClassListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScoreCheckClassListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller attaches the returned root wherever it is needed.
        return ViewDataBinding.<ScoreCheckClassListFrgmtBinding>inflateInternal(inflater, R.layout.score_check_class_list_frgmt, null, false, component);
    }

    public static ScoreCheckClassListFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScoreCheckClassListFrgmtBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding the library creates for score_check_class_list_frgmt.
        return (ScoreCheckClassListFrgmtBinding) bind(component, view, R.layout.score_check_class_list_frgmt);
    }
}

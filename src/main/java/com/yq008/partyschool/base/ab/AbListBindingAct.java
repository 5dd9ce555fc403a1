/*
 * List base activity on AppListBaseAct whose page view comes from data binding. initPageView sets
 * the content view, scales it with AutoUtils, stores it in binding and then sets the title.
 * onCreate adds a back button, reads the current user into user and into student or worker, and
 * sets the empty view layout. dimissOnRefresh stops a running pull-to-refresh spinner, and the
 * Children hooks are left empty.
 */
package com.yq008.partyschool.base.ab;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.AppListBaseAct;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.utils.UserHelper;

public abstract class AbListBindingAct<LT, RQT, ADT, AD extends RecyclerBaseAdapter<ADT, RecycleBindingHolder>> extends AppListBaseAct<RQT, ADT, RecycleBindingHolder, AD> {
    public LT binding;
    public User user;

    public Student student;

    public Worker worker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAddBackButton()) {
            addBackButton();
        }
        user = UserHelper.getInstance().get();
        // A null user leaves both student and worker null.
        if (user instanceof Student) {
            student = (Student) user;
        } else {
            worker = (Worker) user;
        }
        // Sets R.layout.empty_view as the helper's custom empty view.
        getRecyclerViewHelper().setCustomEmptyViewProvider(new RecyclerViewBaseHelper.CustomEmptyViewProvider() {

            @Override
            public int getCustomEmptyViewLayout() {
                return R.layout.empty_view;
            }

        });

    }

    public void addBackButton() {
        addBackButton(R.mipmap.arrow_back);
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.blue_bg;
    }

    protected void dimissOnRefresh() {
        // Checks that the layout exists and is refreshing before stopping it, so it can be called
        // after any load, whether or not a pull started it.
        if (getRecyclerViewHelper().getSwipeRefreshLayout() != null && getRecyclerViewHelper().getSwipeRefreshLayout().isRefreshing()) {
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public void Children() {

    }

    @Override
    public void ChildrenMethod(Object... objects) {

    }

    @Override
    public int getTitleBarColor() {
        return R.color.blue_bg;
    }

    @Override
    public boolean isBase() {
        return false;
    }

    @Override
    protected void initPageView() {
        // The binding comes from setContentView()'s layout id, and its root is scaled before the
        // title is set. The cast to LT is unchecked, so LT must match the layout's binding class
        // or a ClassCastException appears where binding is first used.
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, setContentView());
        AutoUtils.auto(viewBinding.getRoot());
        binding = (LT) viewBinding;
        setPageTitle(setTitle(), setTitleTextColor());
    }
}

/*
 * Base for RecyclerView list fragments built on AppListFragment. It inflates the layout the
 * subclass returns from setContentView and keeps the host from onAttach as activity. In
 * onViewCreated it loads the current user into user and into student or worker, installs the
 * empty_view layout and adds a back arrow. Helpers stop the pull-to-refresh spinner and build thin
 * grey dividers with a scaled left margin.
 */
package com.yq008.partyschool.base.ab;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.AppListFragment;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.utils.UserHelper;

public abstract class AbListFragment<RQ, ADT, AD extends RecyclerAdapter<ADT>> extends AppListFragment<RQ, ADT, AD> {

    public User user;
    public Student student;
    public Worker worker;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        user = UserHelper.getInstance().get();
        // The user is loaded here in onViewCreated, so student and worker stay null until the view
        // exists; any non-Student user is cast to Worker.
        if (user instanceof Student) {
            student = (Student) user;
        } else {
            worker = (Worker) user;
        }

        getRecyclerViewHelper().setCustomEmptyViewProvider(new RecyclerViewBaseHelper.CustomEmptyViewProvider() {
            @Override
            public int getCustomEmptyViewLayout() {
                return R.layout.empty_view;
            }
        });

        if(isAddBackButton()){
            addBackButton(R.mipmap.arrow_back);
        }
    }

    public AbActivity getAbActivity() {
        return (AbActivity) getActivity();
    }

    @Override
    public abstract int setContentView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an AppActivity, or this cast throws; the divider helpers build
        // with this field, so they work only after attach.
        activity = (AppActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setContentView(), container, false);
    }

    public void dissmissRefresh() {

        // setRefreshing(false) is called only when a swipe layout exists and is spinning, so this
        // can also be called on lists that have no swipe layout.
        if (getRecyclerViewHelper().getSwipeRefreshLayout() != null && getRecyclerViewHelper().getSwipeRefreshLayout().isRefreshing()) {
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }

    }

    @Override
    public int getTitleBarColor() {
        return R.color.blue_bg;
    }

    public HorizontalDividerItemDecoration getHorizontalDividerItemMarginLeft40() {
        return getHorizontalDividerItemMarginLeft(40);
    }

    /**
     * Builds a divider one scaled pixel thick in gray_line. marginLeft goes through AutoUtils for
     * the left inset, and the right inset is 0. For example, 40 comes from
     * getHorizontalDividerItemMarginLeft40.
     */
    public HorizontalDividerItemDecoration getHorizontalDividerItemMarginLeft( int marginLeft) {
        return new HorizontalDividerItemDecoration.Builder(activity)
                .size((int)AutoUtils.getWidth1px()).color(ContextCompat.getColor(activity,R.color.gray_line))
                .margin(AutoUtils.getWidthSizeBigger(marginLeft), 0).build();
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}

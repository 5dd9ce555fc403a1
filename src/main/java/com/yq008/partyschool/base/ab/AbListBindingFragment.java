/*
 * Base for data-binding list fragments. On creation it loads the current user from UserHelper and
 * keeps it as user and also, by runtime type, as student or worker, so subclasses can read either
 * view of the same object. Once the view exists it adds the back arrow when isAddBackButton allows
 * it and installs the app's empty_view layout for empty lists. The title bar uses the blue_bg
 * colour. isUserLogined reloads the user and opens the login screen when the user is not logged
 * in.
 */
package com.yq008.partyschool.base.ab;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.AppListBindingFragment;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.utils.UserHelper;

public abstract class AbListBindingFragment<LT, RQT, ADT, AD extends  RecyclerBaseAdapter<ADT,RecycleBindingHolder>> extends AppListBindingFragment<LT,RQT,ADT,AD> {
    public User user;
    public Student student;
    public Worker worker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isAddBackButton())
            addBackButton();

        user = UserHelper.getInstance().get();
        // Any user that is not a Student is cast to Worker, so after onCreate only one of student
        // and worker is set and the other stays null.
        if (user instanceof Student) {
            student = (Student) user;
        } else {
            worker = (Worker) user;
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAddBackButton())
            addBackButton(R.mipmap.arrow_back);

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
    public int getTitleBarColor() {

        return R.color.blue_bg;
    }


    /**
     * 用户是否登录了 没有登录 跳转到登录页面
     */
    public boolean isUserLogined() {
        // Reloads the user rather than trusting the copy from onCreate, so the check sees the
        // current login state; when it returns false the login activity has already been opened.
        user = UserHelper.getInstance().get();
        if (user.isLogin)
            return true;
        openActivity(LoginIndexAct.class);
        return false;
    }
}

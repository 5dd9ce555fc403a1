/*
 * Base fragment that reads the current user from UserHelper in onCreate, keeping it as user and
 * also as student when it is a Student, or as worker otherwise. It adds the standard back arrow
 * once the view exists. The back button is on by default.
 */
package com.yq008.partyschool.base.ab;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.AppFragment;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.utils.UserHelper;

/**
 * Fragment基类
 *
 */
public abstract class AbFragment extends AppFragment {
    public User user;
    public Student student;
    public Worker worker;
    @Override
    public Class Children() {
        return null;
    }
    @Override
    public int getTitleBarColor() {
        return R.color.blue_bg;
    }
    /**
     * Casts the host, so the fragment must sit in an AbActivity subclass or this throws
     * ClassCastException.
     */
    public AbActivity getAbActivity() {
        return (AbActivity) getActivity();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = UserHelper.getInstance().get();
        // A null user leaves both student and worker null.
        if (user instanceof Student) {
            student = (Student) user;
        } else {
            worker = (Worker) user;
        }
    }

    public void addBackButton() {
        addBackButton(R.mipmap.arrow_back);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arrow is added in onViewCreated, after the view is built; subclasses turn it off
        // through isAddBackButton.
        if (isAddBackButton()) {
            addBackButton();
        }
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public boolean isBase() {
        return true;
    }
}

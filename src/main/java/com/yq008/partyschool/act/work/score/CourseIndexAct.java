/*
 * Base course list screen with isBase returning false; after the base Children setup, it sets type
 * to "1", hides rb_allgroup and checks rb_allCourse.
 */
package com.yq008.partyschool.act.work.score;

import android.view.View;

public class CourseIndexAct extends com.yq008.partyschool.base.ui.worker.home.course.CourseIndexAct {


    @Override
    public void Children() {
        super.Children();
        type = "1";
        rb_allgroup.setVisibility(View.GONE);
        rb_allCourse.setChecked(true);
    }

    @Override
    public boolean isBase() {
        return false;
    }
}

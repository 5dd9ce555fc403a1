/*
 * Base course detail screen with isBase returning false; after the base Children setup, it sets
 * identity to "1".
 */
package com.yq008.partyschool.act.work.score;

public class CourseDetailAct extends com.yq008.partyschool.base.ui.worker.home.course.CourseDetailAct {

    @Override
    public boolean isBase() {
        return false;
    }

    @Override
    public void Children() {
        super.Children();
        identity = "1";
    }
}

/*
 * Holds one exam result for data binding: score, right_num, error_num, none_num and point, all as
 * strings, plus a public isShowPoint flag.
 */
package com.yq008.partyschool.base.ui.student.study.model;

import androidx.databinding.BaseObservable;

public class StudyExamineResultModel extends BaseObservable {

    private String score;
    private String right_num;
    private String error_num;
    private String none_num;
    private String point;

    /**
     * This is a plain public field that is not observable; a change to it reaches bound views only
     * when a later notifyChange runs.
     */
    public boolean isShowPoint;


    public String getNone_num() {
        return none_num;
    }

    public void setNone_num(String none_num) {
        this.none_num = none_num;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
        // Only this setter calls notifyChange, so set the other fields before the score if bound
        // views should show their new values too.
        notifyChange();
    }

    public String getRight_num() {
        return right_num;
    }

    public void setRight_num(String right_num) {
        this.right_num = right_num;
    }

    public String getError_num() {
        return error_num;
    }

    public void setError_num(String error_num) {
        this.error_num = error_num;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}

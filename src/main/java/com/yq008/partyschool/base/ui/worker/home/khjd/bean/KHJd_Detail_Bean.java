/*
 * Holds the detail result in nested public fields. These are student info, a list of classes, and
 * score info made up of a total level and score, per-subject scores each with their sub-item
 * scores, and an evaluation text with a status. The outer class, Data and ClassList implement
 * Parcelable, and their describeContents returns 0, meaning no file descriptors are included.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class KHJd_Detail_Bean extends BaseBean implements Parcelable {

    public Data data;

    /**
     * The nested classes are non-static, so each instance belongs to an enclosing instance of its
     * outer class.
     */
    public class Data implements Parcelable {
        public StuInfo stuInfo;
        public List<ClassList> classList;
        public ScoreInfo scoreInfo;
        public class StuInfo {
            public String s_id;
            public String s_pic;
            public String s_class_duty;
            public String c_name;
            public String s_name;
        }

        public class ClassList implements Parcelable{
            public String c_id;
            public String c_name;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        }

        public class ScoreInfo {
            public Total total;

            public class Total {
                public String level;
                public String score;
            }

            public List<Subject> subject;

            /**
             * Subject carries its own score and name, plus son, a list of sub-items that each have
             * a score and a name.
             */
            public class Subject {
                public String score;
                public List<Son> son;
                public String name;

                public class Son {
                    public String score;
                    public String name;
                }
            }

            public Evaluate evaluate;

            /**
             * Evaluate pairs the evaluation text with a status string; both are kept as plain
             * strings.
             */
            public class Evaluate {
                public String content;
                public String status;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }





    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}

/*
 * Holds a response in which data wraps one exam_data question plus an int max_count. The question
 * carries its keys list along with type, title, id, right_key, error_key and right_explain
 * strings. All fields are private and read through getters only.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetErrorQuestion extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ExamDataBean exam_data;
        /**
         * As an int, max_count reads 0 when never filled, while exam_data reads null.
         */
        private int max_count;

        public ExamDataBean getExam_data() {
            return exam_data;
        }

        public int getMax_count() {
            return max_count;
        }

        public static class ExamDataBean {

            private String right_explain;
            /**
             * error_key and right_key are plain strings, and nothing here ties them to the key_val
             * entries in keys, so any matching is left to the caller.
             */
            private String error_key;
            private List<KeysBean> keys;
            private String type;
            private String title;
            private String id;
            private String right_key;

            public String getRight_explain() {
                return right_explain;
            }

            public String getError_key() {
                return error_key;
            }

            public List<KeysBean> getKeys() {
                return keys;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getId() {
                return id;
            }

            public String getRight_key() {
                return right_key;
            }

            /**
             * Each key pairs key_val with key_name; unlike the KeysBean in DataGetExamQuestion, it
             * has no is_select.
             */
            public static class KeysBean {

                private String key_val;
                private String key_name;

                public String getKey_val() {
                    return key_val;
                }

                public String getKey_name() {
                    return key_name;
                }
            }
        }
    }
}

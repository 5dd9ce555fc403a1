package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataTodoList extends BaseBean {

    private DataBean data;

    /**
     * No setter exists, so this returns null unless data was filled from outside, as by a parser.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TodoListBean> todo_list;

        /**
         * Returns the held list itself, not a copy; it may be null in the same way.
         */
        public List<TodoListBean> getTodo_list() {
            return todo_list;
        }

        public static class TodoListBean {

            /**
             * Kept as raw strings; add_time is not parsed here.
             */
            private String type;
            private String id;
            private String add_time;
            private String todo_type;
            private String content;
            private String cr_name;

            public String getType() {
                return type;
            }

            public String getId() {
                return id;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getTodo_type() {
                return todo_type;
            }

            public String getContent() {
                return content;
            }

            public String getCr_name() {
                return cr_name;
            }
        }
    }
}

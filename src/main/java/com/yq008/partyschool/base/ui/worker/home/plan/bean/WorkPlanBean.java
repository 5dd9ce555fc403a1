/*
 * One week of a work plan: an addBtn flag, the week text, a timestamp and one entry per day. Each
 * day has its weekday, date and separate morning and afternoon halves. The two halves share a
 * shape (an int now, a list of data entries and a public isSelect flag) but are distinct types, so
 * code cannot handle both through one of them. Fields are private and read through getters; only
 * the isSelect flags are public.
 */
package com.yq008.partyschool.base.ui.worker.home.plan.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class WorkPlanBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * An int, unlike the string fields beside it; a missing value reads as 0.
         */
        private int addBtn;
        private List<ListBean> list;
        private String week;
        private String timestamp;

        public int getAddBtn() {
            return addBtn;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getWeek() {
            return week;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public static class ListBean {

            private AmBean am;
            private PmBean pm;
            private String weekday;
            private String date;

            public AmBean getAm() {
                return am;
            }

            public PmBean getPm() {
                return pm;
            }

            public String getWeekday() {
                return weekday;
            }

            public String getDate() {
                return date;
            }

            public static class AmBean {

                /**
                 * Public and writable, with no getter, so it can hold a selection state for the
                 * half-day.
                 */
                public boolean isSelect;
                /**
                 * An int that reads as 0 when absent.
                 */
                private int now;
                private List<DataBean> data;

                public int getNow() {
                    return now;
                }

                public List<DataBean> getData() {
                    return data;
                }

                /**
                 * Declares no fields, so entries carry nothing readable; only the list's size and
                 * presence can be used.
                 */
                public static class DataBean {
                }
            }

            /**
             * Same members as AmBean but a separate type with its own empty DataBean.
             */
            public static class PmBean {

                public boolean isSelect;
                private int now;
                private List<DataBean> data;

                public int getNow() {
                    return now;
                }

                public List<DataBean> getData() {
                    return data;
                }

                public static class DataBean {
                }
            }
        }
    }
}

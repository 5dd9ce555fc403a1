/*
 * Detail of one office item as returned by the server. It holds flags and strings such as
 * look_notice, pdf, is_operate and special, plus examine info and the application itself. It also
 * holds the approval flow (rule), receipts and history. ApplyInfo and History hold the fields of
 * many item kinds side by side, told apart by their prefixes.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.http.extra.request.BaseBean;

public class Detail_Bean extends BaseBean {

    public Data data;

    public static class Data {

        public String look_notice;
        public ExamineBean examine;
        public String pdf;
        public String is_operate;
        public ApplyInfo apply_info;
        public String special;
        /**
         * java.util.List is written out in full because the file does not import it.
         */
        public java.util.List<Rule> rule;
        public java.util.List<ReceiptBase> receipt;
        public java.util.List<History> history;

        public static class Rule {

            /**
             * Inside Rule, a bare List means the nested Rule.List, so this is a list of flow
             * steps, each with a status, a person's name and a time.
             */
            public java.util.List<List> list;
            public String r_name;
            public String status;

            public static class List {

                public String status;
                public String p_name;
                public String time;
            }
        }

        /**
         * Also serves as a row of a multi-type list; its type is myType rather than any response
         * field.
         */
        public static class ApplyInfo implements MultiItemEntity {

            public String qja_starttime;
            public String qja_endtime;
            public String xwra_report_time;
            public String fwa_depth;
            public String fwa_title;
            public String hya_starttime;
            public String hya_endtime;
            public String xwma_start_time;
            public String xwma_end_time;
            public String xwma_time;
            public String jda_starttime;
            public String jda_endtime;
            public String soa_time;
            public String p_name;
            /**
             * Entries carry a title, reporter, person name, button text and an isShow flag that
             * starts as false.
             */
            public java.util.List<ChooseContent> chooseContent;
            public String xwma_id;
            /**
             * main_file, other_file and file all use the same File entry of id, name and URL.
             */
            public java.util.List<File> main_file;
            public java.util.List<File> other_file;
            public java.util.List<File> file;
            /**
             * An int that defaults to 0, so getItemType reports type 0 until code sets it.
             */
            public int myType;
            public String hya_id;
            public String jda_id;
            public String xba_id;
            public String qja_id;
            public String gwa_id;
            public String fwa_id;
            public String soa_id;
            public String qsa_id;
            public String xwra_id;
            public java.util.List<DepartSuggestBean> departSuggest;
            public java.util.List<LeaderSuggestBean> leaderSuggest;
            public String attend_flag;

            @Override
            public int getItemType() {
                return myType;
            }

            public static class File {

                public String f_id;
                public String f_name;
                public String f_url;
            }

            public static class ChooseContent {

                public String xwra_id;
                public String xwra_title;
                public String xwra_report_person;
                public String person_name;
                public String btn_str;
                public boolean isShow;
            }

            /**
             * Serves only as a namespace for SuggestList, which both suggestion types below use
             * for their entries.
             */
            public static class Suggest {

                /**
                 * One opinion: time, person, status and advice text.
                 */
                public static class SuggestList {

                    public String time;
                    public String p_name;
                    public String status;
                    public String advice;
                }
            }

            public static class DepartSuggestBean {

                /**
                 * The fully qualified path is needed because inside Data a bare List would not
                 * resolve to this type.
                 */
                public java.util.List<Data.ApplyInfo.Suggest.SuggestList> list;
            }

            /**
             * Same shape as DepartSuggestBean but a separate type, so department and leader
             * opinions stay apart.
             */
            public static class LeaderSuggestBean {

                public java.util.List<Data.ApplyInfo.Suggest.SuggestList> list;
            }
        }

        /**
         * Holds only a receipt status string.
         */
        public static class ReceiptBase {

            public String rec_status;
        }

        /**
         * One step of an item's history: time, status, advice and often a signature, under each
         * item kind's own prefix, plus a shared person name and receipt status and content.
         */
        public static class History {

            public String hyo_updatetime;
            public String p_name;
            public String hyo_status;
            public String hyo_advice;
            public String hyo_sign;
            public String jdo_updatetime;
            public String jdo_status;
            public String jdo_advice;
            public String jdo_sign;
            public String xbo_updatetime;
            public String xbo_status;
            public String xbo_advice;
            public String xbo_sign;
            public String qjo_updatetime;
            public String qjo_status;
            public String qjo_advice;
            public String qjo_sign;
            public String gwo_updatetime;
            public String gwo_status;
            public String gwo_advice;
            public String gwo_sign;
            public String fwo_updatetime;
            public String fwo_status;
            public String fwo_advice;
            public String fwo_sign;
            public String soo_sign;
            public String soo_updatetime;
            public String soo_status;
            public String soo_advice;
            public String qso_updatetime;
            public String qso_status;
            public String qso_advice;
            public String qso_sign;
            public String xwro_updatetime;
            public String xwro_status;
            public String xwro_advice;
            public String xwmo_updatetime;
            public String xwmo_status;
            public String xwmo_advice;
            public String rec_status;
            public String rec_content;
        }

        /**
         * Four es_ prefixed strings: a type, a type id and two further ids.
         */
        public static class ExamineBean {

            public String es_type;
            public String es_type_id;
            public String es_e_id;
            public String es_o_id;
        }
    }
}

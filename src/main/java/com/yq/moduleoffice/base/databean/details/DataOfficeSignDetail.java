/*
 * Models the detail payload of one office record as a tree of public-field objects:
 * DataOfficeSignDetail holds a single Data, and Data holds scalar strings plus nested objects and
 * lists such as apply_info, history, rule, receipt, update_record and the class and point lists.
 * No class has logic beyond getItemType, which Rule, UpdateRecord, History and ApplyInfo implement
 * by returning their myType. Every class implements Serializable, and each non-static inner class
 * keeps a hidden reference to its enclosing instance, so serializing one of them also writes the
 * objects that enclose it.
 */
package com.yq.moduleoffice.base.databean.details;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;

/**
 * Declares only data beyond what BaseBean supplies; data stays null until something assigns it, so
 * readers of a partly filled bean must check it.
 */
public class DataOfficeSignDetail extends BaseBean implements Serializable {

    public Data data;

    /**
     * Data is static, so it can be built without a DataOfficeSignDetail, but the non-static
     * classes declared inside it, such as Receipt or ApplyInfo, need an existing Data to construct
     * by hand, for example data.new Receipt().
     */
    public static class Data implements Serializable{

        public ClassesBean classes;

        public String special;

        /**
         * rule and PointDetail.rule share the static Rule element type, so code written for Rule
         * items works on either list.
         */
        public java.util.List<Rule> rule;

        public String p_id;

        public java.util.List<LeaderPointContent> leader_self_content;

        public String send_name;

        /**
         * examine, apply_info and oneself are single objects rather than lists; each is null until
         * assigned.
         */
        public Examine examine;

        /**
         * is_operate and look_notice are Strings, so any test on them compares text rather than a
         * boolean or number.
         */
        public String is_operate;

        public String look_notice;

        /**
         * The zyem_ fields sit directly on Data rather than inside apply_info, and all of them,
         * including zyem_time and zyem_progress, are text.
         */
        public String zyem_type1;
        public String zyem_type2;
        public String zyem_id;
        public String zyem_title;
        public String zyem_time;
        public String zyem_progress;
        public String zyem_advice;
        public String zyem_main_file;
        public String zyem_sign;
        public String zyem_send_pid;
        public String de_name;
        public String p_name;

        /**
         * The element type is ApplyInfo.File, an inner class of the inner class ApplyInfo, so each
         * File holds a reference to an ApplyInfo, which in turn references a Data; building one by
         * hand takes applyInfo.new File().
         */
        public java.util.List<ApplyInfo.File> main_file;
        public java.util.List<History> history;

        public java.util.List<Receipt> receipt;

        public ApplyInfo apply_info;


        public Oneself oneself;
        /**
         * update_record items report their myType through getItemType, letting the list mix
         * layouts; myType is 0 until set.
         */
        public java.util.List<UpdateRecord> update_record;
        /**
         * These type1 and type2 lists hold PointDetail, while ClassesBean declares its own type1
         * and type2 lists of TypeBean; the names match but the element types and owners differ.
         */
        public java.util.List<PointDetail> type1;
        public java.util.List<PointDetail> type2;
        public String pdf;
        public String is_show_pdf;



        /**
         * The int counts and the TypeBean lists are separate fields, and nothing in this class
         * keeps type1Count equal to type1.size() or type2Count equal to type2.size().
         */
        public class ClassesBean implements Serializable {
            public int cCount;
            public int sCount;
            public int type2Count;
            public int type1Count;
            public java.util.List<TypeBean> type1;

            public java.util.List<TypeBean> type2;

            /**
             * TypeBean is an inner class of the inner ClassesBean, so each instance references a
             * ClassesBean and through it a Data; its count is text, unlike the int counts on
             * ClassesBean.
             */
            public class TypeBean implements Serializable{
                public String count;
                public String c_name;
                public String c_id;
                /**
                 * c_traintimebegin and c_traintimeend are plain strings; nothing here checks that
                 * the end comes after the begin.
                 */
                public String c_traintimebegin;
                public String className;
                public String c_classtype;

                public String c_traintimeend;
            }
        }

        /**
         * LeaveTimeList is static, so instances need no enclosing object; every field, ids and
         * timestamps alike, is a String, including delete_time.
         */
        public static class LeaveTimeList implements Serializable{
            public String slt_id;
            public String slr_id;
            public String slt_start_time;
            public String slt_end_time;
            public String slt_time_type;
            public String create_time;
            public String update_time;
            public String delete_time;
        }

        /**
         * LeaveTime, reached through ApplyInfo.leaveTime, pairs startTime, stopTime and leaveCount
         * with a list of LeaveTimeList periods; nothing here derives the summary fields from the
         * list or checks them against it.
         */
        public static class LeaveTime implements Serializable{
            public String startTime;
            public String stopTime;
            public String leaveCount;
            public String s_tel;
            public java.util.List<LeaveTimeList> list;
        }

        /**
         * LeaderPointContent is static and holds one entry of leader_self_content; weekday,
         * zyc_day and zyc_period are separate text fields with no check that they agree.
         */
        public static class LeaderPointContent implements Serializable{
            public String weekday;
            public String zyc_id;
            public String zyc_content;
            public String zyc_flag;
            public String p_id;
            public String zyc_day;
            public String zyc_period;
            public String leader_name;
            public String update_time;
        }

        /**
         * Rule is static, so it can be created without a Data, yet its nested List class is not,
         * so each List entry needs and references a Rule.
         */
        public static class Rule implements MultiItemEntity,Serializable{
            public String r_describe;
            /**
             * myType is what getItemType returns; as a public int it starts at 0 and may be
             * reassigned at any time, which changes the reported item type.
             */
            public int myType;
            public String status;
            /**
             * Inside Rule the simple name List means the nested Rule.List, so the collection
             * itself must be written as java.util.List; dropping the qualifier would make this
             * field fail to compile, since Rule.List takes no type parameters.
             */
            public java.util.List<List> list;
            public String hye_id;
            /**
             * count is text, so a numeric use needs parsing and must handle null or non-numeric
             * values.
             */
            public String count;

            public String r_name;

            @Override
            public int getItemType() {
                return myType;
            }

            /**
             * This List hides java.util.List for all code inside Rule; each entry keeps a hidden
             * reference to its Rule and holds time, p_name, status and advice as text.
             */
            public class List implements Serializable {
                public String time;
                public String p_name;
                public String status;
                public String advice;
            }
        }

        /**
         * UpdateRecord is an inner class of Data and, like Rule, reports myType as its item type,
         * 0 until assigned.
         */
        public class UpdateRecord implements MultiItemEntity,Serializable{
            public int myType;
            public String p_name;
            public String content;
            public String created_at;

            @Override
            public int getItemType() {
                return myType;
            }
        }


        /**
         * Receipt keeps rec_status and rec_content; History declares fields with the same two
         * names, but the classes are unrelated and share no code.
         */
        public class Receipt implements Serializable{
            public String rec_status;
            public String n_pid;
            public String p_name;
            public String n_send_id;
            public String rec_content;
            public String de_name;
        }

        /**
         * Examine holds only String fields, so es_status and the es_ ids are compared as text.
         */
        public class Examine implements Serializable{
            public String es_e_id;
            public String es_status;
            public String es_id;
            public String es_type;
            public String es_type_id;
            public String es_o_id;
        }

        /**
         * History is flat: every prefix group from no_ to zyo_ is a field of the same object, so
         * one instance can carry several groups at once; besides those groups, only myType,
         * returned by getItemType, is read by the class itself.
         */
        public class History implements MultiItemEntity,Serializable{
            public String p_name;
            public String de_name;
            /**
             * The no_ group names its signature field no_sing, as do na_, yba_, wjo_, ybo_ and
             * zyo_, while most other groups use _sign; code reading a group must use that group's
             * exact field name.
             */
            public String no_status;
            public String no_advice;
            public String no_updatetime;
            public String no_sing;
            public int myType;
            public String na_status;
            public String na_advice;
            public String na_update_time;
            public String na_sing;

            public String gwo_status;
            public String gwo_advice;
            public String gwo_sign;
            public String gwo_updatetime;


            public String xbo_status;
            public String xbo_advice;
            public String xbo_sign;
            public String xbo_updatetime;

            /**
             * yba_ carries both yba_time and yba_update_time, and, like na_, uses the underscored
             * update-time spelling rather than _updatetime.
             */
            public String yba_status;
            public String yba_advice;
            public String yba_sing;
            public String yba_time;
            public String yba_update_time;


            public String qjo_status;
            public String qjo_advice;
            public String qjo_sign;
            public String qjo_updatetime;



            public String bsbzcno_status;
            public String bsbzcno_advice;
            public String bsbzcno_sign;
            public String bsbzcno_updatetime;

            public String cgwjhso_status;
            public String cgwjhso_advice;
            public String cgwjhso_sign;
            public String cgwjhso_updatetime;

            public String hthso_status;
            public String hthso_advice;
            public String hthso_sign;
            public String hthso_updatetime;



            public String hyo_status;
            public String hyo_advice;
            public String hyo_sign;
            public String hyo_updatetime;

            public String fwo_status;
            public String fwo_advice;
            public String fwo_sign;
            public String fwo_updatetime;

            public String so_status;
            public String so_advice;
            public String so_sign;
            public String so_updatetime;

            public String jdo_status;
            public String jdo_advice;
            public String jdo_sign;
            public String jdo_updatetime;

            /**
             * jlo_, xwro_ and xwmo_ have no signature field; their groups stop at status, advice
             * and update time.
             */
            public String jlo_status;
            public String jlo_advice;
            public String jlo_updatetime;

            public String wjo_status;
            public String wjo_sing;
            public String wjo_updatetime;
            public String wjo_advice;

            public String soo_status;
            public String soo_advice;
            public String soo_sign;
            public String soo_updatetime;

            public String xwro_status;
            public String xwro_advice;
            public String xwro_updatetime;

            public String xxygo_status;
            public String xxygo_advice;
            public String xxygo_sign;
            public String xxygo_updatetime;

            public String qso_status;
            public String qso_advice;
            public String qso_sign;
            public String qso_updatetime;


            public String xwmo_status;
            public String xwmo_advice;
            public String xwmo_updatetime;


            /**
             * wyo_ is the only group in History with a file field, wyo_file.
             */
            public String wyo_status;
            public String wyo_advice;
            public String wyo_sign;
            public String wyo_updatetime;
            public String wyo_file;



            public String xmcgsqo_status;
            public String xmcgsqo_advice;
            public String xmcgsqo_sign;
            public String xmcgsqo_updatetime;


            public String nca_status;
            public String nca_advice;
            public String nca_sign;
            public String nca_updatetime;


            /**
             * rec_ has only status and content, matching the field names on Receipt.
             */
            public String rec_status;
            public String rec_content;

            public String pno_status;
            public String pno_advice;
            public String pno_sign;
            public String pno_updatetime;
            public String ybo_status;
            public String ybo_advice;
            public String ybo_updatetime;
            public String ybo_sing;

            public String zyo_status;
            public String zyo_advice;
            public String zyo_updatetime;
            public String zyo_sing;

            @Override
            public int getItemType() {
                return myType;
            }
        }

        /**
         * PointDetail is an inner class of Data; its zya_ fields repeat names found on ApplyInfo,
         * but the two classes declare them separately, and its own rule list uses the static Rule
         * type.
         */
        public class PointDetail implements Serializable{

            public String zya_id;
            /**
             * more is the only int here and reads 0 until assigned; every other scalar, including
             * zya_status and status, is text.
             */
            public int more;
            public String zya_title;
            public String cr_name;
            public String zya_content;
            public String zya_teaching_about;
            public String zya_teaching;
            public String zya_start_time;
            public String zya_end_time;
            public String zya_remark;
            public String zya_type;
            public String status;
            public String zya_create_time;
            public String zya_update_time;
            public String datetime;
            public String week;
            public String de_name;
            public String leader;
            public String depart;
            public String p_name;
            public String zya_status;
            public java.util.List<Rule> rule;
            public String p_id;
            public String o_id;
            public String e_id;
        }

        /**
         * Oneself is a single object on Data; all its n_ fields, including n_status and n_time,
         * are Strings.
         */
        public class Oneself implements Serializable{
            public String n_id;
            public String n_send_id;
            public String n_ispush;
            public String n_receive_id;
            public String n_status;
            public String n_type;
            public String n_type_id;
            public String n_time;
            public String n_pid;
            public String n_content;
            public String n_receipt;//回执
        }



        /**
         * ApplyInfo is one flat class for many application kinds, each under its own prefix such
         * as tha_, zya_, nca_, xxyga_, qja_ or fwa_, alongside shared fields like p_name, de_name
         * and status; getItemType returns myType so a mixed list can choose a layout per item.
         */
        public class ApplyInfo implements MultiItemEntity,Serializable{

            public String pic;
            /**
             * myType starts at 0 and is the only value getItemType reports.
             */
            public int myType;

            public String st_id;
            public String ts_id;
            public String status;

            public String tha_id;
            public String tha_status;
            public String tha_title;
            public String tha_time;
            public String tha_file;
            public String tha_remark;
            public String tha_file_pdf;
            public String leader;
            public String leader_name;

            public String tha_updatetime;



            public String zya_remark;
            public String zya_end_time;
            public String zya_id;
            public String zya_content;
            public String zya_title;
            public String zya_teaching;
            public String zya_type;
            public String zya_start_time;
            public String de_name;
            public String depart;
            public String department;
            public String cr_name;
            public String zya_teaching_about;
            public String zya_create_time;

            public String zya_update_time;

            /**
             * leaderSuggest and departSuggest, further down, are both lists of Suggest, so the
             * same handling applies to both.
             */
            public java.util.List<Suggest> leaderSuggest;
            
            public String p_id;
            public String p_name;
            public String s_name;
            public String p_phone;
            public String person_name;

            /**
             * main_file, other_file and file are lists of File, while fields such as
             * jda_main_file, gwa_main_file and xba_other_file are single Strings; code must know
             * which form a given attachment uses.
             */
            public java.util.List<File> main_file;
            public String nca_id;
            public String nca_title;
            public String nca_remark;
            public String nca_time;
            public String nca_status;
            public String nca_update_time;

            public java.util.List<File> other_file;
            public String xxyga_id;
            public String xxyga_title;
            public String xxyga_record_person;
            public String xxyga_record_num;
            public String xxyga_start_traffic;
            public String xxyga_starttime;
            public String xxyga_end_traffic;
            public String xxyga_endtime;
            public String xxyga_content;
            public String xxyga_remark;
            public String xxyga_status;
            public String xxyga_time;
            public String xxyga_file;
            public String xxyga_type;
            public String xxyga_type_id;
            public String xxyga_source_pdf;

            public String xwma_id;
            public String xwma_title;
            public String xwma_remark;
            public String xwma_host;
            public String xwma_start_time;
            public String xwma_end_time;
            public String xwma_part_sms;
            public String xwma_report;
            public String xwma_file;
            public String xwma_attend_person;
            public String xwma_attend_sms;
            public String xwma_time;
            public String xwma_status;
            public String xwma_part_person;

            public String xwma_examine_time;
            public String xwma_examine_status;
            public String xwma_examine_pdf;
            public String xwma_source_pdf;

            public String pn_title;

            public String c_name;
            public String c_traintimebegin;
            public String c_traintimeend;

            public String cr_id;
            public String qsa_status;
            public String qsa_remark;
            public String qsa_time;
            public String qsa_id;
            public String qsa_content;
            public String qsa_title;
            /**
             * chooseContent holds ChooseOfficeContent entries, which repeat several xwra_ names
             * from this class as their own fields.
             */
            public java.util.List<ChooseOfficeContent> chooseContent;

            public String qsa_record_person;
            public String qsa_record_num;
            public String qsa_remark_num;

            public String s_tel;
            public String person;
            public String content;
            public String jla_remark;
            public String jla_status;
            public String jla_time;
            public String jla_id;
            public String jla_title;
            public String jla_main_file;
            public String jla_main_file_pdf;

            public String soa_date;
            public String soa_remark;
            public String soa_status;
            public String soa_time;
            public String soa_content;
            public String soa_source_pdf;
            public String soa_id;
            public String soa_number;
            public String soa_secret;
            public String soa_title;
            public String soa_unit;
            public String soa_yearnum;
            public String soa_review;
            public String soa_distribute;
            public String soa_type;

            public String sa_id;
            public String sa_title;
            public String sa_date;
            public String sa_number;
            public String sa_remark;
            public String sa_seal_people;
            public String sa_source_pdf;
            public String sa_status;
            public String sa_time;
            public String sa_way;
            public String sa_year;
            public String sa_year_num;

            public String qja_id;
            public String qja_title;
            public String qja_content;
            public String qja_principal_name;
            public String qja_principal_tel;
            public String qja_time;
            public String qja_remark;
            public String qja_status;
            public String qja_endtime;
            public String qja_starttime;
            /**
             * startTime and stopTime are also declared on LeaveTime; the copies on ApplyInfo and
             * on leaveTime are independent fields.
             */
            public String startTime;
            public String stopTime;

            public String de_fzr_name;
            public String leaveCount;
            public java.util.List<Suggest> departSuggest;

            public String range;
            public String rate;
            public String receipt_file;


            public String xwra_id;
            public String xwra_examine_status;
            public String xwra_status;
            public String xwra_report_time;
            public String xwra_report_person;
            public String xwra_title;
            public String xwra_attend_person;
            public String xwra_time;
            public String xwra_start_time;
            public String xwra_end_time;
            public String xwra_explain;
            public String xwra_suggest;
            public String xwra_thing_content;
            public String xwra_thing_notice;
            public String xwra_thing_examine;
            public String xwra_source_pdf;
            public String xwra_examine_pdf;
            public String xwra_file;
            public String xwra_remark;

            public String xwra_attend_status;
            public String xwra_person_sms;
            public String xwra_examine_time;

            public String na_remark;
            public String na_title;
            public String na_id;

            public String cgwjhsa_id;
            public String cgwjhsa_source_pdf;
            public String cgwjhsa_time;
            public String cgwjhsa_record_person;
            public String cgwjhsa_record_num;
            public String cgwjhsa_start_traffic;
            public String cgwjhsa_starttime;
            public String cgwjhsa_end_traffic;
            public String cgwjhsa_endtime;
            public String cgwjhsa_type_id;
            public String cgwjhsa_remark;
            public String cgwjhsa_title;
            public String cgwjhsa_content;
            public String cgwjhsa_type;
            public String cgwjhsa_status;
            public String cgwjhsa_file;
            public java.util.List<File> file;


            public String hthsa_remark;
            public String hthsa_title;
            public String hthsa_time;
            public String hthsa_id;
            public String hthsa_type;
            public String hthsa_source_pdf;
            public String hthsa_start_traffic;
            public String hthsa_starttime;
            public String hthsa_status;
            public String hthsa_record_num;
            public String hthsa_record_person;
            public String hthsa_file;
            public String hthsa_content;
            public String hthsa_type_id;
            public String hthsa_end_traffic;
            public String hthsa_endtime;

            public String hya_id;
            public String hya_content;
            public String hya_depth;
            public String hya_file;
            public String hya_time;
            public String hya_title;
            public String hya_starttime;
            public String hya_remark;
            public String hya_endtime;

            public String hya_leader_sms;//领导编号
            public String hya_person_sms;//人员编号



            public String hya_leader_id;


            public String hya_person_id;

            public String hya_p_name;

            public String hya_p_tel;
            public String hya_status;
            public String wya_type;
            public String wya_remark;
            public String wya_title;
            public String wya_id;
            public String wya_about;
            public String wja_id;
            public String wja_remark;
            public String wja_title;
            public String xmcgsqa_title;
            public String xmcgsqa_content;
            public String xmcgsqa_record_person;
            public String xmcgsqa_record_num;
            public String xmcgsqa_start_traffic;
            public String xmcgsqa_starttime;
            public String xmcgsqa_end_traffic;
            public String xmcgsqa_endtime;
            public String xmcgsqa_type;
            public String xmcgsqa_id;
            public String xmcgsqa_source_pdf;
            public String xmcgsqa_time;
            public String xmcgsqa_remark;
            public String xmcgsqa_file;
            public String xmcgsqa_status;
            public String xmcgsqa_type_id;

            public String jda_id;
            public String jda_title;
            public String jda_time;
            public String jda_starttime;
            public String jda_endtime;
            public String jda_p_id;
            public String jda_p_name;
            public String jda_depth;
            public String jda_obj;
            public String jda_remark;
            public String jda_status;
            public String jda_main_file;
            public String jda_de_id;
            public String jda_other_file;
            public String jda_p_tel;

            public String jda_person_sms;
            public String jda_depart_sms;

            /**
             * content_review is an int, unlike most fields here, and reads 0 until assigned.
             */
            public int content_review;


            public String bsbzcna_id;
            public String bsbzcna_type_id;
            public String bsbzcna_type;
            public String bsbzcna_file;
            public String bsbzcna_time;
            public String bsbzcna_starttime;
            public String bsbzcna_endtime;
            public String bsbzcna_start_traffic;
            public String bsbzcna_end_traffic;
            public String bsbzcna_record_person;
            public String bsbzcna_record_num;
            public String bsbzcna_title;
            public String bsbzcna_content;
            public String bsbzcna_remark;
            public String bsbzcna_status;
            public String bsbzcna_source_pdf;

            public String vacationa_id;
            public String vacationa_content;

            public String vacationa_starttime;
            public String vacationa_endtime;
            public String vacationa_principal_name;
            public String vacationa_principal_tel;
            public String vacationa_remark;
            public String vacationa_title;
            public String vacationa_type;

            /**
             * leaveTime is a nested LeaveTime object rather than flat fields; it is null until
             * assigned.
             */
            public LeaveTime leaveTime;
            public String sla_id;
            public String slr_f_ids;
            public String fwa_time;

            public String pn_id;

            public String fwa_depth;
            public String fwa_copy_send;
            public String fwa_main_send;
            public String fwa_print_num;
            public String fwa_file_num;
            public String fwa_apply_num;
            public String fwa_status;
            public String fwa_remark;
            public String fwa_title;
            public String examine_pdf_url;
            public String examine_pdf_name;
            public String examine_status;
            public String fwa_id;
            public String fwa_checked_send;
            public String fwa_person_examine;
            public String fwa_depart_examine;
            public String fwa_person_lead;
            public String fwa_person_check;

            public String attend_flag;
            public String gwa_id;
            public String gwa_flag;
            public String gwa_title;

            public String gwa_main_file;
            public String gwa_other_file;
            public String gwa_remark;
            public String gwa_status;
            public String gwa_time;

            public String yba_id;
            public String yba_title;
            public String yba_explain;
            public String yba_remark;
            public String yba_weektime;

            /**
             * The three review ints below read 0 until assigned, which by their comments means
             * every secret level for secret_review but no review for is_content_review and
             * is_secret_review.
             */
            public int secret_review;//参数说明：可以审批的秘密等级，传0时，可审批一般/秘密/机密/绝密，传1时，可审批秘密/机密/绝密，以此类推

            public int is_content_review;// 是否审批办件内容，0代表不能审批具体的办件内容，1代表可以审批具体的办件内容

            public int is_secret_review;//是否审批秘密等级，0代表不能审批秘密等级，1代表可以审批秘密等级

            public String xba_id;
            public String xba_title;
            public String xba_time;
            public String xba_status;
            public String xba_depth;
            public String xba_main_file;
            public String xba_other_file;
            public String xba_de_id;
            public String xba_depart_sms;

            @Override
            public int getItemType() {
                return myType;
            }

            /**
             * ChooseOfficeContent is an inner class of ApplyInfo; isShow is a boolean that starts
             * false, and the rest are Strings.
             */
            public class ChooseOfficeContent implements Serializable{
                public String p_id;
                public String p_name;
                public String de_name;
                public String xwra_id;
                public String xwra_title;
                public String btn_str;
                public String person_name;
                public String xwra_attend_person;
                public String xwra_report_person;
                public boolean isShow;
                public String p_phone;

            }

            /**
             * File is an inner class of ApplyInfo, so each one references an ApplyInfo; f_sort and
             * f_num are text, so ordering by them compares strings, where "10" sorts before "9".
             */
            public class File implements Serializable{
                public String f_name;
                public String f_id;
                public String f_time;
                public String f_num;
                public String f_url;
                public String f_sort;

            }


            /**
             * Suggest mirrors Rule's shape, with r_name, r_describe and a nested list of time,
             * p_name, status and advice, but it is a separate class, so the two types do not
             * interchange.
             */
            public class Suggest implements Serializable{
                public java.util.List<SuggestList> list;
                public String xwre_id;
                public String r_name;
                public String r_describe;
                /**
                 * SuggestList is an inner class of the inner Suggest, so each entry references a
                 * Suggest, which references an ApplyInfo.
                 */
                public class SuggestList implements Serializable{
                    public String time;
                    public String p_name;
                    public String status;
                    public String advice;
                }
            }

        }


    }

}

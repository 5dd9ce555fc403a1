/*
 * Builds the row list for an office notice detail screen and submits the user's reply. setContent
 * must be called after onViewCreated, which binds the RecyclerView and the host activity. It picks
 * an adapter and record id by the type code, then fills the shared data list with the apply info,
 * an optional receipt or reply row, one status row per history entry and an optional button row.
 * ExamineNotice then reads type, state and mark, which subclasses set from adapter callbacks. It
 * either hands a meeting leave request off to the leave screen or posts the reply to the office
 * endpoint.
 */
package com.yq.moduleoffice.base.ui.details.notice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.bean.ContentBean;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmNoticeBaseFragmentBinding;
import com.yq.moduleoffice.base.ui.details.adapter.ContentBaseAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.FWAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.GWAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.HYAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.JDAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QJAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QJApplyAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QSAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QTAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.SWAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.XBAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.XWHYAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.YTAdapter;
import com.yq.moduleoffice.base.ui.details.notice.OfficeNoticeDetailAct;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.DateUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FmNoticeBaseFragment extends AbBindingFragment<FmNoticeBaseFragmentBinding> {
    /**
     * One row list is reused across setContent calls; each call clears and refills it and then
     * gives it to the adapter.
     */
    List<MultiItemEntity> data = new ArrayList<>();

    private OfficeNoticeDetailAct act;
    public RecyclerView recyclerView;
    public ContentBaseAdapter adapter;
    /**
     * mark is sent as the advice field when the reply is posted; id_2 is only stored by
     * setContent.
     */
    public String mark, id_2;
    /**
     * type is the notice type code passed to setContent. state is the reply a subclass takes from
     * the list; it stays null until one is chosen and is sent as the status field.
     */
    public String type, state;
    public DataOfficeSignDetail detail_bean;

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.setFm(this);
        this.recyclerView = this.binding.recycler;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The host must be OfficeNoticeDetailAct, or the cast throws; setContent later writes the
        // selected record id into it.
        this.act = (OfficeNoticeDetailAct) getAbActivity();

        view.findViewById(R.id.tv_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contact link passes act.apply_info_id, which holds the record id only once
                // setContent has run.
                ARouterUtils.startActivity("/office/OfficeAboutPeople", "type", type, "id", act.apply_info_id);
            }
        });
    }

    public int setContentView() {
        return R.layout.fm_notice_base_fragment;
    }

    public void setContent(String type, DataOfficeSignDetail detail_bean, String id) {
        this.type = type;
        this.id_2 = id;
        this.detail_bean = detail_bean;
        this.data.clear();
        // The apply info is tagged with item type 0 and always becomes the first row.
        detail_bean.data.apply_info.myType = 0;
        this.data.add(detail_bean.data.apply_info);
        // Types 0, 5, 6 and 7 whose receipt_file is "1" get a receipt row. Otherwise, when
        // is_operate is "1", types 1 and 10 get the attend/leave radio row and every other type
        // gets a generic reply row. Example: type "5" with receipt_file "0" and is_operate "1"
        // gets the generic row.
        if ((type.equals("0") ||type.equals("5") || type.equals("6") || type.equals("7") )&& detail_bean.data.apply_info.receipt_file.equals("1")) {
            this.data.add(new ContentBean(ContentBaseAdapter.PcHz));
        } else {
            if (detail_bean.data.is_operate != null && detail_bean.data.is_operate.equals("1") &&
                    (type.equals("1") || type.equals("10"))) {
                this.data.add(this.setparticipate());
            } else if (detail_bean.data.is_operate != null && detail_bean.data.is_operate.equals("1") ) {
                this.data.add(new ContentBean(ContentBaseAdapter.qt));
            }
        }
        // Each type code selects its adapter and the apply_info id field that names the record.
        // Types 6 and 22 share FWAdapter, and a code outside this chain keeps the adapter and
        // apply_info_id from before.
        if (type.equals("0")) {//其他
            act.apply_info_id = detail_bean.data.apply_info.pn_id;
            adapter = new QTAdapter();
        } else if (type.equals("1")) {//会议
            act.apply_info_id = detail_bean.data.apply_info.hya_id;
            adapter = new HYAdapter();
        } else if (type.equals("2")) {//接待
            act.apply_info_id = detail_bean.data.apply_info.jda_id;
            adapter = new JDAdapter();
        } else if (type.equals("3")) {//宣报
            act.apply_info_id = detail_bean.data.apply_info.xba_id;
            adapter = new XBAdapter();
        } else if (type.equals("4")) {//请假
            act.apply_info_id = detail_bean.data.apply_info.qja_id;
            adapter = new QJAdapter();
        } else if (type.equals("5")) {//公务
            act.apply_info_id = detail_bean.data.apply_info.gwa_id;
            adapter = new GWAdapter();
        } else if (type.equals("6")) {//发文
            act.apply_info_id = detail_bean.data.apply_info.fwa_id;
            adapter = new FWAdapter();
        } else if (type.equals("7")) {//收文
            act.apply_info_id = detail_bean.data.apply_info.soa_id;
            adapter = new SWAdapter();
        } else if (type.equals("8")) {//采购
            act.apply_info_id = detail_bean.data.apply_info.qsa_id;
            adapter = new QSAdapter(type);
        } else if (type.equals("9")) {//议题
            act.apply_info_id = detail_bean.data.apply_info.xwra_id;
            adapter = new YTAdapter();
        } else if (type.equals("10")) {//巡回会议
            act.apply_info_id = detail_bean.data.apply_info.xwma_id;
            adapter = new XWHYAdapter();
        } else if (type.equals("29")) {//请假审批
            act.apply_info_id = detail_bean.data.apply_info.vacationa_id;
            adapter = new QJApplyAdapter();
        } else if (type.equals("22")) {//谈话函
            act.apply_info_id = detail_bean.data.apply_info.tha_id;
            adapter = new FWAdapter();
        }
        // Each history entry becomes a status row labelled with oneself.n_type, not a per-entry
        // type; only the current user's own entry can be left out.
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History bean = detail_bean.data.history.get(i);
            // An entry counts as the user's own only when both name and department match and the
            // user's id equals oneself.n_receive_id.
            if (user.name.equals(bean.p_name) && user.de_name.equals(bean.de_name) && user.id.equals(detail_bean.data.oneself.n_receive_id)) {
                // own entry is hidden while its receipt is still "0"
                if (detail_bean.data.oneself.n_receipt == null || !detail_bean.data.oneself.n_receipt.equals("0")) {
                    this.data.add(this.setFrame(detail_bean.data.oneself.n_type, bean.p_name, bean.rec_status, bean.rec_content));
                }
            } else {
                this.data.add(this.setFrame(detail_bean.data.oneself.n_type, bean.p_name, bean.rec_status, bean.rec_content));
            }
        }
        // A look_notice of "1" appends the button row after all the status rows.
        if (detail_bean.data.look_notice.equals("1")) {
            this.data.add(this.setBtn());
        }

        // The adapter is attached first and then given the freshly built list.
        this.recyclerView.setAdapter(adapter);
        this.adapter.setNewData(this.data);
    }

    private ContentBean setBtn() {
        return new ContentBean(ContentBaseAdapter.Btn);
    }

    /**
     * 分割线+姓名+状态
     *
     * @param name
     * @param rec_status
     * @return
     */
    private ContentBean setFrame(String type, String name, String rec_status, String rec_con) {
        ContentBean bean = new ContentBean(ContentBaseAdapter.Frame);
        bean.name = name;
        // Types 1, 9 and 10 map status "0" to attending, "1" to leave and anything else to no
        // reply, and a non-empty rec_con replaces that text. Other types only tell received apart
        // from no reply. Example: type "9", status "1" and rec_con "" give "请假"; with rec_con
        // "late" the row shows "late".
        if ("1".equals(type) || "9".equals(type) || "10".equals(type)) {
            if ("0".equals(rec_status)) {
                bean.messge = "出席";
            } else if ("1".equals(rec_status)) {
                bean.messge = "请假";
            } else {
                bean.messge = "未回执";
            }

            if (rec_con != null)
                bean.messge = rec_con.isEmpty() ? bean.messge : rec_con;
        } else {
            if ("0".equals(rec_status)) {
                bean.messge = "收到";
            } else {
                bean.messge = "未回执";
            }
        }
        // Frame rows carry no time and no image.
        bean.time = null;
        bean.img = null;
        return bean;
    }

    private ContentBean setparticipate() {
        ContentBean bean = new ContentBean(ContentBaseAdapter.participate);
        // The radio row offers attending or leave as its two choices.
        bean.radio_text = "是否参会?";
        bean.radiotext1 = "参会";
        bean.radiotext2 = "请假";
        return bean;
    }

    protected String setTitle() {
        return null;
    }

    public void ExamineNotice() {
        String title = "";

        long start_time = 0L;
        long end_time = 0L;
        String start_time_1 = "";
        String end_time_1 = "";
        // The title and time window come from the first of the meeting, roving meeting and topic
        // fields whose title is neither null, empty nor the text "null". If none qualifies, title
        // stays empty and both times stay 0.
        if(detail_bean.data.apply_info.hya_title !=null && !"".equals(detail_bean.data.apply_info.hya_title)
                && !"null".equals(detail_bean.data.apply_info.hya_title)){
            title = detail_bean.data.apply_info.hya_title;
            start_time_1 = DateUtils.timet(detail_bean.data.apply_info.hya_starttime);
            end_time_1 = DateUtils.timet(detail_bean.data.apply_info.hya_endtime);
            // Server times arrive in seconds and are stored as milliseconds, so "1600000000"
            // becomes 1600000000000; a non-numeric value throws NumberFormatException.
            start_time = Long.parseLong(detail_bean.data.apply_info.hya_starttime) * 1000;
            end_time = Long.parseLong(detail_bean.data.apply_info.hya_endtime) * 1000;
        }else if(detail_bean.data.apply_info.xwma_title !=null && !"".equals(detail_bean.data.apply_info.xwma_title)
                && !"null".equals(detail_bean.data.apply_info.xwma_title)){
            title = detail_bean.data.apply_info.xwma_title;
            start_time_1 = DateUtils.timet(detail_bean.data.apply_info.xwma_start_time);
            end_time_1 = DateUtils.timet(detail_bean.data.apply_info.xwma_end_time);
            start_time = Long.parseLong(detail_bean.data.apply_info.xwma_start_time) * 1000;
            end_time = Long.parseLong(detail_bean.data.apply_info.xwma_end_time) * 1000;
        }else if(detail_bean.data.apply_info.xwra_title !=null && !"".equals(detail_bean.data.apply_info.xwra_title)
                && !"null".equals(detail_bean.data.apply_info.xwra_title)){
            title = detail_bean.data.apply_info.xwra_title;
            start_time_1 = DateUtils.timet(detail_bean.data.apply_info.xwra_start_time);
            end_time_1 = DateUtils.timet(detail_bean.data.apply_info.xwra_end_time);
            start_time = Long.parseLong(detail_bean.data.apply_info.xwra_start_time) * 1000;
            end_time = Long.parseLong(detail_bean.data.apply_info.xwra_end_time) * 1000;
        }


        // For type 1 or 9, or for type 10 with an oneself record, any state other than "1" (null
        // included) counts as a leave request. The meeting details are saved to the LeaveAct
        // preferences and the leave screen opens instead of the reply being posted.
        if (!"1".equals(state) && ("1".equals(type) || "9".equals(type) || "10".equals(type) && detail_bean.data.oneself != null)) {
            activity.getSharedPreferences("LeaveAct", Context.MODE_PRIVATE).edit()
                    .putString("title",title)
                    .putString("startTimeStr",start_time_1)
                    .putString("endTimeStr",end_time_1)
                    .putLong("startTimeMills",start_time)
                    .putLong("endTimeMills",end_time)
                    .apply();
            //传递数据 状态
            ARouterUtils.startActivity("/office/Leave",
                    "n_id",detail_bean.data.oneself.n_id,
                    "n_type_id", detail_bean.data.oneself.n_type_id,
                    "n_type", detail_bean.data.oneself.n_type,
                    "type_flag","QINGJIA",
                    "title","会议请假"
                            );
            // When an event is delivered under the QINGJIA tag, the host activity finishes.
            getRxManager().add("QINGJIA", new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    activity.finish();
                }
            });
            return;
        }


        // In every other case the reply is posted as examineNotice, carrying the user id, the
        // type, the record id chosen in setContent, the host's notice id, the chosen state and the
        // remark.
        ParamsString param = new ParamsString("examineNotice");
        param.add("p_id", this.user.id);
        param.add("type", type);
        param.add("id", act.apply_info_id);
        param.add("n_id", act.id);
        param.add("status", this.state);
        param.add("advice", this.mark);

        this.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, param, new HttpCallBack<BaseBean>() {
            public void onSucceed(int id, BaseBean bean) {
                // Only a successful result closes the screen; both outcomes show the server's
                // message.
                if (bean.isSuccess()) {
                    activity.closeActivity();
                    Toast.show(bean.msg);
                } else {
                    Toast.show(bean.msg);
                }
            }
        });
    }


}

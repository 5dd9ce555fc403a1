/*
 * Renders one application's detail as a RecyclerView list and posts its approval. setContent
 * builds the list: the main content item, an optional attendance radio row, one frame per history
 * entry, and an optional button row. It also chooses the adapter by type and writes the
 * type-specific record id into the host NoticeDetail. ExamineNotice later sends that id together
 * with the activity's id and the state and mark that subclasses collect. setContent relies on
 * onViewCreated having run first, since act and recyclerView are assigned there.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.notice;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.FmNoticeContentBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.ContentBean;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.FWAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.GWAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.HYAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.JDAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.QJAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.QSAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.SWAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.XBAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.XWHYAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.YTAdapter;

import java.util.ArrayList;
import java.util.List;

public class Fm_Notice_Base extends AbBindingFragment<FmNoticeContentBinding> {

    public ContentBaseAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * This one list is reused across setContent calls and cleared at the start of each call, so
     * entries from an earlier call never pile up.
     */
    List<MultiItemEntity> data = new ArrayList<>();
    private NoticeDetail act;
    public Detail_Bean detail_bean;
    public String type;
    public String id;
    // 审批是否同意
    public String state;
    // 审批意见
    public String mark;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        recyclerView = binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The host must be a NoticeDetail, because setContent and ExamineNotice read and write its
        // apply_info_id and id.
        act = (NoticeDetail) getAbActivity();
    }

    @Override
    public int setContentView() {
        return R.layout.fm_notice_content;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    public void setContent(String Type, Detail_Bean item, String id) {
        type = Type;
        this.id = id;
        this.detail_bean = item;
        data.clear();
        // Tagging apply_info as Content makes the adapter render it as the main content row, which
        // is always the first item.
        item.data.apply_info.myType = ContentBaseAdapter.Content;
        data.add(item.data.apply_info);
        // The attendance radio row is added only when is_operate is exactly "1"; a null value
        // skips it.
        if (item.data.is_operate != null) {
            if (item.data.is_operate.equals("1")) {
                data.add(setparticipate());
            }
        }
        // Each type from "1" to "10" pairs a row adapter with the id field of apply_info that
        // belongs to that application kind. For example, type "4" stores qja_id and uses
        // QJAdapter.
        if (Type.equals("1")) {
            act.apply_info_id = item.data.apply_info.hya_id;
            adapter = new HYAdapter();
        } else if (Type.equals("2")) {
            act.apply_info_id = item.data.apply_info.jda_id;
            adapter = new JDAdapter();
        } else if (Type.equals("3")) {
            act.apply_info_id = item.data.apply_info.xba_id;
            adapter = new XBAdapter();
        } else if (Type.equals("4")) {
            act.apply_info_id = item.data.apply_info.qja_id;
            adapter = new QJAdapter();
        } else if (Type.equals("5")) {
            act.apply_info_id = item.data.apply_info.gwa_id;
            adapter = new GWAdapter();
        } else if (Type.equals("6")) {
            act.apply_info_id = item.data.apply_info.fwa_id;
            adapter = new FWAdapter();
        } else if (Type.equals("7")) {
            act.apply_info_id = item.data.apply_info.soa_id;
            adapter = new SWAdapter();
        } else if (Type.equals("8")) {
            act.apply_info_id = item.data.apply_info.qsa_id;
            adapter = new QSAdapter();
        } else if(Type.equals("9")){
           // 民主议题
            act.apply_info_id = item.data.apply_info.xwra_id;
            adapter= new YTAdapter();
        }else if(Type.equals("10")){//校委会议题
            act.apply_info_id= item.data.apply_info.xwma_id;
            adapter= new XWHYAdapter();
        }

        // Meeting-style types ("1", "9", "10") show history as attendance replies through
        // setFrame; all other types show it as receipt replies through setTZFrame.
        if ("10".equals(Type) || "1".equals(Type) || "9".equals(Type)) {
            for (int i = 0; i < item.data.history.size(); i++) {
                Detail_Bean.Data.History history = item.data.history.get(i);
                data.add(setFrame(history.p_name, history.rec_status, history.rec_content));
            }
        } else {
            for (int i = 0; i < item.data.history.size(); i++) {
                Detail_Bean.Data.History history = item.data.history.get(i);
                data.add(setTZFrame(history.p_name, history.rec_status, history.rec_content));
            }
        }

        // look_notice "1" appends a button row after the history frames, so the button always
        // comes last.
        if (item.data.look_notice.equals("1")) {
            data.add(setBtn());
        }

        // The adapter is attached before the data is handed to it, so the rows render into this
        // RecyclerView.
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data);
    }

    private ContentBean setBtn() {
        return new ContentBean(ContentBaseAdapter.Btn);
    }

    /**
     * Builds an attendance frame: status "0" means attended, "1" means on leave, and anything else
     * means no reply. A non-null rec_content is appended right after that text with no separator,
     * so status "1" with "sick" gives "请假sick".
     */
    private ContentBean setFrame(String p_name, String status, String rec_content) {
        ContentBean contentBean = new ContentBean(ContentBaseAdapter.Frame);
        contentBean.name = p_name;
        if (status.equals("0")) {
            contentBean.messge = "出席";
        } else if (status.equals("1")) {
            contentBean.messge = "请假";
        } else
            contentBean.messge = "未回执";
        if (rec_content != null) {
            contentBean.messge = contentBean.messge + rec_content;
        }
        contentBean.time = null;
        contentBean.img = null;
        return contentBean;
    }


    /**
     * Builds a receipt frame: a non-null rec_content replaces the status text entirely. Only when
     * it is null does status "0" give received, "1" give not received, and anything else give no
     * reply.
     */
    private ContentBean setTZFrame(String p_name, String status, String rec_content) {
        ContentBean contentBean = new ContentBean(ContentBaseAdapter.Frame);
        contentBean.name = p_name;
        if (rec_content != null) {
            contentBean.messge = rec_content;
        } else {
            if (status.equals("0")) {
                contentBean.messge = "收到";
            } else if (status.equals("1")) {
                contentBean.messge = "未收到";
            } else
                contentBean.messge = "未回执";
        }

        contentBean.time = null;
        contentBean.img = null;
        return contentBean;
    }


    /**
     * Builds the "attend?" radio row with two options, attend and leave; the adapter reports the
     * choice back as the state.
     */
    private ContentBean setparticipate() {
        ContentBean contentBean = new ContentBean(ContentBaseAdapter.participate);
        contentBean.radio_text = "是否参会?";
        contentBean.radiotext1 = "出席";
        contentBean.radiotext2 = "请假";
        return contentBean;
    }


    /**
     * 审批消息通知
     */
    public void ExamineNotice() {
        // Posts the examineNotice request to the office endpoint. On success the activity is
        // closed; in both cases the server's message is shown. status and advice carry whatever
        // state and mark hold at this point.
        ParamsString params = new ParamsString("examineNotice");
        params.add("p_id", user.id); // 用户认证ID
        params.add("type", type);  // 申请类型
        params.add("id", act.apply_info_id); //申请表对应表的ID
        params.add("n_id", act.id);  //审批申请表对应的ID
        params.add("status", state); // 审批是否同意
        params.add("advice", mark); // 审批意见
        sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int code, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    activity.closeActivity();
                }
                Toast.show(baseBean.msg);
            }

        });
    }
}

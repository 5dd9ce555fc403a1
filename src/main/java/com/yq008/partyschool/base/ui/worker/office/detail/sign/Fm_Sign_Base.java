/*
 * Abstract base for the sign-detail fragments; it turns a Detail_Bean into one mixed-type list for
 * a vertical RecyclerView. setContent fills the shared data list in a fixed order: the apply_info
 * item, an optional choice item, one record per history entry, then an optional button item. The
 * first non-null id in apply_info decides which adapter is used and which history fields are read,
 * and that id is also stored on the hosting SignDetail activity. The subclass hook Adapter runs
 * last, once the new adapter holds the data.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.sign;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmContentBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.ContentBean;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.FWAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.GWAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.HYAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.JDAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.QSAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.SWAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.XBAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.XWHYAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.YTAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class Fm_Sign_Base extends AbBindingFragment<FmContentBinding> {
    /**
     * Replaced on every setContent call, so any reference kept from an earlier call points at an
     * adapter no longer attached to the list.
     */
    public ContentBaseAdapter adapter;
    public RecyclerView recyclerView;
    public String type;
    public String id;
    public SignDetail act;
    public Detail_Bean detail_bean;
    public String state;
    public String mark;
    /**
     * Formats every history time as year-month-day hour:minute, using one instance per fragment.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Cleared and rebuilt on each setContent call, and handed to the adapter as this same list
     * object.
     */
    List<MultiItemEntity> data = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.fm_content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Throws ClassCastException unless the host activity is a SignDetail.
        act = (SignDetail) getAbActivity();
    }

    /**
     * Needs onViewCreated to have run, since it uses recyclerView and act. is_operate and
     * look_notice are compared with equals, so both must be non-null.
     */
    public void setContent(String type, Detail_Bean bean, String id) {
        this.type = type;
        this.id = id;
        detail_bean = bean;
        data.clear();
        // The apply_info object itself is tagged as the content row type and always becomes the
        // first item.
        bean.data.apply_info.myType = ContentBaseAdapter.Content;
        data.add(bean.data.apply_info);
        if (bean.data.is_operate.equals("1")) {
            data.add(setparticipate());
        }
        // Checked in this order, and only the first non-null id counts. For example, a bean with
        // both jda_id and gwa_id set is shown with JDAdapter and the jdo_ history fields.
        if (bean.data.apply_info.hya_id != null) {
            act.apply_info_id = bean.data.apply_info.hya_id;
            adapter = new HYAdapter();
            recyclerView.setAdapter(adapter);
            HyData(bean);
        }
        else if (bean.data.apply_info.jda_id != null) {
            act.apply_info_id = bean.data.apply_info.jda_id;
            adapter = new JDAdapter();
            recyclerView.setAdapter(adapter);
            JDdata(bean);
        }
        else if (bean.data.apply_info.xba_id != null) {
            act.apply_info_id = bean.data.apply_info.xba_id;
            adapter = new XBAdapter();
            recyclerView.setAdapter(adapter);
            Xbdata(bean);
        }
        else if (bean.data.apply_info.qja_id != null) {
            // This case reuses XBAdapter but reads the qjo_ history fields.
            adapter = new XBAdapter();
            recyclerView.setAdapter(adapter);
            act.apply_info_id = bean.data.apply_info.qja_id;
            Qjdata(bean);
        }
        else if (bean.data.apply_info.gwa_id != null) {
            act.apply_info_id = bean.data.apply_info.gwa_id;
            adapter = new GWAdapter();
            recyclerView.setAdapter(adapter);
            GWdata(bean);
        }
        else if (bean.data.apply_info.fwa_id != null) {
            act.apply_info_id = bean.data.apply_info.fwa_id;
            adapter = new FWAdapter();
            recyclerView.setAdapter(adapter);
            FWdata(bean);
        }
        else if (bean.data.apply_info.soa_id != null) {
            act.apply_info_id = bean.data.apply_info.soa_id;
            adapter = new SWAdapter();
            recyclerView.setAdapter(adapter);
            SWdata(bean);
        }
        else if (bean.data.apply_info.qsa_id != null) {
            act.apply_info_id = bean.data.apply_info.qsa_id;
            adapter = new QSAdapter();
            recyclerView.setAdapter(adapter);
            QSdata(bean);
        }
        else if (bean.data.apply_info.xwra_id != null) {
            act.apply_info_id = bean.data.apply_info.xwra_id;
            adapter = new YTAdapter();
            recyclerView.setAdapter(adapter);
            YTdata(bean);
        } else if (bean.data.apply_info.xwma_id != null) {
            act.apply_info_id = bean.data.apply_info.xwma_id;
            adapter = new XWHYAdapter();
            recyclerView.setAdapter(adapter);
            XWHYdata(bean);
        }
        // The button row is added after all history records, so it is always last.
        if (bean.data.look_notice.equals("1")) {
            data.add(setBtn());
        }
        adapter.setNewData(data);
        // Runs after setNewData, so the subclass works with the adapter that now holds this call's
        // data.
        Adapter();
    }

    private void HyData(Detail_Bean bean) {
        for (int i = 0; i < bean.data.history.size(); i++) {
            Detail_Bean.Data.History history = bean.data.history.get(i);
            // Update times are seconds since the epoch and are multiplied by 1000 for Date; a
            // value of 90 becomes 90000 milliseconds. A null or non-numeric value throws
            // NumberFormatException out of setContent.
            String time = sdf.format(new Date(Long.parseLong(history.hyo_updatetime) * 1000));
            data.add(setFrame(history.p_name, history.hyo_status, history.hyo_advice, time, history.hyo_sign));
        }
    }

    /**
     * Same pattern as HyData with the jdo_ fields; the per-type methods that follow differ only in
     * the field prefix they read.
     */
    private void JDdata(Detail_Bean bean) {
        for (int i = 0; i < bean.data.history.size(); i++) {
            Detail_Bean.Data.History history = bean.data.history.get(i);
            String time = sdf.format(new Date(Long.parseLong(history.jdo_updatetime) * 1000));
            data.add(setFrame(history.p_name, history.jdo_status, history.jdo_advice, time, history.jdo_sign));
        }
    }

    private void Xbdata(Detail_Bean bean) {
        for (int i = 0; i < bean.data.history.size(); i++) {
            Detail_Bean.Data.History history = bean.data.history.get(i);
            String time = sdf.format(new Date(Long.parseLong(history.xbo_updatetime) * 1000));
            data.add(setFrame(history.p_name, history.xbo_status, history.xbo_advice, time, history.xbo_sign));
        }
    }

    private void Qjdata(Detail_Bean bean) {
        for (int i = 0; i < bean.data.history.size(); i++) {
            Detail_Bean.Data.History history = bean.data.history.get(i);
            String time = sdf.format(new Date(Long.parseLong(history.qjo_updatetime) * 1000));
            data.add(setFrame(history.p_name, history.qjo_status, history.qjo_advice, time, history.qjo_sign));
        }
    }

    private void GWdata(Detail_Bean bean) {
        for (int i = 0; i < bean.data.history.size(); i++) {
            Detail_Bean.Data.History history = bean.data.history.get(i);
            String time = sdf.format(new Date(Long.parseLong(history.gwo_updatetime) * 1000));
            data.add(setFrame(history.p_name, history.gwo_status, history.gwo_advice, time, history.gwo_sign));
        }
    }

    private void FWdata(Detail_Bean bean) {
        for (int i = 0; i < bean.data.history.size(); i++) {
            Detail_Bean.Data.History history = bean.data.history.get(i);
            String time = sdf.format(new Date(Long.parseLong(history.fwo_updatetime) * 1000));
            data.add(setFrame(history.p_name, history.fwo_status, history.fwo_advice, time, history.fwo_sign));
        }
    }

    private void SWdata(Detail_Bean bean) {
        for (int i = 0; i < bean.data.history.size(); i++) {
            Detail_Bean.Data.History history = bean.data.history.get(i);
            String time = sdf.format(new Date(Long.parseLong(history.soo_updatetime) * 1000));
            data.add(setFrame(history.p_name, history.soo_status, history.soo_advice, time, history.soo_sign));
        }
    }

    private void QSdata(Detail_Bean bean) {
        for (int i = 0; i < bean.data.history.size(); i++) {
            Detail_Bean.Data.History history = bean.data.history.get(i);
            String time = sdf.format(new Date(Long.parseLong(history.qso_updatetime) * 1000));
            data.add(setFrame(history.p_name, history.qso_status, history.qso_advice, time, history.qso_sign));
        }
    }

    /**
     * 更新时间不是时间戳时原样显示
     */
    private void YTdata(Detail_Bean bean) {
        for (int i = 0; i < bean.data.history.size(); i++) {
            Detail_Bean.Data.History history = bean.data.history.get(i);
            String time;
            try {
                time = sdf.format(new Date(Long.parseLong(history.xwro_updatetime) * 1000));
                // Records of this type pass no sign image.
                data.add(setFrame(history.p_name, history.xwro_status, history.xwro_advice, time, null));
            } catch (Exception e) {
                time = history.xwro_updatetime;
                data.add(setFrame(history.p_name, history.xwro_status, history.xwro_advice, time, null));
            }

        }
    }

    private void XWHYdata(Detail_Bean bean) {
        for (int i = 0; i < bean.data.history.size(); i++) {
            Detail_Bean.Data.History history = bean.data.history.get(i);
            String time = sdf.format(new Date(Long.parseLong(history.xwmo_updatetime) * 1000));
            // Like the xwro_ records, these records pass no sign image.
            data.add(setFrame(history.p_name, history.xwmo_status, history.xwmo_advice, time, null));
        }
    }

    private ContentBean setBtn() {
        return new ContentBean(ContentBaseAdapter.Btn);
    }

    private ContentBean setFrame(String p_name, String status, String advice, String time, String imgurl) {
        ContentBean bean = new ContentBean(ContentBaseAdapter.Frame);
        bean.name = p_name;
        // Only status "3" reads as agree; any other value, including an unknown code, reads as
        // disagree. status must be non-null.
        if (status.equals("3")) {
            bean.messge = "同意";
        } else {
            bean.messge = "不同意";
        }
        // The advice is appended with no separator, and a null advice appends the text "null".
        bean.messge = bean.messge + advice;
        bean.time = time;
        bean.img = imgurl;
        return bean;
    }

    private ContentBean setparticipate() {
        ContentBean bean = new ContentBean(ContentBaseAdapter.participate);
        // Reads detail_bean, so setContent must assign that field first; the labels are filled
        // only when is_operate is "1", otherwise the row carries no texts.
        if (detail_bean.data.is_operate != null) {
            if (detail_bean.data.is_operate.equals("1")) {
                bean.radio_text = "是否批示?";
                bean.radiotext1 = "同意";
                bean.radiotext2 = "不同意";
            }
        }
        return bean;
    }

    /**
     * Called at the end of setContent once the data is set; subclasses attach their callbacks to
     * the new adapter here.
     */
    public abstract void Adapter();

    @Override
    protected String setTitle() {
        return null;
    }
}

/*
 * Builds the read-only detail screen for one sign-off request from a DataOfficeSignDetail bean.
 * When the view is created, the fragment reads the bean, type and id from its arguments and passes
 * them to setContent. setContent rebuilds the shared data list in a fixed order: the applicant
 * info row, one action row, the history of approval frames, and an optional button row. It picks
 * the adapter from whichever apply_info id field is non-null, or else from the type code. It
 * writes the matching id into the host activity, then hands the list to the adapter and calls the
 * subclass hook Adapter().
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.bean.ContentBean;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmOfficeSignBaseFragmentBinding;
import com.yq.moduleoffice.base.ui.details.adapter.ContentBaseAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.FWAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.GWAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.HYAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.JDAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.JLAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.LeaveAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.LiterarySealAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.NewAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.NewsAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.PointAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.PredictionAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QJAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QJApplyAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QSAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.SWAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.SealAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.SendFileAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.TZSPAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.XBAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.XWHYAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.YTAdapter;
import com.yq.moduleoffice.base.ui.details.sign.OfficeSignDetailAct;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.utils.ARouterUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Subclasses supply only Adapter(). They get the filled list and adapter through the public fields
 * once setContent has run.
 */
public  abstract    class FmSignBaseFragment    extends AbBindingFragment<FmOfficeSignBaseFragmentBinding> {
    public RecyclerView recyclerView;

    /**
     * Replaced on every setContent call by the branch that matches the request, so it always holds
     * the adapter that currently backs recyclerView.
     */
    public ContentBaseAdapter adapter;
    /**
     * Minute-precision pattern shared by every history builder below to render server timestamps
     * after they are converted from seconds to milliseconds.
     */
    public  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Last bean passed to setContent; setparticipate, setLeave and setSendFile read it, so they
     * must run after it is assigned.
     */
    public DataOfficeSignDetail detail_bean;
    /**
     * Numeric request-type code kept as a string; compared with equals, so it must be non-null
     * when setContent runs.
     */
    public String type;
    /**
     * Host activity; setContent writes apply_info_id into it, and the contact click reads it back.
     */
    public OfficeSignDetailAct act;
    public String state;
    public String stateBm;
    public String stateContent;
    public String mark;
    /**
     * Id received from the arguments and stored again by setContent; it is not read anywhere else
     * in this class.
     */
    public String id_2;
    /**
     * Bound to the view with id tv_contact; shown by default and hidden only for type "20".
     */
    TextView tv_content;
    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_office_sign_base_fragment;
    }



    /**
     * Wires the list and contact button before reading arguments, because setContent needs
     * recyclerView, act and tv_content to be set already.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = binding.recyclerBase;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Assumes the fragment is hosted by OfficeSignDetailAct; any other host makes this cast
        // throw ClassCastException.
        act = (OfficeSignDetailAct) getAbActivity();

        tv_content = view.findViewById(R.id.tv_contact);
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads type and act.apply_info_id when the click happens, not when the listener
                // is set, so it uses the values from the latest setContent call.
                ARouterUtils.startActivity("/office/OfficeAboutPeople", "type",type,"id",act.apply_info_id);
            }
        });

        // Without arguments the list stays empty until a caller invokes setContent directly.
        if (getArguments() != null) {
            // The bean under key "fmContent" must be a DataOfficeSignDetail; the other two keys
            // must hold Strings, or the casts throw.
            detail_bean = (DataOfficeSignDetail) getArguments().get("fmContent");
            type = (String) getArguments().get("type");
            id_2 = (String) getArguments().get("id");
            setContent(type, detail_bean,id_2);
        }
    }






    /**
     * One list reused across calls; setContent clears it first, so rows from an earlier request
     * never carry over.
     */
    List<MultiItemEntity> data = new ArrayList<>();

    /**
     * Public so the host can refresh the screen, but it must only be called after onViewCreated.
     * Row order is fixed: apply_info, then one action row, then the history frames, then the
     * optional Btn row.
     */
    public void  setContent(String type, DataOfficeSignDetail detail_bean ,  String id_2){
        // Restores visibility every time, since an earlier type "20" call may have hidden the
        // contact view.
        tv_content.setVisibility(View.VISIBLE);
        this.type = type;
        this.id_2=id_2;
        this.detail_bean = detail_bean;
        data.clear();
        // The applicant record is always the first row; each adapter is given it as a
        // MultiItemEntity.
        data.add(detail_bean.data.apply_info);

        // A null receipt flag is stored back on the bean as "0", so the equals check on the next
        // line always has a value to test.
        if (detail_bean.data.apply_info.receipt_file == null) {
            detail_bean.data.apply_info.receipt_file = "0";
        }
        // For types 0, 5, 6 and 7 with receipt_file "1", the receipt row wins over every other
        // action row. For example, type "5" with receipt_file "1" adds PcHz even when is_operate
        // is "1".
        if ((this.type.equals("0") || this.type.equals("5") ||this.type.equals("6")  ||  this.type.equals("7"))  && detail_bean.data.apply_info.receipt_file.equals("1")) {//回执文件
            data.add(new ContentBean(ContentBaseAdapter.PcHz));
        } else if ("16".equals(this.type) && "1".equals(detail_bean.data.is_operate)) {
            data.add(setSendFile());
        }else if (worker != null && worker.permission != null && worker.permission.isSignRbac) {
            if ("1".equals(detail_bean.data.is_operate)) {
                // For type "9", the department and leader opinion rows are added before the
                // approval row, so they appear above it.
                if ("9".equals(type)) {
                    YTYJdata(detail_bean);
                }
                data.add(setparticipate());
            } else if ("1".equals(detail_bean.data.apply_info.status)) {
                data.add(setLeave());
            }
        } else {
            data.add(new ContentBean(6));
        }
        // The id checks run in order, and the first non-null id decides the adapter and history
        // source. Type codes are only tested once every id field is null, so a bean carrying
        // hya_id is shown as that kind of request whatever its type.
        if (detail_bean.data.apply_info.hya_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.hya_id;
            adapter = new HYAdapter();
            Log.e("recyclerView", recyclerView + "");
            recyclerView.setAdapter(adapter);
            HyData(detail_bean);
        } else if (detail_bean.data.apply_info.jda_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.jda_id;
            adapter = new JDAdapter();
            recyclerView.setAdapter(adapter);
            JDdata(detail_bean);
        } else if (detail_bean.data.apply_info.xba_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.xba_id;
            adapter = new XBAdapter();
            recyclerView.setAdapter(adapter);
            Xbdata(detail_bean);
        } else if (detail_bean.data.apply_info.qja_id != null) {
            adapter = new QJAdapter();
            recyclerView.setAdapter(adapter);
            act.apply_info_id = detail_bean.data.apply_info.qja_id;
            Qjdata(detail_bean);
        } else if (detail_bean.data.apply_info.gwa_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.gwa_id;
            adapter = new GWAdapter();
            recyclerView.setAdapter(adapter);
            GWdata(detail_bean);
        } else if (detail_bean.data.apply_info.fwa_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.fwa_id;
            adapter = new FWAdapter();
            recyclerView.setAdapter(adapter);
            FWdata(detail_bean);
        } else if (detail_bean.data.apply_info.soa_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.soa_id;
            adapter = new SWAdapter();
            recyclerView.setAdapter(adapter);
            SWdata(detail_bean);
        } else if (detail_bean.data.apply_info.qsa_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.qsa_id;
            adapter = new QSAdapter(type);
            recyclerView.setAdapter(adapter);
            QSdata(detail_bean);
        } else if (detail_bean.data.apply_info.xmcgsqa_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.xmcgsqa_id;
            adapter = new QSAdapter(type);
            recyclerView.setAdapter(adapter);
            XMCGSQdata(detail_bean);
        } else if (detail_bean.data.apply_info.bsbzcna_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.bsbzcna_id;
            adapter = new QSAdapter(type);
            recyclerView.setAdapter(adapter);
            BSBZCNdata(detail_bean);
        } else if (detail_bean.data.apply_info.cgwjhsa_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.cgwjhsa_id;
            adapter = new QSAdapter(type);
            recyclerView.setAdapter(adapter);
            CGWJHSdata(detail_bean);
        } else if (detail_bean.data.apply_info.hthsa_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.hthsa_id;
            adapter = new QSAdapter(type);
            recyclerView.setAdapter(adapter);
            HTHSdata(detail_bean);
        } else if (detail_bean.data.apply_info.xxyga_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.xxyga_id;
            adapter = new QSAdapter(type);
            recyclerView.setAdapter(adapter);
            XXYGAdata(detail_bean);
        } else if (detail_bean.data.apply_info.xwra_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.xwra_id;
            adapter = new YTAdapter();
            recyclerView.setAdapter(adapter);
            YTdata(detail_bean);
        } else if (detail_bean.data.apply_info.xwma_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.xwma_id;
            adapter = new XWHYAdapter();
            recyclerView.setAdapter(adapter);
            XWHYdata(detail_bean);
        } else if (this.type.equals("11")) {
            act.apply_info_id = detail_bean.data.apply_info.jla_id;
            adapter = new JLAdapter();
            recyclerView.setAdapter(adapter);
            jlData(detail_bean);
        } else if (this.type.equals("12")) {
            act.apply_info_id = detail_bean.data.apply_info.sa_id;
            adapter = new SealAdapter();
            Log.e("recyclerView", recyclerView + "");
            recyclerView.setAdapter(adapter);
            sealData(detail_bean);
        } else if (this.type.equals("13")) {
            act.apply_info_id = detail_bean.data.apply_info.zya_id;
            adapter = new PointAdapter();
            recyclerView.setAdapter(adapter);
            pointData(detail_bean);
        } else if (this.type.equals("14")) {
            act.apply_info_id = detail_bean.data.apply_info.na_id;
            adapter = new NewAdapter();
            recyclerView.setAdapter(adapter);
            newData(detail_bean);
        } else if (this.type.equals("15")) {
            act.apply_info_id = detail_bean.data.apply_info.yba_id;
            adapter = new PredictionAdapter();
            recyclerView.setAdapter(adapter);
            ybData(detail_bean);
        } else if (this.type.equals("16")) {
            act.apply_info_id = detail_bean.data.apply_info.wja_id;
            adapter = new SendFileAdapter();
            recyclerView.setAdapter(adapter);
            sendFileData(detail_bean);
        }  else if (this.type.equals("18")) {
            act.apply_info_id = detail_bean.data.apply_info.wya_id;
            adapter = new LiterarySealAdapter(getContext());
            recyclerView.setAdapter(adapter);
            sendWYData(detail_bean);
        } else if ("19".equals(this.type)) {
            act.apply_info_id = detail_bean.data.apply_info.nca_id;
            adapter = new NewsAdapter();
            recyclerView.setAdapter(adapter);
            sendQJData(detail_bean);
        } else if ("20".equals(this.type)) {
            // Type "20" hides the contact view and, like type "29" below, adds no history rows, so
            // the list ends after the action row.
            tv_content.setVisibility(View.GONE);
            act.apply_info_id = detail_bean.data.apply_info.sla_id;
            adapter = new LeaveAdapter(act);
            recyclerView.setAdapter(adapter);
        } else if ("29".equals(this.type)) {
            act.apply_info_id = detail_bean.data.apply_info.vacationa_id;
            adapter = new QJApplyAdapter();
            recyclerView.setAdapter(adapter);
        } else if ("28".equals(this.type)) {
            act.apply_info_id = detail_bean.data.apply_info.pn_id;
            adapter = new TZSPAdapter();
            recyclerView.setAdapter(adapter);
            sendTZSPData(detail_bean);
        }

        // The Btn row is appended last, so it always sits below every history frame.
        if ("1".equals(detail_bean.data.look_notice)) {
            data.add(setBtn());
        }

        // Loads the rebuilt list first; Adapter() is called only after that, so subclasses see the
        // final adapter contents.
        adapter.setNewData(data);
        Adapter();
    }

    /**
     * Each history entry becomes one frame row, kept in server order. The pno_* fields give the
     * status, advice, time and signature image.
     */
    private void sendTZSPData(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            // The update time is whole seconds: "90" becomes 90000 ms before formatting.
            // Long.parseLong throws NumberFormatException on a null or non-numeric value, and
            // nothing in this method catches it.
            String date = sdf.format(new Date(Long.parseLong(item.pno_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.pno_status, item.pno_advice, date, item.pno_sign));
        }
    }

    /**
     * Same pattern as sendTZSPData, but using the nca_* history fields for type "19".
     */
    private void sendQJData(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.nca_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.nca_status, item.nca_advice, date, item.nca_sign));
        }
    }

    /**
     * Type "18" history, read from the wyo_* fields, with wyo_sign as the image.
     */
    private void sendWYData(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.wyo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.wyo_status, item.wyo_advice, date, item.wyo_sign));
        }
    }

    /**
     * Type "16" history; here the image comes from the field spelled wjo_sing.
     */
    private void sendFileData(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.wjo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.wjo_status, item.wjo_advice, date, item.wjo_sing));
        }
    }

    /**
     * Type "15" history from the ybo_* fields, with the image taken from ybo_sing.
     */
    private void ybData(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.ybo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.ybo_status, item.ybo_advice, date, item.ybo_sing));
        }
    }

    /**
     * Type "14" history from the no_* fields.
     */
    private void newData(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.no_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.no_status, item.no_advice, date, item.no_sing));
        }
    }

    /**
     * Type "13" history from the zyo_* fields.
     */
    private void pointData(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.zyo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.zyo_status, item.zyo_advice, date, item.zyo_sing));
        }
    }

    /**
     * History for requests that carry hya_id, from the hyo_* fields with hyo_sign as the image.
     */
    private void HyData(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.hyo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.hyo_status, item.hyo_advice, date, item.hyo_sign));
        }


    }

    /**
     * History for jda_id requests, from the jdo_* fields.
     */
    private void JDdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.jdo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.jdo_status, item.jdo_advice, date, item.jdo_sign));
        }
    }

    /**
     * History for xba_id requests, from the xbo_* fields.
     */
    private void Xbdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.xbo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.xbo_status, item.xbo_advice, date, item.xbo_sign));
        }
    }

    /**
     * History for qja_id requests, from the qjo_* fields.
     */
    private void Qjdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.qjo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.qjo_status, item.qjo_advice, date, item.qjo_sign));
        }
    }

    /**
     * History for gwa_id requests, from the gwo_* fields.
     */
    private void GWdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.gwo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.gwo_status, item.gwo_advice, date, item.gwo_sign));
        }
    }

    /**
     * History for fwa_id requests, from the fwo_* fields.
     */
    private void FWdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.fwo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.fwo_status, item.fwo_advice, date, item.fwo_sign));
        }
    }

    /**
     * History for soa_id requests, from the soo_* fields.
     */
    private void SWdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.soo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.soo_status, item.soo_advice, date, item.soo_sign));
        }
    }

    /**
     * History for qsa_id requests, from the qso_* fields.
     */
    private void QSdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.qso_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.qso_status, item.qso_advice, date, item.qso_sign));
        }
    }

    private void XMCGSQdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.xmcgsqo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.xmcgsqo_status, item.xmcgsqo_advice, date, item.xmcgsqo_sign));
        }
    }

    private void BSBZCNdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.bsbzcno_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.bsbzcno_status, item.bsbzcno_advice, date, item.bsbzcno_sign));
        }
    }

    private void CGWJHSdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.cgwjhso_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.cgwjhso_status, item.cgwjhso_advice, date, item.cgwjhso_sign));
        }
    }

    private void HTHSdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.hthso_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.hthso_status, item.hthso_advice, date, item.hthso_sign));
        }
    }

    private void XXYGAdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.xxygo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.xxygo_status, item.xxygo_advice, date, item.xxygo_sign));
        }
    }

    /**
     * 相关部门意见与领导意见
     *
     * @param detail_bean
     */
    private void YTYJdata(DataOfficeSignDetail detail_bean) {
        // Walks each department, then each opinion inside it, and turns every opinion into a frame
        // with no image. Departments with empty lists add nothing.
        for (int i = 0; i < detail_bean.data.apply_info.departSuggest.size(); i++) {//部门
            for (int i1 = 0; i1 < detail_bean.data.apply_info.departSuggest.get(i).list.size(); i1++) {//意见
                // The heading row is added only when the first department's first opinion exists.
                // If department 0 has an empty list, no heading is added even though later
                // departments still add frames.
                if (i == 0 && i1 == 0) {
                    ContentBean operate_contentBean = new ContentBean(6);
                    operate_contentBean.name = "相关部门意见：";
                    data.add(operate_contentBean);
                }
                DataOfficeSignDetail.Data.ApplyInfo.Suggest.SuggestList item = detail_bean.data.apply_info.departSuggest.get(i).list.get(i1);//部门意见list
                // Opinion times are in seconds like the history fields, and a non-numeric time
                // throws here uncaught.
                String date = sdf.format(new Date(Long.parseLong(item.time) * 1000));
                data.add(setFrame(item.p_name, item.status, item.advice, date, null));

            }
        }
        // Leader opinions follow all department opinions, and their heading follows the same
        // first-list rule.
        for (int i = 0; i < detail_bean.data.apply_info.leaderSuggest.size(); i++) {//领导
            for (int i1 = 0; i1 < detail_bean.data.apply_info.leaderSuggest.get(i).list.size(); i1++) {//意见
                if (i == 0 && i1 == 0) {
                    ContentBean contentBean_LeaderSuggest = new ContentBean(6);
                    contentBean_LeaderSuggest.name = "领导意见：";
                    data.add(contentBean_LeaderSuggest);
                }
                DataOfficeSignDetail.Data.ApplyInfo.Suggest.SuggestList item = detail_bean.data.apply_info.leaderSuggest.get(i).list.get(i1);//领导意见list
                String date = sdf.format(new Date(Long.parseLong(item.time) * 1000));
                data.add(setFrame(item.p_name, item.status, item.advice, date, null));

            }
        }
    }

    private void YTdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);

            // This is the only builder that tolerates a bad time. If parsing fails, the frame
            // shows the raw xwro_updatetime string instead of a formatted date.
            try {
                String date = sdf.format(new Date(Long.parseLong(item.xwro_updatetime) * 1000));
                data.add(setFrame(item.p_name, item.xwro_status, item.xwro_advice, date, null));
            } catch (Exception e) {
                // The catch covers only this entry, so the loop goes on with the rest of the
                // history.
                data.add(setFrame(item.p_name, item.xwro_status, item.xwro_advice, item.xwro_updatetime, null));
            }
        }
    }

    /**
     * History for xwma_id requests. The image argument is null here, and in the builders below, so
     * these frames carry no signature.
     */
    private void XWHYdata(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.xwmo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.xwmo_status, item.xwmo_advice, date, null));
        }
    }

    /**
     * Type "11" history from the jlo_* fields.
     */
    private void jlData(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.jlo_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.jlo_status, item.jlo_advice, date, null));
        }
    }

    /**
     * Type "12" history from the so_* fields.
     */
    private void sealData(DataOfficeSignDetail detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            DataOfficeSignDetail.Data.History item = detail_bean.data.history.get(i);
            String date = sdf.format(new Date(Long.parseLong(item.so_updatetime) * 1000));
            data.add(setFrame(item.p_name, item.so_status, item.so_advice, date, null));
        }
    }

    /**
     * Footer row with no data; only its view type is set.
     */
    private ContentBean setBtn() {
        return new ContentBean(ContentBaseAdapter.Btn);
    }

    /**
     * 审批过程数据
     */
    private ContentBean setFrame(String name, String status, String message, String time, String imageUrl) {
        // Builds one approval row from a name, a status code, the advice text, the formatted time
        // and an optional image. The status is compared with equals on the value itself, so
        // callers must pass a non-null status.
        ContentBean contentBean_Frame = new ContentBean(ContentBaseAdapter.Frame);
        contentBean_Frame.name = name;
        // Maps the status code to a label: "3" agree, "2" disagree, "1" viewed, "0" unprocessed,
        // "4" pending. Any other code leaves messge null.
        if (status.equals("3")) {
            contentBean_Frame.messge = "同意";
        } else if (status.equals("2")) {
            contentBean_Frame.messge = "不同意";
        } else if (status.equals("1")) {
            contentBean_Frame.messge = "已查看";
        } else if (status.equals("0")) {
            contentBean_Frame.messge = "未处理";
        } else if (status.equals("4")) {
            contentBean_Frame.messge = "待操作";
        }

        // Written advice takes the place of the status label. Status "2" with an empty message
        // shows "不同意", while status "2" with message "ok" shows "ok".
        contentBean_Frame.messge = message == null || message.isEmpty() ? contentBean_Frame.messge : message;

        contentBean_Frame.time = time;
        contentBean_Frame.img = imageUrl;
        return contentBean_Frame;
    }

    /**
     * 列表数据设置完成后回调
     */
    public abstract void Adapter();

    /**
     * 可操作时的审批意见项
     */
    private ContentBean setparticipate() {
        // Approval row offered when the user may act. Its labels are filled only when is_operate
        // is "1", which is the only case setContent calls it for.
        ContentBean contentBean_base = new ContentBean(ContentBaseAdapter.participate);
        if (detail_bean.data.is_operate != null) {
            if (detail_bean.data.is_operate.equals("1")) {
                contentBean_base.radio_text = "";
                contentBean_base.radiotext1 = "同意";
                contentBean_base.radiotext2 = "不同意";
            }
        }
        return contentBean_base;
    }

    /**
     * 申请状态为1时的审批意见项
     */
    private ContentBean setLeave() {

        // Fallback approval row for users who cannot act while the status is "1". A null status
        // leaves the option labels unset.
        ContentBean leave = new ContentBean(ContentBaseAdapter.Leave);
        if (detail_bean.data.apply_info.status != null) {
            if ("1".equals(detail_bean.data.apply_info.status)) {
                leave.radio_text = "";
                leave.radiotext1 = "同意";
                leave.radiotext2 = "不同意";
            }
        }
        return leave;
    }

    /**
     * Copies the secret-review and content-review values from apply_info onto the row, then sets
     * fixed labels for both reviews and for the agree and disagree options.
     */
    private ContentBean setSendFile() {
        ContentBean sendFileBase = new ContentBean(ContentBaseAdapter.SendFile);
        sendFileBase.secret_review = detail_bean.data.apply_info.secret_review;
        sendFileBase.is_secret_review = detail_bean.data.apply_info.is_secret_review;
        sendFileBase.content_review = detail_bean.data.apply_info.content_review;
        sendFileBase.is_content_review = detail_bean.data.apply_info.is_content_review;
        //保密审核|内容审核 数据传递
        sendFileBase.radio_text_bm = " 保密审核";
        sendFileBase.radio_text_content = "内容审查";
        sendFileBase.radio_text = "意见";
        sendFileBase.radiotext1 = "同意";
        sendFileBase.radiotext2 = "不同意";
        return sendFileBase;
    }

}

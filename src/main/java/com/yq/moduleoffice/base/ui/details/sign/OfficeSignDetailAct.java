/*
 * Loads one office approval item from the server and shows it as a row of radio-button tabs over a
 * ViewPager of fragments. Intent extras set the request method and fields, and the response's
 * type, progress and data then pick one of several tab layouts. Radio button i and page i stand
 * for the same tab, so each layout method must add labels in the same order as fragments. The
 * fragments list, detailBean and the fragment fields are shared across reloads. A "Change" bus
 * event or a successful dialog action re-runs getData, and the null checks on fragment fields stop
 * pages from being added twice.
 */
package com.yq.moduleoffice.base.ui.details.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.OfficeSignDetailActBinding;
import com.yq.moduleoffice.base.ui.details.point.pointFm.PointClassFm;
import com.yq.moduleoffice.base.ui.details.point.pointFm.PointDetailFm;
import com.yq.moduleoffice.base.ui.details.point.pointFm.PointLeaderFm;
import com.yq.moduleoffice.base.ui.details.point.pointFm.PointListFm;
import com.yq.moduleoffice.base.ui.details.point.pointFm.PointTheachFm;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmContent;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmData;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmProcess;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmRevise;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmState;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmYt;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.action.Extras;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.common.ui.PdfFm;
import com.yq008.partyschool.base.ui.worker.office.bean.DeletBean;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.HintDialog;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;
import com.yq008.partyschool.base.utils.dynamicradio.DynamicRadioBean;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own radio, page and dialog listener, so tab selection and dialog results all
 * come back to it.
 */
public class OfficeSignDetailAct extends AbBackBindingActivity<OfficeSignDetailActBinding> implements RadioGroup.OnCheckedChangeListener
        , ViewPager.OnPageChangeListener , HintDialog.HintDialogBack{
    /**
     * All are string codes taken from intent extras. type picks the request method and the tab
     * set, and status is passed on to the schedule fragments.
     */
    public String id, status,typeFlag, type,location;
    /**
     * Sent to the people-selection screen, in the meeting requests in Back, and in the delete
     * event on destroy.
     */
    public String apply_info_id;
    /**
     * Backing list of the pager adapter. Index i must match radio child i, because tabs and pages
     * are linked only by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private Viewpager_Adapter adapter;
    private DataOfficeSignDetail detailBean;
    private HintDialog hintDialog;
    /**
     * hintDialogstate picks the branch in Back. medth holds the request method name chosen in
     * getData.
     */
    private String hintDialogstate, medth;
    private FmContent fmContent;
    private FmData fmData;
    private FmYt fmYt;
    private FmState fmState;
    private PdfFm pdfFm;
    private FmProcess fmProcess;
    private FmRevise fmRevise;
    /**
     * False, the default when the extra is missing, requests operateContent and makes onDestroy
     * post the delete event.
     */
    private boolean isMyOffice;
    //重要事项，来校授课等。
    private PointListFm pointListFm;
    private PointClassFm pointClassFm;
    private PointDetailFm pointDetailFm;
    private PointLeaderFm pointLeaderFm;
    private PointTheachFm fmTeachDataFm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        status = getIntent().getStringExtra("status");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        typeFlag = getIntent().getStringExtra("typeFlag");
        location = getIntent().getStringExtra("location");
        isMyOffice = getIntent().getBooleanExtra("isMyOffice", false);

        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);

        // The adapter holds this same list, so fragments added later appear once
        // notifyDataSetChanged is called.
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);

        getData();

        hintDialog = new HintDialog(activity);
        hintDialog.onListener(this);
        // Any post of "Change" on the bus reloads the item. Fragments kept in fields are reused
        // instead of added again.
        getRxManager().add("Change", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getData();
            }
        });
    }

    public void getData() {
        // Emptied on every load because setLeaderFm and setLeave append to it without clearing.
        radioPointBeans = new ArrayList<>();

        // Type "20" always uses approvalDetailList, even for the user's own items. For other
        // types, isMyOffice false gives operateContent and true gives myApplyInfo.
        if ("20".equals(type)) {
            medth = "approvalDetailList";
        } else if (!isMyOffice) {
            medth = "operateContent";
        } else {
            medth = "myApplyInfo";
        }
        ParamsString params = new ParamsString(medth);
        params.add("typeFlag", typeFlag);
        params.add("id", id);
        params.add("type", type);
        // p_id is the logged-in user's id from the base activity.
        params.add("p_id", user.id);
        sendBeanPost(AppUrl.getOfficeUrl(), DataOfficeSignDetail.class, params, getString(R.string.loading), new HttpCallBack<DataOfficeSignDetail>() {
            @Override
            public void onSucceed(int what, DataOfficeSignDetail dataBean) {
                // On a failed status the toast says the file was withdrawn, and the earlier
                // detailBean and tabs stay as they were.
                if (dataBean.isSuccess()) {
                    detailBean = dataBean;
                    // Type 13 with progress 0, 1, 3 or 5 gets the important-items layout (location
                    // "2"), progress 2 the to-do layout, and progress 4 the leader layout. Any
                    // other progress for type 13 falls through to setFmData.
                    if ("13".equals(type) && ("0".equals(dataBean.data.zyem_progress) || "1".equals(dataBean.data.zyem_progress)
                            || "3".equals(dataBean.data.zyem_progress) || "5".equals(dataBean.data.zyem_progress))) {
                        setPointListFm("2");
                    }  else if ("13".equals(type) && "2".equals(dataBean.data.zyem_progress)) {
                        setPointListFm("1");
                    } else if ("13".equals(type) && "4".equals(dataBean.data.zyem_progress)) {
                        setLeaderFm();
                    } else if ("20".equals(type)) {
                        setLeave();
                    } else {
                        setFmData();
                    }
                    // Posted after every successful load, once the tab layout is built.
                    getRxManager().post("ON_CHECKED", id);
                } else {
                    Toast.show("该文件已被撤回");
                }


            }

            @Override
            public void onFailed(int what, Exception e, Response<DataOfficeSignDetail> response) {
                // A failure with no exception shows nothing.
                if (e != null) {
                    Toast.show(e.getMessage());
                }
            }
        });
    }

    /**
     * Adds pages in a fixed order: content, approval PDF, topic list, data, flow state, receipt,
     * revisions. It then builds one label per page in that same order.
     */
    private void initAllTabs() {
        if (fmContent == null) {
            fragments.add(fmContent = new FmContent());
        }

        // type and typeFlag must be non-null here. The PDF page is left out only when both match.
        // For example, type "6" with typeFlag "1" still gets it.
        if (pdfFm == null && (!type.equals("6") || !typeFlag.equals("2"))) {
            fragments.add(pdfFm = new PdfFm());
        }

        if (fmYt == null && type.equals("10")) {
            fragments.add(fmYt = new FmYt());
        }

        if (fmData == null) {
            fragments.add(fmData = new FmData());
        }

        if (fmState == null) {
            fragments.add(fmState = new FmState());
        }

        if (fmProcess == null && "1".equals(detailBean.data.look_notice)) {
            fragments.add(fmProcess = new FmProcess());
        }

        if (fmRevise == null && detailBean.data.update_record != null && detailBean.data.update_record.size() != 0) {
            fragments.add(fmRevise = new FmRevise());
        }

        adapter.notifyDataSetChanged();
        // A limit equal to the page count keeps every page alive once created.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        List<DynamicRadioBean> lists = new ArrayList<>();
        // The first button uses a left-stroke background, middle ones no corner radius, and
        // whichever button is last a right-stroke background.
        lists.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));

        if (!type.equals("6") || !typeFlag.equals("2")) {
            lists.add(addRadioBtn("审批文件",R.drawable.btn_blue_no_radius_corner_selector));
        }
        if (type.equals("10")) {
            lists.add(addRadioBtn("议题列表", R.drawable.btn_blue_no_radius_corner_selector));
        }
        // Type "18" only relabels the FmData tab. The fragment stays the same.
        if (type.equals("18")) {
            lists.add(addRadioBtn("材料正文", R.drawable.btn_blue_no_radius_corner_selector));
        } else {
            lists.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        }
        //回执情况    流程图    修改记录
        if (detailBean.data.look_notice.equals("1")) {
            lists.add(addRadioBtn("流程图", R.drawable.btn_blue_no_radius_corner_selector));
            lists.add(addRadioBtn("回执情况", fmRevise != null ? R.drawable.btn_blue_no_radius_corner_selector : R.drawable.btn_bluerightstroke_selector));
        } else {
            lists.add(addRadioBtn("流程图", fmRevise != null ? R.drawable.btn_blue_no_radius_corner_selector : R.drawable.btn_bluerightstroke_selector));
        }

        if (fmRevise != null) {
            lists.add(addRadioBtn("修改记录", R.drawable.btn_blue_no_radius_corner_selector));
        }
        // Checking the first button moves the pager to page 0 through onCheckedChanged.
        binding.radio.setList(lists);
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * Same as initAllTabs but with no PDF page and no approval-file label. It is used when the
     * item has no PDF address.
     */
    private void initPdfTabs() {
        if (fmContent == null) {
            fragments.add(fmContent = new FmContent());
        }

        if (fmYt == null && type.equals("10")) {
            fragments.add(fmYt = new FmYt());
        }

        if (fmData == null) {
            fragments.add(fmData = new FmData());
        }

        if (fmState == null) {
            fragments.add(fmState = new FmState());
        }
        // look_notice must be non-null here because equals is called on it.
        if (fmProcess == null && detailBean.data.look_notice.equals("1")) {
            fragments.add(fmProcess = new FmProcess());
        }

        if (fmRevise == null && detailBean.data.update_record != null && detailBean.data.update_record.size() != 0) {
            fragments.add(fmRevise = new FmRevise());
        }
        adapter.notifyDataSetChanged();
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        List<DynamicRadioBean> lists = new ArrayList<>();
        lists.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));

        if (type.equals("10")) {
            lists.add(addRadioBtn("议题列表", R.drawable.btn_blue_no_radius_corner_selector));
        }
        if (type.equals("18")) {
            lists.add(addRadioBtn("材料正文", R.drawable.btn_blue_no_radius_corner_selector));
        } else {
            lists.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        }
        if (detailBean.data.look_notice.equals("1")) {
            lists.add(addRadioBtn("流程图", R.drawable.btn_blue_no_radius_corner_selector));
            lists.add(addRadioBtn("回执情况", fmRevise != null ? R.drawable.btn_blue_no_radius_corner_selector : R.drawable.btn_bluerightstroke_selector));
        } else {
            lists.add(addRadioBtn("流程图", fmRevise != null ? R.drawable.btn_blue_no_radius_corner_selector : R.drawable.btn_bluerightstroke_selector));
        }
        // The label follows the same data test that created fmRevise, so labels and pages stay
        // equal in number.
        if (detailBean.data.update_record != null && detailBean.data.update_record.size() != 0) {
            lists.add(addRadioBtn("修改记录", R.drawable.btn_bluerightstroke_selector));
        }
        binding.radio.setList(lists);

        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }
    /**
     * 日程表和请假布局使用的标签。
     */
    List<DynamicRadioBean> radioPointBeans;

    /**
     * Every tab shares the white text color selector. Only the label and background drawable
     * differ.
     */
    private DynamicRadioBean addRadioBtn(String str, int Background) {
        DynamicRadioBean bean = new DynamicRadioBean();
        bean.Background = Background;
        bean.TextColor = getResources().getColorStateList(R.color.text_witle_selector);
        bean.str = str;
        return bean;
    }

    /**
     * Jumps to the last tab. Which page that is depends on the layout: revisions if present,
     * otherwise receipts or flow state.
     */
    public void showProcess() {
        ((RadioButton) binding.radio.getChildAt(fragments.size() - 1)).setChecked(true);
    }

    @Override
    public int setContentView() {
        return R.layout.office_sign_detail_act;
    }

    @Override
    public String setTitle() {
        // The topic-list flag wins over isMyOffice when both are set.
        if (getIntent().getBooleanExtra(Extras.isOnlyShowYT, false)) {
            return "议题列表";
        }
        if (getIntent().getBooleanExtra("isMyOffice", false))
            return "我的申请";
        else
            return "待办详情";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Uses the checked button's child index as the page index, which relies on labels and
        // pages being built in the same order.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                binding.viewpager.setCurrentItem(i);
                break;
            }
        }

    }

    /**
     * 显示标题右侧的按钮文本。
     *
     * @param is_operate 为 "1" 且类型不是 9 时显示分办
     */
    private void addRightText(String is_operate) {
        // Null hides the button. "1" shows "分办" unless type is "9". For example, is_operate "1"
        // with type "9" hides it.
        if (is_operate == null) {
            titleBar.getRightTextView().setVisibility(View.GONE);
        } else if ("1".equals(is_operate) && !"9".equals(type)) {
            titleBar.setRightText("分办").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State "0" makes Back open the people-selection screen rather than send a
                    // request.
                    hintDialogstate = "0";
                    Back();
                }
            });
        } else {
            titleBar.getRightTextView().setVisibility(View.GONE);
        }
    }

    /**
     * 展示默认的详情布局。
     */
    private void setFmData() {
        // The title button is set up before the success and data checks below.
        addRightText(detailBean.data.is_operate);
        if (!detailBean.isSuccess())
            return;
        if (detailBean.data == null)
            return;
        // True only when apply_info exists with a non-empty examine_pdf_url. With no such URL and
        // an empty or null pdf, initPdfTabs runs, so there is no PDF page.
        boolean examinePdf = detailBean.data.apply_info != null && detailBean.data.apply_info.examine_pdf_url != null
                && !"".equals(detailBean.data.apply_info.examine_pdf_url);
        if (examinePdf) {
            //pdf地址存在则显示pdf文件
            initAllTabs();
        } else if (detailBean.data.pdf == null || detailBean.data.pdf.equals("")) {
            initPdfTabs();
        } else {
            //pdf地址存在则显示pdf文件
            initAllTabs();
        }
        // fmYt exists only for type "10".
        if (fmYt != null && detailBean.data.apply_info != null) {
            fmYt.setList(detailBean.data.apply_info.chooseContent, detailBean.data.apply_info.xwma_id, detailBean.data.special);
        }
        if (detailBean.data.apply_info != null) {
            // fmData is always created by either init method, so it always gets a call, with nulls
            // when apply_info is missing.
            fmData.setList(detailBean.data.apply_info.main_file, detailBean.data.apply_info.other_file,detailBean.data.apply_info.file);
        } else {
            fmData.setList(null, null, null);
        }
        fmState.setData(detailBean.data.rule);
        if (detailBean.data.apply_info != null) {
            fmContent.setContent(type, detailBean, id);
        }
        // The examine PDF is used first, then data.pdf. The full address is the domain returned by
        // AppUrl.getDomain for the path, followed by the path itself.
        if (pdfFm != null && examinePdf) {
            pdfFm.setPdf(AppUrl.getDomain(detailBean.data.apply_info.examine_pdf_url) + detailBean.data.apply_info.examine_pdf_url);
        } else if (pdfFm != null && (detailBean.data.pdf != null && !"".equals(detailBean.data.pdf)))
            pdfFm.setPdf(AppUrl.getDomain(detailBean.data.pdf) + detailBean.data.pdf);
        // Receipts go to the receipt page and update records to the revision page, each only when
        // that page exists.
        if (fmProcess != null) {
            fmProcess.setData(detailBean.data.receipt);
        }
        if (fmRevise != null) {
            fmRevise.setData(detailBean.data.update_record);
        }

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Swiping checks the matching button, so the button count must equal the page count.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only items not opened from the user's own list post the delete event, carrying type and
        // apply_info_id.
        if (!isMyOffice) {
            getRxManager().post("delet", new DeletBean(type, apply_info_id));
        }
    }

    /**
     * 提示框的回调，也用于分办。
     */
    @Override
    public void Back() {
        // hintDialogstate must be set before this runs, since a switch on a null String throws.
        // States "1" and "3" send a request. "0" and "2" act locally.
        ParamsString params = null;
        switch (hintDialogstate) {
            case "0":
                // Passes the item ids and marks the call as coming from the office module.
                Intent intent = new Intent(activity, WorkMeetingSelectPeopleAct.class);
                intent.putExtra("id", id);
                intent.putExtra("type", type);
                intent.putExtra("apply_info_id", apply_info_id);
                intent.putExtra("is_office", true);

                startActivity(intent);
                break;
            case "1":
                //发布会议通知
                params = new ParamsString("xwMeetSendNotice");
                params.add("id", apply_info_id);
                break;
            case "2":
                // Picks the tab just after content, shifted one to the right when a PDF page sits
                // before it.
                if (pdfFm == null) {
                    ((RadioButton) binding.radio.getChildAt(1)).setChecked(true);
                } else {
                    ((RadioButton) binding.radio.getChildAt(2)).setChecked(true);
                }
                titleBar.getRightTextView().setVisibility(View.GONE);
                break;
            case "3":
                //办理完毕
                params = new ParamsString("xwMeetEnd");
                params.add("xwma_id", apply_info_id);
                break;
        }
        // Unknown states leave params null, so nothing is sent. A successful request reloads the
        // item.
        if (params != null)
            sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int what, BaseBean dataBean) {
                    if (dataBean.isSuccess()) {
                        getData();
                    }
                }
            });
    }



    /**
     * 展示日程表的相关布局。
     */
    private void setPointListFm(String location) {
        // Location "2" shows the important-items and teaching pages. Any other value shows the
        // to-do, weekly-forecast and flow pages.
        radioPointBeans.clear();

        if ("2".equals(location)) {
            radioPointBeans.add(addRadioBtn("重要事项", R.drawable.btn_blue_no_radius_corner_selector));
            radioPointBeans.add(addRadioBtn("来校授课", R.drawable.btn_bluerightstroke_selector));

            if (pointListFm == null) {
                pointListFm = new PointListFm();
                fragments.add(pointListFm);
            }
            if (pointClassFm == null) {
                pointClassFm = new PointClassFm();
                fragments.add(pointClassFm);

            }
            Bundle args = new Bundle();
            // Both pages get the same data and status, through arguments and through setData.
            args.putSerializable("pointData", detailBean.data);
            args.putString("status", status);
            pointListFm.setArguments(args);
            pointListFm.setData(detailBean.data);

            Bundle pointClassArgs = new Bundle();
            pointClassArgs.putSerializable("pointData", detailBean.data);
            pointClassArgs.putString("status", status);
            pointClassFm.setArguments(pointClassArgs);
            pointClassFm.setData(detailBean.data);

        } else {
            radioPointBeans.add(addRadioBtn("待办事项", R.drawable.btn_blue_no_radius_corner_selector));
            radioPointBeans.add(addRadioBtn("周预报", R.drawable.btn_blue_no_radius_corner_selector));
            radioPointBeans.add(addRadioBtn("流程图", fmRevise != null ? R.drawable.btn_blue_no_radius_corner_selector : R.drawable.btn_bluerightstroke_selector));

            if (pointDetailFm == null) {
                pointDetailFm = new PointDetailFm();
                fragments.add(pointDetailFm);
            }

            Bundle args = new Bundle();
            args.putSerializable("pointData", detailBean.data);
            args.putString("status", status);
            pointDetailFm.setArguments(args);

            // On a first load pdfFm and fmState are null and removing them does nothing. Re-adding
            // them at the end gives the order detail, PDF, state, which matches the three labels.
            fragments.remove(pdfFm);
            pdfFm = new PdfFm();
            Bundle bundle = new Bundle();
            // main_file must hold at least one entry, or get(0) throws.
            bundle.putSerializable("pdf_path", detailBean.data.main_file.get(0).f_url);
            pdfFm.setArguments(bundle);
            fragments.add(pdfFm);

            fragments.remove(fmState);
            fmState = new FmState();
            Bundle fmStateBundle = new Bundle();
            fmStateBundle.putSerializable("leave", (Serializable) detailBean.data.rule);
            fmState.setArguments(fmStateBundle);
            fragments.add(fmState);

        }
        // Labels are replaced before the adapter is notified, and the first tab is then selected.
        binding.radio.setList(radioPointBeans);
        adapter.notifyDataSetChanged();
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * Appends three labels to the list emptied by getData. It then recreates the leader, PDF and
     * state pages and adds them in label order.
     */
    private void setLeaderFm() {
        radioPointBeans.add(addRadioBtn("工作计划表", R.drawable.btn_blue_no_radius_corner_selector));
        radioPointBeans.add(addRadioBtn("周预报", R.drawable.btn_blue_no_radius_corner_selector));
        radioPointBeans.add(addRadioBtn("流程图", fmRevise != null ? R.drawable.btn_blue_no_radius_corner_selector : R.drawable.btn_bluerightstroke_selector));

        binding.radio.setList(radioPointBeans);
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);

        fragments.remove(pointLeaderFm);
        fragments.remove(pdfFm);
        fragments.remove(fmState);
        pointLeaderFm = new PointLeaderFm();
        Bundle pointLeaderBundle = new Bundle();
        pointLeaderBundle.putSerializable("pointLeader", detailBean.data);
        // The status string is stored with putSerializable, under the key "status".
        pointLeaderBundle.putSerializable("status", status);
        pointLeaderFm.setArguments(pointLeaderBundle);

        pdfFm = new PdfFm();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdf_path", detailBean.data.main_file.get(0).f_url);
        pdfFm.setArguments(bundle);

        fmState = new FmState();
        Bundle fmStateBundle = new Bundle();
        fmStateBundle.putSerializable("leave", (Serializable) detailBean.data.rule);
        fmState.setArguments(fmStateBundle);

        fragments.add(pointLeaderFm);
        fragments.add(pdfFm);
        fragments.add(fmState);

        // On a first load the pages become leader, PDF, state, matching 工作计划表, 周预报, 流程图.
        adapter.notifyDataSetChanged();
    }

    /**
     * 展示请假的相关布局。
     */
    private void setLeave() {

        // Type "20" gets two tabs, content and flow state. Both fragments are recreated on each
        // load so their arguments carry the new data.
        radioPointBeans.add(addRadioBtn("内容", R.drawable.btn_blue_no_radius_corner_selector));
        radioPointBeans.add(addRadioBtn("流程图", fmRevise != null ? R.drawable.btn_blue_no_radius_corner_selector : R.drawable.btn_bluerightstroke_selector));

        binding.radio.setList(radioPointBeans);
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
        fragments.remove(fmContent);
        fragments.remove(fmState);
        fmContent = new FmContent();
        Bundle args = new Bundle();
        // The content page receives the whole response bean plus id and type as arguments.
        args.putSerializable("fmContent", detailBean);
        args.putSerializable("id", id);
        args.putSerializable("type", type);
        fmContent.setArguments(args);
        fmState = new FmState();
        Bundle fmStateBundle = new Bundle();
        fmStateBundle.putSerializable("leave", (Serializable) detailBean.data.rule);
        fmState.setArguments(fmStateBundle);

        fragments.add(fmContent);
        fragments.add(fmState);

        adapter.notifyDataSetChanged();
    }
}

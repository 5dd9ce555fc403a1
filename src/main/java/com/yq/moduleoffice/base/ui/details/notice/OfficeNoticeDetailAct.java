/*
 * Shows the detail of one office notice as tabs: a dynamic radio row above a ViewPager, kept in
 * step both ways by child index. onCreate reads the intent extras and calls getData, which posts
 * one of three actions to the office URL. On success the response is stored in detail_bean, and
 * then either a lone topic-list page is built or setFmData builds the tabs and feeds each fragment
 * its part of the response. A title-bar action opens a people picker, and its result goes through
 * popFYDialog and commit as an addReader request.
 */
package com.yq.moduleoffice.base.ui.details.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.OfficeNoticeDetailActBinding;
import com.yq.moduleoffice.base.ui.details.notice.fragment.FmContent;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmData;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmProcess;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmRevise;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmYt;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.action.Extras;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.common.ui.PdfFm;
import com.yq008.partyschool.base.ui.dialog.FYDialog;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;
import com.yq008.partyschool.base.utils.dynamicradio.DynamicRadioBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知通报详情
 */

public class OfficeNoticeDetailAct extends AbBackBindingActivity<OfficeNoticeDetailActBinding>
        implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    /**
     * id, type and typeFlag come from intent extras in onCreate and go unchanged into getData's
     * request; type also steers tab building in NOT and setFmData and is tested by getTypeFlag.
     */
    public String id;
    public String type; //类型
    public String typeFlag;
    public Boolean need_fy; //是否需要分办
    private PdfFm pdfFm;
    public String apply_info_id;

    private Viewpager_Adapter adapter;
    /**
     * Backing list of the ViewPager adapter; its order must match radioBeans, because tab i and
     * page i are linked only by index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private DataOfficeSignDetail detail_bean; //基本的数据对象
    private FmData fmData; //基本数据
    private FmContent fmContent; //内容
    private FmYt fmYt; //议题列表
    private FmProcess fmProcess; //回执流程
    private FmRevise fmRevise; //修改记录
    private boolean isMyOffice; //是不是我的申请办公的
    boolean isOnlyShowYT = false; //是否只显示议题列表
    /**
     * Request code for the people picker; onActivityResult matches it to start the 分办 dialog.
     */
    private final int SELECT_PEOPLE = 0xff02;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        typeFlag = getIntent().getStringExtra("typeFlag");
        need_fy = getIntent().getBooleanExtra("need_fy", false);
        isMyOffice = getIntent().getBooleanExtra("isMyOffice", false);
        isOnlyShowYT = getIntent().getBooleanExtra(Extras.isOnlyShowYT, false);
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // With at most six tab fragments (content, topics, PDF, data, revisions, receipts), a
        // limit of 5 keeps every page alive while switching tabs.
        binding.viewpager.setOffscreenPageLimit(5);
        // The pager starts empty; fragments are added only once getData's response arrives.
        getData();
    }

    /**
     * Picks the action: myApplyInfo when isMyOffice, otherwise xwMeetReportList in topic-only mode
     * or operateContent; all three carry the same four params, with p_id taken from the logged-in
     * user.
     */
    public void getData() {
        ParamsString paramsString = null;
        if (!isMyOffice) { //不是我的办公申请
            paramsString =
                    isOnlyShowYT ? new ParamsString("xwMeetReportList") : new ParamsString("operateContent");
        } else { //我的办公申请
            paramsString = new ParamsString("myApplyInfo");
        }
        paramsString.add("typeFlag", typeFlag);
        paramsString.add("id", id);
        paramsString.add("p_id", user.id);
        paramsString.add("type", type);
        sendBeanPost(AppUrl.getOfficeUrl(), DataOfficeSignDetail.class, paramsString, getString(R.string.loading), new HttpCallBack<DataOfficeSignDetail>() {
            @Override
            public void onSucceed(int what, DataOfficeSignDetail tBean) {
                // Stored first because initOnlyShowYT, NOT and setFmData all read it; this
                // callback runs even for a failed response, so both paths check isSuccess
                // themselves.
                detail_bean = tBean;
                getRxManager().post("ON_CHECKED", id);
                if (isOnlyShowYT) {
                    initOnlyShowYT();
                } else {
                    setFmData();
                }
            }
        });
    }

    /**
     * Topic-only mode shows a single FmYt page and no radio tabs; the page is added before the
     * response is checked, so a failed or incomplete response still shows an empty topic list.
     */
    private void initOnlyShowYT() {
        fragments.add(fmYt = new FmYt());
        adapter.notifyDataSetChanged();

        fmYt.setIsShowContent(false);
        if (!detail_bean.isSuccess() || detail_bean.data == null || detail_bean.data.apply_info == null) {
            return;
        }
        fmYt.setList(detail_bean.data.apply_info.chooseContent, detail_bean.data.apply_info.xwma_id, detail_bean.data.special);
    }

    /**
     * Used when look_notice is "1": builds the common tabs through NOT(false), then appends the
     * 回执情况 tab and its FmProcess as the last page.
     */
    private void ALL() {
        NOT(false);

        if (fmProcess == null) {
            fragments.add(fmProcess = new FmProcess());
        }
        adapter.notifyDataSetChanged();

        // This tab is added after NOT has already called setList, so the list is set again below
        // to show it.
        radioBeans.add(addRadioBtn("回执情况", R.drawable.btn_bluerightstroke_selector));

        binding.radio.setList(radioBeans);
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * Fills radioBeans and fragments in the same order: 内容, 议题列表 for type "10", 审批文件 when a PDF
     * URL exists and type is not "6", 相关资料, then 修改记录 when update records exist and type is not
     * "6". b is true only from setFmData's branch that adds no receipts tab.
     */
    private void NOT(boolean b) {
        radioBeans.clear();
        if (fmContent == null)
            fragments.add(fmContent = new FmContent());
        radioBeans.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));
        if (type.equals("10")) {
            // The topic radio and its FmYt page are added together so both lists stay aligned.
            radioBeans.add(addRadioBtn("议题列表", R.drawable.btn_blue_no_radius_corner_selector));
            fragments.add(fmYt = new FmYt());
        }
        // The PDF tab needs a non-null, non-empty examine_pdf_url; setFmData later loads it as
        // AppUrl.getDomain() followed by this path.
        if (pdfFm == null && detail_bean.data.apply_info != null && (detail_bean.data.apply_info.examine_pdf_url != null && !"".equals(detail_bean.data.apply_info.examine_pdf_url)) && !type.equals("6")) {
            fragments.add(pdfFm = new PdfFm());
            radioBeans.add(addRadioBtn("审批文件", R.drawable.btn_blue_no_radius_corner_selector));
        }
        // Computed once because it both picks the drawable for 相关资料 and decides whether the
        // revision tab is added.
        boolean revised = detail_bean.data.update_record != null && detail_bean.data.update_record.size() != 0 && !type.equals("6");
        if (b) {
            // With no 修改记录 tab to follow, 相关资料 is drawn as the right end.
            if (!revised) {
                radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_bluerightstroke_selector));
            } else {
                radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
            }
        } else {
            radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        }

        // FmData is added after the optional PDF page so its index matches the 相关资料 radio added
        // just above.
        if (fmData == null) fragments.add(fmData = new FmData());
        if (fmRevise == null && revised) {
            radioBeans.add(addRadioBtn("修改记录", R.drawable.btn_bluerightstroke_selector));
            fragments.add(fmRevise = new FmRevise());
        }

        binding.radio.setList(radioBeans);
        // Once radio children and pages are both in place, checking child 0 moves the pager to
        // page 0 through onCheckedChanged.
        adapter.notifyDataSetChanged();

        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * Tab descriptions fed to the radio row; NOT clears it so each build starts fresh, while ALL
     * appends to what NOT left.
     */
    List<DynamicRadioBean> radioBeans = new ArrayList<>();

    /**
     * Every tab shares the text_witle_selector colour list; only the label and the background
     * drawable vary, the drawable giving the tab's left, middle or right shape.
     */
    private DynamicRadioBean addRadioBtn(String str, int resId) {
        DynamicRadioBean radioBean = new DynamicRadioBean();
        radioBean.Background = resId;
        radioBean.TextColor = getResources().getColorStateList(R.color.text_witle_selector);
        radioBean.str = str;
        return radioBean;
    }

    /**
     * The 分办 action is installed for every type except "9" and before the success checks, so it
     * appears even when the response failed.
     */
    private void setFmData() {
        if (!"9".equals(type))
            titleBar.setRightText("分办").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(activity, ContactSelectPeopleAct.class), SELECT_PEOPLE);
                }
            });
        if (!detail_bean.isSuccess()) { //失败 不用继续往下执行了
            return;
        }
        if (detail_bean.data == null) { //返回的信息不完全
            return;
        }
        // look_notice must be non-null here; "1" selects the layout with the receipts tab, and any
        // other value uses NOT(true).
        if (detail_bean.data.look_notice.equals("1")) {
            ALL();
        } else {
            boolean b = true;
            NOT(b);
        }
        if (detail_bean.data.apply_info != null) {
            // fmData always exists after ALL or NOT, so it receives either the three file lists or
            // three nulls.
            fmData.setList(detail_bean.data.apply_info.main_file,
                    detail_bean.data.apply_info.other_file,
                    detail_bean.data.apply_info.file);
        } else {
            fmData.setList(null, null, null);
        }
        if (detail_bean.data.apply_info != null) {
            fmContent.setContent(type, detail_bean, id);
            // fmYt exists only for type "10".
            if (fmYt != null)
                fmYt.setList(detail_bean.data.apply_info.chooseContent,
                        detail_bean.data.apply_info.xwma_id,
                        detail_bean.data.special);
        }
        // fmProcess exists only after ALL, and fmRevise only when update records were present,
        // hence these checks.
        if (fmProcess != null)
            fmProcess.setData(detail_bean.data.receipt);
        if (fmRevise != null)
            fmRevise.setData(detail_bean.data.update_record);
        if (titleBar != null)
            titleBar.setTitle(setTitle());
        if (pdfFm != null) {
            // pdfFm is created only when apply_info and its URL are present, so apply_info is
            // non-null whenever this runs.
            pdfFm.setPdf(AppUrl.getDomain() + detail_bean.data.apply_info.examine_pdf_url);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.office_notice_detail_act;
    }

    @Override
    public String setTitle() {
        // Topic-only mode takes precedence over isMyOffice; otherwise the title is 待办详情.
        return getIntent().getBooleanExtra(Extras.isOnlyShowYT, false) ? "议题列表" : getIntent().getBooleanExtra("isMyOffice", false) ? "我的申请" : "待办详情";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Moves the pager to the index of the checked child; setCurrentItem then fires
        // onPageSelected, which checks the same button again.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (rb.isChecked()) {
                binding.viewpager.setCurrentItem(i);
                return;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public boolean getTypeFlag() {
        // True for type "0", "1" and "6" through "10"; any other value, or a null type, gives
        // false.
        return "1".equals(type) || "0".equals(type) || "6".equals(type) || "7".equals(type) || "8".equals(type) || "9".equals(type) || "10".equals(type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, so data is read only on RESULT_OK.
        if (Activity.RESULT_OK != resultCode) return;
        switch (requestCode) {
            case SELECT_PEOPLE: //选择需要分发的人
                // The selected ids go on unchanged as the pIds param of addReader.
                String selectedId = data.getStringExtra(Extra.selectedId);
                Log.e("selectId", selectedId);
                popFYDialog(selectedId);
                break;
        }
    }

    /**
     * 选择需要分发的人
     *
     * @param selectedId 所有选择的id
     */
    private void popFYDialog(String selectedId) {
        // The request is built once; whichever dialog button is pressed adds sms ("1" on the left,
        // "2" on the right) and the typed advice to the same params, then commits them.
        final ParamsString params = new ParamsString("addReader");
        params.add("pIds", selectedId);
        params.add("n_id", id);
        final FYDialog dialog = new FYDialog(activity);
        dialog.setListener(new FYDialog.OnUpDataOnClickListener() {
            @Override
            public void onClickLeft(String content) {
                params.add("sms", "1");
                params.add("advice", content);
                commit(params);
                dialog.dismiss();
            }

            @Override
            public void onClickRight(String content) {
                params.add("sms", "2"); //是否需要发送短信
                params.add("advice", content);
                commit(params);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void commit(ParamsString params) {
        // Only a toast reports the outcome; the response's isSuccess flag chooses between 分办成功 and
        // the retry message.
        activity.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, "请稍后", new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean tBean) {
                if (tBean.isSuccess()) {
                    Toast.makeText(getBaseContext(), "分办成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getBaseContext(), "分办失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

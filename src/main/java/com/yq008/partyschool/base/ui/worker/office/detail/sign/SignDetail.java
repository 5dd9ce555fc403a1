/*
 * Shows the detail of one office item as tabbed pages: the intent supplies id, type, typeFlag and
 * isMyOffice, and getData posts a request whose method depends on isMyOffice. On success setFmData
 * builds the fragment pages and a matching row of radio buttons, then hands parts of the response
 * to each fragment. The radio group and the ViewPager are kept in step by index in both
 * directions. A "Change" event reloads the data. The title-bar button and the HintDialogBack
 * callback Back act on hintDialogstate: they either open people selection or post an action that
 * reloads the data on success.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.ActivityOfficeDetailBinding;
import com.yq008.partyschool.base.ui.common.ui.PdfFm;
import com.yq008.partyschool.base.ui.worker.office.bean.DeletBean;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.FmData;
import com.yq008.partyschool.base.ui.worker.office.detail.FmProcess;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;
import com.yq008.partyschool.base.utils.HintDialog;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;
import com.yq008.partyschool.base.utils.dynamicradio.DynamicRadioBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SignDetail extends AbBackBindingActivity<ActivityOfficeDetailBinding>
        implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, HintDialog.HintDialogBack {

    /**
     * Request keys read from the intent; apply_info_id is passed on by Back and onDestroy.
     */
    public String id;
    public String type;
    public String typeFlag;
    public String apply_info_id;
    private boolean isMyOffice;
    private HintDialog hintDialog;
    private Detail_Bean detail_bean;
    private Viewpager_Adapter adapter;
    /**
     * Shared with the adapter, so a fragment added here becomes a page after notifyDataSetChanged;
     * each fragment field below is created once and reused on every reload.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FmData fmData;
    private FmContent fmContent;
    private FmYt fmYt;
    private FmState fmState;
    private FmProcess fmProcess;

    /**
     * Selects the branch Back runs; the title-bar click sets it to "0" before acting.
     */
    private String hintDialogstate;
    private String method;
    private PdfFm pdfFm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);

        // type is compared with equals when tabs are built, so it must be non-null by the time
        // data arrives.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        typeFlag = getIntent().getStringExtra("typeFlag");
        isMyOffice = getIntent().getBooleanExtra("isMyOffice", false);

        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        // The adapter wraps the same fragments list that ALL and PDF append to, so pages exist
        // only after the first successful load.
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setOffscreenPageLimit(4);

        getData();
        hintDialog = new HintDialog(activity);
        hintDialog.onListener(this);

        // Any "Change" event posted through the rx manager reloads the detail, which refreshes the
        // fragments and rebuilds the tab buttons.
        getRxManager().add("Change", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getData();
            }
        });


    }


    /**
     * 加载详情数据
     */
    public void getData() {
        // Items not opened as the user's own application load through "operateContent"; own
        // applications load through "myApplyInfo", with the same three parameters.
        if (!isMyOffice) {
            method = "operateContent";
        } else {
            method = "myApplyInfo";
        }
        ParamsString paramsString = new ParamsString(method);
        paramsString.add("typeFlag", typeFlag);
        paramsString.add("id", id);
        paramsString.add("type", type);
        // The response is stored in detail_bean before setFmData runs, because every tab decision
        // reads it from that field.
        sendBeanPost(AppUrl.getOfficeUrl(), Detail_Bean.class, paramsString, getString(R.string.loading), new HttpCallBack<Detail_Bean>() {
            @Override
            public void onSucceed(int what, Detail_Bean data) {
                detail_bean = data;
                setFmData();
            }
        });
    }

    /**
     * Used when the response has a PDF path: the order of fragments added here must match the
     * order of buttons added below, because tabs and pages are linked only by index. For example,
     * with type "10" and look_notice "1" both hold six entries: content, PDF, topics, files, flow,
     * receipts.
     */
    private void ALL() {
        if (fmContent == null) {
            fragments.add(fmContent = new FmContent());
        }
        if (pdfFm == null) {
            fragments.add(pdfFm = new PdfFm());
        }
        // The topic-list page exists only for type "10".
        if (fmYt == null && type.equals("10")) {
            fragments.add(fmYt = new FmYt());
        }
        if (fmData == null) {
            fragments.add(fmData = new FmData());
        }
        if (fmState == null) {
            fragments.add(fmState = new FmState());
        }
        // The receipt page exists only when look_notice is "1"; in that case the extra "回执情况"
        // button below takes the rounded right-end background.
        if (fmProcess == null && detail_bean.data.look_notice.equals("1")) {
            fragments.add(fmProcess = new FmProcess());
        }
        adapter.notifyDataSetChanged();
        // Keeps every page alive so that none is recreated when switching tabs.
        binding.viewpager.setOffscreenPageLimit(fragments.size());


        List<DynamicRadioBean> radioBeans = new ArrayList<>();
        radioBeans.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));
        radioBeans.add(addRadioBtn("签批内容", R.drawable.btn_blue_no_radius_corner_selector));
        if (type.equals("10")) {
            radioBeans.add(addRadioBtn("议题列表", R.drawable.btn_blue_no_radius_corner_selector));
        }
        radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        if (detail_bean.data.look_notice.equals("1")) {
            radioBeans.add(addRadioBtn("流程图", R.drawable.btn_blue_no_radius_corner_selector));
            radioBeans.add(addRadioBtn("回执情况", R.drawable.btn_bluerightstroke_selector));
        } else {
            radioBeans.add(addRadioBtn("流程图", R.drawable.btn_blue_no_radius_corner_selector));
        }
        // Rebuilding the list on each reload resets the buttons, and checking the first one moves
        // the pager back to page 0 through onCheckedChanged.
        binding.radio.setList(radioBeans);
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * Same as ALL without the PDF page and its "签批内容" button, so indexes after "内容" shift down by
     * one.
     */
    private void PDF() {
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
        if (fmProcess == null && detail_bean.data.look_notice.equals("1")) {
            fragments.add(fmProcess = new FmProcess());
        }
        adapter.notifyDataSetChanged();
        binding.viewpager.setOffscreenPageLimit(fragments.size());

        List<DynamicRadioBean> radioBeans = new ArrayList<>();
        radioBeans.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));
        if (type.equals("10")) {
            radioBeans.add(addRadioBtn("议题列表", R.drawable.btn_blue_no_radius_corner_selector));
        }
        radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        if (detail_bean.data.look_notice.equals("1")) {
            radioBeans.add(addRadioBtn("流程图", R.drawable.btn_blue_no_radius_corner_selector));
            radioBeans.add(addRadioBtn("回执情况", R.drawable.btn_bluerightstroke_selector));
        } else {
            radioBeans.add(addRadioBtn("流程图", R.drawable.btn_blue_no_radius_corner_selector));
        }
        binding.radio.setList(radioBeans);
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * Each button gets a background selector for its position in the row and a shared text colour
     * state list.
     */
    private DynamicRadioBean addRadioBtn(String name, int drawable) {
        DynamicRadioBean radioBean = new DynamicRadioBean();
        radioBean.Background = drawable;
        radioBean.TextColor = getResources().getColorStateList(R.color.text_witle_selector);
        radioBean.str = name;
        return radioBean;
    }

    /**
     * 右上角按钮设置
     */
    private void addRightText(String is_operate) {
        // The button is shown only when is_operate is "1"; null, "2" and any other value hide it.
        if (is_operate == null) {
            titleBar.getRightTextView().setVisibility(View.GONE);
        } else if (is_operate.equals("1")) {
            boolean isFb = false;
            String buttonText = "添加";
            // Types 0, 1, 6 to 10 get a "分办" button that opens people selection at once; every
            // other type gets "添加", which asks for confirmation first.
            if ("0".equals(type) || "1".equals(type) || "6".equals(type) || "7".equals(type)
                    || "8".equals(type) || "9".equals(type) || "10".equals(type)) {
                isFb = true;
                buttonText = "分办";
            } else {
                isFb = false;
                buttonText = "添加";
            }
            // Copies are needed because the anonymous listener can only capture effectively final
            // locals, and isFb and buttonText are assigned more than once.
            boolean finalIsFb = isFb;
            String finalButtonText = buttonText;
            titleBar.setRightText(buttonText)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hintDialogstate = "0";
                            if (finalIsFb) {
                                Back();
                            } else {
                                // The dialog was registered with this activity as its
                                // HintDialogBack listener in onCreate, and hintDialogstate is
                                // already "0" at this point.
                                hintDialog.setHead_text("您确定要" + finalButtonText + "给下一审批人吗？（新增审批将会销毁原有固定流程）");
                                hintDialog.setBtnText("否", "是");
                                hintDialog.show();
                            }
                        }
                    });
        } else if (is_operate.equals("2")) {
            titleBar.getRightTextView().setVisibility(View.GONE);
        } else {
            titleBar.getRightTextView().setVisibility(View.GONE);
        }
    }

    /**
     * 分发详情数据
     */
    private void setFmData() {
        // A failed response or a response without data leaves the existing tabs and fragments
        // untouched.
        if (!detail_bean.isSuccess()) {
            return;
        }
        if (detail_bean.data == null) {
            return;
        }
        // A non-null, non-empty pdf path selects the layout with the signed-content page; null or
        // "" selects the one without it.
        if (detail_bean.data.pdf != null && !detail_bean.data.pdf.equals("")) {
            ALL();
        } else {
            PDF();
        }

        addRightText(detail_bean.data.is_operate);

        // fmYt is non-null only when a type "10" layout was built, and apply_info must be present
        // to feed it.
        if (fmYt != null && detail_bean.data.apply_info != null) {
            fmYt.setList(detail_bean.data.apply_info.chooseContent,
                    detail_bean.data.apply_info.xwma_id,
                    detail_bean.data.special);
        }

        if (detail_bean.data.apply_info != null) {
            // The files page always receives a call, with null lists when apply_info is missing.
            fmData.setList(detail_bean.data.apply_info.main_file,
                    detail_bean.data.apply_info.other_file,
                    detail_bean.data.apply_info.file);
        } else {
            fmData.setList(null, null, null);
        }

        fmState.setData(detail_bean.data.rule);

        // The content page is only filled when apply_info exists; otherwise it keeps whatever it
        // showed before.
        if (detail_bean.data.apply_info != null) {
            fmContent.setContent(type, detail_bean, id);
        }

        if (pdfFm != null) {
            // The relative pdf path from the response is appended to the app domain to form the
            // address.
            pdfFm.setPdf(AppUrl.getDomain() + detail_bean.data.pdf);
        }

        // Filled only when the receipt page was created, that is when look_notice was "1".
        if (fmProcess != null) {
            fmProcess.setData(detail_bean.data.receipt);
        }

    }

    /**
     * 切换到最后一页
     */
    public void showProcess() {
        ((RadioButton) binding.radio.getChildAt(fragments.size() - 1)).setChecked(true);
    }


    @Override
    public int setContentView() {
        return R.layout.activity_office_detail;
    }

    @Override
    public String setTitle() {
        return "待办详情";
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The index of the checked child is used instead of checkedId because the buttons are
        // created at runtime; that index equals the page index. For example, the third button
        // checked selects page 2.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                binding.viewpager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The reverse link: swiping to a page checks the button at the same index, so both stay in
     * step.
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
        // Only for items not opened as the user's own application, a "delet" event carrying type
        // and apply_info_id is posted for other subscribers when this screen closes.
        if (!isMyOffice) {
            getRxManager().post("delet", new DeletBean(type,apply_info_id));
        }
    }

    /**
     * 按 hintDialogstate 执行对应操作
     */
    @Override
    public void Back() {
        ParamsString paramsString = null;
        // Case "0" only navigates, case "2" only switches tabs, and cases "1" and "3" build a
        // request that is sent below.
        switch (hintDialogstate) {

            case "0":
                Intent intent = new Intent(activity, WorkMeetingSelectPeopleAct.class);
                intent.putExtra("id", id);
                intent.putExtra("type", type);
                intent.putExtra("apply_info_id", apply_info_id);
                intent.putExtra("is_office", true);
                startActivity(intent);
                break;
            case "1":
                paramsString = new ParamsString("xwMeetSendNotice");
                paramsString.add("id", apply_info_id);
                break;
            case "2":
                // Picks the tab right after "内容" and, when present, "签批内容": index 1 without the
                // PDF page, index 2 with it; for type "10" that is "议题列表".
                if (pdfFm == null) {
                    ((RadioButton) binding.radio.getChildAt(1)).setChecked(true);
                } else {
                    ((RadioButton) binding.radio.getChildAt(2)).setChecked(true);
                }
                titleBar.getRightTextView().setVisibility(View.GONE);
                break;
            case "3":
//结束会议
                paramsString = new ParamsString("xwMeetEnd");
                // The meeting is ended by apply_info_id under the key xwma_id, whereas sending
                // notices uses the key id.
                paramsString.add("xwma_id", apply_info_id);
                break;

        }
        // After a successful action the detail is reloaded so the buttons, tabs and fragment
        // contents show the new state.
        if (paramsString != null)
            sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int what, BaseBean data) {
                    if (data.isSuccess()) {
                        getData();
                    }
                }
            });
    }
}

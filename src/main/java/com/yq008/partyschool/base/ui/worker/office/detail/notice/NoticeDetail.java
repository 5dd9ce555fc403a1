/*
 * Loads one application's detail from the office endpoint and shows it in ViewPager tabs that stay
 * in sync with a dynamic radio group. onCreate reads the intent extras, wires the pager and then
 * calls getData. The response goes either to initOnlyShowYT, which shows a single topics page, or
 * to setFmData, which builds the tabs through NOT and ALL and then passes data to each fragment.
 * The radio buttons and the pages are matched by index, so the order of radioBeans must follow the
 * order of fragments.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.notice;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.action.Extras;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.ActivityNoticeDetailBinding;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.FmData;
import com.yq008.partyschool.base.ui.worker.office.detail.FmProcess;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.FmYt;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;
import com.yq008.partyschool.base.utils.dynamicradio.DynamicRadioBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetail extends AbBackBindingActivity<ActivityNoticeDetailBinding> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * id, type and apply_info_id are public because Fm_Notice_Base reads them when it submits an
     * approval, and setContent fills apply_info_id.
     */
    public String id;
    public String type;
    public String apply_info_id;
    private FmData fmData;
    private FmProcess fmProcess;
    private FmContent fmContent;
    private FmYt fmYt;
    private Detail_Bean detail_bean;
    private Viewpager_Adapter adapter;
    public String typeFlag;

    // 是否只显示议题列表
    boolean isOnlyShowYT = false;
    private boolean isMyOffice;

    @Override
    public int setContentView() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public String setTitle() {
        // The topics-only flag decides the title before isMyOffice does. Otherwise a to-do detail
        // title is used for isMyOffice and a my-applications title otherwise.
        if (getIntent().getBooleanExtra(Extras.isOnlyShowYT, false)) {
            return "议题列表";
        }
        return getIntent().getBooleanExtra("isMyOffice", false) ? "待办详情" : "我的申请";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);

        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        typeFlag = getIntent().getStringExtra("typeFlag");
        isMyOffice = getIntent().getBooleanExtra("isMyOffice", false);
        isOnlyShowYT = getIntent().getBooleanExtra(Extras.isOnlyShowYT, false);
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // With a limit of 4, the ViewPager keeps up to four pages on either side of the current
        // one attached, which covers every tab this screen builds.
        binding.viewpager.setOffscreenPageLimit(4);
        getData();
    }

    public void getData() {
        ParamsString params = null;
        // The request method comes from two flags. Without isMyOffice it is operateContent, or
        // xwMeetReportList in topics-only mode. With isMyOffice it is myApplyInfo whatever
        // isOnlyShowYT is, though isOnlyShowYT still decides how the response is handled.
        if (!isMyOffice) {
            String method = "operateContent";
            if (isOnlyShowYT) {
                method = "xwMeetReportList";
            }
            params = new ParamsString(method);
        } else {

            params = new ParamsString("myApplyInfo");
        }
        // Every method receives the same four parameters.
        params.add("typeFlag", typeFlag);
        params.add("id", id);
        params.add("p_id", user.id);
        params.add("type", type);
        sendBeanPost(AppUrl.getOfficeUrl(), Detail_Bean.class, params, getString(R.string.loading),
                new HttpCallBack<Detail_Bean>() {
                    @Override
                    public void onSucceed(int code, Detail_Bean detail_bean) {
                        NoticeDetail.this.detail_bean = detail_bean;
                        if (isOnlyShowYT) {
                            initOnlyShowYT();
                        } else {
                            setFmData();
                        }
                    }

                }
        );

    }

    /**
     * Topics-only mode shows a single FmYt page with no radio tabs and its content hidden. A failed
     * response or one without apply_info leaves it empty.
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
     * Builds the shared tabs first with NOT(false), so the related-files tab gets a middle-corner
     * background. It then appends the receipt tab with the right-rounded background as the last
     * one. The null guard keeps fmProcess from being added twice.
     */
    private void ALL() {
        NOT(false);
        if (fmProcess == null) {
            fmProcess = new FmProcess();
            fragments.add(fmProcess);
        }
        adapter.notifyDataSetChanged();
        radioBeans.add(addRadioBtn("回执情况", R.drawable.btn_bluerightstroke_selector));
        binding.radio.setList(radioBeans);
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * NOT and ALL share this list; NOT clears it first, so tabs are rebuilt rather than appended
     * on each call.
     */
    List<DynamicRadioBean> radioBeans = new ArrayList<>();

    /**
     * islast gives the related-files tab the right-rounded background when it is the final tab,
     * which is the case when no receipt tab follows.
     */
    private void NOT(boolean islast) {
        radioBeans.clear();
        if (fmContent == null) {
            fmContent = new FmContent();
            fragments.add(fmContent);
        }
        radioBeans.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));
        // Type "10" inserts a topics tab between content and related files, with its FmYt placed
        // at the same index in fragments.
        if (type.equals("10")) {
            radioBeans.add(addRadioBtn("议题列表", R.drawable.btn_blue_no_radius_corner_selector));
            fmYt = new FmYt();
            fragments.add(fmYt);
        }
        if (islast) {
            radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_bluerightstroke_selector));
        } else {
            radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        }
        if (fmData == null) {
            fmData = new FmData();
            fragments.add(fmData);
        }
        binding.radio.setList(radioBeans);
        adapter.notifyDataSetChanged();
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * Each tab shares the same text color selector; only the label and background differ.
     */
    private DynamicRadioBean addRadioBtn(String text, int background) {
        DynamicRadioBean bean = new DynamicRadioBean();
        bean.Background = background;
        bean.TextColor = getResources().getColorStateList(R.color.text_witle_selector);
        bean.str = text;
        return bean;
    }

    /**
     * 设置界面数据
     */
    private void setFmData() {

        // A failed or empty response leaves the pager with no tabs at all.
        if (!detail_bean.isSuccess()) return;
        // 返回详情为空
        if (detail_bean.data == null) return;

        // look_notice "1" adds the receipt tab through ALL; any other value gives only the base
        // tabs through NOT(true).
        if (detail_bean.data.look_notice.equals("1")) {
            ALL();
        } else {
            NOT(true);
        }
        // fmData still receives three nulls when there is no apply_info, so the related-files page
        // is always given a value.
        if (detail_bean.data.apply_info != null)
            fmData.setList(detail_bean.data.apply_info.main_file, detail_bean.data.apply_info.other_file, detail_bean.data.apply_info.file);
        else fmData.setList(null, null, null);
        if (detail_bean.data.apply_info != null) {
            fmContent.setContent(type, detail_bean, id);
            // fmYt exists only for type "10".
            if (fmYt != null)
                fmYt.setList(detail_bean.data.apply_info.chooseContent, detail_bean.data.apply_info.xwma_id, detail_bean.data.special);
        }
        if (fmProcess != null)
            fmProcess.setData(detail_bean.data.receipt);
        // The title is set again after the data arrives, using the same extras as before.
        if (titleBar != null)
            titleBar.setTitle(setTitle());

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The page is chosen by the position of the checked button rather than by its view id,
        // which only works because the tab indexes match the fragment indexes.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton bottomButton = (RadioButton) radioGroup.getChildAt(i);
            if (bottomButton.isChecked()) {
                binding.viewpager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Swiping checks the radio button with the same index, which keeps the tabs in step with the
     * pager.
     */
    @Override
    public void onPageSelected(int i) {
        ((RadioButton) binding.radio.getChildAt(i)).setChecked(true);

    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}

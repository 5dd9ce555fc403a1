/*
 * Hosts an item detail screen as up to three swipeable pages (content, related files and receipt
 * state), switched by a matching row of radio buttons. Pages and buttons are built in the same
 * order, so page index and button index line up, and two listeners keep them in step. After setup,
 * one findApplyInfo request fetches the item and hands its parts to each page.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.xw;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.ActivityYtBinding;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.FmData;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.FmState;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;
import com.yq008.partyschool.base.utils.dynamicradio.DynamicRadioBean;

import java.util.ArrayList;
import java.util.List;

public class YTAct extends AbBackBindingActivity<ActivityYtBinding> implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    private Viewpager_Adapter viewpager_adapter;
    private List<Fragment> data = new ArrayList<>();

    private String id;
    private FmState fmState;
    private FmData fmData;
    private Fm_YT fm_yt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        id = getIntent().getStringExtra("id");
        // Defaults to true, so the content page is shown unless the caller passes false.
        isShowContent = getIntent().getBooleanExtra("isShowContent", true);
        viewpager_adapter = new Viewpager_Adapter(getSupportFragmentManager(), data);
        if (isShowContent) {
            // fm_yt stays null when content is hidden, and getData checks for that before using
            // it.
            data.add(fm_yt = new Fm_YT());
        }
        data.add(fmData = new FmData());
        data.add(fmState = new FmState());
        // The limit equals the page count (3, or 2 without content), so every page keeps its
        // fragment and view when swiped away.
        binding.viewpager.setOffscreenPageLimit(data.size());
        binding.viewpager.setAdapter(viewpager_adapter);
        viewpager_adapter.notifyDataSetChanged();
        binding.viewpager.addOnPageChangeListener(this);
        binding.radio.setOnCheckedChangeListener(this);
        // Buttons must be added in the same order as the fragments above: with content hidden,
        // button 0 is related files and button 1 is receipts, matching pages 0 and 1.
        List<DynamicRadioBean> list = new ArrayList<>();
        if (isShowContent) {
            list.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));
        }
        list.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        list.add(addRadioBtn("回执情况", R.drawable.btn_bluerightstroke_selector));
        // The first button is checked right after the list is set, so the first page starts out
        // selected.
        binding.radio.setList(list);
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
        getData();
    }

    boolean isShowContent;

    private DynamicRadioBean addRadioBtn(String text, int background) {
        DynamicRadioBean bean = new DynamicRadioBean();
        bean.Background = background;
        bean.TextColor = getResources().getColorStateList(R.color.text_witle_selector);
        bean.str = text;
        return bean;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * A swipe checks the button at the same index; that fires onCheckedChanged, which sets the
     * same page again and changes nothing.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public String setTitle() {
        return "议题详情";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Moves the pager to the index of the checked child. This relies on the group holding only
        // RadioButtons in page order, because any other child would fail the cast.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                binding.viewpager.setCurrentItem(i);
            }
        }
    }

    /**
     * Requests the item with type "9" and the id from the intent; no page is updated when
     * isSuccess is false.
     */
    private void getData() {
        ParamsString params = new ParamsString("findApplyInfo");
        params.add("type", "9");
        params.add("id", id);
        sendBeanPost(AppUrl.getOfficeUrl(), Detail_Bean.class, params, new HttpCallBack<Detail_Bean>() {
            @Override
            public void onSucceed(int requestCode, Detail_Bean bean) {
                if (bean.isSuccess()) {
                    // Without apply_info the files page is still cleared with three nulls, and the
                    // content page is left as it was.
                    if (bean.data.apply_info != null) {
                        fmData.setList(bean.data.apply_info.main_file, bean.data.apply_info.other_file, bean.data.apply_info.file);
                    } else {
                        fmData.setList(null, null, null);
                    }
                    if (fmState != null) {
                        fmState.setData(bean.data.rule);
                    }
                    if (fm_yt != null && bean.data.apply_info != null) {
                        fm_yt.setAdapter(bean);
                    }
                }
            }
        });
    }

    /**
     * Set by Fm_YT.setAdapter from the loaded item; it stays null until then, and always when the
     * content page is hidden.
     */
    public String apply_info_id;

    @Override
    public int setContentView() {
        return R.layout.activity_yt;
    }
}

/*
 * Shows one pending item in two swipeable pages: page 0 is a PointContent fragment with the item's
 * details and action buttons, and page 1 is an FmState fragment given the same PointDetail under
 * the key "rule". onCreate reads the zyem_progress, status, zyem_id and PointDetail extras from
 * the launching intent, and setFm passes them on as fragment arguments and builds the matching
 * radio tabs. The radio group and the ViewPager keep each other in sync by index: checking the
 * radio at index i shows page i, and selecting page i checks radio i.
 */
package com.yq.moduleoffice.base.ui.details.point;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.OfficePointFmActBinding;
import com.yq.moduleoffice.base.ui.details.point.pointFm.PointContent;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmState;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;
import com.yq008.partyschool.base.utils.dynamicradio.DynamicRadioBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 办公-待办事项-事项内容
 */
public class OfficePointAct extends AbBackBindingActivity<OfficePointFmActBinding> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    /**
     * The ViewPager adapter is built over this same list, so adding fragments here and then
     * calling notifyDataSetChanged is what makes the pages appear. The list order (content, then
     * FmState) must match the radio order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private Viewpager_Adapter adapter;
    private PointContent pointContent;
    private FmState fmState;
    /**
     * Cleared and refilled on each setFm call, so the tabs are rebuilt rather than appended.
     */
    List<DynamicRadioBean> radioBeans = new ArrayList<>();
    private DataOfficeSignDetail.Data.PointDetail pointDetail;
    String zyem_id;
    private String zyem_progress;
    public String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);
        // Both listeners are attached before any tabs or pages exist; they only act once setFm
        // fills them.
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // The limit of 5 is above the two pages used here, so both fragments stay alive and keep
        // their state when the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(5);

        zyem_progress = getIntent().getStringExtra("zyem_progress");
        status = getIntent().getStringExtra("status");
        zyem_id = getIntent().getStringExtra("zyem_id");
        // PointContent reads this detail's fields directly in onViewCreated, so the launching
        // intent has to supply it.
        pointDetail = (DataOfficeSignDetail.Data.PointDetail) getIntent().getSerializableExtra("PointDetail");
        setFm();
    }


    /**
     * The null checks create and add each fragment only once, even if setFm runs again, but fresh
     * arguments are set on every call. setArguments runs before notifyDataSetChanged, so each
     * fragment has its arguments before the pager attaches it.
     */
    private void setFm() {
        radioBeans.clear();
        if (pointContent == null) {
            pointContent = new PointContent();
            fragments.add(pointContent);
        }
        if (fmState == null) {
            fmState = new FmState();
            fragments.add(fmState);
        }
        Bundle bundle = new Bundle();
        bundle.putString("zyem_progress", zyem_progress);
        bundle.putSerializable("pointContent", pointDetail);
        // zyem_id is a String stored through putSerializable, so PointContent can still read it
        // back with getString.
        bundle.putSerializable("zyem_id", zyem_id);

        bundle.putString("status", status);
        pointContent.setArguments(bundle);

        Bundle mBundle = new Bundle();
        mBundle.putSerializable("rule", pointDetail);
        fmState.setArguments(mBundle);
        // Tab order matches the fragments list, because onCheckedChanged uses a button's child
        // index as the page index.
        radioBeans.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));
        radioBeans.add(addRadioBtn("流程图", R.drawable.btn_bluerightstroke_selector));
        binding.radio.setList(radioBeans);
        // Checking the first button fires onCheckedChanged, which moves the pager to page 0.
        adapter.notifyDataSetChanged();
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }


    /**
     * Builds one tab description: a selector drawable for the background, the text_witle_selector
     * color state list for the text, and the label.
     */
    private DynamicRadioBean addRadioBtn(String str, int res) {
        DynamicRadioBean dynamicRadioBean = new DynamicRadioBean();
        dynamicRadioBean.Background = res;
        dynamicRadioBean.TextColor = getResources().getColorStateList(R.color.text_witle_selector);
        dynamicRadioBean.str = str;
        return dynamicRadioBean;
    }

    @Override
    public int setContentView() {
        return R.layout.office_point_fm_act;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button is found by scanning the children, not from checkedId. Its index i
        // becomes the page index.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) group.getChildAt(i);
            if (radioButton.isChecked()) {
                binding.viewpager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public String setTitle() {
        return "待办事项";
    }

    /**
     * Checking the radio fires onCheckedChanged, which calls setCurrentItem again with the same
     * position.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}

/*
 * Hosts two FmOfficeWait pages in a ViewPager, keeps a radio group in step with the pager, and
 * holds the filter values those pages read when they build requests. The title bar's right icon
 * opens a ChoseView popup filled with the current filters. The popup's ChoseBack stores the chosen
 * values and makes both pages reload from page one, while reset reloads them with the fields left
 * as they are. The screen title comes from the launching intent's "title" extra.
 */
package com.yq008.partyschool.base.ui.worker.office.officewait;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityWaitOfficeBinding;
import com.yq008.partyschool.base.ui.worker.office.ChoseView;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;

import java.util.ArrayList;
import java.util.List;

public class Wait_Office extends AbBackBindingActivity<ActivityWaitOfficeBinding> implements ViewPager.OnPageChangeListener,
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, ChoseView.ChoseBackListener {
    private List<Fragment> data = new ArrayList<>();
    private Viewpager_Adapter adapter;
    /**
     * These are public so the fragments can read them, and they are null until the first
     * ChoseBack. name is only handed back to the popup and is not sent with list requests.
     */
    public String type, endtime, title, name, starttime;
    private FmOfficeWait fmOfficeWait1, fmOfficeWait2;
    private ChoseView choseView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        choseView = new ChoseView(activity, true, true);
        // The popup reports its choices back through ChoseBack and reset on this activity.
        choseView.setListener(this);
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), data);
        binding.viewpager.setAdapter(adapter);
        // The call order fixes the tab layout: the first page requests status "2" and the second
        // requests status "1".
        fmOfficeWait1 = setData("2");
        fmOfficeWait2 = setData("1");
        // The adapter was built over the still-empty list, so it is notified once both fragments
        // have been added.
        adapter.notifyDataSetChanged();

        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
        // The listener is attached after the first button is checked, so that initial check does
        // not trigger onCheckedChanged.
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(this);
    }

    private FmOfficeWait setData(String status) {
        FmOfficeWait fragment = new FmOfficeWait();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        data.add(fragment);
        return fragment;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Swiping checks the radio button at the same index, which assumes the radio children line up
     * one to one with the pages.
     */
    @Override
    public void onPageSelected(int index) {
        ((RadioButton) binding.radio.getChildAt(index)).setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The loop scans children instead of using checkedId, so the pager index is the checked
        // button's position in the group.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radio = (RadioButton) radioGroup.getChildAt(i);
            if (radio.isChecked()) {
                binding.viewpager.setCurrentItem(i);
            }
        }
    }

    @Override
    public int setContentView() {
        return R.layout.activity_wait__office;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public void onClick(View v) {
        // The popup is filled with the values stored from the last ChoseBack, which are null
        // before any search.
        choseView.setData(type, title, name, starttime, endtime, true, false);
        choseView.showPopupWindow();
    }

    @Override
    public void ChoseBack(String type, String content, String manName, String starttime, String endtime) {
        this.starttime = starttime;
        this.endtime = endtime;
        this.type = type;
        this.title = content;
        this.name = manName;
        fmOfficeWait1.change();
        fmOfficeWait2.change();
    }

    /**
     * This reloads both pages without clearing any stored filter field in this class.
     */
    @Override
    public void reset() {
        fmOfficeWait1.change();
        fmOfficeWait2.change();
    }
}

/*
 * Hosts two FmOfficeQuery pages in a ViewPager with a radio group kept in step, and holds the
 * filter fields that those pages read for their "myApply" requests. The title bar's right icon
 * opens a ChoseView popup filled with the current filters. ChoseBack stores type, content and
 * dates, then reloads both pages from page one, and reset reloads them without changing the stored
 * values.
 */
package com.yq008.partyschool.base.ui.worker.office.quey;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityOfficeQueryBinding;
import com.yq008.partyschool.base.ui.worker.office.ChoseView;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;

import java.util.ArrayList;
import java.util.List;

public class OfficeQuery extends AbBackBindingActivity<ActivityOfficeQueryBinding> implements ViewPager.OnPageChangeListener,
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, ChoseView.ChoseBackListener {
    private List<Fragment> data = new ArrayList<>();
    private Viewpager_Adapter adapter;
    private FmOfficeQuery fmOfficeQuery1, fmOfficeQuery2;
    /**
     * These are public for the fragments to read and null until the first ChoseBack. Unlike the
     * pending-work screen, no name is kept.
     */
    public String type, title, starttime, endtime;
    private ChoseView choseView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // This popup is built with its second flag false, where Wait_Office passes true.
        choseView = new ChoseView(this, true, false);
        choseView.setListener(this);
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), data);
        binding.viewpager.setAdapter(adapter);
        // The tab order here is status "1" first and "2" second, which is the reverse of
        // Wait_Office.
        fmOfficeQuery1 = setData("1");
        fmOfficeQuery2 = setData("2");
        // The adapter saw an empty list when created, so it is notified after both fragments are
        // added.
        adapter.notifyDataSetChanged();
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
        // Attaching after the first button is checked keeps that initial check from moving the
        // pager through onCheckedChanged.
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(this);
    }


    private FmOfficeQuery setData(String status) {
        FmOfficeQuery fragment = new FmOfficeQuery();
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
     * Checking the matching radio button relies on the group having one child per page, in page
     * order.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked child's position, not checkedId, decides which page is shown.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton radio = (RadioButton) group.getChildAt(i);
            if (radio.isChecked()) {
                binding.viewpager.setCurrentItem(i);
            }
        }
    }

    @Override
    public int setContentView() {
        return R.layout.activity_office_query;
    }

    @Override
    public String setTitle() {
        // The title is a fixed string instead of an intent extra.
        return "我的申请";
    }

    @Override
    public void onClick(View v) {
        // An empty string is passed for the name, since this screen does not store one.
        choseView.setData(type, title, "", starttime, endtime, true, false);
        choseView.showPopupWindow();
    }

    @Override
    public void ChoseBack(String type, String content, String manName, String starttime, String endtime) {
        this.starttime = starttime;
        this.endtime = endtime;
        this.type = type;
        this.title = content;
        fmOfficeQuery1.change();
        fmOfficeQuery2.change();
    }

    /**
     * Both pages reload with whatever filter values are already stored.
     */
    @Override
    public void reset() {
        fmOfficeQuery1.change();
        fmOfficeQuery2.change();
    }
}

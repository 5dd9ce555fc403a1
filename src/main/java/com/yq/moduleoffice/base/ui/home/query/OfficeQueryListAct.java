/*
 * Hosts two OfficeQueryListFragment pages, in progress and finished, in a ViewPager kept in step
 * with a RadioGroup. The pager and radio listeners mirror each other's selection, and
 * currentFragment tracks the visible page. Filter results from the title-bar ChoseView, or from
 * SearchOfficeDialog, go only to that current fragment, which then reloads its list.
 */
package com.yq.moduleoffice.base.ui.home.query;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databinding.OfficeHomeQueryListActBinding;
import com.yq.moduleoffice.base.ui.dialog.SearchOfficeDialog;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.ui.worker.office.ChoseView;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的申请
 */
public class OfficeQueryListAct extends AbBackBindingActivity<OfficeHomeQueryListActBinding>
        implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, SearchOfficeDialog.SearchListenerClick, ChoseView.ChoseBackListener {

    private Viewpager_Adapter adapter;
    /**
     * Pages follow the order of the radio children: index 0 is the in-progress list and index 1
     * the finished one.
     */
    private List<Fragment> data = new ArrayList<>();
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // choseView must exist before initListener runs, because the title-bar click opens its
        // popup.
        choseView = new ChoseView(activity,true,false,"HOME");
        choseView.setListener(this);
        initView();
        initListener();
    }

    /**
     * Set to page 0 in initView and updated in onPageSelected; every filter callback dereferences
     * it.
     */
    private OfficeQueryListFragment currentFragment;
    private void initView() {
        data.add(OfficeQueryListFragment.newInstance(OfficeQueryListFragment.QUERYING, type));
        data.add(OfficeQueryListFragment.newInstance(OfficeQueryListFragment.FINISH, type));
        currentFragment =  (OfficeQueryListFragment)data.get(0);
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), data);
        binding.viewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }
    private void initListener() {
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseView.showPopupWindow();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_query_list_act;
    }
    @Override
    public String setTitle() {
        return "我的申请";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    /**
     * Checking the radio fires onCheckedChanged, which calls setCurrentItem with the same index.
     * ViewPager ignores a switch to the page already shown, so the two listeners don't loop.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
        currentFragment = (OfficeQueryListFragment) data.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Finds the checked button's position among the radio children and uses it as the page index.
     * Every child must be a RadioButton, or the cast throws.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked())
                binding.viewpager.setCurrentItem(i);
        }
    }

    private SearchOfficeDialog dialog;
    /**
     * The dialog is built once, with this activity as its listener, and reused on later calls.
     */
    private void showSearchDialog(){
        if(dialog==null){
            dialog = new SearchOfficeDialog(this).setListener(this);
            dialog.show(getWindow().getDecorView());
        }else {
            dialog.show(getWindow().getDecorView());
        }
    }

    @Override
    public void onClick(String starttime,  String endtime,String content) {
        currentFragment.notifyData(starttime,endtime,content);
    }

    private ChoseView choseView;
    @Override
    public void ChoseBack(String value, String title, String name, String startTime, String endTime) {
        currentFragment.notifyData(startTime,endTime,title);
    }

    @Override
    public void reset() {

    }

}

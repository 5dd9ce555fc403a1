/*
 * Shows pending office items in a two-page pager, untreated first and treated second, kept in step
 * with a radio group. Route extras are injected first, and type and kind go to both fragments.
 * currentFragment always follows the visible page. Filter results from the ChoseView popup or
 * SearchOfficeDialog are sent only to that fragment.
 */
package com.yq.moduleoffice.base.ui.home.backlog;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databinding.OfficeWaitListActBinding;
import com.yq.moduleoffice.base.ui.dialog.SearchOfficeDialog;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.ui.worker.office.ChoseView;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/office/OfficeWaitList")
public class OfficeWaitListAct extends AbBackBindingActivity<OfficeWaitListActBinding> implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, SearchOfficeDialog.SearchListenerClick, ChoseView.ChoseBackListener {

    /**
     * Index order must match the radio buttons: 0 is untreated and 1 is treated, since both
     * listeners map page and button positions one to one.
     */
    private List<Fragment> data = new ArrayList<>();
    private Viewpager_Adapter adapter;
    private SearchOfficeDialog dialog;
    /**
     * The target of every filter callback; onPageSelected updates it.
     */
    private OfficeWaitListFragment currentFragment;
    private ChoseView choseView;
    @Autowired(desc = "标题")
    public String title;

    /**
     * Given to both fragments; a value of 99 makes a fragment send no type filter.
     */
    @Autowired
    public int type;
    @Autowired(desc = "类型")
    public String kind;
    /**
     * Filled from the "HOME" extra and passed to ChoseView as its fourth argument.
     */
    @Autowired(name = "HOME")
    public String HOME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must happen before anything below reads title, type, kind or HOME; ChoseView
        // gets HOME two lines later.
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);
        choseView = new ChoseView(activity, true, false, HOME);
        choseView.setListener(this);

        binding.setAct(this);
        initView();
        initListener();
    }

    private void initView() {

        data.add(OfficeWaitListFragment.newInstance(OfficeWaitListFragment.UNTREATED, type, kind));
        data.add(OfficeWaitListFragment.newInstance(OfficeWaitListFragment.TREATED, type, kind));
        // Page 0 is shown first, so the untreated fragment receives filters until the user
        // switches pages.
        currentFragment = (OfficeWaitListFragment) data.get(0);

        adapter = new Viewpager_Adapter(getSupportFragmentManager(), data);
        binding.viewpager.setAdapter(adapter);

        // The first radio button is then checked so the selected button matches the starting page.
        adapter.notifyDataSetChanged();

        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    private void initListener() {
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        // The title-bar search icon opens the ChoseView popup. Its results come back through
        // ChoseBack, or through reset.
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseView.showPopupWindow();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.office_wait_list_act;
    }

    @Override
    public String setTitle() {
        // A null or empty route title falls back to "待办事项".
        if (title == null || "".equals(title)) {
            return "待办事项";
        }
        return title;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Checking the button triggers onCheckedChanged, which sets the pager to the page it is
     * already on. That does not select the page again, so the two listeners do not loop.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
        // Later filter callbacks go to the fragment that is now visible.
        currentFragment = (OfficeWaitListFragment) data.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Finds the checked button's index and shows the page at that index. Every child of the
        // group must be a RadioButton, in page order.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton btn = (RadioButton) group.getChildAt(i);
            if (btn.isChecked()) {
                binding.viewpager.setCurrentItem(i);
            }
        }
    }

    private void showSearchDialog() {
        // The dialog is created once, on first use, and the same instance is shown again later.
        if (dialog == null) {
            dialog = new SearchOfficeDialog(this).setListener(this);
            dialog.show(getWindow().getDecorView());
        } else {
            dialog.show(getWindow().getDecorView());
        }
    }

    @Override
    public void onClick(String start, String end, String title) {
        // "99" makes the fragment drop the type filter, so a dialog search covers every type.
        currentFragment.notifyData(start, end, title, "99");
    }

    @Override
    public void ChoseBack(String type, String title, String name, String startTime, String endTime) {
        // The type chosen in ChoseView is forwarded. An empty type becomes 99 in notifyData, which
        // means no type filter.
        currentFragment.notifyData(startTime, endTime, title, type);
    }

    @Override
    public void reset() {
        // Goes back to page 1 and reloads. The fragment keeps its last title, time and type
        // filters, because nothing here clears them.
        currentFragment.setCurrentPage(1);
        currentFragment.getListData();
    }

}

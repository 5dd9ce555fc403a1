/*
 * Shows three pages of leave records, for statuses "0", "1" and "2", in a ViewPager kept in step
 * with a RadioGroup of tabs. The "type" extra, default 1, is passed to every page and picks the
 * title: 1 means leave records, any other value approval management. The radio buttons sit at
 * child indexes 0, 2 and 4 with other views between them. Page and child indexes are converted by
 * halving and doubling, and setRadioText relies on the same positions to label the tabs.
 */
package com.yq008.partyschool.base.ui.worker.home.check;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ZgkqapprovalBinding;
import com.yq008.partyschool.base.ui.worker.home.check.fm.ZGKQRecoredFm;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:请假记录/审批管理,按状态分三页
 */
public class ZGKQRecoredAct extends AbBackBindingActivity<ZgkqapprovalBinding> implements RadioGroup.OnCheckedChangeListener,ViewPager.OnPageChangeListener {
    /**
     * Page list shared with the adapter; init fills it after the adapter is built, so
     * notifyDataSetChanged has to follow.
     */
    private List<Fragment> fmdata = new ArrayList<>();
    private Viewpager_Adapter adapter;
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        // Read before init, because each page copies it into its arguments.
        type = getIntent().getIntExtra("type",1);
        binding.setAct(this);
        adapter = new Viewpager_Adapter(getSupportFragmentManager(),fmdata);
        binding.viewpager.setAdapter(adapter);
        binding.group.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        ((RadioButton)binding.group.getChildAt(0)).setChecked(true);
        init();
    }

    /**
     * The call order fixes the page order: status "0" is page 0, under the first tab.
     */
    private void init() {
        addFm("0");
        addFm("1");
        addFm("2");
        adapter.notifyDataSetChanged();
    }

    /**
     * Each page gets its own status plus the shared type as fragment arguments.
     */
    private void addFm(String status) {
        ZGKQRecoredFm fm  = new ZGKQRecoredFm();
        Bundle bundle = new Bundle();
        bundle.putString("status",status);
        bundle.putInt("type",type);
        fm.setArguments(bundle);
        fmdata.add(fm);
    }

    //设置个数
    public void setRadioText(String waitAudited,String auditNot,String auditThrough){
        final RadioButton rb1 = (RadioButton) binding.group.getChildAt(0);
        final RadioButton rb2 = (RadioButton) binding.group.getChildAt(2);
        final RadioButton rb3 = (RadioButton) binding.group.getChildAt(4);
        rb1.setText(waitAudited);
        rb2.setText(auditNot);
        rb3.setText(auditThrough);

    }

    @Override
    public int setContentView() {
        return R.layout.zgkqapproval;
    }


    @Override
    public String setTitle() {
        if (type==1){
            return "请假记录";
        }else {
            return "审批管理";
        }
    }

    /**
     * Scans the children for the checked button and shows the matching page.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // 单选按钮之间夹有分隔视图,页码为子视图下标的一半
        for (int j = 0; j <radioGroup.getChildCount() ; j++) {
            View view = radioGroup.getChildAt(j);
            if (view instanceof RadioButton){
                boolean checked = ((RadioButton) view).isChecked();
                if (checked){
                    // The page is half the child index, e.g. checked child 4 gives 4/2 = page 2.
                    binding.viewpager.setCurrentItem(j/2);
                    return;
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Inverse mapping: page 1 is child 2. The instanceof test also skips the null that
        // getChildAt returns for an index past the end.
        View view = binding.group.getChildAt(i*2);
        if (view instanceof  RadioButton){
            ((RadioButton) view).setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

/*
 * Hosts four material pages in a ViewPager and keeps four tab labels in step with it. Clicking a
 * label moves the pager to that label's index. Any page change, by click or swipe, fires
 * onPageSelected, which greys every label and then colors the matching one blue. Page indices, the
 * order of the list built in init and the switch cases are tied together by position alone, so
 * they must stay aligned.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaWorkMaterialsBinding;
import com.yq008.partyschool.base.ui.worker.home.adapter.MaterialIndexFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习资料
 */
public class HomeMaterialTabAct extends AbBackBindingActivity<TeaWorkMaterialsBinding> {

    /**
     * Pager indices for the first two pages. Pages 2 and 3 are written as bare numbers below, and
     * all four must match the order in which init adds the fragments.
     */
    private final int SELECT_TEACHER_FRAGMENT = 0;//委办老师
    private final int SELECT_COURSE_FRAGMENT = 1;//委办课程
    public List<Fragment> mFragmentList = new ArrayList<>();


    /**
     * Click handlers are attached first, then the pages, the adapter and the page listener are set
     * up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        init();
    }


    @Override
    public int setContentView() {
        return R.layout.tea_work_materials;
    }

    @Override
    public String setTitle() {
        return getString(R.string.material_school);
    }

    private void init() {
        // The extra label is hidden, leaving four visible labels for the four pages.
        binding.tvMaterialCourseAp.setVisibility(View.GONE);
        mFragmentList.add(new HomeMaterialTeacherFragment());
        mFragmentList.add(new HomeMaterialCourseFragment());
        mFragmentList.add(new HomeMaterialExaminationFragment());
        mFragmentList.add(new HomeMaterialContactInformationFragment());

        // All four pages are in the list before the adapter is built from it and set on the pager.
        MaterialIndexFragmentAdapter mAdapter = new MaterialIndexFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        binding.vpPager.setAdapter(mAdapter);
        // Page 0 is the pager's starting page, and the listener is registered only after this
        // call, so it recolors no label. The first tab's starting color comes from the layout.
        binding.vpPager.setCurrentItem(SELECT_TEACHER_FRAGMENT);
        // A limit of 4 on each side covers the three other pages, so all four fragments are kept
        // rather than torn down when tabs switch.
        binding.vpPager.setOffscreenPageLimit(4);
        binding.vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resetting first leaves exactly one label blue. For example, swiping from page 0
                // to page 2 greys all four labels and then colors tvMaterialKy.
                resetTextView();
                switch (position) {
                    case SELECT_TEACHER_FRAGMENT:
                        binding.tvMaterialTea.setTextColor(ContextCompat.getColor(HomeMaterialTabAct.this, R.color.text_blue));
                        break;
                    case SELECT_COURSE_FRAGMENT:
                        binding.tvMaterialCourse.setTextColor(ContextCompat.getColor(HomeMaterialTabAct.this, R.color.text_blue));
                        break;
                    case 2:
                        binding.tvMaterialKy.setTextColor(ContextCompat.getColor(HomeMaterialTabAct.this, R.color.text_blue));
                        break;
                    case 3:
                        binding.tvMaterialContact.setTextColor(ContextCompat.getColor(HomeMaterialTabAct.this, R.color.text_blue));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void resetTextView() {
        binding.tvMaterialTea.setTextColor(ContextCompat.getColor(HomeMaterialTabAct.this, R.color.text_gray9));
        binding.tvMaterialCourse.setTextColor(ContextCompat.getColor(HomeMaterialTabAct.this, R.color.text_gray9));
        binding.tvMaterialKy.setTextColor(ContextCompat.getColor(HomeMaterialTabAct.this, R.color.text_gray9));
        binding.tvMaterialContact.setTextColor(ContextCompat.getColor(HomeMaterialTabAct.this, R.color.text_gray9));
    }

    private void initView() {
        binding.tvMaterialTea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false jumps without the scroll animation. The resulting page change
                // still reaches onPageSelected, which updates the label colors.
                binding.vpPager.setCurrentItem(SELECT_TEACHER_FRAGMENT, false);
            }
        });
        binding.tvMaterialCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpPager.setCurrentItem(SELECT_COURSE_FRAGMENT, false);
            }
        });
        binding.tvMaterialKy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 2 matches the third fragment added in init and case 2 in the page
                // listener.
                binding.vpPager.setCurrentItem(2, false);
            }
        });
        binding.tvMaterialContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 3 matches the fourth fragment, the contact page, and case 3 in the page
                // listener.
                binding.vpPager.setCurrentItem(3, false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

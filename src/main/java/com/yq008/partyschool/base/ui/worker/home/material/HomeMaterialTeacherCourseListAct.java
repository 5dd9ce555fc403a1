/*
 * Shows the course list of one teacher passed in by the caller. actionStart packs the teacher bean
 * into the intent under "item". initView reads the bean back and hands its personInfo.courses to a
 * vertical list with dividers, with no network request made here.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_home.DataTeacherLibraryInfo;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherCourseListBinding;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeMaterialTeacherCourseListAdapter;

/**
 * 专题课程列表
 */
public class HomeMaterialTeacherCourseListAct extends AbBackBindingActivity<TeaHomeMaterialTeacherCourseListBinding> {
    /**
     *专题课程列表Adapter
     */
    private HomeMaterialTeacherCourseListAdapter adapter;

    /**
     *课题内容对象
     */
    private DataTeacherLibraryInfo.DataBean courseInfomation;


    /**
     * The bean travels as a Serializable extra under "item", the same key and type that initView
     * reads back.
     */
    public static void actionStart(Context context,DataTeacherLibraryInfo.DataBean item) {
        Intent intent = new Intent(context, HomeMaterialTeacherCourseListAct.class);
        intent.putExtra("item",item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The cast assumes the screen was opened through actionStart with a
        // DataTeacherLibraryInfo.DataBean.
        courseInfomation = (DataTeacherLibraryInfo.DataBean) getIntent().getSerializableExtra("item");  
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // A one-pixel-wide divider in the background color, sized through AutoUtils, separates
        // rows.
        binding.rvList.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).size((int) AutoUtils.getWidth1px())
                        .color(ContextCompat.getColor(this, R.color.bg_color)).build());
        adapter = new HomeMaterialTeacherCourseListAdapter();
        // Rows come only from the passed bean, so the list shows what the details screen had
        // loaded when it opened this screen.
        adapter.setNewData(courseInfomation.personInfo.courses);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_teacher_course_list;
    }

    @Override
    public String setTitle() {
        return "专题课程";
    }
}

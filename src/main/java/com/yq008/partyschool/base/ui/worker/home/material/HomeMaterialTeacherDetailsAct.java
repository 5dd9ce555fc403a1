/*
 * Loads one teacher's profile by id and offers links to that teacher's course list and research
 * list. The id arrives through actionStart and is checked in initView. getData then posts a
 * teacherLibraryInfo request with it. On success the response fills the avatar, introduction and
 * description and is kept in teacherInfo. The two open methods pass teacherInfo.data to the list
 * screens, so they can proceed only after a successful load.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_home.DataTeacherLibraryInfo;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherDetailsBinding;
import com.yq008.partyschool.base.tools.ConvertTools;

/**
 * 老师详情
 */
public class HomeMaterialTeacherDetailsAct extends AbBackBindingActivity<TeaHomeMaterialTeacherDetailsBinding> {
    /**
     *老师详情对象
     */
    private DataTeacherLibraryInfo teacherInfo;

    /**
     * 获取到的老师ID
     */
    private String teacherID;

    /**
     * The "teacher_id" key must match the one read in initView.
     */
    public static void actionStart(Context context, String teacherId) {
        Intent intent = new Intent(context, HomeMaterialTeacherDetailsAct.class);
        intent.putExtra("teacher_id", teacherId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exposes this activity to the layout, whose bindings can then reach the public open
        // methods that take a View.
        binding.setAct(this);
        initView();
        getData();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_teacher_details;
    }

    @Override
    public String setTitle() {
        return getString(R.string.material_teacher_details);
    }

    private void initView() {
        teacherID = getIntent().getStringExtra("teacher_id");
        // "-1" marks an unusable id. The user sees an error toast and the screen is closed.
        if (teacherID.equals("-1")) {
            MyToast.showError("错误数据");
            finish();
        }
    }

    private void getData() {
        ParamsString paramsString = new ParamsString("teacherLibraryInfo");
        paramsString.add("id", teacherID);
        // A loading message is shown while the post runs. Only responses whose isSuccess is true
        // are applied; otherwise the views and teacherInfo are left as they were.
        sendBeanPost(DataTeacherLibraryInfo.class, paramsString, getString(R.string.loading), new HttpCallBack<DataTeacherLibraryInfo>() {
            @Override
            public void onSucceed(int reqcode, DataTeacherLibraryInfo returnData) {
                if (returnData.isSuccess()) {
                    // Keeping the whole response lets both open methods below pass its data on.
                    teacherInfo = returnData;
                    // The avatar URL is the server domain followed by the teacher's pic path.
                    ImageLoader.showCircleImage(binding.ivHead, ConfigUrl.getDomain() + ConvertTools.convertToString(returnData.data.personInfo.pic, ""));
                    binding.tvTeacherIntroduction.setText(ConvertTools.convertToString(returnData.data.personInfo.p_bz, ""));
                    binding.tvTeacherDescribe.setText(ConvertTools.convertToString(returnData.data.personInfo.content, ""));
                }
            }
        });
    }

    //打开老师课程列表界面
    public void openHomeMaterialTeacherCourseListAct(View view){
        // teacherInfo stays null until a successful response arrives, so a tap before that, or
        // after a failed load, shows a toast instead.
        if (teacherInfo!=null){
            HomeMaterialTeacherCourseListAct.actionStart(this,teacherInfo.data);
        }else {
            MyToast.showError("暂无数据");
        }
    }
    //打开老师科研成果列表界面
    public void openHomeMaterialTeacherGainListAct(View view){
        // Same guard as for the course list. The research screen reads personInfo.researches from
        // the same bean.
        if (teacherInfo!=null){
            HomeMaterialTeacherGainListAct.actionStart(this,teacherInfo.data);
        }else {
            MyToast.showError("暂无数据");
        }
    }
}

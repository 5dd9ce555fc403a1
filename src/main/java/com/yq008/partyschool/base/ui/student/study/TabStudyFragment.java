/*
 * Builds the student study tab, with a carousel banner at the top and a set of entry tiles that
 * open course, collection, exam and practice screens. onViewCreated sets each tile's starting
 * visibility from the student's permissions and the MBoolean flags, then requests the carousel.
 * When MBoolean.isGridVideo is set, every onResume also asks the server which tiles to show, and
 * the answer overrides those starting values tile by tile. The latest server result is kept in
 * dataBean for isTask and showTask. Only after that result is stored is a "StudyTasks" event
 * posted through the RxManager.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.common.DataHomeCarousel;
import com.yq008.partyschool.base.databean.stu_study.DataStudentStudyList;
import com.yq008.partyschool.base.databinding.StudentTabStudyFragmentBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.study.practice.Practice_TestAct;
import com.yq008.partyschool.base.ui.student.study.practice.StudyExamListErrorAct;

import java.util.ArrayList;

/**
 * 课程视频学习
 */
public class TabStudyFragment extends AbBindingFragment<StudentTabStudyFragmentBinding> {

    @Override
    public int setContentView() {
        return R.layout.student_tab_study_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes this fragment to the layout, so its XML can call the open… click methods and the
        // isTask/showTask getters.
        binding.setTabStudyFragment(this);
        setIsOnTouch(false);
        binding.bvBanner.setBannerStyle(1);
        // The classical-course tile is only ever made visible here and never hidden, so its
        // default comes from the layout. Either the permission flag or the icon flag is enough to
        // show it.
        if (student.permission.hasClassicalCoursePermission)
            binding.rlClassicalCourse.setVisibility(View.VISIBLE);
        else {
            if (student.permission.hasClassicalCourseIcon)
                binding.rlClassicalCourse.setVisibility(View.VISIBLE);
        }
        // This sets the starting state of the older exam and error tiles; a later server response
        // can override it through old_exam and old_wrong.
        if (MBoolean.isExamination) {
            binding.examination.setVisibility(View.GONE);
            binding.examinationErr.setVisibility(View.GONE);
        } else {
            binding.examination.setVisibility(View.VISIBLE);
            binding.examinationErr.setVisibility(View.VISIBLE);
        }
        // This is the same pattern for the newer exam tiles; the server fields new_exam and
        // new_wrong can override it on resume.
        if (MBoolean.isNewExamination) {
            binding.newExaminationErr.setVisibility(View.GONE);
            binding.newExamination.setVisibility(View.GONE);
        } else {
            binding.newExaminationErr.setVisibility(View.VISIBLE);
            binding.newExamination.setVisibility(View.VISIBLE);
        }
        // The carousel is requested once per view creation, not on every resume.
        setCarouselData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The tile list is refreshed on each resume only in grid-video mode. Otherwise dataBean
        // stays null, so isTask and showTask both return false.
        if (MBoolean.isGridVideo)
            getFunctionList();
    }


    private void getFunctionList() {
        // Sends the class id and the student id. A response that is not successful changes
        // nothing, so the previous dataBean and tile states stay in place.
        sendBeanPost(DataStudentStudyList.class, new ParamsString(API.Method.getLearningColumnList).add(API.Params.c_id, student.classId).add(API.Params.s_id, student.id), new HttpCallBack<DataStudentStudyList>() {
            @Override
            public void onSucceed(int what, DataStudentStudyList dataBean) {
                if (dataBean.isSuccess()) {
                    initFunction(dataBean.data);
                    // The result is stored before the event is posted, so receivers that call
                    // isTask or showTask already see the new values.
                    TabStudyFragment.this.dataBean = dataBean.data;
                    getRxManager().post("StudyTasks");
                }
            }
        });
    }

    /**
     * Each server field drives exactly one tile. Values other than "1" and "2" leave that tile as
     * it was.
     */
    private void initFunction(DataStudentStudyList.DataBean data) {
        isVisibility(data.online_classroom, binding.rlOnlineClassroom);
        isVisibility(data.good_course, binding.rlClassicalCourse);
        isVisibility(data.my_collection, binding.rlCollection);
        isVisibility(data.live_broadcast, binding.rlLivePlay);
        isVisibility(data.old_exam, binding.examination);
        isVisibility(data.old_wrong, binding.examinationErr);
        isVisibility(data.new_exam, binding.newExamination);
        isVisibility(data.new_wrong, binding.newExaminationErr);

    }


    /**
     * Holds the latest learning-column result from getFunctionList. It is null until the first
     * successful response.
     */
    DataStudentStudyList.DataBean dataBean;

    /**
     * Returns true only when a result exists and is_task equals 2. For example, is_task 1, or no
     * result yet, gives false.
     */
    public boolean isTask() {
        return dataBean != null && dataBean.is_task == 2;
    }

    /**
     * Returns true only when a result exists and task equals 1.
     */
    public boolean showTask() {
        return dataBean != null && dataBean.task == 1;
    }

    /**
     * A num of "1" shows the view and "2" hides it with GONE; any other string is ignored. The
     * parameter named View shadows the class name, but View.VISIBLE and View.GONE still resolve,
     * because they are static constants reached through the instance.
     */
    public void isVisibility(String num, View View) {
        switch (num) {
            case "1":
                View.setVisibility(View.VISIBLE);
                break;
            case "2":
                View.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Uses the same flag that controls the server tile refresh: grid mode opens the grid classroom
     * screen, and any other mode opens the list screen.
     */
    public void openOnlineClassroom(View view) {
        if (MBoolean.isGridVideo)
            openActivity(StudyOnlineClassroomGridAct.class);
        else
            openActivity(StudyOnlineClassroomAct.class);
    }

    /**
     * Without the classical-course permission, this shows a toast with the message carried on the
     * permission object instead of opening the screen.
     */
    public void openOnlineDibbing(View view) {
        if (student.permission.hasClassicalCoursePermission)
            openActivity(StudyOnlineDibblingAct.class);
        else
            MyToast.showError(student.permission.classicalCourseMsg);
    }

    public void openOnlineExam(View view) {
        openActivity(StudyOnlineExamListAct.class);
    }

    public void openExamError(View view) {
        openActivity(StudyExamErrorAct.class);
    }

    public void openPractice_error(View view) {
        openActivity(StudyExamListErrorAct.class);
    }

    public void openTest_practice(View view) {
        openActivity(Practice_TestAct.class);
    }

    public void openExamCollection(View view) {
        openActivity(StudyCollectionAct.class);
    }

    /**
     * Requests the carousel entries through the hosting activity with a loading message. Each
     * entry becomes a BannerBean, and all of them go to the banner view in server order.
     */
    private void setCarouselData() {
        ParamsString url = new ParamsString("carousel");
        url.add("car_type", "1");
        activity.sendBeanPost(DataHomeCarousel.class, url, getString(R.string.loading), new HttpCallBack<DataHomeCarousel>() {
            @Override
            public void onSucceed(int what, DataHomeCarousel dataBean) {
                if (dataBean.isSuccess()) {
                    ArrayList<BannerBean> beanList = new ArrayList<>();
                    for (DataHomeCarousel.DataBean b : dataBean.data) {
                        BannerBean bean = new BannerBean();
                        // car_src is used as a path appended to the configured domain. It is
                        // joined as-is, so any separator must already be present in one of the two
                        // parts.
                        bean.setImageUrl(ConfigUrl.getDomain() + b.car_src);
                        bean.setLinkUrl(b.car_address);
                        // The address is copied into content as well, so the click handler's
                        // emptiness check on content decides whether a link opens at all.
                        bean.setContent(b.car_address);
                        bean.setTitle(b.car_title);
                        beanList.add(bean);
                    }
                    binding.bvBanner.setBanners(beanList);
                    binding.bvBanner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(BannerBean bean, int index) {
                            // A banner with an empty address does nothing when tapped. Any other
                            // banner opens in WebAct, titled with car_title.
                            if (!TextUtils.isEmpty(bean.getContent()))
                                WebAct.actionStart(activity, bean.getTitle(), bean.getLinkUrl());
                        }
                    });
                }
            }
        });
    }

}

/*
 * Builds the worker home tab: a banner carousel header above a one-column list of function groups
 * loaded from the server. getListData sends a carousel request and then an "appIndex" request;
 * when the groups arrive, onSucceed resolves each sub-item's pa_name to a target Activity class
 * through getActivityClass before handing them to the list. Item taps reach Back, the
 * HomeFunctionAdapter2_2Back callback, which routes by name to router paths, to web pages with
 * built URLs, or to the resolved class, with a placeholder check and a permission check.
 * Subclasses can override getCustomActivityClass so their mapping wins over the built-in name
 * table.
 */
package com.yq008.partyschool.base.ui.worker.home;

import com.yq008.partyschool.base.constant.WebUrl;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.common.DataHomeCarousel;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.TabHomeBean2;
import com.yq008.partyschool.base.ui.common.ui.adapter.HomeFunctionAdapter2;
import com.yq008.partyschool.base.ui.common.ui.adapter.HomeFunctionAdapter2_2;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsLocationAct;
import com.yq008.partyschool.base.ui.search.DataSearchListAct;
import com.yq008.partyschool.base.ui.student.home.dynamic.HomeYbDynamicListAct;
import com.yq008.partyschool.base.ui.worker.home.apply.MyApplyAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListByDeductionAct;
import com.yq008.partyschool.base.ui.worker.home.attendance_dtkq.AttendanceAct;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct;
import com.yq008.partyschool.base.ui.worker.home.course.ScoreCheckIndexAct;
import com.yq008.partyschool.base.ui.worker.home.courselibrary.HomeCourseLibraryAct;
import com.yq008.partyschool.base.ui.worker.home.document.HomeDocumentIndexAct;
import com.yq008.partyschool.base.ui.worker.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationAct;
import com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationClassAct;
import com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Class_Act;
import com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTabAct;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaOnlineClassroomGridAct;
import com.yq008.partyschool.base.ui.worker.home.notice.NoticeAct;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeClassicalCourseAct;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeOnlineClassAct;
import com.yq008.partyschool.base.ui.worker.home.plan.WorkTabAct;
import com.yq008.partyschool.base.ui.worker.home.points.PointsThingsAct;
import com.yq008.partyschool.base.ui.worker.home.record.HomeRecordClassListAct;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportClassListAct;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct;
import com.yq008.partyschool.base.ui.worker.home.room.StayIndexAct;
import com.yq008.partyschool.base.ui.worker.home.score.ScoreManagerAct;
import com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct;
import com.yq008.partyschool.base.ui.worker.my.MySystemOnlyTextAct;
import com.yq008.partyschool.base.ui.worker.my.feedback.MyFeedBackListAct;
import com.yq008.partyschool.base.ui.worker.office.OfficeAgency;
import com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct;
import com.yq008.partyschool.base.utils.ARouterUtils;

import java.util.ArrayList;

/**
 * 首页
 */
public class TabHomeFragment2 extends AbListFragment<TabHomeBean2, TabHomeBean2.Data, HomeFunctionAdapter2> implements HttpListener<TabHomeBean2>, HomeFunctionAdapter2_2.HomeFunctionAdapter2_2Back {


    /**
     * These labels are compared exactly against the server's pa_name text in getActivityClass and
     * Back, so they must match what the server sends character for character; a mismatch falls
     * through to the WebAct default without any error. Only the WebAct branch in Back trims
     * pa_name first.
     */
    private final String ITEM_KCAP = "课程安排";
    private final String ITEM_JXPJ = "教学评价";
    private final String ITEM_KQQK = "考勤情况";
    private final String ITEM_KQKF = "考勤扣分";
    private final String ITEM_WJDC = "问卷调查";
    private final String ITEM_XYFC = "学员风采";
    private final String ITEM_SWZLk  = "市委资料库";
    private final String ITEM_DXXW  = "市委党校新闻";
    private final String ITEM_YCDJ = "用餐登记";
    private final String ITEM_ZSAP = "住宿安排";
    private final String ITEM_KCK = "课程库";
    private final String ITEM_TSDZ = "特色定制";
    private final String ITEM_ZXKD = "在线课堂";
    private final String ITEM_JPKDB  = "精品课点播";
    private final String ITEM_KSTJ = "考试统计";
    private final String ITEM_ZHCJ = "综合成绩";
    private final String ITEM_TJBG = "统计报告";
    private final String ITEM_JXZL = "教学资料";
    private final String ITEM_ZGKQ = "职工考勤";
    private final String ITEM_CJKH = "量化考核";
    private final String ITEM_SWDXZL = "市委党校资料";
    private final String ITEM_GWGL  = "公文管理";
    private final String ITEM_GZRZ = "职工日志";
    private final String ITEM_KHJD  = "考核鉴定";
    private final String ITEM_YBDT  = "党校动态";
    private final String ITEM_SWZY = "市委党校资源";
    private final String ITEM_XYDA = "学员档案";
    private final String ITEM_BJBG = "班级报告";
    private final String ITEM_NDBG = "年度报告";
    private final String ITEM_DSJ = "大数据";
    private final String ITEM_TJSJ = "统计数据";
    private final String ITEM_YBDXDT = "渝北党校动态";
    private final String ITEM_YJJY = "意见建议";
    private final String ITEM_YYSP = "用印管理";
    private final String ITEM_QJ = "离渝报备";
    private final String ITEM_WDSQ = "我的申请";
    private final String ITEM_DYTZ = "待阅通知";
    private final String ITEM_WJGL = "文件管理";
    private final String ITEM_CJGL = "成绩管理";
    private final String ITEM_GZJH = "一周计划表";
    private final String ITEM_ZYSX = "重要事项报送";
    private final String ITEM_HYSQ = "会议申请";
    private final String ITEM_FQTZ = "发起通知";
    private final String ITEM_KQDK = "考勤打卡";
    private final String ITEM_DBSX = "待办事项";
    private final String ITEM_QJJL = "请假记录";
    private final String ITEM_XYQJ = "学员请假";
    private final String ITEM_QJSQ = "请假申请";
    private final String ITEM_WDRC = "我的日程";
    private final String ITEM_FQJH = "发起集合";
    private final String ITEM_LYFYBB = "离渝防疫报备";


    /**
     * Assigned from the inflated header in onViewCreated before getListData runs, because the
     * carousel callback dereferences it.
     */
    BannerView bv_banner;
    LinearLayout ll_content;

    /**
     * Looked up in the host activity's layout rather than the fragment view, so the host must
     * contain imv_search or setting the listener throws a NullPointerException.
     */
    ImageView imvSearch;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The fragment passes itself as the adapter callback, which is how taps arrive in Back.
        initListView(0, new HomeFunctionAdapter2(activity, this), null);

        // One column, so each function group takes a full row under the banner header.
        setGridLayoutCount(1);

        //顶部轮播控件
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_home_banner_head_view, null);
        bv_banner = headView.findViewById(R.id.bv_banner);
        bv_banner.setBannerStyle(1);


        ll_content = view.findViewById(R.id.ll_content);


        // 添加附加的Header
        getRecyclerViewHelper().addHeaderView(headView);


        // Runs after the header is attached so the carousel callback has a banner view to fill.
        getListData();


        //搜索点击
        imvSearch = getActivity().findViewById(R.id.imv_search);
        imvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DataSearchListAct.class);
                startActivity(intent);
            }
        });

    }


    @Override
    public int setContentView() {
        return R.layout.student_tab_home_fragment;
    }

    @Override
    public void getListData() {
        // The carousel request is independent of the list request; each has its own callback, so
        // one failing does not stop the other.
        setCarouselData();

        // The "appIndex" call sends type "2" together with the logged-in user's id.
        ParamsString paramsString = new ParamsString("appIndex");
        paramsString.add("type", "2");
        paramsString.add("id", user.id);

        // Passing this routes the response to onSucceed or onFailed below.
        activity.sendBeanPost(TabHomeBean2.class, paramsString, getString(R.string.loading), this);

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onRequestStart() {

    }


    @Override
    public void onSucceed(int id, TabHomeBean2 bean) {

        // With no data the list is left untouched rather than cleared, so earlier content stays on
        // screen.
        if (bean.data == null) {
            return;
        }

        // Only second-level items (son) get a target class; the groups themselves are not
        // clickable targets here. Each son list is dereferenced without a null check.
        for (int i = 0; i < bean.data.size(); i++) {

            //二级界面
            for (int j = 0; j < bean.data.get(i).son.size(); j++) {
                // For example, a son named "课程安排" gets Act.CourseIndexAct, and a name missing from
                // the table gets WebAct.
                bean.data.get(i).son.get(j).aClass = getActivityClass(bean.data.get(i).son.get(j).pa_name);
            }
        }

        setListData(bean.data);

    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }


    /**
     * Checks the subclass hook first and uses the built-in table only when the hook returns null.
     * Switching on a null pa_name throws a NullPointerException. Several names share a class, for
     * example 综合成绩, 统计报告, 教学资料 and 考试统计 all map to MyClassListAct, so Back tells them apart by
     * name.
     */
    protected Class getActivityClass(String pa_name) {
        Class customActivityClass = getCustomActivityClass(pa_name);

        if (customActivityClass != null) {
            return customActivityClass;
        }

        switch (pa_name) {
            //默认在线界面
            default:
                // Any unlisted name, including the router-based ones such as 我的日程 or 待办事项,
                // resolves to WebAct; Back intercepts those by name before the class checks.
                return WebAct.class;

            case ITEM_KCAP:
                return Act.CourseIndexAct;


            case ITEM_JXPJ:
                return HomeEvaluationClassAct.class;


            case ITEM_KQQK:
                return HomeAttendanceClassListAct.class;


            case ITEM_KQKF:
                return HomeAttendanceClassListByDeductionAct.class;


            case ITEM_WJDC:
                return Act.HomeQuestionnaireListAct;


            case ITEM_XYFC:
                return HomeStyleAct.class;


            case ITEM_SWZLk:
                return HomeMaterialTabAct.class;


            case ITEM_DXXW:
                return WebAct.class;


            case ITEM_YCDJ:
                return EatingIndexAct.class;


            case ITEM_SWDXZL:
                return HomeMaterialTabAct.class;


            case ITEM_HYSQ:
                return MyApplyAct.class;

            case ITEM_GZJH:
                return WorkTabAct.class;

            case ITEM_ZYSX:
                return PointsThingsAct.class;

            case ITEM_FQTZ:
                return NoticeAct.class;

            case ITEM_KQDK:
                return AttendanceAct.class;

            case ITEM_JPKDB:
                return HomeClassicalCourseAct.class;

            case ITEM_GZRZ:
                return GzrzAct.class;

            case ITEM_ZGKQ:
                return ZGKQAct.class;

            case ITEM_ZXKD:
                // The flag is read when the list loads, so changing it later does not affect items
                // already resolved.
                if (MBoolean.isGridVideo) {
                    return TeaOnlineClassroomGridAct.class;
                }

                return HomeOnlineClassAct.class;


            case ITEM_JXZL:
                return com.yq008.partyschool.base.constant.Act.MyClassListAct;


            case ITEM_TJBG:
                return com.yq008.partyschool.base.constant.Act.MyClassListAct;


            case ITEM_WJGL:
                return FileManageAct.class;


            case ITEM_YJJY:
                return MyFeedBackListAct.class;


            case ITEM_DYTZ:
                return OfficeAgency.class;

            case ITEM_YBDXDT:
                return HomeYbDynamicListAct.class;

            // Both 大数据 and 统计数据 land on MySystemOnlyTextAct, which Back turns into
            // TabHomeFragment.onSystemList rather than opening the class directly.
            case ITEM_DSJ:
                return MySystemOnlyTextAct.class;

            case ITEM_TJSJ:
                return MySystemOnlyTextAct.class;

            case ITEM_NDBG:
                return HomeReportYearAct.class;

            case ITEM_BJBG:
                return HomeReportClassListAct.class;

            case ITEM_XYDA:
                return HomeRecordClassListAct.class;

            case ITEM_ZHCJ:
                return com.yq008.partyschool.base.constant.Act.MyClassListAct;

            case ITEM_CJKH:
                return ScoreCheckIndexAct.class;

            case ITEM_KSTJ:
                return com.yq008.partyschool.base.constant.Act.MyClassListAct;

            case ITEM_CJGL:
                return ScoreManagerAct.class;


            case ITEM_YBDT:
                return HomeYbDynamicListAct.class;


            case ITEM_KHJD:
                return KHJD_Class_Act.class;


            case ITEM_GWGL:
                return HomeDocumentIndexAct.class;


            case ITEM_ZSAP:
                return StayIndexAct.class;

            case ITEM_SWZY:
                return HomeMaterialTabAct.class;

            case ITEM_TSDZ:
                return WebAct.class;


            case ITEM_KCK:
                return HomeCourseLibraryAct.class;

        }
    }


    /**
     * Requests banner entries with car_type "2" and rebuilds the carousel on success.
     */
    private void setCarouselData() {
        ParamsString params = new ParamsString("carousel");
        params.add("car_type", "2");


        activity.sendBeanPost(DataHomeCarousel.class, params, getString(R.string.loading), new HttpCallBack<DataHomeCarousel>() {
            @Override
            public void onSucceed(int id, DataHomeCarousel carouselInfo) {

                // On an unsuccessful response the banner keeps whatever it showed before.
                if (carouselInfo.isSuccess()) {
                    ArrayList<BannerBean> banners = new ArrayList<>();

                    for (DataHomeCarousel.DataBean dataBean : carouselInfo.data) {
                        BannerBean bean = new BannerBean();
                        // car_src is appended to the configured domain, so the server is expected
                        // to return a path without a host.
                        bean.setImageUrl(ConfigUrl.getDomain() + dataBean.car_src);
                        bean.setLinkUrl(dataBean.car_address);
                        // The address is stored as both link and content; the click handler tests
                        // content, so an empty address makes that banner do nothing on tap.
                        bean.setContent(dataBean.car_address);
                        bean.setTitle(dataBean.car_title);

                        banners.add(bean);
                    }

                    bv_banner.setBanners(banners);

                    // The listener is set again on every reload, replacing the previous one.
                    bv_banner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(BannerBean bean, int position) {
                            if (!TextUtils.isEmpty(bean.getContent())) {
                                WebAct.actionStart(activity, bean.getTitle(), bean.getLinkUrl());
                            }
                        }
                    });
                }
            }
        });


    }

    @Override
    public void onFailed(int id, Exception e, Response<TabHomeBean2> response) {

    }

    /**
     * Checks run in a fixed order: the placeholder marker, then router paths by name, then special
     * cases by class or name, then web pages, and finally a plain launch of the resolved class.
     */
    @Override
    public void Back(TabHomeBean2.Data.Son item) {

        // Object.class marks an unfinished entry; the built-in table never returns it, so it can
        // only come from getCustomActivityClass.
        if (item.aClass == Object.class) {
            com.yq008.basepro.widget.Toast.show("等待开发");
            return;
        }


        // These names would otherwise resolve to WebAct, so they must be handled before the WebAct
        // branch. The switch uses the untrimmed name, and a null name throws.
        switch (item.pa_name) {
            case ITEM_WDRC:
                ARouterUtils.startActivity("/office/MyWorkDate");
                return;


            case ITEM_WDSQ:
                ARouterUtils.startActivity("/office/OfficeQueryListAct");
                return;

            case ITEM_DBSX:
                // Extras are given as alternating key/value pairs: type 99, typeFlag "2" and
                // need_fy true.
                ARouterUtils.startActivity("/office/OfficeWaitList", new Object[]{"type", 99, "typeFlag", "2", "need_fy", true});
                return;

            case ITEM_XYQJ:
                // Reuses the same list page as 待办事项, with type 20, the 学员请假 label as title, and
                // the HOME marker.
                ARouterUtils.startActivity("/office/OfficeWaitList", new Object[]{"type", 20, "typeFlag", "2", "need_fy", true, "title", ITEM_XYQJ, "HOME", "HOME"});
                return;

            case ITEM_YYSP:

                ARouterUtils.startActivity("/office/SealApplyForAct");
                return;

            case ITEM_QJ:
                ARouterUtils.startActivity("/office/Leave");
                return;
            case ITEM_QJSQ:
                ARouterUtils.startActivity("/office/LeaveApply");
                return;
        }


        // The built-in table never yields HomeEvaluationAct, so this branch runs only when a
        // subclass maps a name to it.
        if (item.aClass == HomeEvaluationAct.class) {
            HomeEvaluationAct.actionStart(activity);

        } else if (item.aClass == HomeStyleAct.class) {
            // Passes userType "1" to the style page; items that reach this class are opened only
            // through this branch.
            openActivity(new Intent(activity, HomeStyleAct.class).putExtra("userType", "1"));

        } else if (item.pa_name.equals(ITEM_ZHCJ)) {
            // Three names share MyClassListAct and are told apart by intentType: -1 for 综合成绩, -2
            // for 统计报告, -3 for 教学资料. 考试统计 gets no extra and is opened by the final branch.
            openActivity(new Intent(activity, com.yq008.partyschool.base.constant.Act.MyClassListAct).putExtra("intentType", -1));

        } else if (item.pa_name.equals(ITEM_TJBG)) {
            openActivity(new Intent(activity, com.yq008.partyschool.base.constant.Act.MyClassListAct).putExtra("intentType", -2));
        } else if (item.pa_name.equals(ITEM_JXZL)) {
            openActivity(new Intent(activity, com.yq008.partyschool.base.constant.Act.MyClassListAct).putExtra("intentType", -3));
        } else if (item.aClass == WebAct.class) {

            // Trimmed here, so a name with stray spaces still matches these cases.
            switch (item.pa_name.trim()) {
                case ITEM_DXXW:
                    // Uses a fixed news URL built from WebUrl.NEWS_URL and ignores pa_h5url.
                    WebAct.actionStart(activity, getString(R.string.school_news), WebUrl.NEWS_URL + "/Category_21/Index.aspx");
                    break;


                case ITEM_LYFYBB:
                    // A timestamp in milliseconds is added to the URL along with the user id.
                    String timeS = System.currentTimeMillis() + "";

                    String url;

                    // If pa_h5url is "page?a=1" and the user id is 5, the result is
                    // "page?a=1&p_id=5&time=<millis>"; without a '?' the parameters start with
                    // '?'. Because the test is indexOf > 0, a '?' at index 0 counts as absent.
                    if (item.pa_h5url.indexOf("?") > 0) {
                        url = item.pa_h5url + "&p_id=" + user.id + "&time=" + timeS;
                    } else {
                        url = item.pa_h5url + "?p_id=" + user.id + "&time=" + timeS;
                    }


                    WebJsAct.actionStart(activity, ConvertTools.convertToString(item.pa_name, ""), ConvertTools.convertToString(url, ""));

                    break;

                case ITEM_FQJH:

                    // Opened in the location-capable web activity with the raw h5 URL.
                    WebJsLocationAct.actionStart(activity, item.pa_name, item.pa_h5url);

                    break;

                case ITEM_QJJL:
                    // Appends "/id/" and the user id as a path segment rather than a query
                    // parameter.
                    WebJsAct.actionStart(activity, item.pa_name, ConvertTools.convertToString(item.pa_h5url + "/id/" + user.id, ""));

                    break;

                default:
                    // Every other web item opens pa_h5url in WebJsAct, with null name or URL
                    // converted through ConvertTools using "" as the fallback.
                    WebJsAct.actionStart(activity, ConvertTools.convertToString(item.pa_name, ""), ConvertTools.convertToString(item.pa_h5url, ""));
                    break;
            }
        } else if (item.aClass == MySystemOnlyTextAct.class) {
            TabHomeFragment.onSystemList(activity);
        } else {
            if (item.pa_name.equals(ITEM_JPKDB)) {
                // Blocks 精品课点播 when the worker lacks the classical-course permission, showing the
                // server-provided message instead of opening the page.
                if (!worker.permission.hasClassicalCoursePermission) {
                    MyToast.showError(worker.permission.classicalCourseMsg);
                    return;
                }
            }

            openActivity(item.aClass);
        }
    }

    /**
     * Hook for subclasses: a non-null return overrides the built-in name table in getActivityClass
     * for that name.
     */
    protected Class getCustomActivityClass(String pa_name) {
        return null;
    }

}

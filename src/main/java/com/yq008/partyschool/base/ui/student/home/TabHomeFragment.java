/*
 * Student home tab that shows a carousel banner above a grid of function entries whose names and
 * URLs come from the server, and opens a screen for the tapped entry. onViewCreated builds the
 * banner header and calls getListData. getListData sends the carousel request and the
 * function-list request. onSucceed turns each function record into a DataBean whose target class
 * is chosen by getActivityClass, with getCustomActivityClass consulted first. The item click
 * listener dispatches on that class. A scan-attendance tap starts ScanCodeAct, and a successful
 * scan code reaches sign through onActivityResult.
 */
package com.yq008.partyschool.base.ui.student.home;

import com.yq008.partyschool.base.constant.WebUrl;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionCamera;
import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.common.DataHomeCarousel;
import com.yq008.partyschool.base.databean.common.DataHomeFunction;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.adapter.HomeFunctionAdapter;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.home.comprehensiveresults.ComprehensiveResultsAct;
import com.yq008.partyschool.base.ui.student.home.course.CourseIndexAct;
import com.yq008.partyschool.base.ui.student.home.course.ScoreCheckIndexAct;
import com.yq008.partyschool.base.ui.student.home.dynamic.HomeYbDynamicListAct;
import com.yq008.partyschool.base.ui.student.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.student.home.questionnaire.HomeQuestionnaireNewListAct;
import com.yq008.partyschool.base.ui.student.home.room.StayIndexAct;
import com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct;
import com.yq008.partyschool.base.ui.student.home.teachingevaluation.HomeTeachingEvaluationAct;
import com.yq008.partyschool.base.ui.student.home.teachingmaterials.HomeTeachingMaterialsAct;
import com.yq008.partyschool.base.ui.student.my.MyFeedbackAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomGridAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineExamListAct;
import com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabHomeFragment extends AbListFragment<MyJsonObject, DataHomeFunction.DataBean, HomeFunctionAdapter> implements HttpListener<MyJsonObject> {

    /**
     * Assigned from the inflated header in onViewCreated before getListData runs, so the carousel
     * callback in setCarouselData can always reach it.
     */
    BannerView bv_banner;
    LinearLayout ll_content;
    //扫码考勤
    private final String ITEM_SMKQ = "扫码考勤";
    //考勤记录
    private final String ITEM_KQJL = "考勤记录";
    //课程安排
    private final String ITEM_KCAP = "课程安排";
    //教学评价
    private final String ITEM_JXPJ = "教学评价";
    //用餐登记
    private final String ITEM_YCJL = "用餐登记";
    //住宿安排
    private final String ITEM_ZSAP = "住宿安排";
    //问卷调查
    private final String ITEM_WJDC = "问卷调查";
    //学员风采
    private final String ITEM_XYFC = "学员风采";
    //学校位置
    private final String ITEM_XXWZ = "学校位置";
    //党校新闻
    private final String ITEM_DXXW = "市委党校新闻";
    //教学资料
    private final String ITEM_JXZL = "教学资料";
    //特色定制
    private final String ITEM_TSDZ = "特色定制";
    //综合成绩
    private final String ITEM_ZHCJ = "综合成绩";
    //量化考核
    private final String ITEM_CJKH = "量化考核";

    //考核鉴定
    private final String ITEM_KHJD = "考核鉴定";
    //党校动态
    private final String ITEM_YBDT = "党校动态";
    //渝北党校动态
    private final String ITEM_YBDXDT = "渝北党校动态";
    //在线考试
    private final String ITEM_ZXKS = "在线考试";
    //在线课堂
    private final String ITEM_ZXKT = "在线课堂";
    //意见建议
    private final String ITEM_YJJY = "意见建议";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts empty; its rows are filled later by setListData in onSucceed, after
        // the network reply arrives.
        initListView(4, new HomeFunctionAdapter(), null);
        setGridLayoutCount(4,0);
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        // The banner lives in a separately inflated header view that is added above the grid, so
        // it scrolls with the function items.
        View head = mInflater.inflate(R.layout.tab_home_banner_head_view, null);
        bv_banner = head.findViewById(R.id.bv_banner);
        bv_banner.setBannerStyle(1);
        ll_content = view.findViewById(R.id.ll_content);
        getRecyclerViewHelper().addHeaderView(head);
        // Must run after bv_banner is assigned, because the carousel callback started here writes
        // into it.
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataHomeFunction.DataBean, HomeFunctionAdapter>() {
            @Override
            public void onItemClick(HomeFunctionAdapter adapter, View view, DataHomeFunction.DataBean data, int position) {
                // The switch in getActivityClass never yields Object.class, so this branch is
                // reached only when getCustomActivityClass returns it; the user just sees a
                // "waiting for development" toast.
                if (data.aClass == Object.class) {
                    Toast.show("等待开发");
                    return;
                }
                // Scanning needs the camera, so the scanner opens only inside the
                // permission-granted callback.
                if (data.aClass == ScanCodeAct.class) {
                    new PermissionCamera(TabHomeFragment.this, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantPermissions) {
                            try {
                                Intent intent = new Intent(activity, ScanCodeAct.class);
                                // Started through the host activity with REQUEST_CODE;
                                // onActivityResult below matches that same code before reading the
                                // scan result.
                                activity.startActivityForResult(intent, REQUEST_CODE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    return;
                }
                if (data.aClass == HomeStyleAct.class) {
                    Intent intent = new Intent(activity, HomeStyleAct.class);
                    // HomeStyleAct receives userType "2", the same value the student-mien URL
                    // below sends as usertype.
                    intent.putExtra("userType", "2");
                    openActivity(intent);
                    return;
                }
                // Several names map to WebAct, so the trimmed name picks the URL. getActivityClass
                // matched the untrimmed name, so a name with stray spaces still lands here through
                // its default case and can then match one of these cases.
                if (data.aClass == WebAct.class) {
                    switch (data.sa_name.trim()) {
                        case ITEM_KQJL:
                            // Builds the attendance page from the configured domain, using the
                            // user id as s_id and the student's class id as c_id; sign uses the
                            // identical URL after a scan.
                            WebAct.actionStart(activity, ITEM_KQJL, ConfigUrl.getDomain()+"/index.php?m=Student&c=H5&a=attendanceRecord&s_id=" + user.id + "&c_id=" + student.classId);
                            break;
                        case ITEM_DXXW:
                            // The title shown is shorter than the ITEM_DXXW text it matched, and
                            // the page comes from the news base URL rather than ConfigUrl's
                            // domain.
                            WebAct.actionStart(activity, "党校新闻", WebUrl.NEWS_URL + "/Category_21/Index.aspx");
                            break;
                        case ITEM_XYFC:
                            WebAct.actionStart(activity, ITEM_XYFC, ConfigUrl.getDomain()+"/index.php?m=Student&c=H5&a=studentMien&id=" + user.id + "&usertype=" + "2" + "&username=" + user.name);
                            break;
                        default:
                            // Covers ITEM_TSDZ and any unknown name. sa_h5url already carries the
                            // "/type/1/id/<user id>" suffix added in onSucceed, so a server value
                            // ".../page" with user id 7 opens ".../page/type/1/id/7".
                            WebAct.actionStart(activity, ConvertTools.convertToString(data.sa_name, ""), ConvertTools.convertToString(data.sa_h5url, ""));
                            break;
                    }
                    return;
                }
                // Every other class is opened directly, with no extras.
                openActivity(data.aClass);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_tab_home_fragment;
    }

    @Override
    protected String setTitle() {
        // No title and no back button, since this fragment is a top-level tab.
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void getListData() {
        // The carousel and function lists are two independent requests; either can finish first,
        // and a failure of one does not stop the other.
        setCarouselData();
        ParamsString params = new ParamsString("stuAppIndex");
        // s_id here carries the school id, unlike the attendance URLs, where s_id is the user id.
        params.add("s_id", user.school.id);
        params.add("type", "1");
        // The reply comes back to this fragment's onSucceed/onFailed, because the fragment itself
        // is passed as the listener.
        activity.sendJsonObjectPost(AppUrl.getHomeUrl(), params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int what, MyJsonObject mo) {
        try {
            // getJSONArray and getString throw JSONException for a missing key, so one malformed
            // record aborts the whole loop and setListData is never called; the grid keeps
            // whatever it showed before.
            JSONArray array = mo.getJSONArray("data");
            DataHomeFunction dataFun = new DataHomeFunction();
            for (int i = 0; i < array.length(); ++i) {
                JSONObject ob = array.getJSONObject(i);
                DataHomeFunction.DataBean item = new DataHomeFunction.DataBean();
                item.sa_icon = ob.getString("sa_icon");
                item.sa_funtype = ob.getString("sa_funtype");
                item.sa_name = ob.getString("sa_name");
                // The suffix is appended unconditionally, even for entries that open native
                // screens and never use the URL.
                item.sa_h5url = ob.getString("sa_h5url")+"/type/1/id/"+user.id;
                item.sa_id = ob.getInt("sa_id");
                // The target class is resolved once, at parse time, so MBoolean.isGridVideo is
                // read when the reply arrives, not when the item is tapped.
                item.aClass= getActivityClass(ConvertTools.convertToString(item.sa_name, ""));
                dataFun.data.add(item);
            }
            // Replaces the list in a single call after all records parse, so a partial list is
            // never shown.
            setListData(dataFun.data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a function name to the screen it opens. A non-null result from
     * getCustomActivityClass wins; otherwise a fixed name table is used, and any unmatched name
     * falls back to WebAct so the server-supplied URL is opened. The match is exact and
     * case-sensitive.
     */
    private Class getActivityClass(String name) {
        Class customClass = getCustomActivityClass(name);
        if (customClass != null) {
            return customClass;
        }
        switch (name) {
            case ITEM_KQJL://考勤记录
                return WebAct.class;
            case ITEM_KCAP://课程安排
                return CourseIndexAct.class;
            case ITEM_YJJY://建议
                return MyFeedbackAct.class;
            case ITEM_JXPJ://教学评价
                return HomeTeachingEvaluationAct.class;
            case ITEM_YCJL://用餐登记
                return EatingIndexAct.class;
            case ITEM_CJKH://量化考核
                return ScoreCheckIndexAct.class;
            case ITEM_ZHCJ://综合成绩
                return ComprehensiveResultsAct.class;
            case ITEM_ZSAP://住宿安排
                return StayIndexAct.class;
            case ITEM_SMKQ://扫码考勤
                return ScanCodeAct.class;
            case ITEM_JXZL://教学资料
                return HomeTeachingMaterialsAct.class;
            case ITEM_WJDC://问卷调查
                return HomeQuestionnaireNewListAct.class;
            case ITEM_YBDT://党校动态
                return HomeYbDynamicListAct.class;
            // Both dynamic-news names share one list screen.
            case ITEM_YBDXDT://渝北党校
                return HomeYbDynamicListAct.class;
            case ITEM_TSDZ://特色定制
                return WebAct.class;
            case ITEM_XYFC://学员风采
                return HomeStyleAct.class;
            case ITEM_XXWZ://学校位置
                return HomeSchoolLocationAct.class;
            case ITEM_KHJD://考核鉴定
                return KHJD_Detail_Act.class;
            case ITEM_ZXKT://在线课堂
                // The same entry opens a grid or a list layout depending on a global flag.
                if (MBoolean.isGridVideo) {
                    return StudyOnlineClassroomGridAct.class;//网格形式
                }
                return StudyOnlineClassroomAct.class;//列表形式
            case ITEM_ZXKS://在线考试
                return StudyOnlineExamListAct.class;
            case ITEM_DXXW://市委党校新闻
                return WebAct.class;
            default:
                return WebAct.class;
        }
    }

    @Override
    public void onFailed(int what, Exception e, Response<MyJsonObject> response) {

    }

    /**
     * Hook for subclasses: returning a non-null class for a name takes priority over every mapping
     * in getActivityClass, including the WebAct fallback.
     */
    protected Class getCustomActivityClass(String name) {
        return null;
    }

    private void setCarouselData() {
        ParamsString paramsString = new ParamsString("carousel");
        paramsString.add("car_type", "1");
        activity.sendBeanPost(DataHomeCarousel.class, paramsString, getString(R.string.loading), new HttpCallBack<DataHomeCarousel>() {
            @Override
            public void onSucceed(int what, DataHomeCarousel data) {
                // When the reply is not a success, the banner keeps its previous contents.
                if (data.isSuccess()) {
                    ArrayList<BannerBean> bannerBeanList = new ArrayList<>();
                    for (DataHomeCarousel.DataBean bean : data.data) {
                        BannerBean bannerBean = new BannerBean();
                        // car_src is treated as a path relative to the configured domain;
                        // car_address serves both as the link URL and as the content the click
                        // handler tests.
                        bannerBean.setImageUrl(ConfigUrl.getDomain() + bean.car_src);
                        bannerBean.setLinkUrl(bean.car_address);
                        bannerBean.setContent(bean.car_address);
                        bannerBean.setTitle(bean.car_title);
                        bannerBeanList.add(bannerBean);
                    }
                    bv_banner.setBanners(bannerBeanList);
                    bv_banner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(BannerBean bean, int postion) {
                            // A banner whose car_address is empty opens nothing when tapped.
                            if (TextUtils.isEmpty(bean.getContent())) {
                                return;
                            }
                            WebAct.actionStart(activity, bean.getTitle(), bean.getLinkUrl());
                        }
                    });
                }

            }
        });
    }

    /**
     * Shared by the scanner launch and onActivityResult to identify the scan reply.
     */
    public static final int REQUEST_CODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Bundle.getInt returns 0 for a missing key, so a reply without result_type, or with any
        // value other than 1 or 2, is silently ignored.
        if (requestCode == REQUEST_CODE) {
            if (data == null)
                return;
            Bundle bundle = data.getExtras();
            if (bundle == null)
                return;
            if (bundle.getInt("result_type") == 1) {
                // 扫描二维码/条码回传
                String result = bundle.getString("result_string");
                sign(result);
            } else if (bundle.getInt("result_type") == 2) {
                Toast.show("扫码失败");
            }
        }
    }

    /**
     * Packs the scanned code with the user id and class id into a qrCodeCheck request and hands
     * those params to PopIntegral, which is shown with a success title. Its onClick opens the same
     * attendance-record page as the ITEM_KQJL entry.
     */
    private void sign(String code) {
        ParamsString params = new ParamsString("qrCodeCheck");
        params.add("code", code);
        params.add("id", user.id);
        params.add("classid", student.classId);
        PopIntegral popIntegral=new PopIntegral(activity).setFragment(this).setTitle("考勤成功").setIsShowEatingWindow(MBoolean.isShowEatingPop).setRequestParmasAndShow(params);
        popIntegral.setListener(new PopIntegral.IntegralListener() {
            @Override
            public void isAddScore(boolean isAdd) {

            }

            @Override
            public void onClick() {
                WebAct.actionStart(activity, "考勤记录", ConfigUrl.getDomain()+"/index.php?m=Student&c=H5&a=attendanceRecord&s_id=" + user.id + "&c_id=" + student.classId);
            }
        });

    }
}

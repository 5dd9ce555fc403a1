/*
 * Builds the student home tab: a four-column grid of function tiles under an image banner. Once
 * the view exists it requests the banner images and the tile list, fills the banner itself, and
 * routes each tile tap that the adapter passes back to Back. Back sends a tap to a native screen,
 * a web page, a camera-gated QR scanner or a notice. A scan result that returns under REQUEST_CODE
 * goes to the check-in flow, which hands the code, user id and class id to a popup that links to
 * the attendance record page.
 */
package com.yq008.partyschool.base.ui.student.home;

import com.yq008.partyschool.base.constant.WebUrl;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionCamera;
import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.common.DataHomeCarousel;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.TabHomeBean2;
import com.yq008.partyschool.base.ui.common.ui.adapter.HomeFunctionAdapter2;
import com.yq008.partyschool.base.ui.common.ui.adapter.HomeFunctionAdapter2_2;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.home.comprehensiveresults.ComprehensiveResultsAct;
import com.yq008.partyschool.base.ui.student.home.course.CourseIndexAct;
import com.yq008.partyschool.base.ui.student.home.course.ScoreCheckIndexAct;
import com.yq008.partyschool.base.ui.student.home.dynamic.HomeYbDynamicListAct;
import com.yq008.partyschool.base.ui.student.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireIndexAct;
import com.yq008.partyschool.base.ui.student.home.room.StayIndexAct;
import com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct;
import com.yq008.partyschool.base.ui.student.home.teachingevaluation.HomeTeachingEvaluationAct;
import com.yq008.partyschool.base.ui.student.home.teachingmaterials.HomeTeachingMaterialsAct;
import com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed on TabHomeBean2 as the response, TabHomeBean2.Data as the grid item and
 * HomeFunctionAdapter2 as the adapter. It implements the adapter's callback interface so that tile
 * taps arrive in Back.
 */
public class TabHomeFragment2 extends AbListFragment<TabHomeBean2,TabHomeBean2.Data,HomeFunctionAdapter2> implements
        HttpListener<TabHomeBean2>, HomeFunctionAdapter2_2.HomeFunctionAdapter2_2Back{

    BannerView bv_banner;
    LinearLayout ll_content;
    /**
     * The scanner launch in Back and the check in onActivityResult both use this request code, so
     * both must keep the same value or scan results are dropped.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * Tile labels are matched exactly against the names the server sends, so any change in wording
     * or spelling makes a tile fall to a default branch.
     */
    private final String ITEM_SMKQ = "扫码考勤";
    private final String ITEM_KQJL = "考勤记录";
    private final String ITEM_KCAP = "课程安排";
    private final String ITEM_JXPJ = "教学评价";
    private final String ITEM_YCJL = "用餐登记";
    private final String ITEM_ZSAP = "住宿安排";
    private final String ITEM_WJDC = "问卷调查";
    private final String ITEM_XYFC = "学员风采";
    private final String ITEM_XXWZ = "学校位置";
    private final String ITEM_DXXW = "市委党校新闻";
    private final String ITEM_JXZL = "教学资料";
    private final String ITEM_TSDZ = "特色定制";
    private final String ITEM_ZHCJ = "综合成绩";
    private final String ITEM_CJKH = "量化考核";
    private final String ITEM_KHJD = "考核鉴定";
    private final String ITEM_YBDT = "渝北党校动态";


    @Override
    protected String setTitle() {
        return null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets this fragment as its callback so that taps reach Back. The banner field
        // is assigned before getListData runs, so it is already set when the banner response
        // arrives.
        initListView(4, new HomeFunctionAdapter2(activity,this), null);
        setGridLayoutCount(4 ,20 );
        bv_banner = view.findViewById(R.id.bv_banner);
        bv_banner.setBannerStyle(1);
        ll_content = view.findViewById(R.id.ll_content);

        getListData();



    }



    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public int setContentView() {
        return R.layout.student_tab_home_fragment;
    }

    @Override
    public void getListData() {
        // The banner request has its own callback, so the banner fills whatever happens to the
        // tile request.
        setCarouselData();

        // The tile list is requested from appIndex for the current user, and the response comes
        // back to this fragment's HttpListener methods.
        ParamsString params = new ParamsString("appIndex");
        params.add("type", "1");
        params.add("id", user.id);
        activity.sendBeanPost(TabHomeBean2.class, params,getString(R.string.loading), this);

    }

    @Override
    public void onRequestStart() {


    }

    /**
     * 根据功能名称返回要打开的页面
     */
    private Class getActivityClass(String name) {

        // A subclass can override getCustomActivityClass to redirect a label, and any non-null
        // answer it gives wins over the table below.
        Class aClass = getCustomActivityClass(name);
        if(aClass != null){
            return aClass;
        }

        switch (name) {
            case ITEM_SMKQ:
                return ScanCodeAct.class;
            case ITEM_KQJL:
                return WebAct.class;
            case ITEM_KCAP:
                return CourseIndexAct.class;
            case ITEM_JXPJ:
                return HomeTeachingEvaluationAct.class;
            case ITEM_YCJL:
                return EatingIndexAct.class;
            case ITEM_ZSAP:
                return StayIndexAct.class;
            case ITEM_WJDC:
                return QuestionnaireIndexAct.class;

            // Although default sits in the middle of the switch, Java still tries every case label
            // first, so only labels not listed here reach WebAct.
            default:
                return WebAct.class;
            case ITEM_XYFC:
                return HomeStyleAct.class;
            case ITEM_XXWZ:
                return HomeSchoolLocationAct.class;
            case ITEM_DXXW:
                return WebAct.class;
            case ITEM_JXZL:
                return HomeTeachingMaterialsAct.class;
            case ITEM_TSDZ:
                return WebAct.class;
            case ITEM_ZHCJ:
                return ComprehensiveResultsAct.class;
            case ITEM_CJKH:
                return ScoreCheckIndexAct.class;
            case  ITEM_KHJD:
                return KHJD_Detail_Act.class;
            case  ITEM_YBDT:
                return HomeYbDynamicListAct.class;
        }
    }
    /**
     * Returning null means no override, so the built-in table decides.
     */
    protected Class getCustomActivityClass(String name){
        return null;
    }

    @Override
    public void onSucceed(int what, TabHomeBean2 result) {

    }

    @Override
    public void onFailed(int what, Exception e, Response<TabHomeBean2> response) {

    }

    /**
     * 轮播图
     */
    private void setCarouselData() {
        ParamsString params = new ParamsString("carousel");
        params.add("car_type", "1");
        activity.sendBeanPost(DataHomeCarousel.class, params, getString(R.string.loading), new HttpCallBack<DataHomeCarousel>() {
            @Override
            public void onSucceed(int what, DataHomeCarousel resultData) {

                // Only a successful result replaces the banners.
                if (resultData.isSuccess()) {
                    ArrayList<BannerBean> list = new ArrayList<>();
                    BannerBean bannerBean;
                    for (DataHomeCarousel.DataBean d : resultData.data) {
                        bannerBean = new BannerBean();
                        // The car_src value is treated as a path under the configured domain, so
                        // the domain is put in front of it to form the image address.
                        bannerBean.setImageUrl(ConfigUrl.getDomain() + d.car_src);
                        bannerBean.setLinkUrl(d.car_address);
                        // The car_address value is stored both as the link and as the content. The
                        // click handler checks the content for emptiness and then opens the link,
                        // so a banner without an address does nothing when tapped.
                        bannerBean.setContent(d.car_address);
                        bannerBean.setTitle(d.car_title);
                        list.add(bannerBean);
                    }
                    bv_banner.setBanners(list);
                    bv_banner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(BannerBean bannerBean, int position) {
                            if(!TextUtils.isEmpty(bannerBean.getContent())){
                                WebAct.actionStart(activity,bannerBean.getTitle(),bannerBean.getLinkUrl());
                            }
                        }
                    });
                }


            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes and a null Intent or null extras are ignored.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            // A result_type of 1 carries the scanned text in result_string, and 2 means the scan
            // failed. Any other value is dropped without notice.
            if (extras.getInt("result_type") == 1) {
                //用扫描到的内容签到
                sign(extras.getString("result_string"));
            } else if (extras.getInt("result_type") == 2) {
                Toast.show("扫码失败");
            }

        }

    }

    /**
     * 签到
     */
    private void sign(String code) {

        // These check-in params are not sent here; the popup below receives them through
        // setRequestParmasAndShow.
        ParamsString params = new ParamsString("qrCodeCheck");
        params.add("code", code);
        params.add("id", user.id);
        params.add("classid", student.classId);


        // The popup is given the params and the MBoolean.isShowEatingPop flag. Its click opens the
        // same attendance page that the attendance tile opens.
        new PopIntegral(activity).setFragment(this).setTitle("考勤成功").setIsShowEatingWindow(MBoolean.isShowEatingPop).setRequestParmasAndShow(params).setListener(new PopIntegral.IntegralListener() {
            @Override
            public void onClick() {
                // The page address carries the user id as s_id and the class id as c_id.
                WebAct.actionStart(activity,"考勤记录",ConfigUrl.getDomain() + "/index.php?m=Student&c=H5&a=attendanceRecord&s_id=" + user.id + "&c_id=" + student.classId);
            }

            @Override
            public void isAddScore(boolean isAdd) {

            }
        });
    }

    @Override
    public void Back(TabHomeBean2.Data.Son son) {
        // A tile whose class is Object.class only shows a notice.
        if(son.aClass == Object.class){
            Toast.show("等待开发");
        }else if(son.aClass == ScanCodeAct.class){


            // The scanner starts only inside the permission-granted callback. It is launched from
            // the activity with REQUEST_CODE, and any exception during the launch is printed
            // rather than rethrown.
            PermissionCamera permissionCamera = new PermissionCamera(this,new PermissionCallback(activity){
                @Override
                public void onSucceed(int requestCode, List<String> grantedPermissions) {
                    try {
                        Intent intent = new Intent(activity,ScanCodeAct.class);
                        activity.startActivityForResult(intent,REQUEST_CODE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }else if(son.aClass == HomeStyleAct.class){
            Intent intent = new Intent(activity,HomeStyleAct.class);
            // HomeStyleAct gets a userType extra of "2", so it is opened with an explicit Intent
            // instead of through openActivity(Class).
            intent.putExtra("userType","2");
            openActivity(intent);
        }
        else if(son.aClass == WebAct.class){
            // The name is trimmed before matching, so pa_name must not be null, and names with
            // stray spaces still match. The first literal equals ITEM_DXXW and opens the news site
            // under WebUrl.NEWS_URL rather than the configured domain.
            switch (son.pa_name.trim()) {
                case "市委党校新闻":
                    WebAct.actionStart(activity,"党校新闻",WebUrl.NEWS_URL + "/Category_21/Index.aspx");
                    break;
                case ITEM_KQJL:
                    WebAct.actionStart(activity,"考勤记录",ConfigUrl.getDomain() + "/index.php?m=Student&c=H5&a=attendanceRecord&s_id=" + user.id + "&c_id=" + student.classId);
                    break;
                case ITEM_XYFC:
                    WebAct.actionStart(activity,"学员风采",ConfigUrl.getDomain() + "/index.php?m=Student&c=H5&a=studentMien&id=" + user.id + "&usertype=2&username=" + user.name);
                    break;
                default:
                    // Any other web tile uses its own name as the title and its pa_h5url as the
                    // address, both converted with an empty-string default.
                    WebAct.actionStart(activity,ConvertTools.convertToString(son.pa_name, ""),ConvertTools.convertToString(son.pa_h5url, ""));
                    break;
            }


        }else{
            // All remaining tiles open their class directly.
            openActivity(son.aClass);
        }
    }
}

/*
 * Builds a worker's home tab as a grid of function tiles under a banner header. getListData sends
 * the carousel request and the tile request, with the user's role sent as pa_power. onSucceed
 * turns each JSON entry into a DataBean, resolves its target screen by name through
 * getActivityClass, and hands the list to setListData. A tap branches on the resolved class and
 * the tile name to open a screen, a web page, or the system list that onSystemList fetches first.
 * A subclass can override getCustomActivityClass so that it claims names before the built-in
 * mapping sees them.
 */
package com.yq008.partyschool.base.ui.worker.home;

import com.yq008.basepro.applib.AppActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.applib.widget.dialog.MyToast;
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
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.constant.WebUrl;
import com.yq008.partyschool.base.databean.common.DataHomeCarousel;
import com.yq008.partyschool.base.databean.common.DataHomeFunction;
import com.yq008.partyschool.base.databean.tea_my.DataSystemList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.adapter.HomeFunctionAdapter;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.home.dynamic.HomeYbDynamicListAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListByDeductionAct;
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
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeClassicalCourseAct;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeOnlineClassAct;
import com.yq008.partyschool.base.ui.worker.home.record.HomeRecordClassListAct;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportClassListAct;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct;
import com.yq008.partyschool.base.ui.worker.home.room.StayIndexAct;
import com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct;
import com.yq008.partyschool.base.ui.worker.my.MySystemOnlyTextAct;
import com.yq008.partyschool.base.ui.worker.my.feedback.MyFeedBackListAct;
import com.yq008.partyschool.base.ui.worker.my.model.MySystemOnlyTextModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabHomeFragment extends AbListFragment<MyJsonObject,DataHomeFunction.DataBean,HomeFunctionAdapter> implements HttpListener<MyJsonObject> {
    public static final int REQUEST_CODE=1;

    /**
     * These strings are matched character for character against the server's pa_name in
     * getActivityClass, so a name with extra spaces or different wording falls through to the
     * web-page fallback.
     */
    private final String ITEM_KCAP="课程安排";
    private final String ITEM_JXPJ="教学评价";
    private final String ITEM_KQQK="考勤情况";
    private final String ITEM_KQKF="考勤扣分";
    private final String ITEM_WJDC="问卷调查";
    private final String ITEM_XYFC="学员风采";

    private final String ITEM_SWZLk="市委资料库";
    private final String ITEM_DXXW="市委党校新闻";

    private final String ITEM_YCDJ="用餐登记";
    private final String ITEM_ZSAP="住宿安排";

    private final String ITEM_KCK="课程库";
    private final String ITEM_TSDZ="特色定制";
    private final String ITEM_ZXKD="在线课堂";
    private final String ITEM_JPKDB="精品课点播";
    private final String ITEM_KSTJ="考试统计";
    private final String ITEM_ZHCJ="综合成绩";
    private final String ITEM_TJBG="统计报告";
    private final String ITEM_JXZL="教学资料";

    private final String ITEM_ZGKQ="职工考勤";
    private final String ITEM_CJKH="量化考核";

    private final String ITEM_SWDXZL="市委党校资料";
    private final String ITEM_GWGL="公文管理";

    private final String ITEM_GZRZ="职工日志";
    private final String ITEM_KHJD="考核鉴定";
    private final String ITEM_YBDT="党校动态";
    private final String ITEM_SWZY="市委党校资源";

    private final String ITEM_XYDA="学员档案";
    private final String ITEM_BJBG="班级报告";
    private final String ITEM_NDBG="年度报告";
    private final String ITEM_DSJ="大数据";
    private final String ITEM_TJSJ="统计数据";

    private final String ITEM_YBDXDT="渝北党校动态";
    private final String ITEM_YJJY="意见建议";
    private final String ITEM_YLFYBB="离渝防疫报备";

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(0,new HomeFunctionAdapter(),null);
        // Lays the tiles out four to a row.
        setGridLayoutCount(4,0);
        View head=LayoutInflater.from(getActivity()).inflate(R.layout.tab_home_banner_head_view,null);
        // bv_banner is assigned here before getListData runs, because the carousel callback
        // started by getListData calls bv_banner.setBanners.
        bv_banner=head.findViewById(R.id.bv_banner);
        bv_banner.setBannerStyle(1);
        ll_content=view.findViewById(R.id.ll_content);
        // Adding the banner as a header makes it scroll with the tile grid instead of sitting
        // above it.
        getRecyclerViewHelper().addHeaderView(head);
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataHomeFunction.DataBean,HomeFunctionAdapter>() {
            @Override
            public void onItemClick(HomeFunctionAdapter adapter, View view, DataHomeFunction.DataBean item, int position) {
                // A tile whose class is Object.class opens nothing and only shows a placeholder
                // toast.
                if(item.aClass==Object.class){
                    Toast.show("等待开发");
                }else {
                    // The order of these checks matters. 综合成绩, 统计报告 and 教学资料 all resolve to
                    // MyClassListAct and are told apart only by intentType -1, -2 and -3. 考试统计
                    // also resolves to MyClassListAct but matches none of these names, so it
                    // reaches the final else and opens the screen with no intentType.
                    if(item.aClass==HomeEvaluationAct.class){
                        HomeEvaluationAct.actionStart(activity);
                    }else if(item.aClass==HomeStyleAct.class){
                        // Unlike the plain openActivity(aClass) path, HomeStyleAct is opened with
                        // a userType extra of "1".
                        openActivity(new Intent(activity,HomeStyleAct.class).putExtra("userType","1"));
                    }else if(item.sa_name.equals("综合成绩")){
                        openActivity(new Intent(activity,Act.MyClassListAct).putExtra("intentType",-1));
                    }else if(item.sa_name.equals("统计报告")) {
                        openActivity(new Intent(activity,Act.MyClassListAct).putExtra("intentType",-2));
                    }else if(item.sa_name.equals("教学资料")) {
                        openActivity(new Intent(activity,Act.MyClassListAct).putExtra("intentType",-3));
                    }else if(item.aClass== WebAct.class){
                        // Only here is the name trimmed. getActivityClass matched it untrimmed.
                        // 市委党校新闻 opens the school's news site, and every other WebAct tile,
                        // including unknown names, loads its sa_h5url.
                        switch (item.sa_name.trim()){
                            case "市委党校新闻":
                                WebAct.actionStart(activity, getString(R.string.school_news), WebUrl.NEWS_URL + "/Category_21/Index.aspx");
                                break;
                            default:
                                WebAct.actionStart(activity, ConvertTools.convertToString(item.sa_name,""),ConvertTools.convertToString(item.sa_h5url,""));
                        }
                    }else if(item.aClass==MySystemOnlyTextAct.class) {
                        // 大数据 and 统计数据 both resolve to MySystemOnlyTextAct, but the screen is
                        // opened only after onSystemList has fetched its data.
                        onSystemList(activity);
                    }else {
                        // onSucceed also keeps this tile for users who have only
                        // hasClassicalCourseIcon. Such a user sees the tile, but tapping it shows
                        // classicalCourseMsg instead of opening the course screen.
                        if (item.sa_name.equals("精品课点播")&&!worker.permission.hasClassicalCoursePermission) {
                            MyToast.showError(worker.permission.classicalCourseMsg);
                        } else {
                            openActivity(item.aClass);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_tab_home_fragment;
    }

    @Override
    public void getListData() {
        // Each list load also reloads the carousel, so a refresh updates both the banner and the
        // tiles.
        setCarouselData();
        ParamsString params=new ParamsString("perAppIndex");
        params.add("s_id",user.school.id+"");
        params.add("type","1");
        // The first true flag wins: admin sends 1, head teacher 2, teacher 3, anyone else 4. A
        // user who is both admin and teacher therefore sends 1.
        if(worker.permission.isAdmin) {   //超级管理员
            params.add("pa_power", "1");
        }else if(worker.permission.isHeadTeacher){//班主任
            params.add("pa_power", "2");
        }else if(worker.permission.isTeacher){//老师
            params.add("pa_power", "3");
        }else {                   //职工
            params.add("pa_power", "4");
        }
        // Passing this fragment as the listener routes the response to onSucceed or onFailed
        // below.
        activity.sendJsonObjectPost(AppUrl.getHomeUrl(),params,getString(R.string.loading),this);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSucceed(int i, MyJsonObject myJsonObject) {
        try {
            // Any JSON error, such as a missing key in one entry, jumps to the catch before
            // setListData. The tiles from that whole response are then not shown.
            JSONArray array= myJsonObject.getJSONArray("data");
            DataHomeFunction dataHome=new DataHomeFunction();
            for (int j = 0; j <array.length() ; j++) {
                JSONObject obj=array.getJSONObject(j);
                DataHomeFunction.DataBean dataBean=new DataHomeFunction.DataBean();
                dataBean.sa_icon=obj.getString("pa_icon");
                dataBean.sa_funtype=obj.getString("pa_funtype");
                dataBean.sa_name=obj.getString("pa_name");
                // The user's id is appended to every tile's web address. For example, pa_h5url
                // "/page" with user id 15 becomes "/page/type/2/id/15".
                dataBean.sa_h5url=obj.getString("pa_h5url")+"/type/2/id/"+user.id;
                dataBean.sa_id=obj.getInt("pa_id");
                // The class is resolved from the raw, untrimmed pa_name, so it must match the ITEM
                // constants exactly.
                dataBean.aClass=getActivityClass(obj.getString("pa_name"));
                // 精品课点播 is dropped unless the user has either the course permission or the icon
                // flag. Every other tile is always kept.
                if(!dataBean.sa_name.equals("精品课点播")||worker.permission.hasClassicalCoursePermission||worker.permission.hasClassicalCourseIcon) {
                    dataHome.data.add(dataBean);
                }
            }
            setListData(dataHome.data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request leaves the grid showing whatever setListData last received.
     */
    @Override
    public void onFailed(int i, Exception e, Response<MyJsonObject> response) {

    }

    protected Class getActivityClass(String activityName){
        // A non-null custom mapping takes precedence over the whole switch. The final return then
        // sends any name not listed below to WebAct, which loads the tile's sa_h5url.
        Class aClass=getCustomActivityClass(activityName);
        if(aClass!=null)return aClass;
        switch (activityName){
            case ITEM_KCAP:
                return Act.CourseIndexAct;
            case ITEM_JXPJ:
                return HomeEvaluationClassAct.class;       //跳转到班级
            case ITEM_KQQK:
                return HomeAttendanceClassListAct.class;
            case ITEM_KQKF:
                return HomeAttendanceClassListByDeductionAct.class;
            case ITEM_WJDC:
                return Act.HomeQuestionnaireListAct;
            case ITEM_XYFC:
                return HomeStyleAct.class;
            // 市委资料库, 市委党校资料 and 市委党校资源 all open the same HomeMaterialTabAct.
            case ITEM_SWZLk:
                return HomeMaterialTabAct.class;
            case ITEM_DXXW:
                return WebAct.class;       //跳转到H5
            case ITEM_YCDJ:
                return EatingIndexAct.class;
            case ITEM_ZSAP:
                return StayIndexAct.class;
            case ITEM_KCK:
                return HomeCourseLibraryAct.class;
            case ITEM_TSDZ:
                return WebAct.class;    //跳转到H5
            case ITEM_ZXKD:
                // MBoolean.isGridVideo decides which of the two online-classroom screens this tile
                // opens.
                if(MBoolean.isGridVideo){
                    return TeaOnlineClassroomGridAct.class;
                }else {
                    return HomeOnlineClassAct.class;
                }
            case ITEM_JPKDB:
                return HomeClassicalCourseAct.class;
            case ITEM_KSTJ:
                return Act.MyClassListAct;
            case ITEM_ZHCJ:
                return Act.MyClassListAct;
            case ITEM_TJBG:
                return Act.MyClassListAct;
            case ITEM_JXZL:
                return Act.MyClassListAct;
            case ITEM_ZGKQ:
                return ZGKQAct.class;
            case ITEM_CJKH:
                return ScoreCheckIndexAct.class;
            case ITEM_SWDXZL:
                return HomeMaterialTabAct.class;       //市委党校资料
            case ITEM_GWGL:
                return HomeDocumentIndexAct.class;
            case ITEM_GZRZ:
                return GzrzAct.class;
            case ITEM_KHJD:
                return KHJD_Class_Act.class;
            case ITEM_YBDT:
                return HomeYbDynamicListAct.class;
            case ITEM_SWZY:
                return HomeMaterialTabAct.class;
            case ITEM_XYDA:
                return HomeRecordClassListAct.class;
            case ITEM_BJBG:
                return HomeReportClassListAct.class;
            case ITEM_NDBG:
                return HomeReportYearAct.class;
            case ITEM_DSJ:
                return MySystemOnlyTextAct.class;
            case ITEM_TJSJ:
                return MySystemOnlyTextAct.class;
            case ITEM_YBDXDT:
                return HomeYbDynamicListAct.class;
            case ITEM_YJJY:
                return MyFeedBackListAct.class;
        }
        return WebAct.class;
    }

    /**
     * @return 自定义的跳转
     */
    protected Class getCustomActivityClass(String item){
        // Returning null leaves every name to the built-in switch in getActivityClass.
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * Being static and taking the activity, this works from any AppActivity. On success it
     * converts the response into the two-level model MySystemOnlyTextAct expects. On failure it
     * shows the server's msg.
     */
    static void onSystemList(AppActivity activity) {
        activity.sendBeanPost(DataSystemList.class, new ParamsString("systemList"), activity.getString(R.string.loading), new HttpCallBack<DataSystemList>() {
            @Override
            public void onSucceed(int what, DataSystemList data) {
                if (data.isSuccess()) {
                    MySystemOnlyTextModel model = new MySystemOnlyTextModel();
                    ArrayList<MySystemOnlyTextModel> list1 = new ArrayList<>();
                    ArrayList<ArrayList<MySystemOnlyTextModel>> list2 = new ArrayList<>();
                    // These empty lists are only placeholders. They are replaced by the filled
                    // list1 and list2 once the loop ends.
                    model.list1 = new ArrayList<>();
                    model.list2 = new ArrayList<>();
                    // Each category becomes one list1 entry holding its id and title, with its
                    // items built into that entry's own list1.
                    for (int i = 0; i < data.getData().size(); i++) {
                        MySystemOnlyTextModel model1 = new MySystemOnlyTextModel();
                        model1.list1 = new ArrayList<>();
                        model1.id = data.getData().get(i).getSc_id();
                        model1.text = data.getData().get(i).getSc_title();
                        list1.add(model1);
                        for (int j = 0; j < data.getData().get(i).getItem().size(); j++) {
                            MySystemOnlyTextModel mySystemOnlyTextModel = new MySystemOnlyTextModel();
                            mySystemOnlyTextModel.id = data.getData().get(i).getItem().get(j).getSi_id();
                            mySystemOnlyTextModel.text = data.getData().get(i).getItem().get(j).getSi_title();
                            mySystemOnlyTextModel.url = data.getData().get(i).getItem().get(j).getSi_h5_address();
                            model1.list1.add(mySystemOnlyTextModel);
                        }
                        // list2 receives the same list object as model1.list1, so list2.get(i)
                        // holds the items of list1.get(i). For example, categories with 3 and 0
                        // items give list1 of size 2 and list2 = [3 items, empty list].
                        list2.add(model1.list1);
                    }
                    model.list1 = list1;
                    model.list2 = list2;
                    MySystemOnlyTextAct.actionStart(activity, activity.getString(R.string.tea_zhxydsjtjjcxt), model, false, 0);
                } else MyToast.showError(data.msg);
            }
        });
    }
    /**
     * Assigned in onViewCreated and filled by the carousel callback in setCarouselData.
     */
    BannerView bv_banner;
    LinearLayout ll_content;
    /**
     * 获取轮播图
     */
    private void setCarouselData(){
        ParamsString params=new ParamsString("carousel");
        params.add("car_type","2");
        activity.sendBeanPost(DataHomeCarousel.class,params,getString(R.string.loading),new HttpCallBack<DataHomeCarousel>(){
            @Override
            public void onSucceed(int what, DataHomeCarousel data) {
                if(data.isSuccess()){
                    ArrayList<BannerBean> alist = new ArrayList<>();
                    for (DataHomeCarousel.DataBean bean:data.data) {
                        BannerBean bb = new BannerBean();
                        // car_src is treated as a path relative to the configured domain, so the
                        // two are joined to form the image address.
                        bb.setImageUrl(ConfigUrl.getDomain()+bean.car_src);
                        bb.setLinkUrl(bean.car_address);
                        // Content and link both hold car_address. The click handler tests content,
                        // so a banner with an empty address does nothing when tapped.
                        bb.setContent(bean.car_address);
                        bb.setTitle(bean.car_title);
                        alist.add(bb);
                    }
                    bv_banner.setBanners(alist);
                    // A new click listener is set on every successful load, replacing the previous
                    // one.
                    bv_banner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(BannerBean bannerBean, int position) {
                            if (!TextUtils.isEmpty(bannerBean.getContent())){
                                // The web page opens with the banner's car_title as its title and
                                // car_address as its address.
                                WebAct.actionStart(activity,bannerBean.getTitle(),bannerBean.getLinkUrl());
                            }
                        }
                    });
                }
            }
        });
    }
}

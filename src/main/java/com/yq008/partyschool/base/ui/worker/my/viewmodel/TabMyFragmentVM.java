/*
 * Backs the teacher "my" tab through data binding: the constructor binds itself and the user to
 * the layout, then posts a service-info request. On success it stores the response in mAdviseBean,
 * shows or hides the platform-statistics entry and the service red dot, and calls init. init loads
 * the avatar, adds one tappable row per service person that dials that number, and hides the four
 * system sections. The public methods are click handlers that open web pages or activities.
 * openAbout, openAdvise and platformStatistics read the stored response, and onSystemList fetches
 * a two-level system list and turns it into the model that MySystemOnlyTextAct shows.
 */
package com.yq008.partyschool.base.ui.worker.my.viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.AdviseBean;
import com.yq008.partyschool.base.databean.tea_my.DataSystemList;
import com.yq008.partyschool.base.databinding.TeaTabMyFragmentBinding;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.student.my.MyFeedbackAct;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaLearningTasksAct;
import com.yq008.partyschool.base.ui.worker.my.MySignAct;
import com.yq008.partyschool.base.ui.worker.my.MySystemGroupAct;
import com.yq008.partyschool.base.ui.worker.my.MySystemOnlyTextAct;
import com.yq008.partyschool.base.ui.worker.my.model.MySystemOnlyTextModel;
import com.yq008.partyschool.base.utils.CheckAppUtils;
import com.yq008.partyschool.base.utils.CommonUtils;
import com.yq008.partyschool.base.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class TabMyFragmentVM {
    /**
     * The user passed in; it supplies the request parameters, the password-change URL, the update
     * check and the logout. The layout is bound to the static AbActivity.user instead.
     */
    private User user;
    private TeaTabMyFragmentBinding binding;
    private AbActivity act;

    public TabMyFragmentVM(Context context, final TeaTabMyFragmentBinding binding, User user) {
        this.user = user;
        this.binding = binding;
        // The context must be an AbActivity, or this cast throws ClassCastException.
        act = (AbActivity) context;
        binding.setVm(this);
        binding.setUser(AbActivity.user);
        /**
         * 获取服务信息
         */
        ParamsString params = initParams(act, user.school.id, user.id, SystemUtil.versionType());
        // init() runs only after this request succeeds, so mAdviseBean stays null until then.
        // Until then openAbout and platformStatistics do nothing, and openAdvise shows its toast.
        act.sendBeanPost(SystemUtil.getHomeUrl(act) + "/index.php?m=Home&c=Index&a=index&school_id=" + user.school.id,
                AdviseBean.class, params, "请稍后", new HttpCallBack<AdviseBean>() {
                    @Override
                    public void onSucceed(int requestCode, AdviseBean result) {
                        // A response that is not a success leaves mAdviseBean null and the tab in
                        // the state the layout declares.
                        if (result.isSuccess()) {
                            mAdviseBean = result;

                            // The entry is shown only when the URL is neither null nor empty.
                            if (result.data.se_platform_url != null && !"".equals(result.data.se_platform_url)) {
                                binding.flPlatformStatistics.setVisibility(View.VISIBLE);
                            } else {
                                binding.flPlatformStatistics.setVisibility(View.GONE);
                            }
                            //服务中心的红点
                            if (result.data.isred == 1 && !isChoosePT) {
                                binding.tvRedCircle.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvRedCircle.setVisibility(View.GONE);
                            }
                            init();
                        }
                    }
                });
    }

    private AdviseBean mAdviseBean;
    /**
     * Set to true only by platformStatistics, which also hides the red dot.
     */
    private Boolean isChoosePT = false;

    private void init() {
        Log.e("headPic", String.valueOf(AbActivity.user.headPic));
        Glide.with(act).load(AbActivity.user.headPic)
                .bitmapTransform(new CropCircleTransformation(act))
                .into(binding.ivAvatar);
        // Found through the activity's view hierarchy rather than the binding; each person row is
        // appended to this container.
        LinearLayout servicePersonLayout = act.findViewById(R.id.ll_service_persons);

        // A null or empty list is swapped for a new ArrayList, so the add(0, ...) below always has
        // a list to insert into.
        if (mAdviseBean.data.getSp_list() == null || mAdviseBean.data.getSp_list().size() == 0) {
            mAdviseBean.data.setSp_list(new ArrayList<AdviseBean.DataBean.ServicePerson>());
        }
        // A fixed entry built here is always inserted at index 0, so the container shows at least
        // one row even when the server sends no service persons.
        AdviseBean.DataBean.ServicePerson info = new AdviseBean.DataBean.ServicePerson();
        info.setSe_name(" 王明");
        info.setSe_phone("010-55501234");
        int id = R.mipmap.qinfangtao;
        Resources r = act.getResources();
        Uri uri = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(id) + "/"
                        + r.getResourceTypeName(id) + "/" + r.getResourceEntryName(id));
        info.setSe_pic(uri.toString());
        mAdviseBean.data.getSp_list().add(0, info);
        // servicePerson is final so each row's click listener dials the number of its own person,
        // not the last one in the list.
        for (final AdviseBean.DataBean.ServicePerson servicePerson : mAdviseBean.data.getSp_list()) {
            // The row is inflated with no parent, then added to the container before its child
            // views are looked up.
            View view = View.inflate(act, R.layout.item_service_preson, null);
            servicePersonLayout.addView(view);
            FrameLayout serviceLayout = view.findViewById(R.id.fl_service);
            ImageView headView = view.findViewById(R.id.iv_service_head);
            TextView nameView = view.findViewById(R.id.tv_service_name);
            TextView phoneView = view.findViewById(R.id.tv_service_phone);
            ImageLoader.showCircleImage(headView, servicePerson.getSe_pic());
            nameView.setText(servicePerson.getSe_name());
            phoneView.setText(servicePerson.getSe_phone());
            serviceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callPerson(servicePerson.getSe_phone());
                }
            });
        }
        // After a successful response, the four system entries and their dividers are always
        // hidden, whatever the response holds.
        binding.flSystemLogistics.setVisibility(View.GONE);
        binding.flSystemSchool.setVisibility(View.GONE);
        binding.flSystemStudy.setVisibility(View.GONE);
        binding.flSystemWork.setVisibility(View.GONE);

        binding.vSystemLogistics.setVisibility(View.GONE);
        binding.vSystemSchool.setVisibility(View.GONE);
        binding.vSystemStudyTop.setVisibility(View.GONE);
        binding.vSystemWork.setVisibility(View.GONE);

    }

    /**
     * 打开个人中心
     *
     * @param view
     */
    public void openMine(View view) {
        // Opens a fixed user-info page under the AppUrl domain in the JS-enabled web activity.
        WebJsAct.actionStart(act, "个人中心", AppUrl.getDomain() + "/index.php?m=Teacher&c=userInfo&a=userInfo");
    }

    /**
     * 平台统计
     */
    public void platformStatistics(View view) {
        if (mAdviseBean == null) {
            return;
        }
        // Setting the flag and hiding the dot here keeps the dot off once the user has opened the
        // statistics page.
        isChoosePT = true;
        binding.tvRedCircle.setVisibility(View.GONE);
        WebJsAct.actionStart(act, "服务保障", mAdviseBean.data.se_platform_url, true, false);
    }

    /**
     * 智慧校园教学系统
     */
    public void openZhxyJxxt(View view) {
        // The last argument tells MySystemGroupAct which group to show: 1 here, then 2, 3 and 4 in
        // the next three handlers.
        MySystemGroupAct.actionStart(act, act.getString(R.string.tea_zhxyjxxt), 1);
    }

    /**
     * 智慧校园协同办公系统
     */
    public void openXietongBangong(View view) {
        MySystemGroupAct.actionStart(act, "智慧校园协同办公系统", 2);
    }

    /**
     * 智慧校园后勤管理系统
     *
     * @param view
     */
    public void openHouQin(View view) {
        MySystemGroupAct.actionStart(act, "智慧校园后勤管理系统", 3);
    }

    /**
     * 智慧校园在线学习系统
     *
     * @param view
     */
    public void openLearnOnline(View view) {
        MySystemGroupAct.actionStart(act, act.getString(R.string.tea_zhxyzxxxxt), 4);
    }

    public void openSign(View view) {
        act.openActivity(MySignAct.class);
    }

    public void openAdvise(View view) {
        // Both the bean and its data must be present; otherwise a "maintenance" toast is shown
        // instead of the complaint page.
        if (mAdviseBean != null && mAdviseBean.data != null) {
            WebJsAct.actionStart(act, "投诉建议", mAdviseBean.data.getSe_complaint_url());
        } else {
            com.yq008.basepro.widget.Toast.show("维护中...");
        }
    }

    /**
     * The dial intent is built only inside onSucceed, after the phone permission is granted.
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     */
    public void callPerson(final String phone) {
        //申请拨号权限
        new PermissionCallPhone(act, new PermissionCallback(act) {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                act.startActivity(dial);
            }
        });
    }

    /**
     * 打开在线学习
     *
     * @param view
     */
    public void openStudy(View view) {
        // openStudy and learningTask both open TeaLearningTasksAct.
        act.openActivity(TeaLearningTasksAct.class);
    }

    /**
     * 关于APP
     *
     * @param view
     */
    public void openAbout(View view) {
        if (mAdviseBean == null) {
            return;
        }
        WebJsAct.actionStart(act, act.getString(R.string.about), mAdviseBean.data.getSe_about_url());
    }

    /**
     * 意见反馈
     *
     * @param view
     */
    public void openFeedback(View view) {
        act.openActivity(MyFeedbackAct.class);
    }

    /**
     * 学习任务
     *
     * @param view
     */
    public void learningTask(View view) {
        act.openActivity(TeaLearningTasksAct.class);
    }

    /**
     * 大数据系统列表
     *
     * @param view
     */
    public void openBigData(View view) {
        // Delegates to onSystemList, which opens the list screen only after its request succeeds.
        onSystemList();
    }

    public void actionUpdatePwd() {
        // The user id and user_type go in the query string, and the host comes from ConfigUrl
        // rather than AppUrl.
        WebJsAct.actionStart(act, "修改密码", ConfigUrl.getDomain() + "/index.php?m=Teacher&c=H5&a=changePwd&user_id=" + user.id + "&user_type=" + user.user_type);
    }

    public void upLoad(){
        // UpLoadTestAct opens a file picker as soon as it is created.
        act.openActivity(UpLoadTestAct.class);
    }

    public void exitLogin(View view) {
        // The listener given to the dialog does the logout. It resets the URL config first when
        // MBoolean.NaturalLogin is true.
        new MyDialog(act).showCancleAndSure("是否退出登录?", "否", "是", new DialogClickListener() {
            @Override
            public void onClick(View view) {
                if (MBoolean.NaturalLogin)
                    ConfigUrl.init(ConfigUrl.getDomain(), "/index.php?m=Student&c=Index");
                User.loginOut(act, user);
            }
        });
    }
    /**
     * Dispatches on the clicked view's id. Ids other than the check-update and share views are
     * ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.check) {
            CheckAppUtils.CheckUpdate(act, user.school.id);
        } else if (id == R.id.fl_share) {
            WebAct.actionStart(act, "APP二维码", ConfigUrl.getDomain() + "/index.php?m=Teacher&c=H5&a=APPDown");
        }
    }

    private void onSystemList() {
        // The "systemList" action is sent with the loading string as the progress text.
        act.sendBeanPost(DataSystemList.class, new ParamsString("systemList"), act.getString(R.string.loading), new HttpCallBack<DataSystemList>() {
            @Override
            public void onSucceed(int requestCode, DataSystemList result) {
                if (result.isSuccess()) {
                    MySystemOnlyTextModel vmData = new MySystemOnlyTextModel();
                    ArrayList<MySystemOnlyTextModel> list = new ArrayList<>();
                    ArrayList<ArrayList<MySystemOnlyTextModel>> listM = new ArrayList<>();
                    //1级
                    vmData.list1 = new ArrayList<>();
                    //2级
                    vmData.list2 = new ArrayList<>();
                    // Each top-level entry becomes a parent in list and its items a child list in
                    // listM, so index i matches in both. For example, two categories with 3 and 0
                    // items give list = [p0, p1] and listM = [[3 children], []].
                    for (int i = 0; i < result.getData().size(); i++) {
                        MySystemOnlyTextModel topParent = new MySystemOnlyTextModel();
                        topParent.list1 = new ArrayList<>();
                        // Parents carry only id and title; only the children get the H5 address as
                        // url.
                        topParent.id = result.getData().get(i).getSc_id();
                        topParent.text = result.getData().get(i).getSc_title();
                        list.add(topParent);
                        //二级
                        for (int j = 0; j < result.getData().get(i).getItem().size(); j++) {
                            MySystemOnlyTextModel son = new MySystemOnlyTextModel();
                            son.id = result.getData().get(i).getItem().get(j).getSi_id();
                            son.text = result.getData().get(i).getItem().get(j).getSi_title();
                            son.url = result.getData().get(i).getItem().get(j).getSi_h5_address();
                            topParent.list1.add(son);
                        }
                        // The same child list object is both kept in topParent.list1 and appended
                        // to listM.
                        listM.add(topParent.list1);
                    }
                    // These replace the empty lists that were set on vmData above.
                    vmData.list1 = list;
                    vmData.list2 = listM;
                    MySystemOnlyTextAct.actionStart(act, act.getString(R.string.tea_zhxydsjtjjcxt), vmData, false, 0);
                } else {
                    // On failure the server's msg is shown as an error toast and no screen opens.
                    MyToast.showError(result.msg);
                }
            }
        });
    }
    /**
     * The constructor passes SystemUtil.versionType() as user_type, so u_type and version_type
     * carry the same value.
     */
    private ParamsString initParams(AppActivity act, String school_id, String user_id, String user_type) {
        // user.phone must be all digits and within long range. Otherwise Long.parseLong throws
        // NumberFormatException out of the constructor before any request is sent.
        Long phoneNumber = Long.parseLong(user.phone);
        String version = SystemUtil.versionType();
        ParamsString params = new ParamsString("servicePersonList");
        params.add("s_id", school_id);
        params.add("u_id", user_id);
        params.add("u_type", user_type);
        // The app's version code, read through the activity's base context.
        params.add("version", SystemUtil.getVersionCode(act.getBaseContext()));
        params.add("version_type", version);
        params.add("phone_version", SystemUtil.getDeviceBrand() + ":" + SystemUtil.getSystemModel());
        params.add("phone_sys_version", SystemUtil.getSystemVersion());
        // key is the numeric phone value passed through CommonUtils.intToHex.
        params.add("key", CommonUtils.intToHex(phoneNumber));
        return params;
    }
}

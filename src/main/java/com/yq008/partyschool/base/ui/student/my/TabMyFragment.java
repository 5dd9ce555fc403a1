/*
 * Student "My" tab showing avatar, name and accumulated points, with one public click handler,
 * bound through setTabMyFragment, that sends each menu entry to its screen. The sign-in entry is
 * shown or hidden from the global MBoolean.isShowSign flag when the view is created. Avatar and
 * name refresh when an "ON_USER_INFO_CHANGE" event arrives, and the points line is rebuilt on each
 * resume while the tab is visible; all values are read from the shared user object.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databinding.StudentTabMyFragmentBinding;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.utils.CheckAppUtils;

import io.reactivex.functions.Consumer;

/**
 * @description 我的Fragment
 */

public class TabMyFragment extends AbBindingFragment<StudentTabMyFragmentBinding> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setIsOnTouch(false);
        binding.setTabMyFragment(this);
        initView();
    }

    //初始化数据
    private void initView() {

        // The divider and the sign-in row follow the flag together; the flag is read only here, so
        // a later change shows only after the view is created again.
        if (MBoolean.isShowSign) {
            binding.viewSign.setVisibility(View.VISIBLE);
            binding.flSign.setVisibility(View.VISIBLE);
        } else {
            binding.viewSign.setVisibility(View.GONE);
            binding.flSign.setVisibility(View.GONE);
        }
        Log.e("headPic",String.valueOf(user.headPic));
        // headPic is loaded with a circle crop, and the default head image shows while it loads.
        Glide.with(activity)
                .load(user.headPic)
                .placeholder(R.mipmap.student_information_entry_default_head)
                .bitmapTransform(new CropCircleTransformation(activity))
                .into(binding.ivAvatar);
        binding.tvName.setText(user.name);
        binding.tvIntegral.setText(getResources().getString(R.string.the_cumulative_integral) + user.integral);
        // The event payload is ignored and user is read again, so user must already hold the new
        // values when the event arrives; points are not refreshed here.
        getRxManager().add("ON_USER_INFO_CHANGE", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                ImageLoader.showCircleImage(binding.ivAvatar,user.headPic);
                binding.tvName.setText(user.name);
            }
        });
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The visibility check stops the points text from being rebuilt while this tab is not the
        // one shown; initView sets it for the first display.
        if (getUserVisibleHint()) {
            binding.tvIntegral.setText(getString(R.string.the_cumulative_integral) + user.integral);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.student_tab_my_fragment;
    }

    /**
     * Ids with no matching branch are ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_avatar) {
            openActivity(Act.stuMyInfoAct);
        } else if (id == R.id.fl_sign) {
            openActivity(MyDailyCheckAct.class);//每日签到
        } else if (id == R.id.fl_rank) {
            openActivity(MyRankAct.class);//排行榜
        } else if (id == R.id.fl_feedback) {//意见反馈
            openActivity(MyFeedbackAct.class);
        } else if (id == R.id.fl_changePwd) {//密码修改
            openActivity(MyUpdatePasswordAct.class);
        } else if (id == R.id.fl_about) {//关于我们
            // The About page address is taken from the user record.
            WebAct.actionStart(activity, getString(R.string.about), user.aboutUsUrl);
        } else if (id == R.id.check) {
            CheckAppUtils.CheckUpdate(activity,user.school.id);
        } else if (id == R.id.btn_login) {//登出
            // User.loginOut is called only from the listener passed with the confirming choice.
            new MyDialog(activity).showCancleAndSure("是否退出登录?", "否", "是", new DialogClickListener() {
                @Override
                public void onClick(View view) {
                    User.loginOut(activity, user);
                }
            });
        } else if (id == R.id.fl_share) {//分享
            WebAct.actionStart(activity, "APP二维码", ConfigUrl.getDomain() + "/index.php?m=Student&c=H5&a=APPDown");
        } else if (id == R.id.fl_record) {
            // The record screen gets the current student's own ids, so its class-id fallback is
            // not needed on this path.
            openActivity(MyRecordAct.class, Extra.studentId, student.id, Extra.classId, student.classId);
        }
    }
}

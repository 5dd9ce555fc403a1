/*
 * Builds the personal information screen by handing the activity and its binding to a MyInfoVM. It
 * then uses Glide to load the user's avatar from user.headPic, cropped to a circle, into the head
 * portrait view.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaMyInfoChangeBinding;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MyInfoVM;

/**
 * 我的个人信息
 */
public class MyInfoAct extends AbBackBindingActivity<TeaMyInfoChangeBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created here and is not kept in a field.
        new MyInfoVM(this, binding);
        //设置头像
        Glide.with(activity).load(user.headPic).bitmapTransform(new CropCircleTransformation(activity)).into(binding.imgHeadPortrait);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_my_info_change;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.my_info);
    }
}

/*
 * Fills the profile-editing screen. It hands itself and the hosting activity's worker to the data
 * binding, then loads the avatar from the domain plus the activity's static user head picture and
 * shows the gender label.
 */
package com.yq008.partyschool.base.ui.worker.my.viewmodel;

import android.content.Context;

import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.databinding.TeaMyInfoChangeBinding;
import com.yq008.partyschool.base.ui.worker.my.MyInfoAct;

public class MyInfoVM {

    private MyInfoAct act;
    private TeaMyInfoChangeBinding binding;

    /**
     * The context must be a MyInfoAct or the cast throws.
     */
    public MyInfoVM(Context context, TeaMyInfoChangeBinding binding) {
        this.act = (MyInfoAct) context;
        this.binding = binding;

        binding.setVm(this);

        binding.setWorker(act.worker);

        init();
    }

    private void init() {
        ImageLoader.showCircleImage(binding.imgHeadPortrait,ConfigUrl.getDomain() + MyInfoAct.user.headPic );

        // A gender of "0" shows the female label; any other value shows the male label.
        if (MyInfoAct.user.gender.equals("0")) {
            binding.tvGender.setText("女");
        }else {
            binding.tvGender.setText("男");
        }
    }
}

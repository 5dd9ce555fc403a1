/*
 * Edits the user's basic profile through a view model that the layout binds together with this
 * activity, whose public View methods act as click handlers. The ethnic group is chosen on another
 * screen, and the chosen text arrives as an RxManager event keyed "ETHNIC_GROUP" that fills the
 * field. A new head portrait is picked and cropped with ImagePicker, handed to the view model and
 * shown as a circle straight away.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;
import com.yq008.basepro.applib.imagepicker.view.CropImageView;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentMyInfoChangeBinding;
import com.yq008.partyschool.base.ui.login.LoginInfomationEthnicGroupAct;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * @description 修改基本信息
 */

public class MyInfoAct extends AbBackBindingActivity<StudentMyInfoChangeBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vm must be set before setVm, and before any picker callback runs, because onHeadPortrait
        // reads this field.
        vm = new MyInfoVM(this, binding);
        binding.setVm(vm);
        binding.setAct(this);
        // The event payload is written straight into etEthnic as text.
        getRxManager().add("ETHNIC_GROUP", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                binding.etEthnic.setText(s);
            }
        });
    }

    private MyInfoVM vm;

    @Override
    public int setContentView() {
        return R.layout.student_my_info_change;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.basic_information);
    }

    /**
     * Public with a View parameter because the layout calls it through setAct.
     */
    public void selectEthnicGroup(View view) {
        LoginInfomationEthnicGroupAct.actionStart(activity);
    }

    public void onHeadPortrait(View view) {
        ImagePicker.with(this)
                .setCrop(true)//是否裁剪
                .setStyle(CropImageView.Style.RECTANGLE)//矩形还是圆形
                .build()
                .startSelect()
                .setCallBack(new ImagePickerCallBack() {
                    @Override
                    public void onSuccess(int requestCode, ArrayList<ImageItem> selectImageList) {
                        // An empty result shows an error dialog instead of updating the portrait;
                        // when several images come back, only the first is used.
                        if (selectImageList.size() > 0) {
                            String path = selectImageList.get(0).path;
                            vm.setChangeHeadPortrait(path);
                            ImageLoader.showCircleImage(binding.imgHeadPortrait, path);
                        } else {
                            new MyDialog(activity).showCancle("获取图片出错,请选择其它图片");
                        }
                    }
                });

    }
}

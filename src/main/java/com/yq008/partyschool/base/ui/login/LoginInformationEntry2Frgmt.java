/*
 * Collects a student's registration details (name, sex, birthday, ethnic group, unit, position,
 * class, ID numbers and a head portrait) and submits them to the student endpoint. The host
 * LoginInformationEntryAct supplies the phone, password and, when stu_id is set, an existing
 * profile used to prefill the form. Ethnic group arrives through an Rx subscription and class
 * through an activity result. On submit, a newly picked local image is uploaded first, and its
 * server path then replaces head_pic before the studentAdd request is sent.
 */
package com.yq008.partyschool.base.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;
import com.yq008.basepro.applib.imagepicker.view.CropImageView;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryFragmentBinding;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONException;

/**
 * 学员注册
 */
public class LoginInformationEntry2Frgmt extends AbBindingFragment<StudentLoginInformationEntryFragmentBinding> {

    public static final String ETHNIC_GROUP = "ETHNIC_GROUP";
    /**
     * Set in init by casting the fragment's activity, so the fragment only works inside
     * LoginInformationEntryAct; it supplies phone, password and prefill data.
     */
    private LoginInformationEntryAct act;
    private TimeSelector timeSelector;
    private String ethnic;
    private String unit;//单位
    private String position;//职务
    private String name;
    private String c_id;//班级id
    private String birthday;
    private String head_pic;
    /**
     * "0" means woman and "1" means man, which matches how onSubmit reads the radio buttons and
     * init reads act.stu_sex.
     */
    private String sex = "0";
    private String tv_carid;//军官证号码
    private String tv_idcard;//身份证号码
    /**
     * True while head_pic holds a server path, not a local file, so onSubmit can skip the upload.
     * Picking a new image resets it to false.
     */
    private boolean upload_already = false;
    private final String DATA_FORMAT = "yyyy-MM-dd HH:mm";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.setFrgmt(this);

        // Both flags are static and read only here, so they must be set before this fragment's
        // activity is created.
        if (MBoolean.isSureId){
            binding.tvIdcard.setHint("请输入您的身份证号码");
        }
        if (MBoolean.is_ShowID){
            binding.idCardLayout.setVisibility(View.VISIBLE);
        }else {
            binding.idCardLayout.setVisibility(View.GONE);
        }

        setIsOnTouch(false);

        init();
    }

    private void init() {
        act = (LoginInformationEntryAct) activity;
        // A non-empty stu_id means an existing profile is being completed. Every field except
        // class is prefilled, so c_id still has to be chosen before submit passes.
        if (!TextUtils.isEmpty(act.stu_id)) {
            binding.etName.setText(ConvertTools.convertToString(act.stu_name, ""));
            if (1 == ConvertTools.convertToInt(act.stu_sex, 0)) {
                binding.rbMan.setChecked(true);
            }else{
                binding.rbWoman.setChecked(true);
            }
            binding.etEthnic.setText(ConvertTools.convertToString(act.stu_ethnic, ""));
            binding.etUnit.setText(ConvertTools.convertToString(act.stu_unit, ""));
            binding.etPosition.setText(ConvertTools.convertToString(act.stu_job, ""));
            binding.tvIdcard.setText(ConvertTools.convertToString(act.s_idcard, ""));
            binding.tvCarid.setText(ConvertTools.convertToString(act.scariD, ""));
            // Zero means no birthday is known. Otherwise milliseconds become seconds plus a colon,
            // e.g. 1000000000000 becomes "1000000000:", the same format clickSelectTime produces.
            if (act.stu_birthday!=0) {
                binding.tvDate.setText(new DateHelper().format(new Date(act.stu_birthday), "yyyy年MM月dd日"));
                birthday = act.stu_birthday / 1000 + ":";
            }

            head_pic = ConvertTools.convertToString(act.stu_head, "");
            ImageLoader.showCircleImage(binding.imgHeadPortrait, ConfigUrl.getDomain() + head_pic);

            // head_pic now holds the server's relative path, the same path that was prefixed with
            // the domain just above, so no upload is needed unless a new image is picked.
            upload_already = true;
        }else {
            binding.rbWoman.setChecked(true);//默认女
        }

        //民族选择
        getRxManager().add(ETHNIC_GROUP, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                ethnic = s;
                binding.etEthnic.setText(ethnic);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_login_information_entry_fragment;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * 上传头像
     */
    public void onHeadPortrait(View view) {
        pickPic();
    }

    /**
     * 选择民族
     * @param view
     */
    public void selectEthnicGroup(View view){
        LoginInfomationEthnicGroupAct.actionStart(activity);
    }

    /**
     * 提交
     */
    public void onSubmit(View view) {
        // Every value is re-read from the views at submit time, so edits made after prefill are
        // honoured. The birthday is the one exception and comes only from the birthday field.
        name = binding.etName.getText().toString().trim();
        ethnic = binding.etEthnic.getText().toString().trim();
        unit = binding.etUnit.getText().toString().trim();
        position = binding.etPosition.getText().toString().trim();
        tv_carid = binding.tvCarid.getText().toString().trim();
        tv_idcard = binding.tvIdcard.getText().toString().trim();
        if (binding.rbWoman.isChecked()){
            sex = "0";
        }else{
            sex = "1";
        }

        // Checks run in a fixed order and stop at the first empty value with an error toast. The
        // car and ID card numbers are optional and may be sent empty.
        if (TextUtils.isEmpty(name)) {
            MyToast.showError("学员姓名不能为空");
            return;
        } else if (TextUtils.isEmpty(birthday)) {
            MyToast.showError("请选择您的出生年月日");
            return;
        } else if (TextUtils.isEmpty(ethnic)) {
            MyToast.showError("请选择名族");
            return;
        } else if (TextUtils.isEmpty(unit)) {
            MyToast.showError("所属单位不能为空");
            return;
        } else if (TextUtils.isEmpty(position)) {
            MyToast.showError("职务不能为空");
            return;
        } else if (TextUtils.isEmpty(c_id)) {
            MyToast.showError("请选择所属班级");
            return;
        } else if (TextUtils.isEmpty(head_pic)) {
            MyToast.showError("请选择头像");
            return;
        }

        // Either submits directly or uploads the local image first; uploadHead calls onStudentAdd
        // itself once the upload succeeds.
        if (upload_already){
            onStudentAdd();
        }else{
            uploadHead();
        }
    }

    /**
     * 学员注册 ,注册的时候传 s_tel、s_pwd
     */
    private void onStudentAdd() {
        // The password is sent encrypted, but the User posted on success carries the plain
        // password from the activity.
        ParamsString params = new ParamsString("studentAdd");
        params.add("s_tel", act.phone);
        params.add("s_pwd", User.getEncryptPassword(act.password));
        params.add("s_pic", head_pic);
        params.add("s_name", name);
        params.add("birthday", birthday);
        params.add("s_sex", sex);
        params.add("s_race", ethnic);
        params.add("c_id", c_id);
        params.add("s_unit", unit);
        params.add("s_duties", position);
        params.add("s_car", tv_carid);//军官证号码
        params.add("s_idcard", tv_idcard);//身份证号码


        // Sent as an empty string when registering a new student, and as the existing id when
        // completing a profile.
        params.add("s_id", ConvertTools.convertToString(act.stu_id, ""));

        act.sendJsonObjectPost(AppUrl.getStudentUrl(), params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject result) {
                try {
                    // On success the phone and password are broadcast under "PHONE_NUM" and the
                    // whole host activity is closed, not just this fragment.
                    if (result.isSuccess()) {
                        User user = new User();
                        user.phone = act.phone;
                        user.pwd = act.password;
                        getRxManager().post("PHONE_NUM",user);
                        MyToast.showOk(result.getString("msg"));
                        act.finish();
                    } else {
                        MyToast.showError(result.getString("msg"));
                    }
                } catch (JSONException e) {
                    System.out.println(e.getMessage());
                }
            }
        });
    }

    //从相册选取图片
    public void pickPic() {
        ImagePicker
                .with(this)
                .setCrop(true)
                .setStyle(CropImageView.Style.RECTANGLE)
                .build()
                .startSelect()
                .setCallBack(new ImagePickerCallBack() {
                    @Override
                    public void onSuccess(int requestCode, ArrayList<ImageItem> images) {
                        // Only the first image is used. The local path is stored and
                        // upload_already cleared, so the next submit uploads it.
                        if (images.size()>0) {
                            upload_already = false;
                            head_pic = images.get(0).path;
                            ImageLoader.showCircleImage(binding.imgHeadPortrait, head_pic);
                        }else{
                            new MyDialog(act).showCancle("获取图片出错,请选择其它图片");
                        }
                    }
                });
    }


    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * 上传头像
     */
    private void uploadHead() {
        //地址列表
        List<Map<String, Object>> pics = new ArrayList<>();
        Map<String, Object> pic = new HashMap<>();
        // The map key "photo" and the directory parameter both name the upload target. head_pic
        // here must still be a local file path.
        pic.put("photo", head_pic);
        pics.add(pic);

        //其他参数
        ParamsString param = new ParamsString("photoUpload");
        param.add("directory","photo");

        JsonObjectRequest request = new JsonObjectRequest(AppUrl.getStudentUrl(), RequestMethod.POST);
        UploadUtil httpUpload = new UploadUtil();
        // The image is uploaded at 250 by 250, as the two size arguments give.
        httpUpload.uploadPic(true, act, request, param, pics, 250, 250, "图片", new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject data) {
                try {
                    // Only status "1" counts as success. Its "data" becomes the new head_pic, and
                    // registration continues immediately.
                    if (data.getString("status").equals("1")) {
                        head_pic = data.getString("data");
                        upload_already = true;
                        onStudentAdd();
                    } else {
                        Toast.show(data.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(MyJsonObject data) {
                MyToast.showError("操作失败");
            }
        });
    }

    /**
     * 选择班级
     * @param view
     */
    public void onClickClass(View view) {
        // Request code 2 is the only code onActivityResult handles; it is how c_id gets set.
        openActivityForResult(2, LoginClassListAct.class);
    }

    /**
     * 点击选择时间
     */
    public void clickSelectTime(View view) {
        PopupDateSelector dateSelector = new PopupDateSelector(act);
        dateSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
            @Override
            public void onSelect(Date date) {
                binding.tvDate.setText(new DateHelper().format(date, "yyyy年MM月dd日"));
                // Stored as whole seconds plus a trailing colon, e.g. 1000000000000 ms gives
                // "1000000000:".
                birthday = date.getTime() / 1000 + ":";
            }
        });

        // The trailing colon is stripped and seconds are turned back into milliseconds, so the
        // picker reopens on the last chosen date. Without a birthday a fixed default is used.
        if (birthday != null) {
            dateSelector.setSelectData(Long.parseLong(birthday.replace(":","")) * 1000);
        }else{
            dateSelector.setSelectData(13017600);//设置默认时间
        }
        dateSelector.showPopupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This is the only place c_id is assigned, so submission fails validation until a class
        // has been returned with RESULT_OK.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            c_id = data.getStringExtra("c_id");
            binding.tvClassroom.setText(data.getStringExtra("c_name"));
        }
    }
}

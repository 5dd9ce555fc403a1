/*
 * Backs the student profile-edit screen. The constructor copies the activity's logged-in user into
 * a MyInfoModel and fills the date text, ID-card row visibility, avatar and gender radios. onSave
 * reads the edited fields back, checks the required ones and submits them. If a new avatar was
 * picked through setChangeHeadPortrait, onSave first uploads the picture and calls
 * onChangeStudentInfo only after the server returns its path, so the profile request carries the
 * new path. birthday and headPortraitPath are state shared across these steps; a successful save
 * updates the activity's user in place, posts an RxBus event and closes the screen.
 */
package com.yq008.partyschool.base.ui.student.my.viewmodel;

import android.content.Context;
import android.view.View;

import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.rxjava.RxBus;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databinding.StudentMyInfoChangeBinding;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;
import com.yq008.partyschool.base.ui.student.my.MyInfoAct;
import com.yq008.partyschool.base.ui.student.my.model.MyInfoModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MyInfoVM {

    private PopupDateSelector timeSelector;
    private StudentMyInfoChangeBinding binding;
    private MyInfoAct act;
    /**
     * Holds the values being edited; head_portrait starts as the user's stored path but becomes a
     * local picture path once setChangeHeadPortrait is called.
     */
    public MyInfoModel myInfoModel;

    /**
     * Birth date in milliseconds since the epoch; 0 means none is known or chosen, which onSave
     * rejects.
     */
    private long birthday;

    /**
     * Set only by setChangeHeadPortrait; tells onSave whether to upload a picture before saving
     * the profile.
     */
    private boolean changeHeadPortrait = false;

    /**
     * Avatar path sent to the server as s_pic; starts as the user's current path and is replaced
     * by the path the upload returns.
     */
    private String headPortraitPath;

    /**
     * The context must be a MyInfoAct whose user is already loaded, since the cast and every field
     * copy depend on it.
     */
    public MyInfoVM(Context activity, StudentMyInfoChangeBinding binding) {
        this.act = (MyInfoAct) activity;
        this.binding = binding;
        myInfoModel = new MyInfoModel();
        myInfoModel.setName(act.user.name);
        myInfoModel.setGender(act.user.gender);
        myInfoModel.setEthnic(act.user.ethnic);
        myInfoModel.setId_card(act.user.idCard);
        myInfoModel.setJob(act.user.job);
        myInfoModel.setUnit(act.user.unit);
        myInfoModel.setUnit_address(act.user.unitAddress);
        myInfoModel.setPhone(act.user.phone);
        myInfoModel.setHead_portrait(act.user.headPic);
        myInfoModel.setEmail(act.user.email);
        // The card number goes into both id_card and idcard; the request sends idcard, and the
        // success handler writes id_card and then idcard back to user.idCard, so idcard's value is
        // the one kept.
        myInfoModel.setIdcard(act.user.idCard);
        headPortraitPath = act.user.headPic;
        if (act.user.idCard != null) {
            myInfoModel.setId_card(act.user.idCard);
        }
        // With no stored birthday the date text stays empty and birthday stays 0, so the user must
        // pick a date before saving; otherwise the date shows in year-month-day form.
        if (act.user.birthday != 0) {
            birthday = act.user.birthday;
            binding.tvDate.setText(new DateHelper().format(new Date(act.user.birthday), "yyyy年MM月dd日"));
        }

        // The global MBoolean.is_ShowID flag decides whether the ID-card row is shown at all.
        if (MBoolean.is_ShowID){
            binding.idCardLayout.setVisibility(View.VISIBLE);
        }else {
            binding.idCardLayout.setVisibility(View.GONE);
        }

        // The stored avatar is a server-relative path, so the domain is prefixed to form the image
        // URL.
        ImageLoader.showCircleImage(binding.imgHeadPortrait, ConfigUrl.getDomain() + myInfoModel.getHead_portrait());

        // Gender "0" checks the woman button; any other value, including "1", checks the man
        // button.
        if (myInfoModel.getGender().equals("0")) {
            binding.rbWoman.setChecked(true);
        } else {
            binding.rbMan.setChecked(true);
        }
    }

    /**
     * Keeps the picked picture in the model rather than in headPortraitPath, so the old server
     * path is still sent unless the upload succeeds.
     */
    public void setChangeHeadPortrait(String headPortrait) {
        changeHeadPortrait = true;
        myInfoModel.setHead_portrait(headPortrait);
    }

    /**
     * Every text field is trimmed, so whitespace-only input counts as empty. Checks run in order
     * name, ethnic group, birthday, job, unit, unit address, phone; the first failure shows its
     * message and stops. ID card and email are not required.
     */
    public void onSave(View view) {
        myInfoModel.setName(binding.etName.getText().toString().trim());
        if (binding.rbWoman.isChecked()) {
            myInfoModel.setGender("0");
        } else {
            myInfoModel.setGender("1");
        }
        myInfoModel.setEthnic(binding.etEthnic.getText().toString().trim());
        myInfoModel.setJob(binding.etJob.getText().toString().trim());
        myInfoModel.setUnit(binding.etUnit.getText().toString().trim());
        myInfoModel.setUnit_address(binding.etUnitAddress.getText().toString().trim());
        myInfoModel.setPhone(binding.etPhone.getText().toString().trim());
        myInfoModel.setIdcard(binding.etIdcard.getText().toString().trim());

        if (myInfoModel.getName().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_the_student_name));
            return;
        }
        if (myInfoModel.getEthnic().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_the_ethnic_group));
            return;
        }
        if (birthday == 0) {
            MyToast.showError("请选择您的出生年月日");
            return;
        }

        if (myInfoModel.getJob().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_a_title));
            return;
        }
        if (myInfoModel.getUnit().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_a_unit));
            return;
        }
        if (myInfoModel.getUnit_address().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_a_unit_address));
            return;
        }
        if (myInfoModel.getPhone().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_phone_number));
            return;
        }
        if (changeHeadPortrait) {
            uploadHead();
        } else {
            onChangeStudentInfo();
        }
    }

    /**
     * Gender is read from the radio buttons again, so the value sent matches the buttons when this
     * runs, including after an upload finishes.
     */
    private void onChangeStudentInfo() {
        if (binding.rbWoman.isChecked()) {
            myInfoModel.setGender("0");
        } else {
            myInfoModel.setGender("1");
        }
        ParamsString params = new ParamsString("changeStudentInfo");
        params.add("s_id", act.user.id);
        params.add("s_name", myInfoModel.getName());
        // The server takes seconds: 1500000000000 ms is sent as "1500000000".
        params.add("birthday", birthday / 1000 + "");
        params.add("s_unit", myInfoModel.getUnit());
        params.add("s_unitaddress", myInfoModel.getUnit_address());
        params.add("s_race", myInfoModel.getEthnic());
        params.add("s_duties", myInfoModel.getJob());
        params.add("s_sex", myInfoModel.getGender());
        // Sends headPortraitPath, not the model's head_portrait, because the model may hold a
        // local file path.
        params.add("s_pic", headPortraitPath);
        params.add("s_tel", myInfoModel.getPhone());
        params.add("s_email", myInfoModel.getEmail());
        params.add("s_idcard", myInfoModel.getIdcard());

        act.sendBeanPost(BaseBean.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int responseCode, BaseBean response) {
                if (response.isSuccess()) {
                    // The model's avatar is reset to the server path before being copied back, so
                    // the user keeps a path the domain prefix works with.
                    myInfoModel.setHead_portrait(headPortraitPath);
                    act.user.name = myInfoModel.getName();
                    act.user.headPic = myInfoModel.getHead_portrait();
                    act.user.phone = myInfoModel.getPhone();
                    act.user.gender = myInfoModel.getGender();
                    act.user.ethnic = myInfoModel.getEthnic();
                    act.user.idCard = myInfoModel.getId_card();
                    act.user.job = myInfoModel.getJob();
                    act.user.unit = myInfoModel.getUnit();
                    act.user.unitAddress = myInfoModel.getUnit_address();
                    act.user.email = myInfoModel.getEmail();
                    act.user.birthday = birthday;
                    act.user.idCard = myInfoModel.getIdcard();

                    // Other screens subscribed to this RxBus event can refresh from the updated
                    // user.
                    RxBus.get().post("ON_USER_INFO_CHANGE");
                    act.finish();
                } else {
                    MyToast.showError(response.msg);
                }
            }
        });
    }

    /**
     * Uploads the locally picked picture, listed under the key "photo", in a photoUpload request
     * to the domain plus ConfigUrl.getLastUrl(); the profile is saved only from the success
     * branch.
     */
    private void uploadHead() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("photo", myInfoModel.getHead_portrait());
        list.add(map);

        ParamsString params = new ParamsString("photoUpload");
        params.add("directory", "photo");
        JsonObjectRequest request = new JsonObjectRequest(ConfigUrl.getDomain() + ConfigUrl.getLastUrl(), RequestMethod.POST);
        new UploadUtil().uploadPic(true, act, request, params, list, 250, 250, "图片", new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject response) {
                try {
                    // Status "1" means success, and "data" then holds the stored picture path that
                    // the following profile request sends.
                    if (response.getString("status").equals("1")) {
                        headPortraitPath = response.getString("data");
                        onChangeStudentInfo();
                    } else {
                        // Any other status shows the server message and skips the profile save; a
                        // JSON parse error is only logged.
                        Toast.show(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(MyJsonObject error) {
                MyToast.showError("上传头像失败");
            }
        });
    }

    /**
     * The selector is created once and reused; its listener updates both the shown date and
     * birthday.
     */
    public void clickSelectTime() {
        if (timeSelector == null) {
            timeSelector = new PopupDateSelector(act);
            timeSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    binding.tvDate.setText(new DateHelper().format(date, "yyyy年MM月dd日"));
                    // Stored in milliseconds to match the user's birthday field;
                    // onChangeStudentInfo converts it to seconds.
                    birthday = date.getTime();
                }
            });
        }
        // Opens on the current birthday when there is one, else on the selector's own default.
        if (birthday != 0) {
            timeSelector.setSelectData(birthday);
        }
        timeSelector.showPopupWindow();
    }
}

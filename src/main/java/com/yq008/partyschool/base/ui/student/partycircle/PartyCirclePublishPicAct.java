/*
 * Lets the user pick images in a four-column grid and publish them with optional text. The
 * intent's publishType picks the mode: 65282 shows the title field and, once a title is entered,
 * uploads to the class "appMien" action; 65281 hides it and posts a "pushPartyMoment" image entry
 * to the home URL. onClick checks the input, stores the converted picture list in uploadPic, then
 * calls one upload method, whose callback sets RESULT_OK and closes the screen on success.
 */
package com.yq008.partyschool.base.ui.student.partycircle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.PartyCirclePublishImageBinding;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.ui.ImagePickerAdaper;
import com.yq008.partyschool.base.utils.MyUploadUtil;

import java.util.List;

import org.json.JSONException;

public class PartyCirclePublishPicAct extends BasePartyCirclePublishAct<PartyCirclePublishImageBinding> {

    private ImagePickerAdaper adapter;
    private List<ImageItem> selectedPic;
    private String classId;
    List<String> uploadPic;
    private final int PIC_COUNT = 9;//默认显示最多9张
    private final int ROW_COUNT = 4;//每行4张
    private int publishType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so initView has already executed while type still held the
        // base default "1"; type is "2" only from here on.
        type = "2";
    }

    @Override
    public void initView() {
        super.initView();
        initPicView();
        // Read after the grid is set up; a missing extra gives -1, which matches neither branch,
        // so the title keeps its layout visibility and onClick never uploads.
        publishType = getIntent().getIntExtra("publishType",-1);
        if(publishType == 65282){
            binding.etTitle.setVisibility(View.VISIBLE);
        }else if(publishType == 65281){
            binding.etTitle.setVisibility(View.GONE);
        }
    }

    public void initPicView() {
        binding.rvPics.setLayoutManager(new GridLayoutManager(activity, ROW_COUNT));
        adapter = new ImagePickerAdaper(3, this, PIC_COUNT, true);
        adapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        adapter.setAddIconImage(R.mipmap.add_icon);
        binding.rvPics.setAdapter(adapter);
        // The spacing decoration uses ROW_COUNT, the same span count as the layout manager, with a
        // gap of 25 passed through AutoUtils.getWidthSize.
        binding.rvPics.addItemDecoration(new GridSpacingItemDecoration(ROW_COUNT,AutoUtils.getWidthSize(25),false));
    }


    @Override
    public int setContentView() {
        return R.layout.party_circle_publish_image;
    }

    @Override
    public void onClick(View v) {
        // Re-read on every click so the current grid selection is used; an empty selection stops
        // here with an error toast.
        selectedPic = adapter.getSelectImages();
        if (selectedPic.size() == 0){
            MyToast.showError("请先添加图片");
        }else {
            // uploadPic must be filled before either upload method runs, since both hand it to
            // MyUploadUtil.
            uploadPic = ImageItem.convertData(selectedPic);
            if(publishType == 65282){
                // The title is only checked after trimming; the value sent as spt_name is the raw,
                // untrimmed text.
                if(binding.etTitle.getText().toString().trim().length() == 0){
                    MyToast.showError("请输入标题");
                }else {
                    uploadPicToHomeType("图片上传");
                }
            }else if(publishType == 65281){
                uploadPicToPartyCircle("图片上传");
            }
        }
    }

    /**
     * The class id comes from the logged-in student when one exists, else from the intent's "c_id"
     * extra; the request goes to the teacher URL only when the "isTeacher" extra is true (default
     * false).
     */
    private void uploadPicToHomeType(String msg){
        if(student != null){
            classId = student.classId;
        }else {
            classId = getIntent().getStringExtra("c_id");
        }
        ParamsString params = new ParamsString("appMien");

        JsonObjectRequest request;
        if(getIntent().getBooleanExtra("isTeacher", false)){
            request = new JsonObjectRequest(AppUrl.getTeacherUrl(),RequestMethod.POST);
        }else {
            request = new JsonObjectRequest(AppUrl.getStudentUrl(), RequestMethod.POST);
        }
        params.add("c_id",classId);
        params.add("spt_name",binding.etTitle.getText().toString());
        params.add("spt_remark",binding.etContent.getText().toString().trim());

        // On a success flag the server message is toasted, RESULT_OK set and the screen closed; a
        // false flag only shows the server message, a JSONException is just printed, and onError
        // shows a generic failure toast.
        new MyUploadUtil().uploadPic(this,request,params, uploadPic,800,800, msg, new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject json) {
                try {
                    if (json.isSuccess()) {
                        MyToast.showOk(json.getMsg());
                        setResult(RESULT_OK);
                        closeActivity();
                    } else {
                        MyToast.showError(json.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(MyJsonObject json) {
                MyToast.showError("操作失败");
            }
        });
    }

    /**
     * Sends a "pushPartyMoment" request to the home URL with the poster's school, name, id and
     * avatar; pm_utype is "1" for a Student user and "2" for any other user type.
     */
    public void uploadPicToPartyCircle(String msg) {
        JsonObjectRequest request = new JsonObjectRequest(AppUrl.getHomeUrl(),RequestMethod.POST);
        ParamsString params = new ParamsString("pushPartyMoment");
        params.add("school_id", user.school.id);
        if (user instanceof Student){
            params.add("pm_utype", "1");
        }else {
            params.add("pm_utype", "2");
        }
        params.add("pm_sendusername", user.name);
        params.add("pm_uid", user.id);
        params.add("pm_sendheadimg", user.headPic);
        // pm_type "2" marks an image post, while the text screen sends "1".
        params.add("pm_type", "2");
        // Text is optional for image posts, so this may be empty.
        params.add("pm_content", binding.etContent.getText().toString());
        new MyUploadUtil().uploadPic(this,request,params, uploadPic,800,800, msg, new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject json) {
                try {
                    if (json.isSuccess()) {
                        MyToast.showOk(json.getMsg());
                        setResult(RESULT_OK);
                        // This path also posts the "PARTYCICLECHANGE" event through the RxManager
                        // before closing, which the appMien upload does not.
                        getRxManager().post("PARTYCICLECHANGE");
                        closeActivity();
                    } else {
                        MyToast.showError(json.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(MyJsonObject json) {
                MyToast.showError("操作失败");
            }
        });
    }
}

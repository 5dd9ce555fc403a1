/*
 * Lets a user compose a notice: enter a title, attach main and supplementary documents, choose
 * recipients and receipt options, then submit. Files are picked through a permission-gated launch
 * of PreviewActivity. Each returned path is shown as a row in one of two containers and appended
 * to the matching File list, which the rows' delete and preview handlers index into. On send,
 * submit first uploads every file in one multipart request, then splits the server's reply back
 * into main and supplementary entries by file name and posts the notice with those entries as
 * JSON. A separate entry point sends an image to ImageScannerActivity with scanner settings.
 */
package com.yq008.partyschool.base.ui.worker.home.notice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelrofen.imageprocess.ImageScannerActivity;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionCamera;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;
import com.yq008.partyschool.base.ui.worker.home.apply.Person;
import com.yq008.partyschool.base.ui.worker.home.apply.bean.UpDataFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import preview.PreviewActivity;

import ui.image.PDFReviewActivity;

public class NoticeAct extends AbBackActivity implements View.OnClickListener {

    EditText et_title_name;
    LinearLayout ll_add_main;
    TextView tv_add_main;
    LinearLayout ll_add_attachment;
    TextView tv_add_attachment;
    TextView tv_send;
    TextView tv_leader;
    /**
     * Backing lists for the two file containers. The lists are kept oldest first while the
     * on-screen rows are newest first, and both must change together or the index mapping in
     * addFileLayout breaks.
     */
    ArrayList<File> mainList;
    ArrayList<File> attachList;
    RadioButton rb_course_yes;
    RadioButton rb_course_no;
    RadioButton rb_attachment_yes;
    RadioButton rb_attachment_no;

    /**
     * Distinct request codes so onActivityResult can tell which picker returned and route the
     * result to the main list, the supplementary list or the recipient selection.
     */
    private static final int SELECT_FILE_MAIN = 0xff11;
    private static final int SELECT_FILE_ATTACHMENT = 0xff12;
    private static final int SELECT_LEADER = 0xff13;

    private static String APPKEY = "YOUR_APP_KEY";
    private static int IMAGE_SCANNER_CODE = 1001;
    private static int CAMERA_SCANNER_CODE = 1002;
    /**
     * Resolved once when the class loads; the scanner output directory below is built under it.
     */
    private static String mRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    private static String outPutFilePath = mRootPath + File.separator + "pelrofenCsPdf";
    private ArrayList<String> pathList;
    private ArrayList<String> urlPath;

    /**
     * Recipient ids from the contact picker; stays null until a selection with a non-null person
     * list returns, and is sent as range_id.
     */
    String leader_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainList = new ArrayList<>();
        attachList = new ArrayList<>();


        // Views must be bound before listeners are attached and before the defaults below are set,
        // otherwise these calls would hit null fields.
        findId();
        initListener();
        // Both receipt options start at no, which submit turns into "0" values unless the user
        // changes them.
        rb_course_no.setChecked(true);
        rb_attachment_no.setChecked(true);

    }

    private void initListener() {
        tv_add_main.setOnClickListener(this);
        tv_add_attachment.setOnClickListener(this);
        tv_leader.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        // Choosing yes for the receipt-file option forces the plain receipt option to yes and
        // locks both of its buttons, so a file receipt cannot be requested without a receipt;
        // switching back only unlocks them and leaves the receipt choice as it was.
        rb_attachment_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_course_yes.setChecked(true);
                    rb_course_yes.setClickable(false);
                    rb_course_no.setClickable(false);
                } else {
                    rb_course_yes.setClickable(true);
                    rb_course_no.setClickable(true);
                }
            }
        });
    }

    private void findId() {
        et_title_name = findViewById(R.id.et_title_name);

        ll_add_main = findViewById(R.id.ll_add_main);
        tv_add_main = findViewById(R.id.tv_add_main);

        ll_add_attachment = findViewById(R.id.ll_add_attachment);
        tv_add_attachment = findViewById(R.id.tv_add_attachment);

        tv_send = findViewById(R.id.tv_send);
        tv_leader = findViewById(R.id.tv_leader);

        rb_course_yes = findViewById(R.id.rb_course_yes);
        rb_course_no = findViewById(R.id.rb_course_no);

        rb_attachment_yes = findViewById(R.id.rb_attachment_yes);
        rb_attachment_no = findViewById(R.id.rb_attachment_no);


    }


    @Override
    public int setContentView() {
        return R.layout.act_notice;
    }

    @Override
    public String setTitle() {
        return "发起通知";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add_main) {
            addFile(SELECT_FILE_MAIN);
        } else if (id == R.id.tv_add_attachment) {
            addFile(SELECT_FILE_ATTACHMENT);
        } else if (id == R.id.tv_leader) {
            // Opens the contact picker with NEED_PERSON set; its result arrives in
            // onActivityResult under SELECT_LEADER.
            Intent intent = new Intent(activity, ContactSelectPeopleAct.class);
            intent.putExtra("NEED_PERSON", true);
            startActivityForResult(intent, SELECT_LEADER);
        } else if (id == R.id.tv_send) {
            submit();
        }
    }

    private void submit() {
        String title_name = et_title_name.getText().toString().trim();
        // Blank or whitespace-only titles are rejected before any upload starts, since trim runs
        // first.
        if ("".equals(title_name)) {
            Toast.show("请输入标题");
            return;
        }
        ParamsString param = new ParamsString("uploadFiles");
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map = new HashMap<String, Object>();
        // Collects absolute paths with main files first, then supplementary ones. For example,
        // main [a.pdf] and supplementary [b.doc] give file[0]=.../a.pdf and file[1]=.../b.doc in a
        // single map.
        List<String> strings = new ArrayList<>();
        for (File f : mainList) {
            strings.add(f.getAbsolutePath());
        }
        for (File f : attachList) {
            strings.add(f.getAbsolutePath());
        }
        // With no files the map is not added, so list stays empty and the upload call still runs
        // before the notice is posted.
        if (strings.size() != 0) {
            for (int i = 0; i < strings.size(); i++) {
                map.put("file[" + i + "]", strings.get(i));
                Log.e("file", "file" + i + "---" + strings.get(i));
            }
            list.add(map);
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppUrl.getOfficeUrl(), RequestMethod.POST);
        new UploadUtil().uploadPic(false, activity, jsonObjectRequest, param, list, getString(R.string.loading), new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject myJsonObject) {
                //拿到回调就将回调的数据打印出来
                Gson gson = new Gson();
                String a = myJsonObject.toString();
                Log.e("res", a);
                List<UpDataFileBean.DataBean> mainDataList = new ArrayList<>();
                List<UpDataFileBean.DataBean> attachDataList = new ArrayList<>();
                UpDataFileBean upDataFileBean = gson.fromJson(a, UpDataFileBean.class);
                // Response entries are matched back to the local lists by comparing each File's
                // bare name with uploadname. A name present in both lists puts the same entry in
                // both, and an entry whose name matches no local file is dropped.
                for (File f : mainList) {
                    for (UpDataFileBean.DataBean dataBean : upDataFileBean.getData()) {
                        if (f.getName().equals(dataBean.getUploadname())) {
                            mainDataList.add(dataBean);
                        }
                    }
                }
                for (File f : attachList) {
                    for (UpDataFileBean.DataBean dataBean : upDataFileBean.getData()) {
                        if (f.getName().equals(dataBean.getUploadname())) {
                            attachDataList.add(dataBean);
                        }
                    }
                }
                // Each matched entry becomes a name/path map; these lists are serialized to JSON
                // arrays for main_file and other_file.
                List<Map<String, Object>> listmain = new ArrayList<>();
                for (UpDataFileBean.DataBean dataBean : mainDataList) {
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("name", dataBean.getUploadname());
                    map1.put("path", dataBean.getSavepath());
                    listmain.add(map1);
                }
                List<Map<String, Object>> listatt = new ArrayList<>();
                for (UpDataFileBean.DataBean dataBean : attachDataList) {
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("name", dataBean.getUploadname());
                    map1.put("path", dataBean.getSavepath());
                    listatt.add(map1);
                }
                // Checked options become "1" and unchecked ones "0": step feeds receipt and logo
                // feeds receipt_file.
                String step = "0";
                String logo = "0";
                if (rb_attachment_yes.isChecked()) logo = "1";
                if (rb_course_yes.isChecked()) step = "1";
                String range_type = "0";
                // Any recipient label other than the default all-staff text switches range_type
                // from "0" to "2", in which case leader_id carries the chosen ids.
                if (!"默认全体员工".equals(tv_leader.getText().toString())) range_type = "2";
                ParamsString p = new ParamsString("noticeApplySubmit");
                p.add("p_id", AbActivity.user.id);
                p.add("r_id", "");
                p.add("range_type", range_type);
                p.add("range_id", leader_id);
                p.add("title", title_name);
                p.add("receipt", step);
                p.add("receipt_file", logo);
                p.add("main_file", new Gson().toJson(listmain).toString());
                p.add("other_file", new Gson().toJson(listatt).toString());
                sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, p, getString(R.string.loading), new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(final int what, BaseBean response) {
                        // Only a successful response closes the screen; either way the server's
                        // message is shown.
                        if (response.isSuccess()) {
                            Toast.show(response.msg);
                            finish();
                        } else Toast.show(response.msg);
                    }
                });

            }

            @Override
            public void onError(MyJsonObject myJsonObject) {
                Toast.show("上传失败");
            }
        });

    }

    private void addFile(final int code) {
        // The picker is launched only after PermissionCamera reports the permission granted. The
        // request code passed in comes back unchanged in onActivityResult to select the target
        // list.
        new PermissionCamera(this, new PermissionCallback(this) {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                try {
                    Intent intent = new Intent(NoticeAct.this, PreviewActivity.class);
                    startActivityForResult(intent, code);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the lists and views unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE_MAIN) {
                addFileLayout(data, ll_add_main, mainList);
            } else if (requestCode == SELECT_FILE_ATTACHMENT) {
                addFileLayout(data, ll_add_attachment, attachList);
            } else if (requestCode == SELECT_LEADER) {
                Person person = (Person) data.getSerializableExtra(Extra.selectedperson);
                // Ids and label are updated only when the returned person has a non-null list;
                // otherwise the previous choice or the default label stays.
                if (person.getPersonList() != null) {
                    leader_id = person.getIds();
                    tv_leader.setText(person.getNames());
                }
            }
        }
    }

    private void addFileLayout(Intent intent, final LinearLayout linearLayout, final ArrayList<File> mFileArrayList) {
        // Reads the chosen path from the pdfResult extra returned by the picker.
        final String filePath = intent.getStringExtra("pdfResult");
        Log.e("path", filePath);

        final View inflate = View.inflate(NoticeAct.this, R.layout.item_data_file, null);
        ImageView img_icon = inflate.findViewById(R.id.img);
        TextView tv_file_title = inflate.findViewById(R.id.tv_file_name);
        TextView tv_delete = inflate.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items are inserted at index 0, so child i maps to list index size - 1 - i
                for (int i = 0; i < linearLayout.getChildCount() - 1; i++) {
                    View childAt = linearLayout.getChildAt(i);
                    if (childAt == inflate) {
                        mFileArrayList.remove(mFileArrayList.size() - 1 - i);
                        break;
                    }
                }
                // The row is removed from the container whether or not a list entry was found. The
                // list removal has to run first because it depends on the row's position before
                // the view is gone.
                linearLayout.removeView(inflate);
            }
        });
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lookup as in delete, and the bound also skips the container's last child.
                // For example, after adding A then B the list is [A, B] and B's row is child 0, so
                // index 2 - 1 - 0 = 1 yields B.
                for (int i = 0; i < linearLayout.getChildCount() - 1; i++) {
                    View childAt = linearLayout.getChildAt(i);
                    if (childAt == inflate) {
                        File file = mFileArrayList.get(mFileArrayList.size() - 1 - i);
                        PDFReviewActivity.startActivity(NoticeAct.this, file.getAbsolutePath());
                        break;
                    }
                }
            }
        });

        // The cut keeps the leading slash, so /sdcard/doc/a.pdf yields "/a.pdf", which is both
        // matched by extension and shown as the row title.
        String fileName = filePath.substring(filePath.lastIndexOf("/"));
        Log.e("path", fileName);
        // Extension matching is case-sensitive, so a name ending in .PDF falls through to the
        // unsupported branch.
        if (fileName.endsWith(".pdf")) {
            img_icon.setImageResource(R.drawable.pdf);
        } else if (fileName.endsWith(".doc")) {
            img_icon.setImageResource(R.drawable.doc);
        } else if (fileName.endsWith(".docx")) {
            img_icon.setImageResource(R.drawable.docx);
        } else if (fileName.endsWith(".jpeg")) {
            img_icon.setImageResource(R.drawable.jpeg);
        } else if (fileName.endsWith(".jpg")) {
            img_icon.setImageResource(R.drawable.jpg);
        } else if (fileName.endsWith(".png")) {
            img_icon.setImageResource(R.drawable.png);
        } else if (fileName.endsWith(".xls")) {
            img_icon.setImageResource(R.drawable.xls);
        } else if (fileName.endsWith(".xlsx")) {
            img_icon.setImageResource(R.drawable.xlsx);
        } else if (fileName.endsWith(".ppt")) {
            img_icon.setImageResource(R.drawable.ppt);
        } else if (fileName.endsWith(".pptx")) {
            img_icon.setImageResource(R.drawable.pptx);
        } else {
            // Unsupported files return before the row is added or the file stored, keeping
            // container and list in step.
            Toast.show("不支持上传该文件，请重新选择");
            return;
        }

        tv_file_title.setText(fileName);
        // The row goes to the top while the file goes to the end of the list, which is what the
        // reversed index in the click handlers relies on.
        linearLayout.addView(inflate, 0);
        mFileArrayList.add(new File(filePath));
    }


    private int num = 0;
    //合合RDK接入办法
    public void clickCsFromCameraFunc(String path) {
        // Counts calls to this method for the log line only.
        num++;
        Log.e("a_path_cut_num", "" + num);
            Intent intent = new Intent();
            initIntendParams(intent);
            // Each run writes to a new file named by the current time in milliseconds under the
            // scanner output directory.
            String outPutPath = outPutFilePath + File.separator + System.currentTimeMillis() + ".jpg";
            intent.putExtra(ImageScannerActivity.EXTRA_KEY_INPUTFILE_DATA_PATH, path);
            intent.putExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH, outPutPath);
            startActivityForResult(intent, IMAGE_SCANNER_CODE);
    }

    public void initIntendParams(Intent intent) {
        // Sets the target activity and the scanner's app key and options; the caller adds the
        // input and output paths afterwards.
        intent.setClass(this, ImageScannerActivity.class);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_APP_KEY, APPKEY);
        intent.putExtra(ImageScannerActivity.EXTRA_IMPORT_IMG_TYPE, 2);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_JUDGE_GRAYORCOLOR, false);
        intent.putExtra(ImageScannerActivity.EXTRA_TRIM_IMAGE_MAXSIDE, 1599);
    }
}

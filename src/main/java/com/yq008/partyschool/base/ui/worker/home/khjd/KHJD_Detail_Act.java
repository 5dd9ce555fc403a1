/*
 * Shows one student's assessment in one class: photo, name, class, duty during training,
 * self-evaluation and a score list. The class comes from the "c_id" extra or else the logged-in
 * student's class, and the student comes from the "s_id" extra or else the current user. onCreate
 * starts two independent posts: stuSubjectScore fills the header and builds the score rows, and
 * getStudentDuty loads the duty choices into PostDialog, whose pick comes back through DialogBack.
 * A Student user can edit the self-evaluation through AppraisalAct, whose result updates the text
 * here.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.ActivityKhjdDetailBinding;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.ui.worker.home.khjd.adapter.KHJD_Detail_Adapter;
import com.yq008.partyschool.base.ui.worker.home.khjd.adapter.PostBean;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.KHJd_Detail_Bean;
import com.yq008.partyschool.base.view.PostDialog;

import java.util.ArrayList;
import java.util.List;

public class KHJD_Detail_Act extends AbBackBindingActivity<ActivityKhjdDetailBinding> implements PostDialog.PostDialogListener {

    /**
     * Request code for AppraisalAct; onActivityResult qualifies it with the class name because its
     * parameter has the same name.
     */
    private static final int requestCode = 1000;

    private KHJD_Detail_Adapter adapter;

    private KHJd_Detail_Bean.Data mdata;

    private String c_id;

    private String s_id;

    /**
     * Stays false until stuSubjectScore answers, so taps on the self-evaluation do nothing before
     * then; afterwards it is true only for a Student user.
     */
    private boolean isAppraisaled;//学员是否可以自评学分

    private PostDialog postDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        c_id = getIntent().getStringExtra("c_id");
        if (c_id == null && student != null) { // the student's tile: the student's own class
            c_id = student.classId;
        }
        // Staff arrive from FmPerson_List with an s_id; a student arriving from the class picker
        // has none, so their own user id is used.
        if (getIntent().getStringExtra("s_id") != null) {
            s_id = getIntent().getStringExtra("s_id");
        } else {
            s_id = user.id;
        }

        // The dialog is built with the student id before its choices exist; getStudentDuty fills
        // them in when it answers.
        postDialog = new PostDialog(this, s_id);
        postDialog.setListener(this);

        adapter = new KHJD_Detail_Adapter();
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recycler.setAdapter(adapter);
        getData();
        getStudentDuty();
    }

    private void getStudentDuty() {
        ParamsString paramsString = new ParamsString("getStudentDuty");
        sendBeanPost(AppUrl.getStudentUrl(), PostBean.class, paramsString, new HttpCallBack<PostBean>() {
            @Override
            public void onSucceed(int what, PostBean bean) {
                // The reply's data is handed to the dialog as its list of duties.
                postDialog.setData(bean.data);
            }
        });
    }

    private void getData() {
        ParamsString params = new ParamsString("stuSubjectScore");
        params.add("c_id", c_id);
        params.add("s_id", s_id);
        sendBeanPost(AppUrl.getStudentUrl(), KHJd_Detail_Bean.class, params, getString(R.string.loading), new HttpCallBack<KHJd_Detail_Bean>() {
            @Override
            public void onSucceed(int what, KHJd_Detail_Bean bean) {
                if (bean.isSuccess()) {
                    mdata = bean.data;
                    if ((user instanceof Student)) {
                        // A student with at least one class in the reply gets a title-bar action
                        // that opens KHJD_Class_Act with that list and closes this screen; the
                        // picker then reopens this screen for the chosen class.
                        if (mdata.classList != null && mdata.classList.size() > 0) {
                            titleBar.setRightText("班级赛选")
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(activity, KHJD_Class_Act.class);
                                            // The cast needs classList to be an ArrayList at
                                            // runtime, since the extra must be an ArrayList of
                                            // Parcelables.
                                            intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) mdata.classList);
                                            intent.putExtra("sc", "");
                                            openActivity(intent);
                                            closeActivity();
                                        }
                                    });
                        }
                    }
                    setPeason();

                    if (AbActivity.user instanceof Student) {
                        isAppraisaled = true;
                        binding.myLeftImg.setVisibility(View.VISIBLE);
                    } else {
                        isAppraisaled = false;
                        binding.myLeftImg.setVisibility(View.GONE);
                    }

                    // Null or empty text shows the placeholder "未填写", which OneSelf_Appraisal
                    // turns back into an empty string.
                    if (bean.data.scoreInfo.evaluate.content != null && !bean.data.scoreInfo.evaluate.content.equals("")) {
                        binding.oneself.setText(bean.data.scoreInfo.evaluate.content);
                    } else {
                        binding.oneself.setText("未填写");
                    }
                    List<KHJd_Detail_Bean.Data.ScoreInfo.Subject> list = bean.data.scoreInfo.subject;
                    List<DetailBean> mlist = new ArrayList<>();
                    // The total row comes first, with the big divider; e.g. score 85 and level A
                    // read "总成绩:" then "85分(A)".
                    DetailBean totalItem = new DetailBean(KHJD_Detail_Adapter.Head);
                    totalItem.name = "总成绩:";
                    totalItem.code = mdata.scoreInfo.total.score + "分(" + mdata.scoreInfo.total.level + ")";
                    totalItem.isShowBigLine = true;
                    totalItem.isShowSmallLine = false;
                    mlist.add(totalItem);
                    for (int i = 0; i < list.size(); i++) {
                        DetailBean item = new DetailBean(KHJD_Detail_Adapter.Head);
                        KHJd_Detail_Bean.Data.ScoreInfo.Subject listItem = list.get(i);
                        List<KHJd_Detail_Bean.Data.ScoreInfo.Subject.Son> sonList = listItem.son;
                        item.name = listItem.name + ":";
                        item.code = listItem.score + "分";
                        // Divider rule for subject headers: the first subject gets the small line,
                        // and each later one gets the big line only when the previous subject had
                        // children. E.g. A with two children, then B and C with none, gives A
                        // small, B big and C small.
                        if (i == 0) {
                            item.isShowBigLine = false;
                            item.isShowSmallLine = true;
                        } else {
                            List<KHJd_Detail_Bean.Data.ScoreInfo.Subject.Son> others = list.get(i - 1).son;
                            if (others != null && others.size() > 0) {
                                item.isShowBigLine = true;
                                item.isShowSmallLine = false;
                            } else {
                                item.isShowBigLine = false;
                                item.isShowSmallLine = true;
                            }
                        }
                        mlist.add(item);
                        // Children follow their header; the last child becomes a Foot row and the
                        // rest Body rows, so a single child is only a Foot.
                        if (sonList != null) {
                            for (int j = 0; j < sonList.size(); j++) {
                                DetailBean item2;
                                KHJd_Detail_Bean.Data.ScoreInfo.Subject.Son sonItem = sonList.get(j);
                                if (j == sonList.size() - 1) {
                                    item2 = new DetailBean(KHJD_Detail_Adapter.Foot);
                                } else {
                                    item2 = new DetailBean(KHJD_Detail_Adapter.Body);
                                }
                                item2.name = sonItem.name;
                                item2.code = sonItem.score + "分";
                                mlist.add(item2);
                            }
                        }
                    }
                    adapter.setNewData(mlist);
                }
            }
        });
    }

    private void setPeason() {
        // A null photo path leaves the header image untouched; otherwise the path is joined to the
        // configured domain.
        if (mdata.stuInfo.s_pic != null) {
            ImageLoader.showCircleImage(binding.header, ConfigUrl.getDomain() + mdata.stuInfo.s_pic);
        }
        binding.name.setText(mdata.stuInfo.s_name);
        binding.cName.setText("所属班级：" + mdata.stuInfo.c_name);


        String spost;
        // A missing or empty duty shows the prompt "请选择" in place of a value.
        if (mdata.stuInfo.s_class_duty == null || mdata.stuInfo.s_class_duty.equals("")) {
            spost = "请选择";
        } else {
            spost = mdata.stuInfo.s_class_duty;
        }

        SpannableString(spost);
    }

    /**
     * Draws the duty line. The fixed prefix "培训期间所任职务：" is 9 characters, so the blue span from
     * index 9 covers only the duty; e.g. "请选择" gives a span from 9 to 12.
     */
    public void SpannableString(String spost) {
        SpannableString spanText = new SpannableString("培训期间所任职务：" + spost);
        ForegroundColorSpan span_blue = new ForegroundColorSpan(getResources().getColor(R.color.text_blue));
        spanText.setSpan(span_blue, 9, spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.post.setText(spanText);
    }


    @Override
    public int setContentView() {
        return R.layout.activity_khjd__detail_;
    }

    public void OneSelf_Appraisal(View view) {
        // Only a Student, and only once the data has loaded, can open the editor; the current
        // text, with the placeholder replaced by an empty string, is passed so AppraisalAct can
        // prefill it.
        if (isAppraisaled) {
            Intent intent = new Intent(activity, AppraisalAct.class);
            intent.putExtra("s_id", s_id);//上传需要
            intent.putExtra("c_id", c_id);
            String content = binding.oneself.getText().toString();
            if (content.equals("未填写")) {
                intent.putExtra("content", "");
            } else {
                intent.putExtra("content", content);
            }
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is what AppraisalAct sets after a successful post; leaving that screen any
        // other way keeps the default cancelled result and changes nothing here.
        if (KHJD_Detail_Act.requestCode == requestCode && resultCode == 1) {//返回
            if (data != null) {//回调数据
                String content = data.getStringExtra("content");
                binding.oneself.setText(content);
            }
        }

    }

    @Override
    public String setTitle() {
        return "考核鉴定详情";
    }

    public void setStudentDuty(View view) {
        postDialog.visisbleDialog();
    }

    /**
     * Only redraws the duty line with the picked duty; this method posts nothing.
     */
    @Override
    public void DialogBack(String spost) {
        //培训期间所任职务
        SpannableString(spost);
    }
}

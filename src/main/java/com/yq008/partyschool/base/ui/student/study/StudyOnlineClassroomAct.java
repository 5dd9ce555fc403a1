/*
 * Shows the online classroom: a student header and a paged video list from getVideoList. Fixed
 * params (user id, page size 10) are built once in initView, and getListData adds the current page
 * number before each post. onSucceed fills the header when student_info is present and hands the
 * video list on. Tapping a video that has parts opens StudyClassroomPlayAct, the title-bar button
 * opens StudyRankAct, and a REFRESH_ONLINE_CLASS_LIST event reloads the list.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList;
import com.yq008.partyschool.base.ui.student.study.adapter.GetVideoListAdapter;

import io.reactivex.functions.Consumer;

public class StudyOnlineClassroomAct extends AbListActivity<DataGetVideoList, DataGetVideoList.DataBean.VideoListBean, GetVideoListAdapter> {
    private TextView tv_name;
    private ImageView img_headPortrait;
    private TextView tv_credit;
    /**
     * Created once in initView and reused for every request; only page_no is added per call.
     */
    private ParamsString params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getListData();
    }

    private void initView() {
        addTextViewRight();
        tv_name = findView(R.id.tv_name);
        tv_credit = findView(R.id.tv_credit);
        img_headPortrait = findView(R.id.img_headPortrait);
        initListView(0, new GetVideoListAdapter(), getResources().getString(R.string.no_data));
        params = new ParamsString("getVideoList");
        params.add("u_id", user.id);
        params.add("page_size", "10");
        // Posting the "REFRESH_ONLINE_CLASS_LIST" event on the RxManager from elsewhere makes this
        // list reload through onRefresh.
        getRxManager().add("REFRESH_ONLINE_CLASS_LIST", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefresh();
            }
        });
        setOnItemClickListener(new OnItemClickListener<DataGetVideoList.DataBean.VideoListBean, GetVideoListAdapter>() {
            @Override
            public void onItemClick(GetVideoListAdapter adapter, View view, DataGetVideoList.DataBean.VideoListBean data, int position) {
                // A video with no parts shows a toast and does not open the player; otherwise the
                // whole item and its list position go into the intent.
                if (data.getVideoPart().size() == 0) {
                    Toast.show("并没有课程");
                    return;
                }
                Intent intent = new Intent(activity, StudyClassroomPlayAct.class);
                intent.putExtra("video", data);
                intent.putExtra("position", position);
                openActivity(intent);
            }
        });
    }

    @Override
    public void getListData() {
        // Relies on params built in initView, so it must run after initView, which onCreate
        // guarantees.
        params.add("page_no", "" + getCurrentPage());
        sendBeanPost(DataGetVideoList.class, params, getString(R.string.loading), this);
    }

    private void addTextViewRight() {
        titleBar.setRightText(getString(R.string.rank)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(StudyRankAct.class);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_online_classroom;
    }

    @Override
    public String setTitle() {
        return getString(R.string.online_classroom);
    }

    @Override
    public void onSucceed(int code, DataGetVideoList response) {
        if (response.isSuccess()) {
            // The header is updated only when student_info is present; the list is set either way.
            if (response.getData().getStudent_info() != null) {
                tv_name.setText(response.getData().getStudent_info().getS_name());
                // The credit line joins two labels and values, e.g. have 12 and need 30 gives the
                // credit_have text + "12  |  " + the credit_need text + "30".
                tv_credit.setText(getResources().getString(R.string.credit_have) + response.getData().getStudent_info().getS_credit() + "  |  " + getResources().getString(R.string.credit_need) + response.getData().getStudent_info().getS_need_credit());
                // The picture URL is the configured domain followed directly by s_pic.
                ImageLoader.showCircleImage(img_headPortrait, ConfigUrl.getDomain() + response.getData().getStudent_info().getS_pic());
            }
            setListData(response.getData().getVideo_list());
        } else {
            // On failure the server message is shown and the list is not touched.
            MyToast.showError(response.msg);
        }
    }
}

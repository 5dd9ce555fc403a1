/*
 * Shows a ranking of exam scores for one class, whose id arrives as the "class_id" extra. onCreate
 * calls init to read that id and set up the rank list. getListData then posts "examCount" and
 * turns each returned entry into a MyRankItemModel row holding a picture, a name and a score line.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_my.DataExamCount;
import com.yq008.partyschool.base.databean.tea_my.DataExamSelectList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRankAdapter;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.ui.worker.my.dialog.PopSelectScore;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试成绩排名统计
 */
public class MyExamStatisticsAct extends AbListActivity<DataExamCount, MyRankItemModel, MyRankAdapter> {


    /**
     * class_id comes from the launching intent. Both ids are sent as "c_id" and "qa_id" with each
     * statistics request.
     */
    private String class_id, qa_id;//班级ID  试卷ID
    List<DataExamSelectList.DataBean> dataExamSelectList;
    PopSelectScore popSelectScore;
    public static void actionStart(Context context, String class_id) {
        Intent intent = new Intent(context, MyExamStatisticsAct.class);
        intent.putExtra("class_id", class_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first, because getListData reads class_id and setListData needs the list
        // view that init creates.
        init();
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("examCount");
        params.add("c_id", class_id);
        params.add("qa_id", qa_id);
        sendBeanPost(DataExamCount.class, params, getString(R.string.loading), new HttpCallBack<DataExamCount>() {
            @Override
            public void onSucceed(int requestCode, DataExamCount data) {
                if (data.isSuccess()) {
                    List<MyRankItemModel> list = new ArrayList<>();
                    // Each server entry becomes one row, in the same order. The picture and name
                    // are converted with "" as the fallback value.
                    for (DataExamCount.DataBean dataBean : data.data) {
                        MyRankItemModel myRankItemModel = new MyRankItemModel();
                        myRankItemModel.setHead_pritrait(ConvertTools.convertToString(dataBean.s_pic, ""));
                        myRankItemModel.setName(ConvertTools.convertToString(dataBean.s_name, ""));
                        // The score sits between two string resources, so a score of 85 reads as
                        // the score_height text, then 85, then the score text.
                        myRankItemModel.setRank_describe(getString(R.string.score_height) + dataBean.score + getString(R.string.score));
                        list.add(myRankItemModel);
                    }
                    setListData(list);
                } else {
                    // A failed reply shows the server's message as an error toast, and the list is
                    // left unchanged.
                    MyToast.showError(data.msg);
                }

            }
        });
    }

    /**
     * Left empty because getListData passes its own callback, so the ranking reply never reaches
     * this method.
     */
    @Override
    public void onSucceed(int requestCode, DataExamCount data) {
    }


    private void init() {
        class_id = getIntent().getStringExtra("class_id");
        initListView(new MyRankAdapter());
    }

    @Override
    public int setContentView() {
        return R.layout.tea_myexamstatistics;
    }

    @Override
    public String setTitle() {
        return getString(R.string.exam_statistics);
    }
}

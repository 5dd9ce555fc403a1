/*
 * Drives a ranking screen with three tabs: study time, exam score and points. The constructor
 * binds itself to the layout, sets up a vertical list with a one-pixel gray divider and an adapter
 * backed by one list, then loads the study ranking. Each tab handler colors only its own label
 * blue, greys the other two and calls onGetRank with its type code. onGetRank posts a getRank
 * request and rebuilds the adapter's rows from the response, reading each type's array from a
 * different place in the JSON.
 */
package com.yq008.partyschool.base.ui.student.my.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.StudentMyRankBinding;
import com.yq008.partyschool.base.ui.student.my.MyRankAct;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRankAdapter;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MyRankVM {
    private StudentMyRankBinding binding;
    private MyRankAct act;
    private MyRankAdapter adp;
    /**
     * Handed to the adapter once; onGetRank then changes it only through adp.getData().
     */
    private List<MyRankItemModel> list;

    public MyRankVM(Context activity, StudentMyRankBinding binding) {
        this.binding = binding;
        this.act = (MyRankAct) activity;
        binding.setVm(this);

        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        // The divider is one pixel in the AutoUtils width scale, colored R.color.gray_line.
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).color(ContextCompat.getColor(act, R.color.gray_line)).size((int) AutoUtils.getWidth1px()).build());
        adp = new MyRankAdapter();
        list = new ArrayList<>();
        adp.setNewData(list);
        binding.rvList.setAdapter(adp);

        // Type "1" matches the study tab, so the first load shows the study ranking.
        onGetRank("1");
    }

    /**
     * Study tab: type "1".
     */
    public void onStudyClick(View view) {
        binding.tvStudy.setTextColor(ContextCompat.getColor(act, R.color.text_blue));
        binding.tvExam.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
        binding.tvIntegral.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
        onGetRank("1");
    }

    /**
     * Exam tab: type "2".
     */
    public void onExamClick(View view) {
        binding.tvStudy.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
        binding.tvExam.setTextColor(ContextCompat.getColor(act, R.color.text_blue));
        binding.tvIntegral.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
        onGetRank("2");
    }

    /**
     * Points tab: type "3".
     */
    public void onIntegral(View view){
        binding.tvStudy.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
        binding.tvExam.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
        binding.tvIntegral.setTextColor(ContextCompat.getColor(act, R.color.text_blue));
        onGetRank("3");
    }

    /**
     * rank_type both goes in the request and picks the parse branch, so a code outside "1" to "3"
     * clears the rows and adds none.
     */
    private void onGetRank(String rank_type) {
        ParamsString params = new ParamsString("getRank");
        params.add("rank_type", rank_type);

        act.sendJsonObjectPost(params, act.getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int responseCode, MyJsonObject response) {
                try {
                    if (response.isSuccess()) {
                        MyRankItemModel model;
                        // Rows are cleared only after a successful response, so a failed request
                        // leaves the previous tab's rows shown.
                        adp.getData().clear();
                        switch (rank_type) {
                            case "1":
                                // Study ranks come from rank_list inside the data object; the line
                                // reads "total study time: N minutes" in Chinese.
                                JSONArray studyRanks = response.getJsonDataObject().getJSONArray("rank_list");
                                for (int i = 0; i < studyRanks.length(); i++) {
                                    model = new MyRankItemModel();
                                    model.setName(studyRanks.getJSONObject(i).getString("s_name"));
                                    model.setHead_pritrait(studyRanks.getJSONObject(i).getString("s_pic"));
                                    model.setRank_describe("总学习时长：" + studyRanks.getJSONObject(i).getString("time_count") + "分钟");
                                    adp.getData().add(model);
                                }
                                break;
                            case "2":
                                // Exam ranks are the top-level "data" array itself, not a field
                                // inside it; the line shows the highest score.
                                JSONArray examRanks = response.getJSONArray("data");
                                for (int i = 0; i < examRanks.length(); i++) {
                                    model = new MyRankItemModel();
                                    model.setName(examRanks.getJSONObject(i).getString("s_name"));
                                    model.setHead_pritrait(examRanks.getJSONObject(i).getString("s_pic"));
                                    model.setRank_describe("最高分：" + examRanks.getJSONObject(i).getString("score") + "分");
                                    adp.getData().add(model);
                                }
                                break;
                            case "3":
                                // Point ranks come from student_rank_list inside the data object;
                                // the line shows accumulated points.
                                JSONArray pointRanks = response.getJsonDataObject().getJSONArray("student_rank_list");
                                for (int i = 0; i < pointRanks.length(); i++) {
                                    model = new MyRankItemModel();
                                    model.setName(pointRanks.getJSONObject(i).getString("s_name"));
                                    model.setHead_pritrait(pointRanks.getJSONObject(i).getString("s_pic"));
                                    model.setRank_describe("累积积分：" + pointRanks.getJSONObject(i).getString("s_score") + "分");
                                    adp.getData().add(model);
                                }
                                break;
                        }
                        // One refresh after the loop redraws every row at once.
                        adp.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A parse error is only logged; no message is shown.
                    e.printStackTrace();
                }
            }
        });
    }
}

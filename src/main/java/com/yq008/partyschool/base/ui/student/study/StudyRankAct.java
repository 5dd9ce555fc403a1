/*
 * Shows a student ranking, either by total study time or by highest exam score, chosen by the
 * rank_type intent extra. setTitle reads that extra into a field, and getData later sends the same
 * field with the getRank request. If setTitle has not run before getData, the default type 1 is
 * sent. The reply is parsed by hand from JSON into rank items, each with a name, a picture and a
 * description line. The adapter's list is then cleared and refilled in place.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentStudyRankBinding;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRankAdapter;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class StudyRankAct extends AbBackBindingActivity<StudentStudyRankBinding> {
    private List<MyRankItemModel> list;
    private MyRankAdapter adp;
    /**
     * Defaults to 1, the study-time ranking; setTitle overwrites it with the intent value.
     */
    private int rank_type=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getData();
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_rank;
    }

    @Override
    public String setTitle() {
        // Besides choosing the title, this stores the type that getData sends to the server.
        rank_type = getIntent().getIntExtra("rank_type", 1);
        if(rank_type==1){
            return getResources().getString(R.string.rank_study);
        }else if(rank_type==2){
            return "考试排行榜";
        }
        // Any type other than 1 or 2 gets no title; getData then shows the server message and
        // closes the screen.
        return null;
    }

    private void initView(){
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size((int) AutoUtils.getWidth1px()) .color(
                        ContextCompat.getColor(this,R.color.gray_line)
                ).build());
        adp = new MyRankAdapter();
        // The adapter holds this list, and getData later edits it through adp.getData() and calls
        // notifyDataSetChanged.
        list = new ArrayList<>();
        adp.setNewData(list);
        binding.rvList.setAdapter(adp);
    }

    private void getData(){
        ParamsString params = new ParamsString("getRank");
        params.add("rank_type", rank_type+"");
        sendJsonObjectPost(params, getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int code, MyJsonObject myJsonObject) {
                try {
                    // Cleared before parsing, so a repeated load replaces the rows instead of
                    // appending to them.
                    adp.getData().clear();
                    if(rank_type==1){
                        // The study ranking is read from rank_list inside the data object, while
                        // the exam ranking below is read from a top-level data array.
                        JSONArray array = myJsonObject.getJsonDataObject().getJSONArray("rank_list");
                        for(int i=0;i<array.length();i++){
                            MyRankItemModel item = new MyRankItemModel();
                            item.setName(array.getJSONObject(i).getString("s_name"));
                            item.setHead_pritrait(array.getJSONObject(i).getString("s_pic"));
                            // For example, a time_count of "120" gives the line 总学习时长：120分钟.
                            item.setRank_describe("总学习时长："+array.getJSONObject(i).getString("time_count")+"分钟");
                            adp.getData().add(item);
                        }
                        adp.notifyDataSetChanged();
                    }else if(rank_type==2){
                        JSONArray array = myJsonObject.getJSONArray("data");
                        for(int i=0;i<array.length();i++){
                            MyRankItemModel item = new MyRankItemModel();
                            item.setName(array.getJSONObject(i).getString("s_name"));
                            item.setHead_pritrait(array.getJSONObject(i).getString("s_pic"));
                            // For example, a score of "95" gives the line 最高分：95分.
                            item.setRank_describe("最高分："+array.getJSONObject(i).getString("score")+"分");
                            adp.getData().add(item);
                        }
                        adp.notifyDataSetChanged();
                    }else{
                        MyToast.showError(myJsonObject.getString("msg"));
                        finish();
                    }
                } catch (JSONException e) {
                    System.out.println(e.getMessage());
                }
            }
        });
    }
}

/*
 * Shows an evaluation ranking that switches between courses (title_index "1") and teachers ("2").
 * It is loaded page by page from the evaluatRank endpoint as raw JSON and turned into
 * MyRankItemModel rows. The request object is built once in onCreate with the user's id and type,
 * and each load adds the current ranking type and page to it. The activity is handed to the layout
 * binding, and the two public tab handlers change title_index and call onRefresh. Tab colours are
 * updated when that tab's data arrives.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.ColorUtil;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databinding.TeaHomeEvaluationRankBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationRankAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeEvaluationRankAct extends AbListBindingAct<TeaHomeEvaluationRankBinding,
        MyJsonObject, MyRankItemModel, HomeEvaluationRankAdapter> {

    /**
     * Built once and reused by every load. Only "type" and "page" are added again for each
     * request.
     */
    private ParamsString params;
    /**
     * Ranking type sent as "type": "1" for courses, "2" for teachers.
     */
    private String title_index = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        params = new ParamsString("evaluatRank");
        params.add("user_id", user.id);
        // Students are sent as user_type "1" and every other user as "2".
        params.add("user_type", user.isStutent() ? "1" : "2");
        initListView(1, new HomeEvaluationRankAdapter());
        // The first request uses title_index "1", so the course ranking shows first.
        getListData();
        setLoadMoreEnable();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_evaluation_rank;
    }

    @Override
    public String setTitle() {
        return getString(R.string.pj_rank);
    }

    @Override
    public void getListData() {
        onEvaluatRank();
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HomeEvaluationRankAct.class);
        context.startActivity(intent);
    }

    public void onCourseNiceClick() {
        // The guard skips a reload when the course ranking is already active. onTeacherNiceClick
        // does the same for "2".
        if (!title_index.equals("1")) {
            title_index = "1";
            onRefresh();
        }
    }

    public void onTeacherNiceClick() {
        if (!title_index.equals("2")) {
            title_index = "2";
            onRefresh();
        }

    }

    private void onEvaluatRank() {
        params.add("type", title_index);
        params.add("page", getCurrentPage()+"");
        sendJsonObjectPost(params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int requestCode, MyJsonObject data) {
                try {
                    if (data.isSuccess()) {
                        JSONArray jsonArray;
                        List<MyRankItemModel> list = new ArrayList<>();
                        jsonArray = data.getJSONArray("data");
                        // Tab colours change only after a successful response, so the highlighted
                        // tab follows the data being shown rather than the tap.
                        if (title_index.equals("1")) {
                            binding.tvCourseNice.setTextColor(ColorUtil.getColor(R.color.text_blue));
                            binding.tvTeacherNice.setTextColor(ColorUtil.getColor(R.color.text_black3));
                            for (int i = 0; i < jsonArray.length(); i++) {
                                MyRankItemModel model = new MyRankItemModel();
                                // Each course row takes co_name, with "未命名课程" passed as the
                                // fallback name. Its description is the nice_all string followed
                                // by lpc_haoping; for example, lpc_haoping "95" gives nice_all
                                // plus "95".
                                model.setName(ConvertTools.convertToString(jsonArray.getJSONObject(i).getString("co_name"), "未命名课程"));
                                model.setRank_describe(getString(R.string.nice_all)+jsonArray.getJSONObject(i).getString("lpc_haoping"));
                                list.add(model);
                            }
                        } else {
                            binding.tvCourseNice.setTextColor(ColorUtil.getColor(R.color.text_black3));
                            binding.tvTeacherNice.setTextColor(ColorUtil.getColor(R.color.text_blue));
                            for (int i = 0; i < jsonArray.length(); i++) {
                                MyRankItemModel model = new MyRankItemModel();
                                // Teacher rows use p_name, with "匿名" as the fallback. They also
                                // set the photo from p_photourl, with "" as the fallback.
                                model.setName(ConvertTools.convertToString(jsonArray.getJSONObject(i).getString("p_name"), "匿名"));
                                model.setRank_describe(getString(R.string.nice_all)+jsonArray.getJSONObject(i).getString("lpc_haoping"));
                                model.setHead_pritrait(ConvertTools.convertToString(jsonArray.getJSONObject(i).getString("p_photourl"), ""));
                                list.add(model);
                            }
                        }
                        // The list is set only on success. An unsuccessful response sets no data
                        // and shows no message.
                        setListData(list);

                    }
                } catch (JSONException e) {

                }

            }
        });
    }
}

/*
 * Lists question banks page by page from the getQuestionBankList request for the current user, and
 * opens Practice_Test_Detail_Act for a chosen bank. The list reloads in every onResume, including
 * the first start, so it refreshes when the user comes back from a detail screen. A tap on a row's
 * Continue child sends status 2 and a tap on restart sends status 1. Both taps put the row's qb_id
 * into the two id extras.
 */
package com.yq008.partyschool.base.ui.student.study.practice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databinding.ActivityPracticeTestBinding;
import com.yq008.partyschool.base.ui.student.study.adapter.Practice_Test_Adapter;
import com.yq008.partyschool.base.ui.student.study.model.Practice_Test_Bean;

public class Practice_TestAct extends AbListBindingAct<ActivityPracticeTestBinding, Practice_Test_Bean, Practice_Test_Bean.Data, Practice_Test_Adapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initListView(30, new Practice_Test_Adapter());
        setLoadMoreEnable();

        setOnItemChildClickListener(new OnItemChildClickListener<Practice_Test_Bean.Data, Practice_Test_Adapter>() {
            @Override
            public void onItemChildClick(Practice_Test_Adapter adapter, View view, Practice_Test_Bean.Data item, int position) {
                int id = view.getId();

                // The intent is built for any child click, but it is opened only for the Continue
                // and restart ids; a click on any other child view does nothing.
                Intent intent = new Intent(activity, Practice_Test_Detail_Act.class);
                //题库id  q_id、qb_id 是一样的
                intent.putExtra("q_id", item.qb_id);
                intent.putExtra("qb_id", item.qb_id);

                if (id == R.id.Continue) {
                    intent.putExtra("status", "2");
                    openActivity(intent);

                } else if (id == R.id.restart) {
                    intent.putExtra("status", "1");
                    openActivity(intent);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onCreate sends no request, because onResume always follows it and makes the first load
        // here.
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.activity_practice__test;
    }

    @Override
    public String setTitle() {

        return "考试练习";
    }

    @Override
    public void getListData() {
        ParamsString param = new ParamsString("getQuestionBankList");
        // The page number from getCurrentPage is sent as a string, together with the user's id as
        // s_id.
        param.add("page", getCurrentPage() + "");
        param.add("s_id", user.id);
        sendBeanPost(Practice_Test_Bean.class, param, getString(R.string.loading), new HttpCallBack<Practice_Test_Bean>() {
            @Override
            public void onSucceed(int what, Practice_Test_Bean data) {

                // Only onSucceed is handled here, and the response's data list is passed straight
                // to setListData.
                setListData(data.data);
            }
        });
    }

}

/*
 * Shows a list of classes loaded with a "classList" request to the student URL. Tapping a row
 * returns that class's c_name and c_id to the calling screen as result extras with RESULT_OK, then
 * closes the list.
 */
package com.yq008.partyschool.base.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.DataClassList;
import com.yq008.partyschool.base.ui.login.adapter.ClassListAdapter;

/**
 * 选择班级的界面
 */
public class LoginClassListAct extends AbListActivity<DataClassList, DataClassList.DataBean, ClassListAdapter>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list view and its adapter are set up before the request is sent, so the response has
        // somewhere to land.
        initView();
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataClassList.DataBean, ClassListAdapter>() {
            @Override
            public void onItemClick(ClassListAdapter adapter, View view, DataClassList.DataBean data, int pos) {
                // Extras are keyed "c_name" and "c_id"; the caller must read these same keys from
                // the returned intent.
                Intent intent = new Intent();
                intent.putExtra("c_name",data.c_name);
                intent.putExtra("c_id",data.c_id);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("classList");
        sendBeanPost(AppUrl.getStudentUrl(), DataClassList.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_login_class_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.their_class);
    }

    private void initView() {
            initListView(new ClassListAdapter(), "");
    }

    @Override
    public void onSucceed(int whatId, DataClassList data) {
        // Only a successful response fills the list. Otherwise the list stays as it was and no
        // message is shown from here.
        if(data.isSuccess())
            setListData(data.data);
    }

}

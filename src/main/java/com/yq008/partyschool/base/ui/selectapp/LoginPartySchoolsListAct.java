/*
 * Shows the schools returned by the home endpoint and hands the tapped one back to its caller.
 * onCreate passes the home address to ConfigUrl and then requests the list, whose reply reaches
 * onSucceed and fills the adapter. A tap puts the school's server URL, name, id and student-data
 * flag into the result intent with RESULT_OK and closes the screen; LoginPartySchoolSelectAct
 * reads them under request code 3.
 */
package com.yq008.partyschool.base.ui.selectapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.common.DataSchool;
import com.yq008.partyschool.base.databean.common.DataSchoolSelect;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.selectapp.adapter.SchoolListAdapter;

public class LoginPartySchoolsListAct extends AbListActivity<DataSchoolSelect, DataSchool, SchoolListAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before the first list request below is sent.
        ConfigUrl.init(AppUrl.getHomeUrlHead(), "/index.php/Home/Index");
        initView();
        getListData();
    }

    private void initView() {
        initListView(getHorizontalDividerItemMarginLeft40(), new SchoolListAdapter(), null);
        setOnItemClickListener(new OnItemClickListener<DataSchool, SchoolListAdapter>() {
            @Override
            public void onItemClick(SchoolListAdapter adapter, View view, DataSchool data, int position) {
                Intent intent = new Intent();
                // Before login there may be no user, so a blank User is created to hold the chosen
                // school name.
                if (user == null)
                    user = new User();
                user.school.name = adapter.getData().get(position).s_name;
                // These extra keys must match the names LoginPartySchoolSelectAct reads in
                // onActivityResult.
                intent.putExtra("url", adapter.getData().get(position).s_serverurl);
                intent.putExtra("SCHOOL_NAME", adapter.getData().get(position).s_name);
                intent.putExtra("SCHOOL_ID", data.s_id);
                intent.putExtra(LoginPartySchoolSelectAct.S_STUDENTDATAWAY, data.s_studentdataway);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.login_party_school_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.selection_of_the_party_school);
    }

    @Override
    public void getListData() {

        ParamsString param = new ParamsString("schoolList");
        // The activity itself is the callback, so the reply arrives in onSucceed below.
        sendBeanPost(AppUrl.getHomeUrl(), DataSchoolSelect.class, param, getResources().getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int successCode, DataSchoolSelect result) {
        setListData(result.data);
    }
}

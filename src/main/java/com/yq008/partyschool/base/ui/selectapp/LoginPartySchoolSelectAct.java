/*
 * A login-time screen that chooses which school's server the student app connects to. When a
 * location fix arrives, it stops location updates and asks the home endpoint for a default school
 * in that province, city and district. Tapping the "more" link instead opens the school list and
 * waits for a result; a school picked there sets schoolPicked, so a default-school reply that
 * arrives later cannot overwrite it. The Next button passes the chosen server address to
 * ConfigUrl, writes the school id and name into the stored school record, and moves on to the
 * login index screen.
 */
package com.yq008.partyschool.base.ui.selectapp;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbLocationActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.common.DataSchoolDefeat;
import com.yq008.partyschool.base.db.bean.School;
import com.yq008.partyschool.base.db.dao.SchoolDao;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;

public class LoginPartySchoolSelectAct extends AbLocationActivity {
    /**
     * Intent extra key shared with LoginPartySchoolsListAct, which puts the tapped school's
     * s_studentdataway under it.
     */
    public static final String S_STUDENTDATAWAY = "S_STUDENTDATAWAY";
    private TextView tv_school;
    private TextView tv_more;
    private TextView tv_next;
    private String url;
    private String schoolId;
    /**
     * True only when the chosen school's s_studentdataway works out to 1; any other value, or a
     * missing one (read as -1), leaves it false.
     */
    private boolean sStudentdataway;
    /**
     * Set once a school comes back from the list, and checked in the default-school callback so a
     * manual choice wins over the location-based one.
     */
    private boolean schoolPicked;
    private String province;
    private String city;
    private String county;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Each fix records the region and stops the locator at once, so a run of fixes does not
        // fire repeated default-school requests.
        setAMapLocationListenerProvider(new AMapLocationListenerProvider() {
            @Override
            public AMapLocationListener getListener() {
                return new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation amapLocation) {
                        province = amapLocation.getProvince();
                        city = amapLocation.getCity();
                        county = amapLocation.getDistrict();
                        stopLocation();
                        onDefaultSchool();
                    }
                };
            }
        });
    }

    private void initView() {
        tv_school = findView(R.id.tv_school);
        tv_more = findView(R.id.tv_more);
        tv_next = findView(R.id.tv_next);
        tv_more.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 3 must match the case in onActivityResult that reads the chosen
                // school.
                openActivityForResult(3, LoginPartySchoolsListAct.class);

            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // url stays null until either the default-school reply or a list pick fills it;
                // until then Next only shows a toast.
                if (url == null) {
                    Toast.show("请选择党校");
                    return;
                }
                ConfigUrl.init(url, "/index.php?m=Student&c=Index");
                SchoolDao schoolDao = new SchoolDao();
                // The first stored school row is reused and overwritten with the chosen id and
                // name, so only that one record carries the current school.
                School school = schoolDao.queryForFirst();
                school.id = schoolId;
                school.name = tv_school.getText().toString().trim();
                schoolDao.save(school);
                openActivity(LoginIndexAct.class);
                // Finishing here means Back from the login index does not return to school
                // selection.
                finish();
            }
        });
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    // Stopping location keeps a fix that arrives after the manual pick from
                    // starting a default-school lookup; schoolPicked covers a lookup already in
                    // flight.
                    stopLocation();
                    schoolPicked = true;
                    url = data.getStringExtra("url");
                    schoolId = data.getStringExtra("SCHOOL_ID");
                    tv_school.setText(data.getStringExtra("SCHOOL_NAME"));
                    // Example: the list sends 1 and the flag is true; if the extra is absent
                    // getIntExtra returns -1 and the flag is false.
                    sStudentdataway = 1 == data.getIntExtra(S_STUDENTDATAWAY, -1);
                    break;
            }
        }
    }

    @Override
    public int setContentView() {
        return R.layout.login_party_school_select;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.selection_of_the_party_school);
    }

    //获取学校信息
    private void onDefaultSchool() {

        // The province, city and county sent are those recorded from the last location fix.
        ParamsString param = new ParamsString("defaultSchool");
        param.add("province", province);
        param.add("city", city);
        param.add("county", county);

        sendBeanPost(AppUrl.getHomeUrl(), DataSchoolDefeat.class, param, new HttpCallBack<DataSchoolDefeat>() {
            @Override
            public void onSucceed(int successCode, DataSchoolDefeat result) {
                // An unsuccessful reply, or one that arrives after the user chose from the list,
                // leaves the current choice untouched.
                if (result.isSuccess() && !schoolPicked) {
                    tv_school.setText(result.data.s_name);
                    url = result.data.s_serverurl;
                    schoolId = result.data.s_id;
                    // -1 is the fallback for convertToInt, so only a value that converts to 1 sets
                    // the flag.
                    sStudentdataway = 1 == ConvertTools.convertToInt(result.data.s_studentdataway, -1);
                }
            }
        });
    }
}

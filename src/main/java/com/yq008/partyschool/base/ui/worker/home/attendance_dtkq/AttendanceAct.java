/*
 * Lets a staff member clock in by location for the morning or the afternoon. On each onResume,
 * getData fetches the attendance page into attendance, and setView draws the work times, the last
 * two sign records and the controls for the current half-day, chosen by ap. Each location fix
 * stores the address and a "longitude,latitude" string. Once attendance is loaded, each fix also
 * compares the distance to the school location with the work radius, which sets isRange and the
 * button backgrounds. A tap on a sign button posts personnelAttendanceSign only while isRange is
 * true and reloads after a success. A tap on a find link opens AttendanceMapAct with the school
 * location, the radius and ap.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance_dtkq;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.ab.AbLocationActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.home.attendance_dtkq.bean.AttendanceBean;
import com.yq008.partyschool.base.utils.DistanceUtil;
import com.yq008.partyschool.base.utils.SystemUtil;

import java.util.List;

public class AttendanceAct extends AbLocationActivity implements View.OnClickListener {
    Button btn_attendance_am,btn_attendance_pm;
    TextView tv_find_am,tv_find_pm,tv_am_time,tv_attendance_am,tv_location_am,tv_pm_time,tv_attendance_pm,tv_pm_location;
    AttendanceBean attendance;
    /**
     * These hold the latest location fix and are sent as they are with the sign request. They stay
     * null until the first fix arrives.
     */
    String address,location;
    /**
     * The distance from the last checked fix, truncated to an int. The refusal dialog shows it in
     * metres.
     */
    int distance;
    /**
     * Stays false until a fix has been checked against a loaded attendance, so signing is refused
     * before that.
     */
    boolean isRange;
    /**
     * One loading dialog, created on the first sign request and reused for later ones.
     */
    MyDialog mMyDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setRightText("考勤记录").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the attendance record page in WebAct, passing the current user's id as
                // p_id.
                WebAct.actionStart(activity,"考勤记录", AppUrl.getDomain()+"/index.php?m=Teacher&c=H5&a=timeTag&p_id="+AbActivity.user.id);
            }
        });

        initView();
        // The base location activity gets its listener through this provider. Each fix updates
        // address and location; the range check runs only after getData has filled attendance.
        setAMapLocationListenerProvider(new AMapLocationListenerProvider() {
            @Override
            public AMapLocationListener getListener() {
                return new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation amapLocation) {
                        AttendanceAct.this.address=amapLocation.getAddress();
                        double latitude = amapLocation.getLatitude();
                        double longitude = amapLocation.getLongitude();
                        // Longitude comes first, the same order attendanceSign sends to the
                        // server.
                        AttendanceAct.this.location=longitude+","+latitude;
                        if (attendance!=null){
                            String schoolLocation =attendance.getData().getSchoolLocation();
                            // schoolLocation must contain a comma. split[0] is read as longitude
                            // and split[1] as latitude. A value without a comma throws
                            // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                            // NumberFormatException.
                            String[] split = schoolLocation.split(",");
                            double lon= Double.parseDouble(split[0]);
                            double lat= Double.parseDouble(split[1]);
                            // Example: a fix 250 away with workRadius "200" fails the check below,
                            // so isRange becomes false.
                            distance = (int) DistanceUtil.getDistance(lon, lat, longitude, latitude);
                            // workRadius is parsed again on every fix. A distance exactly equal to
                            // the radius counts as inside.
                            if (distance>Double.parseDouble(attendance.getData().getWorkRadius())){
                                isRange=false;
                                // Outside the radius both buttons get student_my_sign_ok. Inside,
                                // they get student_my_sign_un.
                                btn_attendance_am.setBackgroundResource(R.mipmap.student_my_sign_ok);
                                btn_attendance_pm.setBackgroundResource(R.mipmap.student_my_sign_ok);
                            }else {
                                isRange=true;
                                btn_attendance_am.setBackgroundResource(R.mipmap.student_my_sign_un);
                                btn_attendance_pm.setBackgroundResource(R.mipmap.student_my_sign_un);
                            }
                        }
                    }
                };
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the page on every return to the screen, and again after a
        // successful sign, which calls onResume directly.
        getData();
    }

    private void initView() {
        tv_am_time = findViewById(R.id.tv_am_time);
        tv_attendance_am = findViewById(R.id.tv_attendance_am);
        tv_location_am = findViewById(R.id.tv_location_am);
        btn_attendance_am = findViewById(R.id.btn_attendance_am);
        tv_find_am = findViewById(R.id.tv_find_am);

        tv_pm_time = findViewById(R.id.tv_pm_time);
        tv_attendance_pm = findViewById(R.id.tv_attendance_pm);
        tv_pm_location = findViewById(R.id.tv_pm_location);
        tv_find_pm = findViewById(R.id.tv_find_pm);
        btn_attendance_pm = findViewById(R.id.btn_attendance_pm);

        btn_attendance_am.setOnClickListener(this);
        btn_attendance_pm.setOnClickListener(this);
        tv_find_am.setOnClickListener(this);
        tv_find_pm.setOnClickListener(this);
    }

    public void getData(){
        ParamsString paramsString = new ParamsString("personnelAttendancePage").add("p_id", user.id);
        sendBeanPost(AppUrl.getOfficeUrl(), AttendanceBean.class,paramsString,"请稍后", new HttpCallBack<AttendanceBean>() {
            @Override
            public void onSucceed(int whichRequest, AttendanceBean data) {
                // Once attendance is stored, later location fixes can run the distance check.
                attendance = data;
                setView();
            }
        });
    }

    private void setView() {
        tv_am_time.setText("上班时间:"+attendance.getData().getStartWork());
        tv_pm_time.setText("下班时间:"+attendance.getData().getEndWork());

        // The last two sign records are shown as morning and afternoon. With one record only the
        // morning row appears. With three or more, the earlier records are ignored: with size 3,
        // signed1 is index 1 and signed2 is index 2.
        AttendanceBean.DataBean.SignedBean signed1=null,signed2=null;
        List<AttendanceBean.DataBean.SignedBean> signed = attendance.getData().getSigned();
        if (signed.size()==0){
        }else if (signed.size()==1){
            signed1 = signed.get(signed.size()-1);
        }else {
            signed1 = signed.get(signed.size()-2);
            signed2 = signed.get(signed.size()-1);
        }

        if (signed1!=null){
            tv_attendance_am.setText("打卡时间:"+signed1.getKp_time());
            tv_location_am.setText(signed1.getKp_address());
            tv_location_am.setVisibility(View.VISIBLE);
            tv_attendance_am.setVisibility(View.VISIBLE);

        }else {
            tv_location_am.setVisibility(View.GONE);
            tv_attendance_am.setVisibility(View.GONE);
        }

        if (signed2!=null){
            tv_attendance_pm.setText("下午打卡时间:"+signed2.getKp_time());
            tv_pm_location.setText(signed2.getKp_address());
            tv_attendance_pm.setVisibility(View.VISIBLE);
            tv_pm_location.setVisibility(View.VISIBLE);
        }else {
            tv_attendance_pm.setVisibility(View.GONE);
            tv_pm_location.setVisibility(View.GONE);
        }

        // With ap 1 only the morning button and link are shown; the afternoon ones are INVISIBLE
        // and still take up space. With ap 2 it is the other way round. Any other value removes
        // all four with GONE.
        if (attendance.getData().getAp()==1){
            tv_find_am.setVisibility(View.VISIBLE);
            tv_find_pm.setVisibility(View.INVISIBLE);
            btn_attendance_am.setVisibility(View.VISIBLE);
            btn_attendance_pm.setVisibility(View.INVISIBLE);
        }else if(attendance.getData().getAp()==2){
            tv_find_am.setVisibility(View.INVISIBLE);
            tv_find_pm.setVisibility(View.VISIBLE);
            btn_attendance_am.setVisibility(View.INVISIBLE);
            btn_attendance_pm.setVisibility(View.VISIBLE);
        }else {
            tv_find_am.setVisibility(View.GONE);
            tv_find_pm.setVisibility(View.GONE);
            btn_attendance_am.setVisibility(View.GONE);
            btn_attendance_pm.setVisibility(View.GONE);
        }

    }

    @Override
    public int setContentView() {
        return R.layout.act_attendance;
    }

    @Override
    public void onClick(View v) {
        // The same listener is set again on every click, so nothing changes for later clicks.
        btn_attendance_am.setOnClickListener(this);
        btn_attendance_pm.setOnClickListener(this);
        tv_find_am.setOnClickListener(this);
        tv_find_pm.setOnClickListener(this);
        int id = v.getId();
        // Both buttons call the same method; the ap value sent with the request tells the server
        // which half-day is signed.
        if (id == R.id.btn_attendance_am || id == R.id.btn_attendance_pm) {
            attendanceSign();
        } else if (id == R.id.tv_find_am || id == R.id.tv_find_pm) {
            // Reads attendance, so it needs getData to have completed before a find link is
            // tapped.
            openActivity(AttendanceMapAct.class,"locations",attendance.getData().getSchoolLocation(),"radius",attendance.getData().getWorkRadius(),"ap",attendance.getData().getAp());
        }
    }

    private void attendanceSign(){
        // This refuses the request both when the fix is out of range and when no fix has been
        // checked yet.
        if (!isRange){
            // The message shows how far the last computed distance lies beyond the work radius,
            // so it is 0 if no fix has been checked against the school location yet.
            new MyDialog(activity).showCancle("请到指定范围打卡\n您距离考勤范围还有"+(attendance!=null?Math.max(0,(int)(distance-Double.parseDouble(attendance.getData().getWorkRadius()))):distance)+"米");
        }else {
            // The dialog cannot be cancelled while the request runs and is dismissed on both
            // success and failure.
            if (mMyDialog==null){
                mMyDialog = new MyDialog(AttendanceAct.this);
            }
            mMyDialog.showLoading("");
            mMyDialog.setCancelable(false);
            ParamsString paramsString = new ParamsString("personnelAttendanceSign");
            paramsString.add("p_id",user.id);
            paramsString.add("ap",attendance.getData().getAp()+"");
            paramsString.add("model",SystemUtil.getSystemModel());
            // location and address come from the latest fix stored by the location listener.
            paramsString.add("location",location);
            paramsString.add("address",address);
            sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class,paramsString, new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int whichRequest, BaseBean bean) {
                    if (bean.isSuccess()){
                        Toast.show(bean.msg);
                        // Calling onResume directly runs super.onResume again and then getData,
                        // which redraws the new record.
                        onResume();
                    }else {
                        Toast.show(bean.msg);
                    }
                    // The server message is shown whether or not it reports success; the dialog is
                    // closed after it.
                    mMyDialog.dismiss();
                }

                @Override
                public void onFailed(int whichRequest, BaseBean bean) {
                    mMyDialog.dismiss();
                }
            });
        }
    }

    @Override
    public String setTitle() {
        return "考勤打卡";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}

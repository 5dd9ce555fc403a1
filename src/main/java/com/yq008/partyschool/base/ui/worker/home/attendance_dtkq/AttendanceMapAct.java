/*
 * Shows a map with a circle of the given radius around an attendance point, tracks the device
 * through the AMap location client, and sends a sign-in only when the latest fix lies inside that
 * circle. onCreate reads the radius, the "longitude,latitude" point and ap from the intent, then
 * init draws the circle and marker and registers this activity as the map's location source. The
 * map then calls activate, which starts the location client. Each fix reaches onLocationChanged,
 * which updates location, address, distance and isRange and recolours the button. The click
 * handler reads those fields to choose between a distance toast and the personnelAttendanceSign
 * post.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance_dtkq;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.ab.AbLocationActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.DistanceUtil;
import com.yq008.partyschool.base.utils.SystemUtil;

public class AttendanceMapAct extends AbLocationActivity implements LocationSource, AMapLocationListener {

    private MapView mapview;
    private AMap aMap;
    private LinearLayout ll_location;
    private TextView mTextView, tv_distance, tv_address;
    /**
     * Both come in as strings; radius is parsed as whole metres wherever it is used, and locations
     * must be "longitude,latitude".
     */
    private String radius, locations;    //从上一层传递的考勤地点半径，经纬度
    /**
     * Parsed once in onCreate and used as the fixed reference point for every distance
     * calculation.
     */
    double locationLongtude, locationLatitude;//考勤地点经度、纬度
    /**
     * Built as "longitude,latitude" from the latest good fix and sent as the sign-in location.
     */
    String location;        //打卡位置
    String address;         //打卡地址
    boolean isRange;        //打卡位置是否在考勤范围
    int distance;           //打卡位置离考勤地点距离
    MyDialog mMyDialog;
    private int ap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapview = findView(R.id.mapview);
        mTextView = findViewById(R.id.tv_send);
        tv_distance = findViewById(R.id.tv_distance);
        tv_address = findViewById(R.id.tv_address);
        ll_location = findViewById(R.id.ll_location);
        mTextView.setVisibility(View.VISIBLE);
        ll_location.setVisibility(View.VISIBLE);
        mapview.onCreate(savedInstanceState);
        radius = getIntent().getStringExtra("radius");
        locations = getIntent().getStringExtra("locations");
        // Falls back to 2 when the caller sends no "ap" extra; the value is forwarded unchanged in
        // the sign-in request.
        ap = getIntent().getIntExtra("ap", 2);
        // The first part is the longitude and the second the latitude, so "120.5,30.2" gives
        // longitude 120.5 and latitude 30.2; a string without a comma throws here.
        String[] split = locations.split(",");
        locationLongtude = Double.parseDouble(split[0]);
        locationLatitude = Double.parseDouble(split[1]);
        init();
    }

    private void init() {
        aMap = mapview.getMap();
        aMap.setLocationSource(this);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.postion_my));
        myLocationStyle.strokeWidth(1);
        // Alpha 0 makes the accuracy ring around the own-position icon invisible, so only the icon
        // shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        LatLng latlng = new LatLng(locationLatitude, locationLongtude);
        // The circle radius is in metres, matching the in-range test; fill and stroke use alpha 26
        // of 255, about 10% opacity.
        aMap.addCircle(new CircleOptions().
                center(latlng).
                radius(Integer.parseInt(radius)).
                fillColor(Color.argb(26, 19, 159, 202)).
                strokeColor(Color.argb(26, 19, 159, 202)).
                strokeWidth(15));
        aMap.addMarker(new MarkerOptions().
                position(latlng).
                title("示例单位"));
        // Target the attendance point at zoom 18, with a tilt of 30 degrees and a bearing of 30
        // degrees.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, 18, 30, 30)));
        aMap.setMyLocationEnabled(true);
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isRange and distance come from the latest successful fix. Before any fix,
                // isRange is false and distance is 0, so the toast reports 0 metres. The toast
                // shows how far the fix lies beyond the radius.
                if (!isRange)
                    Toast.show("您距离考勤范围还有" + Math.max(0, distance - Integer.parseInt(radius)) + "米");
                else {
                    // Created on the first in-range tap and reused afterwards; the dialog cannot
                    // be cancelled while the request runs.
                    if (mMyDialog == null)
                        mMyDialog = new MyDialog(AttendanceMapAct.this);
                    mMyDialog.showLoading("");
                    mMyDialog.setCancelable(false);
                    ParamsString paramsString = new ParamsString("personnelAttendanceSign");
                    paramsString.add("p_id", AbActivity.user.id);
                    paramsString.add("ap", ap + "");
                    paramsString.add("model", SystemUtil.getSystemModel());
                    paramsString.add("location", location);
                    paramsString.add("address", address);
                    // Only onSucceed is overridden; a successful result shows the server message
                    // and closes the screen, a refused one shows the message and keeps the screen
                    // open.
                    sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                        @Override
                        public void onSucceed(int what, BaseBean bean) {
                            if (bean.isSuccess()) {
                                Toast.show(bean.msg);
                                finish();
                            } else {
                                Toast.show(bean.msg);
                            }
                            mMyDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client before the map view is destroyed, so no further
        // fixes reach the views.
        deactivate();
        mapview.onDestroy();
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_school_location;
    }

    @Override
    public String setTitle() {
        return "考勤打卡";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are dropped once deactivate has cleared mListener.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                double latitude = amapLocation.getLatitude();//获取纬度
                double longitude = amapLocation.getLongitude();//获取经度
                // Longitude comes first, the same order as the "locations" extra.
                location = longitude + "," + latitude;
                address = amapLocation.getAddress();
                // The distance is truncated to whole metres, so 150.9 m becomes 150.
                distance = (int) DistanceUtil.getDistance(locationLongtude, locationLatitude, longitude, latitude);
                tv_address.setText(address);
                // A distance equal to the radius counts as inside, and the check below uses the
                // same boundary. With radius 200, a distance of 200 enables sign-in, while 201
                // leaves it disabled and the toast reports 1 metre.
                if (Integer.parseInt(radius) >= distance)
                    tv_distance.setText("您已到达考勤范围,请点击确认打卡");
                else
                    tv_distance.setText("我的位子（距离打卡地点" + distance + "米)");
                if (distance > Integer.parseInt(radius)) {
                    isRange = false;
                    mTextView.setBackgroundColor(getResources().getColor(R.color.gray_9));
                } else {
                    isRange = true;
                    mTextView.setBackgroundColor(getResources().getColor(R.color.blue_dark_bg));
                }
                // Passes the fix to the map so it draws the own-position icon.
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                // A failed fix changes no field, so the previous fix's values stay in effect.
                Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Set by activate and cleared by deactivate; a non-null value means the map still wants
     * location updates.
     */
    LocationSource.OnLocationChangedListener mListener;
    MyLocationStyle myLocationStyle;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
}

/*
 * Shows the school's location on an AMap map. onCreate sets up the MapView, then requests the
 * location string for user.school.id. On success, the comma-separated longitude and latitude are
 * parsed into a marker titled with the school name, and the camera moves there. Each lifecycle
 * callback and the saved state are forwarded to the MapView, as that view requires.
 */
package com.yq008.partyschool.base.ui.student.home;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.bean.AppUrl;

import org.json.JSONException;

public class HomeSchoolLocationAct extends AbBackActivity {
    private MapView mapview;
    private AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapview = findView(R.id.mapview);
        // The MapView must get onCreate with the saved state before getMap is called on it.
        mapview.onCreate(savedInstanceState);
        aMap = mapview.getMap();
        // aMap is set before the request so the success callback can draw on it.
        getData();
    }

    @Override
    protected void onResume() {  //管理地图的声明周期
        super.onResume();
        mapview.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override

    protected void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
    }

    private void getData() {
        ParamsString p = new ParamsString("schoolLocation");
        p.add("s_id", user.school.id);
        sendJsonObjectPost(AppUrl.getHomeUrl(), p, null, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject o) {
                try {
                    // Only status "1" is parsed. Any other status shows the server's msg as an
                    // error toast.
                    if (o.getString("status").equals("1")) {
                        String locaData = o.getString("data");
                        // Longitude is the text before the first comma; latitude runs from after
                        // the comma to one character before the end. For "116.4,39.9;" this gives
                        // "116.4" and "39.9".
                        String objectY = locaData.substring(0, locaData.indexOf(","));//拿到经度,
                        String objectX = locaData.substring(locaData.indexOf(",") + 1, locaData.length() - 1);//拿到纬度
                        double t1 = Double.parseDouble(objectY);
                        double t2 = Double.parseDouble(objectX);
                        // LatLng takes latitude first, so the second parsed value goes in first.
                        LatLng latLng = new LatLng(t2, t1);
                        aMap.addMarker(new MarkerOptions().position(latLng).title(user.school.name));
                        // The camera centers on the school at zoom 18, with a 30-degree tilt and a
                        // 30-degree bearing.
                        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,18,30,30))); //加载地图  CameraUpdate
                    } else {
                        MyToast.showError(o.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_school_location;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.school_location);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the map's state here lets mapview.onCreate restore it when the activity is
        // recreated.
        mapview.onSaveInstanceState(outState);
    }
}

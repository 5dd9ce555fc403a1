/*
 * Base activity that runs AMap location updates once location permission is granted. A subclass
 * calls setAMapLocationListenerProvider, which takes the listener from the provider at that moment
 * and requests the permission. On success, startLocation builds an AMapLocationClient wired to
 * that listener and starts it. onDestroy releases the client and clears the stored option.
 */
package com.yq008.partyschool.base.ab;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionLocation;

import java.util.List;

public abstract class AbLocationActivity extends AbActivity {

    public interface AMapLocationListenerProvider {
        AMapLocationListener getListener();
    }

    AMapLocationListener locationListener;

    public void setAMapLocationListenerProvider(AMapLocationListenerProvider listenerProvider){
        // The listener is read once and stored here; initLocation gives this stored instance to
        // each new client, so the provider is not asked again.
        this.locationListener=listenerProvider.getListener();
        new PermissionLocation(this, new PermissionCallback(this) {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                startLocation();
            }
        });
    }

    /**
     * 初始化定位
     */
    private void initLocation(){
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位参数
        locationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    private AMapLocationClient locationClient;
    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This setter is static, so the HTTP protocol choice applies to every AMap location client
        // in the process, not just the one built here.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        return mOption;
    }


    //定位参数对象
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    public void startLocation(){
        initLocation();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    public void stopLocation(){
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation(){
        // The null check lets onDestroy run even when location was never started, because the
        // client is only created inside startLocation.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }
}

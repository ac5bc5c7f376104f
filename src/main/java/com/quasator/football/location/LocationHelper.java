/*
 * Wraps the location client. startLocation replaces any earlier client with a new one set for
 * high-accuracy fixes with address data every 5000 ms, and routes results through a
 * LocationReceiver to the given LocationCallback. stopLocation halts the current client.
 */
package com.quasator.football.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {

    private Context context;
    private LocationClient locationClient = null;
    private BDLocationListener locationListener;
    private LocationCallback callback;

    public LocationHelper(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public boolean startLocation() {
        // Stops the client from a previous call first, so the old one is not left running once the
        // field is replaced.
        stopLocation();
        locationListener = new LocationReceiver();
        ((LocationReceiver) locationListener).setCallback(callback);
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setOpenGps(true);
        option.setIsNeedAddress(true);//是否需要返回地址
        option.setCoorType("bd09ll");//坐标类型
        option.setScanSpan(5000);//发起定位请求的间隔（毫秒）
        option.disableCache(true);//不使用缓存定位
        option.setIsNeedLocationDescribe(true);//是否需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//是否需要POI结果
        locationClient.setLocOption(option);
        if (null != locationClient) {
            locationClient.start();
            locationClient.requestLocation();
            return true;
        } else {
            return false;
        }
    }

    public void stopLocation() {
        // Only a started client is stopped; a null or never-started client is left as it is.
        if (null != locationClient && locationClient.isStarted()) {
            locationClient.stop();
        }
    }

}

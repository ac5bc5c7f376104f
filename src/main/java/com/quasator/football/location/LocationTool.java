/*
 * Wraps a Baidu LocationClient for a GetCityAndProvinceListener. start first calls stop, so any
 * earlier client is halted before its reference is replaced. It then builds a LocationListener
 * that forwards to the given listener, registers it on a new client, applies high-accuracy options
 * with address, description and POI data, starts the client and requests a fix.
 */
package com.quasator.football.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationTool {
    private LocationClient mLocationClient = null;
    private BDLocationListener myListener;
    private GetCityAndProvinceListener listener;
    private Context context;

    public LocationTool(Context context, GetCityAndProvinceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean start() {
        stop();
        myListener = new LocationListener();
        ((LocationListener) myListener).setGetWhereWithCityAndProvinceListener(listener);
        // A fresh client is created on each start, and the listener is registered on it anew.
        mLocationClient = new LocationClient(context);
        mLocationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 获取高精度定位
        option.setOpenGps(true); // 打开GPS定位
        option.setIsNeedAddress(true); // 获取地址信息
        option.setCoorType("bd09ll"); // 定位结果是百度経纬度,默认值gcj02
        option.setScanSpan(5000); // 多次定位间隔5s
        option.disableCache(true); // 禁止使用缓存
        option.setIsNeedLocationDescribe(true); // 获取位置描述
        option.setIsNeedLocationPoiList(true);// 获取周边POI

        mLocationClient.setLocOption(option);

        if (mLocationClient != null) {
            mLocationClient.start();
            mLocationClient.requestLocation();
            return true;
        }
        return false;
    }

    /**
     * Does nothing before the first start or when the client is not running.
     */
    public void stop() {
        if (mLocationClient != null && mLocationClient.isStarted())
            mLocationClient.stop();
    }
}

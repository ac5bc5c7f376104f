package com.quasator.football.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Hands each successful Baidu location result to a GetCityAndProvinceListener: first the city
 * and province, then the full address. Results without a fix are dropped.
 */
public class LocationListener implements BDLocationListener {
    private GetCityAndProvinceListener listener;

    public void setGetWhereWithCityAndProvinceListener(GetCityAndProvinceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (listener == null || location == null) {
            return;
        }
        int type = location.getLocType();
        if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                || type == BDLocation.TypeOffLineLocation) {
            listener.getWithCityAndProvince(location.getCity(), location.getProvince());
            listener.getAllInfo(location.getAddrStr());
        }
    }
}

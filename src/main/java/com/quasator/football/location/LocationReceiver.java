package com.quasator.football.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Hands Baidu location results to a LocationCallback. A GPS, network or offline fix is passed on
 * as its city code and city name, as BaseApplication reads them; any other result type is passed
 * on as a failure with the SDK's description.
 */
public class LocationReceiver implements BDLocationListener {
    private LocationCallback callback;

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (callback == null) {
            return;
        }
        if (location == null) {
            callback.onLocationFailed("no location");
            return;
        }
        int type = location.getLocType();
        if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                || type == BDLocation.TypeOffLineLocation) {
            callback.onLocationReceived(location.getCityCode(), location.getCity());
        } else {
            callback.onLocationFailed(location.getLocTypeDescription());
        }
    }
}

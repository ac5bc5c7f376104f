/*
 * Holds one request header map, built when getInstance first runs. It gets the device id and app
 * version only when they are non-empty, the device model and "Android " plus the system version
 * always, and the user id only if the user is logged in at that moment. getHeaders hands out the
 * live map, so holders see later changes. updateUserHeader must be called after login or logout,
 * since the constructor never runs again.
 */
package com.quasator.football.utils;

import com.quasator.football.bean.UserEntity;

import java.util.HashMap;
import java.util.Map;

public class RequestHeaders {
    private static volatile RequestHeaders instance= null;
    private Map<String, String> cachedHeaders;
    private Map<String, String> headers = new HashMap<String, String>();

    private RequestHeaders(){
        String deviceId = com.github.obsessive.library.utils.AppInfo.getInstance().getDeviceId();
        if(UserEntity.getInstance().isLogin())
        {
            String userId = UserEntity.getInstance().getId();
            // A logged-in user with a null id sends an empty head_userId rather than omitting it.
            headers.put("head_userId", userId == null ? "" : userId);
        }
        if(!StringUtils.isEmpty(deviceId)) headers.put("head_device", deviceId);
        headers.put("head_model", com.github.obsessive.library.utils.AppInfo.getInstance().getSystemModel());
        headers.put("head_system", "Android " + com.github.obsessive.library.utils.AppInfo.getInstance().getSystemVersion());
        if(!StringUtils.isEmpty(com.github.obsessive.library.utils.AppInfo.getInstance().getVersionName())) headers.put("head_version", com.github.obsessive.library.utils.AppInfo.getInstance().getVersionName());
    }

    public static RequestHeaders getInstance() {
        if (instance == null) {
            synchronized (VolleyHelper.class) {
                if (instance == null) {
                    instance = new RequestHeaders();
                }
            }
        }

        return instance;
    }

    public Map<String, String> getHeaders(){
        return  headers;
    }

    public void updateUserHeader()
    {
        if(UserEntity.getInstance().isLogin())
        {
            String userId = UserEntity.getInstance().getId();
            headers.put("head_userId", userId == null ? "" : userId);
        }
        else
        {
            // Removing the key on logout keeps a previous user's id out of later requests.
            headers.remove("head_userId");
        }
    }
}

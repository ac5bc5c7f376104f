/*
 * Holds one shared map of request header values describing the device, system, app version and,
 * when logged in, the user id, built once when the single instance is first requested. getHeaders
 * returns that live map, so callers see later changes; update must be called after the login state
 * changes, because the constructor reads that state only once.
 */
package com.quasator.football.utils;

import com.quasator.football.bean.UserEntity;
import com.github.obsessive.library.utils.SystemTool;

import java.util.HashMap;
import java.util.Map;

public class RequestHelper {
    private volatile static RequestHelper instance;
    private Map<String, String> mHeaders;
    private Map<String, String> mParams;

    private RequestHelper() {
        mHeaders = new HashMap<>();

        String deviceId = SystemTool.getInstance().getDeviceId();
        // A logged-in user whose id is null still gets the header, with an empty value.
        if (UserEntity.getInstance().isLogin() ) {
            String uid = UserEntity.getInstance().getId();
            mHeaders.put("head_userId", (uid==null) ? "" : uid);
        }

        // An empty device id leaves the header key absent rather than blank; the version header
        // below follows the same rule.
        if (!StringUtils.isEmpty(deviceId)) {
            mHeaders.put("head_device", deviceId);
        }
        mHeaders.put("head_model", SystemTool.getInstance().getSystemModel());
        mHeaders.put("head_system", "Android " + SystemTool.getInstance().getSystemVersion());

        if (!StringUtils.isEmpty(SystemTool.getInstance().getAppVersionName())) {
            mHeaders.put("head_version", SystemTool.getInstance().getAppVersionName());
        }
    }

    /**
     * 登录情况发送变化时调用改方法
     */
    public void update() {
        if (UserEntity.getInstance().isLogin()) {
            String uid = UserEntity.getInstance().getId();
            mHeaders.put("head_userId", (uid==null) ? "" : uid);
        } else {
            mHeaders.remove("head_userId");
        }
    }

    public static RequestHelper getInstance() {
        if (instance == null) {
            synchronized (VolleyHelper.class) {
                if (instance == null) {
                    instance = new RequestHelper();
                }
            }
        }
        return instance;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}

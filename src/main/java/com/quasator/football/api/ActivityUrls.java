/*
 * Builds the URLs for the activity endpoints under the v2 path on the shared base URL. The list
 * URL carries a type id and a user id as path segments, and the share URL takes no segments.
 */
package com.quasator.football.api;

import android.text.TextUtils;

import com.galrifen.corelibrary.params.aty.QueryActivityListParams;
import com.galrifen.corelibrary.params.aty.ShareActivityParams;

public class ActivityUrls extends BaseUrls {
    private final static String ACTIVITY_PATH = "/activity";

    /**
     * 生成资讯活动信息接口
     *
     * @param param
     * @return
     */
    public static String queryActivityListUrl(QueryActivityListParams param) {
        // An empty or null user id becomes 0, so type 5 with no user gives
        // <base>/v2/activity/queryActivityListEx/5/0.
        return new StringBuffer().append(activityUrl(V2_PATH))
                .append("/queryActivityListEx").append("/" + param.getTypeId())
                .append("/" + (!TextUtils.isEmpty(param.getUserId()) ? param.getUserId() : "0")).toString().trim();
    }

    /**
     * 生成资讯活动信息分享统计接口
     *
     * @param param
     * @return
     */
    public static String shareActivityUrl(ShareActivityParams param) {
        return new StringBuffer().append(activityUrl(V2_PATH))
                .append("/shareActivity").toString().trim();
    }

    protected static String activityUrl(String version) {
        return getBaseUrl() + version + ACTIVITY_PATH;
    }
}

/*
 * Builds the match recommend URLs under <base>/v2/matchRecommend. The count and finished queries
 * carry their values as path segments, while the in-progress query has none.
 */
package com.quasator.football.api;

import com.galrifen.corelibrary.params.matchrecommend.QueryNewRecommendCountParams;
import com.galrifen.corelibrary.params.matchrecommend.QueryRecommendFinishParams;

public class MatchRecommendUrls extends BaseUrls {
    private final static String MATCH_RECOMMEND_PATH = "/matchRecommend";

    /**
     * 查询最新记录条数
     *
     * @param param
     * @return
     */
    public static String queryNewRecommendCountUrl(QueryNewRecommendCountParams param) {
        // The timestamp becomes the last segment, e.g. timestamp 42 gives
        // .../queryNewRecommendCount/42.
        return new StringBuffer().append(matchRecommendUrl(V2_PATH))
                .append("/queryNewRecommendCount").append("/" + param.getTimestamp()).toString().trim();
    }

    /**
     * 查询已结束的比赛推荐
     *
     * @param param
     * @return
     */
    public static String queryRecommendFinishUrl(QueryRecommendFinishParams param) {
        // Type comes before timestamp: type 1 and timestamp 42 give .../queryRecommendFinish/1/42;
        // reversing the appends would swap their meaning.
        return new StringBuffer().append(matchRecommendUrl(V2_PATH))
                .append("/queryRecommendFinish").append("/" + param.getType())
                .append("/" + param.getTimestamp()).toString().trim();
    }

    /**
     * 查询进行中的比赛推荐
     *
     * @return
     */
    public static String queryRecommendInUrl() {
        return new StringBuffer().append(matchRecommendUrl(V2_PATH))
                .append("/queryRecommendIn").toString().trim();
    }

    /**
     * Prefix: base URL, then version, then /matchRecommend.
     */
    protected static String matchRecommendUrl(String version) {
        return getBaseUrl() + version + MATCH_RECOMMEND_PATH;
    }
}

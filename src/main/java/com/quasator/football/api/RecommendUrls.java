/*
 * Builds the recommend URLs; each public method appends one action name to <base>/enc/v3/recommend
 * and trims the result, with no values in the path.
 */
package com.quasator.football.api;

public class RecommendUrls extends BaseUrls {
    private final static String RECOMMEND_PATH = "/recommend";

    /**
     * The enc segment precedes the version: encRecommendUrl("/v3") gives <base>/enc/v3/recommend,
     * and the statistics query then ends in /queryRecommendStatis.
     */
    protected static String encRecommendUrl(String version) {
        return getBaseUrl() + ENC_PATH + version + RECOMMEND_PATH;
    }

    /**
     * 查询新推荐数量
     *
     * @return
     */
    public static String newRecommendCountUrl() {
        return new StringBuffer().append(encRecommendUrl(V3_PATH))
                .append("/getNewRecommendCount").toString().trim();
    }

    /**
     * 查询单复式推荐盈利统计
     *
     * @return
     */
    public static String queryRecommendStatisUrl() {
        return new StringBuffer().append(encRecommendUrl(V3_PATH))
                .append("/queryRecommendStatis").toString().trim();
    }

    /**
     * 生成查询今天推荐接口
     *
     * @return
     */
    public static String queryRecommendTodayUrl() {
        return new StringBuffer().append(encRecommendUrl(V3_PATH))
                .append("/queryRecommendToday").toString().trim();
    }

    /**
     * 查询带统计的推荐信息
     *
     * @return
     */
    public static String queryRecommendWithStatisUrl() {
        return new StringBuffer().append(encRecommendUrl(V3_PATH))
                .append("/queryRecommendWithStatis").toString().trim();
    }

    /**
     * Same prefix without the enc segment, e.g. <base>/v2/recommend for "/v2".
     */
    protected static String recommendUrl(String version) {
        return getBaseUrl() + version + RECOMMEND_PATH;
    }
}
